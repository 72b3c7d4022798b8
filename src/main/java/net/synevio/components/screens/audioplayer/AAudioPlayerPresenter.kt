/*
 * Base presenter that mirrors the injected AudioPlayerManager into observable fields for data
 * binding, and polls the playback position on the main looper while audio plays. onStart registers
 * the presenter as a manager callback and refreshes all fields, and onStop unregisters it and
 * stops polling, so the two must come in pairs. Track changes trigger a full refresh. Playback end
 * stops the poll and pins the time to the track duration.
 */
package net.synevio.components.screens.audioplayer

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import androidx.databinding.ObservableInt
import de.renvivex.mvplib.util.ObservableString
import net.synevio.components.base.BasePresenter
import net.synevio.components.util.audioplayer.AudioPlayerManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class AAudioPlayerPresenter : BasePresenter(), AudioPlayerManager.Callback, KoinComponent {
    companion object {
        /**
         * Poll period in milliseconds: 50 ms gives about twenty position updates per second.
         */
        private const val TIMER_INTERVAL = 50L
    }

    val audioPlayerManager by inject<AudioPlayerManager>()

    val title = ObservableString("")
    val currentTime = ObservableInt()
    val totalTime = ObservableInt()
    val isPlaying = audioPlayerManager.isPlaying

    private val timerHandler = Handler(Looper.getMainLooper())
    /**
     * The runnable reposts itself after each run, so one post keeps currentTime updating until
     * removeCallbacks clears it.
     */
    private val timerRunnable = object : Runnable {
        override fun run() {
            currentTime.set(audioPlayerManager.currentPosition.toInt())
            timerHandler.postDelayed(this, TIMER_INTERVAL)
        }
    }

    fun onPlayPauseClick() {
        // The toggle's result is read as "now playing": true starts the poll and false stops it.
        if (audioPlayerManager.togglePlayPause()) {
            timerHandler.postDelayed(timerRunnable, TIMER_INTERVAL)
            audioPlayerManager.isPlaying.set(true)
        } else {
            timerHandler.removeCallbacks(timerRunnable)
            audioPlayerManager.isPlaying.set(false)
        }
    }

    private fun updateDataForView() {
        audioPlayerManager.getCurrentMediaMetadata()?.let {
            title.set(it.getString(MediaMetadataCompat.METADATA_KEY_TITLE))
        }

        currentTime.set(audioPlayerManager.currentPosition.toInt())
        totalTime.set(audioPlayerManager.durationOfCurrentTrack.toInt())

        // Only a prepared player with playWhenReady set counts as playing; anything else forces
        // isPlaying to false.
        if (audioPlayerManager.isPrepared && audioPlayerManager.playWhenReady) {
            audioPlayerManager.isPlaying.set(true)

            // Handler.hasCallbacks exists only from API 29; older versions remove and then repost
            // instead, so on both paths at most one run stays queued and the poll never doubles
            // its rate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!timerHandler.hasCallbacks(timerRunnable)) {
                    timerHandler.postDelayed(timerRunnable, TIMER_INTERVAL)
                }
            } else {
                timerHandler.removeCallbacks(timerRunnable)
                timerHandler.postDelayed(timerRunnable, TIMER_INTERVAL)
            }
        } else {
            audioPlayerManager.isPlaying.set(false)
        }
    }

    override fun onStart() {
        audioPlayerManager.addCallback(this)
        // Registering before the refresh means a track change after this point still reaches
        // onTrackChanged.
        updateDataForView()
    }

    override fun onStop() {
        audioPlayerManager.removeCallback(this)
        timerHandler.removeCallbacks(timerRunnable)
    }

    override fun onPlaybackEnd() {
        audioPlayerManager.isPlaying.set(false)
        timerHandler.removeCallbacks(timerRunnable)
        // The last polled value can lag the end by up to 50 ms, so the duration is written to show
        // the track as complete.
        currentTime.set(audioPlayerManager.durationOfCurrentTrack.toInt())
    }

    override fun onTrackChanged() {
        updateDataForView()
    }
}
