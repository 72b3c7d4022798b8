/*
 * Holds one suggestion parsed by Gson; the JSON key localization fills typeDisplay, and absent
 * keys stay null.
 */
package net.synevio.components.network.model.snacks

import com.google.gson.annotations.SerializedName

data class Suggestion(
    @SerializedName("type") val type: String? = null,
    @SerializedName("localization") val typeDisplay: String? = null,
    @SerializedName("term") val term: String? = null
)
