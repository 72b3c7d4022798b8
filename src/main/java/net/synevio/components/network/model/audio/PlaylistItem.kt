/*
 * One entry in a Playlist's items as Gson reads it, where audioInfo and podcastAudioInfo are
 * separate nullable fields and either may be missing.
 */
package net.synevio.components.network.model.audio

import com.google.gson.annotations.SerializedName

/**
 * Only isFazPlusArticle is non-null and defaults to false, while every other field defaults to
 * null.
 */
data class PlaylistItem(
    @SerializedName("articleId") val articleId: String? = null,
    @SerializedName("fazPlusArticle") val isFazPlusArticle: Boolean = false,
    @SerializedName("teaserImage") val teaserImageUrl: String? = null,
    @SerializedName("tag") val tag: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("audioInfo") val audioInfo: AudioInfo? = null,
    @SerializedName("podcastAudioInfo") val podcastAudioInfo: PodcastAudioInfo? = null,
    @SerializedName("lastPublication") val lastPublication: Long? = null
)
