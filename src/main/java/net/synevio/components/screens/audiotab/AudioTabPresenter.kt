/*
 * Presenter for the audio tab, driven by lifecycle callbacks. On resume it sends the audio
 * player's current article id to playlist listeners. It also sets the bookmark tracking data to
 * fixed audio-tab values. On pause it removes the audio player from the current activity unless
 * audio, an ad or a jingle is still running.
 */
package net.synevio.components.screens.audiotab

import org.koin.core.component.inject

import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BasePresenter
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.network.model.news.AdobeData
import net.synevio.components.network.model.news.AdobePage
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.audioplayer.EventEmitterPlaylistTracks

class AudioTabPresenter : BasePresenter() {

    private val navigationHelper: NavigationHelper by inject()
    private val adobeTrackingHelper: AdobeTrackingHelper by inject()
    private val audioPlayerManager: AudioPlayerManager by inject()

    override fun onResume() {
        super.onResume()
        EventEmitterPlaylistTracks.events.playlistTrackSelected(audioPlayerManager.currentArticleId)
        setTrackingDataForBookmarks()
    }

    override fun onPause() {
        super.onPause()

        if (!audioPlayerManager.isPlaying.get() && !audioPlayerManager.isAdOrJingleActive) {
            // The current activity is held as a reference that may already be cleared, and the
            // cast allows null, so removal is skipped silently when no activity is available.
            BaseFazApp.currentActivity?.let {
                (it.get() as BaseActivity<*>?)?.let { activity ->
                    navigationHelper.removeAudioPlayer(activity)
                }
            }
        }
    }

    fun isLayoutVisible(): Boolean {
        return BaseFazApp.instance.supportPlayListTab()
    }

    private fun setTrackingDataForBookmarks() {
        adobeTrackingHelper.lastRessortTrackingData = AdobeData(page = AdobePage(name = "Anhören Tab", ressort = "sonstige", title = "Anhören Tab"))
    }
}
