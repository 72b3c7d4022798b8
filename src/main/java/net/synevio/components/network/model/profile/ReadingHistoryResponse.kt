/*
 * Wraps the list Gson reads from the articles key; stays empty when absent.
 */
package net.synevio.components.network.model.profile

import com.google.gson.annotations.SerializedName

class ReadingHistoryResponse {

    @SerializedName("articles")
    val articles: List<ProfileSubItem> = emptyList()
}
