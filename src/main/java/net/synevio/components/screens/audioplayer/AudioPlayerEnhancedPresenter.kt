/*
 * Presenter for the full player controls, passing speed, track navigation, seeking, minimize and
 * close on to AudioPlayerManager and the interaction listener. Next, previous, rewind and
 * fast-forward do nothing while isAdOrJingleActive is true.
 */
package net.synevio.components.screens.audioplayer

import android.widget.SeekBar
import androidx.databinding.ObservableArrayList
import net.synevio.components.screens.audiotab.PlayerLayoutType
import net.synevio.components.util.DateHelper
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.audioplayer.DEFAULT_JUMP_INTERVAL
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class AudioPlayerEnhancedPresenter(
    private val interactionListener: IInteractionListener,
) : AAudioPlayerPresenter(), KoinComponent {

    val dateHelper by inject<DateHelper>()
    private val localyticsHelper by inject<LocalyticsHelper>()
    /**
     * Spinner positions map onto this list in order; for example, position 2 gives 1.5f.
     */
    val speeds = ObservableArrayList<Float>().apply {
        addAll(listOf(.5f, 1f, 1.5f, 2f))
    }
    val playbackSpeed = audioPlayerManager.playbackSpeed

    // The first selection callback is skipped
    private var firstSelectionCallback = true
    /**
     * The flag belongs to this presenter instance, so only the very first call is dropped,
     * whatever its position; later calls index speeds directly.
     */
    fun onSpeedSelected(position: Int) {
        if (firstSelectionCallback) {
            firstSelectionCallback = false
        } else
            audioPlayerManager.setPlaybackSpeed(speeds[position])
    }

    fun onNextClick() {
        if (!audioPlayerManager.isAdOrJingleActive)
            audioPlayerManager.nextTrack()
    }

    fun onPreviousClick() {
        if (!audioPlayerManager.isAdOrJingleActive)
            audioPlayerManager.previousTrack()
    }

    fun onRewindClick() {
        if (!audioPlayerManager.isAdOrJingleActive)
            // Rewind and fast-forward step by the same interval in opposite directions.
            audioPlayerManager.jumpBy(-DEFAULT_JUMP_INTERVAL)
    }

    fun onFastForwardClick() {
        if (!audioPlayerManager.isAdOrJingleActive)
            audioPlayerManager.jumpBy(DEFAULT_JUMP_INTERVAL)
    }

    fun onMinimizeClick() {
        interactionListener.onMinimize()
        // The layout type is set after the listener reacts, so the listener still sees the
        // previous type.
        audioPlayerManager.playerType = PlayerLayoutType.MINI
    }

    fun onCloseClick() {
        // The session is ended first, then isPlaying is cleared so bound views show paused before
        // the listener closes the screen.
        audioPlayerManager.terminateAudioSession()
        isPlaying.set(false)
        interactionListener.onClose()
    }

    fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        audioPlayerManager.onProgressChanged(progress, fromUser)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a chapter change made while the screen was hidden is sent out
        // again.
        audioPlayerManager.emitChapterChange()
    }

    override fun onPresenterCreated() {
        super.onPresenterCreated()
        trackPlaylistOpened()
    }

    /**
     * Open so that subclasses can change or add to the event sent when the playlist opens.
     */
    protected open fun trackPlaylistOpened() {
        localyticsHelper.trackEvent("Playlist opened")
    }
}
