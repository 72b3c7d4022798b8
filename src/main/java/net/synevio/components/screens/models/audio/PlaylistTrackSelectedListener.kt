package net.synevio.components.screens.models.audio

import de.renvivex.mvplib.presenter.MVPEvents

/**
 * Told which track of the player's playlist is selected now, through
 * EventEmitterPlaylistTracks or as a listener added to the AudioPlayerManager. The id is null
 * when no article is loaded in the player.
 */
interface PlaylistTrackSelectedListener : MVPEvents {
    fun playlistTrackSelected(articleId: String?)
}
