package net.synevio.components.network.model.audio

import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Defaults on every parameter let Gson keep "NO_ID" when the id key is absent.
 */
data class Playlist(
    @SerializedName("id") private var _id: String = "NO_ID",
    @SerializedName("name") val name: String?= null,
    @SerializedName("playlistTeaserImage") val playlistTeaserImage: String? = null,
    @SerializedName("totalDurationInSeconds") val totalDurationInSeconds: Int =0,
    @SerializedName("items") val playlistItems: List<PlaylistItem>? = null
) {
    // Playlists without an id get a random one on first access, which is then kept
    val id: String
        get(){
            // An id sent literally as "NO_ID" is replaced too.
            if(_id == "NO_ID") _id = UUID.randomUUID().toString()
            return _id
        }
}
