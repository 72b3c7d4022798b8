/*
 * Holds one episode's JSON fields as Gson reads them by their SerializedName keys, and every field
 * is nullable, so a missing key leaves null.
 */
package net.synevio.components.network.model.audio

import com.google.gson.annotations.SerializedName

data class EpisodeSummary(
    @SerializedName("title") val title: String? = null,
    @SerializedName("episodeId") val episodeId: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("fazPlusArticle") val fazPlusArticle: Boolean? = null,
    @SerializedName("teaserImage") val teaserImage: String? = null
)
