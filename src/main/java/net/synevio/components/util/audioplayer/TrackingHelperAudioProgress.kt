/*
 * A main-thread runnable reschedules itself to poll AudioPlayerManager and turn the playback
 * position into a percentage. Each milestone is then sent through trackAudioAction, which chooses
 * the app or the Android Auto Adobe call from TrackingHelper's extension and source type. The
 * once-only flags are TrackingHelper's shared fields: resetAudioProgressGuards clears them for a
 * new track, and trackAdobeAudioCompleted sets the last one. Callers start the loop with
 * startAudioProgressHandler, and it keeps ticking until removeAudioProgressHandler is called.
 */
package net.synevio.components.util.audioplayer

import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.TrackingHelper
import net.synevio.components.util.TrackingHelper.TrackingAudioExtension
import net.synevio.components.util.TrackingHelper.TrackingAudioSourceType
import org.koin.core.component.get

/**
 * TrackingHelper's Adobe audio milestones (started, 25/50/75 %, completed), read from the player
 * once a second while audio plays. They live next to AudioPlayerManager, their only caller, so
 * TrackingHelper itself does not depend on the player.
 */

/**
 * The audio milestones are checked once a second while audio plays.
 */
private const val AUDIO_PROGRESS_INTERVAL_MS = 1000L

/**
 * Bound to the main looper, so every tick and every flag check runs on the main thread, whichever
 * thread started the loop.
 */
private val audioProgressHandler = Handler(Looper.getMainLooper())

private val audioProgressRunnable = object : Runnable {
    override fun run() {
        TrackingHelper.trackAudioProgress()
        // Reposting itself after each check is what keeps the loop going. Removing the callbacks
        // is the only way to end it.
        audioProgressHandler.postDelayed(this, AUDIO_PROGRESS_INTERVAL_MS)
    }
}

fun TrackingHelper.startAudioProgressHandler() {
    // Clears any pending tick first. Without this, calling start twice would leave two loops
    // running, and the player would be polled twice per interval.
    audioProgressHandler.removeCallbacks(audioProgressRunnable)
    // A plain post, not postDelayed, so the first check runs at once rather than after one
    // interval.
    audioProgressHandler.post(audioProgressRunnable)
}

fun TrackingHelper.removeAudioProgressHandler() {
    audioProgressHandler.removeCallbacks(audioProgressRunnable)
}

fun TrackingHelper.trackAdobeAudioCompleted(isPodcast: Boolean) {
    // The guard makes repeated completion calls send only one event, until
    // resetAudioProgressGuards runs for the next track.
    if (audioCompletedTracked) return
    audioCompletedTracked = true
    trackAudioAction(
        if (isPodcast) AdobeTrackingHelper.ADOBE_ACTION_AUDIO_PODCAST_COMPLETED else AdobeTrackingHelper.ADOBE_ACTION_AUDIO_TTS_COMPLETED,
        AdobeTrackingHelper.ADOBE_ACTION_ANDROID_AUTO_AUDIO_COMPLETED,
        AdobeTrackingHelper.ADOBE_ANDROID_AUTO_COMPLETED
    )
}

