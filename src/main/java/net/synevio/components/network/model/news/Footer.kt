package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

/**
 * Footer text shown below an article.
 */
data class Footer(
    @SerializedName("title") val title: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("footnote") val footnote: String? = null
)
