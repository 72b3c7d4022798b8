package net.synevio.components.screens.teasers

import net.synevio.components.base.BasePresenter
import net.synevio.components.screens.models.audio.PlayListTrackEvents

@Deprecated("Use RessortViewModel instead")
class RessortPresenter(private val updateAudioState: () -> Unit) : BasePresenter(), PlayListTrackEvents {

    /**
     * Invoked when a media item in the list was selected by the user.
     *
     * @param selectedArticleID The id of the article, for which a media item was selected
     */
    override fun playlistTrackSelected(selectedArticleID: String) {
        // Any track selection, even one with a null id, only triggers the callback given at
        // construction.
        updateAudioState.invoke()
    }
}
