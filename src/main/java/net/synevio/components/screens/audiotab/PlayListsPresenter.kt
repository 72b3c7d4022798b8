/*
 * Deprecated presenter that forwards every track-selection event to its updateAudioState callback,
 * ignoring the selected id.
 */
package net.synevio.components.screens.audiotab

import net.synevio.components.base.BasePresenter
import net.synevio.components.screens.models.audio.PlayListTrackEvents

@Deprecated("Use PlaylistsViewModel instead")
class PlayListsPresenter(
    private val updateAudioState: () -> Unit
) : BasePresenter(), PlayListTrackEvents {

    override fun playlistTrackSelected(selectedArticleID: String) {
        updateAudioState()
    }
}
