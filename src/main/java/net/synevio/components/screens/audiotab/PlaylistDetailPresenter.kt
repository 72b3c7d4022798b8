package net.synevio.components.screens.audiotab

import net.synevio.components.base.BasePresenter
import net.synevio.components.screens.models.audio.PlaylistTrackSelectedListener

/**
 * Presenter of PlaylistDetailActivity: it only receives the track selection events and hands them
 * to the screen's PlaylistDetailViewModel, which holds the screen's state.
 */
class PlaylistDetailPresenter(
    private val onPlaylistTrackSelected: (String?) -> Unit
) : BasePresenter(), PlaylistTrackSelectedListener {

    override fun playlistTrackSelected(articleId: String?) {
        onPlaylistTrackSelected(articleId)
    }
}
