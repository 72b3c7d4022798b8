/*
 * Builds read-only properties from a Playlist when constructed, so later changes to the Playlist's
 * properties are not reflected here.
 */
package net.synevio.components.logic.models

import net.synevio.components.network.model.audio.Playlist
import net.synevio.components.network.model.news.Image

class PlaylistData(playlist: Playlist) {

    val id = playlist.id
    val name = playlist.name
    /**
     * Only the teaser image is converted here; every other property takes the Playlist's value as
     * is.
     */
    val playlistTeaserImage = Image(playlist.playlistTeaserImage)
    val totalDurationInSeconds = playlist.totalDurationInSeconds
    val playlistItems = playlist.playlistItems
}
