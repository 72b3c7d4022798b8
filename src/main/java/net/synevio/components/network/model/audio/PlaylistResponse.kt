/*
 * Top-level response wrapping the playlists list, which stays null when absent.
 */
package net.synevio.components.network.model.audio

import com.google.gson.annotations.SerializedName

data class PlaylistResponse(
    @SerializedName("playlists") val playlists: List<Playlist>? = null
)
