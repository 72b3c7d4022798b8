/*
 * Gson model of one search-ahead suggestion; typeDisplay reads the JSON key "localization", and
 * absent keys leave fields null.
 */
package net.synevio.components.network.model.snacks.search

import com.google.gson.annotations.SerializedName

data class SearchAheadTerm(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("localization")
    val typeDisplay: String? = null,
    @SerializedName("term")
    val term: String? = null
)