private fun TrackingHelper.trackAudioProgress() {
    val audioPlayerManager = get<AudioPlayerManager>()
    val duration = audioPlayerManager.durationOfCurrentTrack
    // A duration of zero or less skips this tick, which avoids dividing by zero. The loop still
    // goes on and retries at the next interval.
    if (duration <= 0) return
    // For example, a position of 90000 in a track of 360000 gives 90000 * 100 / 360000 = 25, which
    // reaches the 25 percent milestone.
    val percent = audioPlayerManager.currentPosition * 100 / duration
    // Counts as a podcast only when the metadata long is exactly 1. Missing metadata or any other
    // value selects the TTS actions.
    val isPodcast = audioPlayerManager.getCurrentMediaMetadata()?.getLong("metadata_is_podcast") == 1L

    // Sent on the first tick that has a known duration, whatever the percentage.
    if (!audioStartedTracked) {
        audioStartedTracked = true
        trackAudioAction(AdobeTrackingHelper.ADOBE_ACTION_AUDIO_STARTED, androidAutoStartedAction(), AdobeTrackingHelper.ADOBE_ANDROID_AUTO_STARTED)
    }
    // The milestone checks are separate ifs, not else-ifs. A seek from 10 to 80 therefore sends
    // 25, 50 and 75 in one tick, in that order.
    if (percent >= 25 && !audio25PercentTracked) {
        audio25PercentTracked = true
        trackAudioAction(
            if (isPodcast) AdobeTrackingHelper.ADOBE_ACTION_AUDIO_PODCAST_25_PERCENT_PLACED else AdobeTrackingHelper.ADOBE_ACTION_AUDIO_TTS_25_PERCENT_PLACED,
            AdobeTrackingHelper.ADOBE_ACTION_ANDROID_AUTO_AUDIO_25_PERCENT_PLACED,
            AdobeTrackingHelper.ADOBE_ANDROID_AUTO_25_PERCENT_PLACED
        )
    }
    if (percent >= 50 && !audio50PercentTracked) {
        audio50PercentTracked = true
        trackAudioAction(
            if (isPodcast) AdobeTrackingHelper.ADOBE_ACTION_AUDIO_PODCAST_50_PERCENT_PLACED else AdobeTrackingHelper.ADOBE_ACTION_AUDIO_TTS_50_PERCENT_PLACED,
            AdobeTrackingHelper.ADOBE_ACTION_ANDROID_AUTO_AUDIO_50_PERCENT_PLACED,
            AdobeTrackingHelper.ADOBE_ANDROID_AUTO_50_PERCENT_PLACED
        )
    }
    if (percent >= 75 && !audio75PercentTracked) {
        audio75PercentTracked = true
        trackAudioAction(
            if (isPodcast) AdobeTrackingHelper.ADOBE_ACTION_AUDIO_PODCAST_75_PERCENT_PLACED else AdobeTrackingHelper.ADOBE_ACTION_AUDIO_TTS_75_PERCENT_PLACED,
            AdobeTrackingHelper.ADOBE_ACTION_ANDROID_AUTO_AUDIO_75_PERCENT_PLACED,
            AdobeTrackingHelper.ADOBE_ANDROID_AUTO_75_PERCENT_PLACED
        )
    }
}

/**
 * Audio played through Android Auto is reported with the Android Auto actions, labelled with
 * the tree it was picked from; audio played in the app with the app's actions.
 */
private fun TrackingHelper.trackAudioAction(appAction: String, androidAutoAction: String, androidAutoLabel: String) {
    val audioPlayerManager = get<AudioPlayerManager>()
    val adobeTrackingHelper = get<AdobeTrackingHelper>()
    // The article and the media id are read when the event is sent, so they describe the track
    // playing at that tick.
    val article = audioPlayerManager.getCurrentArticleFromMediaId()
    val mediaId = audioPlayerManager.getCurrentMediaMetadata()?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
    if (trackingAudioExtension == TrackingAudioExtension.ANDROID_AUTO) {
        adobeTrackingHelper.trackAndroidAutoProgress(androidAutoAction, androidAutoClickElement(), androidAutoLabel, article, mediaId)
    } else {
        // The app call passes null as its third argument.
        adobeTrackingHelper.trackMediaPlayProcess(appAction, article, null, mediaId)
    }
}

/**
 * Only the started event varies its Android Auto action by source type. The other milestones use
 * fixed actions and vary only the click element.
 */
private fun TrackingHelper.androidAutoStartedAction(): String = when (trackingAudioSourceType) {
    TrackingAudioSourceType.PODCAST -> AdobeTrackingHelper.ADOBE_ACTION_ANDROID_AUTO_STARTED_PODCAST
    TrackingAudioSourceType.ENTDECKEN -> AdobeTrackingHelper.ADOBE_ACTION_ANDROID_AUTO_STARTED_ENTDECKEN
    TrackingAudioSourceType.TTS -> AdobeTrackingHelper.ADOBE_ACTION_ANDROID_AUTO_STARTED_TTS
    TrackingAudioSourceType.BOOKMARK -> AdobeTrackingHelper.ADOBE_ACTION_ANDROID_AUTO_STARTED_BOOKMARK
}

private fun TrackingHelper.androidAutoClickElement(): String = when (trackingAudioSourceType) {
    TrackingAudioSourceType.PODCAST -> AdobeTrackingHelper.ADOBE_ANDROID_AUTO_PROGRESS_CLICK_ELEMENT_PODCAST
    TrackingAudioSourceType.ENTDECKEN -> AdobeTrackingHelper.ADOBE_ANDROID_AUTO_PROGRESS_CLICK_ELEMENT_ENTDECKEN
    TrackingAudioSourceType.TTS -> AdobeTrackingHelper.ADOBE_ANDROID_AUTO_PROGRESS_CLICK_ELEMENT_TTS
    TrackingAudioSourceType.BOOKMARK -> AdobeTrackingHelper.ADOBE_ANDROID_AUTO_PROGRESS_CLICK_ELEMENT_BOOKMARK
}
