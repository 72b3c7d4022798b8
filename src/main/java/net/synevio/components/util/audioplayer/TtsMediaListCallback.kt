/*
 * On the first playback end, deregisters itself and plays the jingle.
 */
package net.synevio.components.util.audioplayer

internal class TtsMediaListCallback(private val manager: AudioPlayerManager) : AudioPlayerManager.Callback {
    override fun onPlaybackEnd() {
        manager.removeCallback(this)
        manager.playJingle()
    }
}
