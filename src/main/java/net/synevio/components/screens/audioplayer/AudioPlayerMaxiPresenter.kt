/*
 * Presenter for the maximized player that adds a playlist view and paywall handling to the
 * enhanced controls. On creation it fills playlistTracks inside a coroutine from the manager's
 * current playlist and marks the current article. Selection callbacks then mark matching items
 * again. When a paywall starts, the container is swapped for the mini player; when it shows, the
 * session is closed.
 */
package net.synevio.components.screens.audioplayer

import androidx.databinding.ObservableArrayList
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.launch
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.screens.models.audio.ItemAudioPlaylistTrack
import net.synevio.components.screens.models.audio.PlaylistTrackSelectedListener

class AudioPlayerMaxiPresenter(interactionListener: IInteractionListener) :
    AudioPlayerEnhancedPresenter(interactionListener), AudioPlayerTtsEvents,
    PlaylistTrackSelectedListener {

    override fun onPaywallShowing() {
        onCloseClick()
    }

    /**
     * Nothing happens unless the current activity is a FragmentActivity and the context is a
     * BaseActivity with a container id.
     */
    override fun onPaywallStarting() {
        (BaseFazApp.currentActivity?.get() as? FragmentActivity)
            ?.let {
                (context as? BaseActivity<*>)?.audioPlayerContainerId?.let { containerId ->
                    it.supportFragmentManager.beginTransaction()
                        .replace(containerId, AudioPlayerMiniFragment()).commit()
                }
            }
    }

    val playlistTracks = ObservableArrayList<ItemAudioPlaylistTrack>()

    override fun onPresenterCreated() {
        super.onPresenterCreated()
        scope.launch {
            // With no playlist the list stays empty, and items without an articleId are skipped.
            val playlist = audioPlayerManager.getActualPlaylist() ?: return@launch
            val isFullTTS = audioPlayerManager.isFullTTSAvailable()
            playlist.playlistItems?.forEach {
                if (it.articleId != null) playlistTracks.add(
                    ItemAudioPlaylistTrack(
                        it.articleId!!,
                        it,
                        darkTheme.value,
                        isFullTTS,
                        audioPlayerManager.currentArticleId == it.articleId,
                        playlist.id
                    )
                )
            }
        }
        trackPlaylistOpened()
    }

    override fun playlistTrackSelected(selectedArticleId: String?) {

        playlistTracks.forEach { obj ->
            obj.isSelected.set(
                obj.articleId == selectedArticleId && audioPlayerManager.actualPlaylistId == obj.playlistID
            )
        }

    }
}
