/*
 * Ends the session once the paywall jingle finishes playing, then removes the player from the
 * current activity if it is available as a FragmentActivity.
 */
package net.synevio.components.util.audioplayer

import androidx.fragment.app.FragmentActivity
import net.synevio.components.base.BaseFazApp

internal class PlayJingleCallback(private val manager: AudioPlayerManager) : AudioPlayerManager.Callback {
    override fun onPlaybackEnd() {
        // When any other track ends, this callback stays registered.
        if (manager.currentArticleId == "PAYWALL_JINGLE") {
            manager.removeCallback(this)

            manager.terminateAudioSession()
            BaseFazApp.currentActivity?.let { activityRef ->
                (activityRef.get() as? FragmentActivity)?.let { activity ->
                    manager.navigationHelper.removeAudioPlayer(activity)
                }
            }
        }
    }
}
