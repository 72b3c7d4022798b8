package net.synevio.components.util

import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.microsoft.appcenter.AppCenter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.TrackingRepository
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Ties the tracking SDKs to the user's consent, and keeps the audio tracking state across calls:
 * where a play came from (for Localytics), which articles were played, and which Adobe progress
 * milestones of the current track were already sent.
 */
object TrackingHelper : KoinComponent {

    /**
     * The audio milestones are checked once a second while audio plays.
     */
    private const val AUDIO_PROGRESS_INTERVAL_MS = 1000L

    /**
     * Reported as the Localytics source when no play source was prepared.
     */
    private const val TTS_PLAYED_TRACKING_SOURCE_UNKNOWN = "unknown"

    private val trackingRepository: TrackingRepository by inject()
    private val adobeTrackingHelper: AdobeTrackingHelper by inject()
    private val audioPlayerManager: AudioPlayerManager by inject()

    /** Where audio is played: in the app or through the Android Auto extension. */
    enum class TrackingAudioExtension {
        DEFAULT_APP,
        ANDROID_AUTO
    }

    /**
     * The Android Auto tree an audio was picked from. The value travels in the media item's extras.
     */
    enum class TrackingAudioSourceType(val value: Int) {
        PODCAST(0),
        ENTDECKEN(1),
        TTS(2),
        BOOKMARK(3);

        companion object {
            fun getByValue(value: Int): TrackingAudioSourceType? = values().firstOrNull { it.value == value }
        }
    }

    private var trackingAudioExtension = TrackingAudioExtension.DEFAULT_APP
    private var trackingAudioSourceType = TrackingAudioSourceType.TTS
    private var ttsPlayedTrackingSource: String? = null
    private val playedArticleIds = mutableSetOf<String>()

    private var audioStartedTracked = false
    private var audio25PercentTracked = false
    private var audio50PercentTracked = false
    private var audio75PercentTracked = false
    private var audioCompletedTracked = false

    private val audioProgressHandler = Handler(Looper.getMainLooper())
    private val audioProgressRunnable = object : Runnable {
        override fun run() {
            trackAudioProgress()
            audioProgressHandler.postDelayed(this, AUDIO_PROGRESS_INTERVAL_MS)
        }
    }

    fun localyticsTrackingEnabled(): Boolean = runBlocking { trackingRepository.isLocalyticsTrackingEnabled().first() }

    fun appCenterTrackingEnabled(): Boolean = runBlocking { trackingRepository.isAppCenterTrackingEnabled().first() }

    private fun adjustTrackingEnabled(): Boolean = runBlocking { trackingRepository.isAdjustTrackingEnabled().first() }

    /**
     * Localytics only takes data once it is initialised, so the flag follows the consent: it is
     * switched off again when the consent is withdrawn.
     */
    fun initLocalytics() {
        BaseFazApp.instance.localyticsInitialized = localyticsTrackingEnabled()
    }

    fun initAdjustTracking() {
        val app = BaseFazApp.instance
        val environment = if (app.isDebug) AdjustConfig.ENVIRONMENT_SANDBOX else AdjustConfig.ENVIRONMENT_PRODUCTION
        val adjustConfig = AdjustConfig(app, app.config.adsAndTracking.adjustToken, environment)
        app.config.adsAndTracking.adjustSecret.run { adjustConfig.setAppSecret(secretId, info1, info2, info3, info4) }
        Adjust.onCreate(adjustConfig)
    }

    /**
     * Switches the SDKs on or off as the stored consent says.
     */
    fun enableOrDisableTrackingChanges() {
        Adjust.setEnabled(adjustTrackingEnabled())
        AppCenter.setEnabled(appCenterTrackingEnabled())
        BaseFazApp.instance.localyticsInitialized = localyticsTrackingEnabled()
    }

    fun printConsentStatus(): String =
        "Adjust: ${adjustTrackingEnabled()}\nAppCenter: ${appCenterTrackingEnabled()}\nLocalytics: ${localyticsTrackingEnabled()}"

    fun setTrackingAudioExtension(extension: TrackingAudioExtension) {
        trackingAudioExtension = extension
    }

    fun setTrackingAudioSourceType(sourceType: TrackingAudioSourceType) {
        trackingAudioSourceType = sourceType
    }

    /**
     * Remembers where the next play starts from, until the play is tracked (resetTrackingData).
     */
    fun prepareTtsPlayedTracking(source: String?) {
        ttsPlayedTrackingSource = source
    }

    fun getTtsPlayedTrackingSource(): String = ttsPlayedTrackingSource ?: TTS_PLAYED_TRACKING_SOURCE_UNKNOWN

    fun resetTrackingData() {
        ttsPlayedTrackingSource = null
    }

    fun addPlayedArticle(articleId: String?) {
        articleId?.let { playedArticleIds.add(it) }
    }

    fun removePlayedArticle(articleId: String) {
        playedArticleIds.remove(articleId)
    }

    fun articleWasPlayed(articleId: String): Boolean = playedArticleIds.contains(articleId)

    /**
     * A new track starts: each milestone may be sent once more.
     */
    fun resetAudioProgressGuards() {
        audioStartedTracked = false
        audio25PercentTracked = false
        audio50PercentTracked = false
        audio75PercentTracked = false
        audioCompletedTracked = false
    }

    fun startAudioProgressHandler() {
        audioProgressHandler.removeCallbacks(audioProgressRunnable)
        audioProgressHandler.post(audioProgressRunnable)
    }

    fun removeAudioProgressHandler() {
        audioProgressHandler.removeCallbacks(audioProgressRunnable)
    }

    fun trackAdobeAudioCompleted(isPodcast: Boolean) {
        if (audioCompletedTracked) return
        audioCompletedTracked = true
        trackAudioAction(
            if (isPodcast) AdobeTrackingHelper.ADOBE_ACTION_AUDIO_PODCAST_COMPLETED else AdobeTrackingHelper.ADOBE_ACTION_AUDIO_TTS_COMPLETED,
            AdobeTrackingHelper.ADOBE_ACTION_ANDROID_AUTO_AUDIO_COMPLETED,
            AdobeTrackingHelper.ADOBE_ANDROID_AUTO_COMPLETED
        )
    }

    private fun trackAudioProgress() {
        val duration = audioPlayerManager.durationOfCurrentTrack
        if (duration <= 0) return
        val percent = audioPlayerManager.currentPosition * 100 / duration
        val isPodcast = audioPlayerManager.getCurrentMediaMetadata()?.getLong("metadata_is_podcast") == 1L

        if (!audioStartedTracked) {
            audioStartedTracked = true
            trackAudioAction(AdobeTrackingHelper.ADOBE_ACTION_AUDIO_STARTED, androidAutoStartedAction(), AdobeTrackingHelper.ADOBE_ANDROID_AUTO_STARTED)
        }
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
    private fun trackAudioAction(appAction: String, androidAutoAction: String, androidAutoLabel: String) {
        val article = audioPlayerManager.getCurrentArticleFromMediaId()
        val mediaId = audioPlayerManager.getCurrentMediaMetadata()?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
        if (trackingAudioExtension == TrackingAudioExtension.ANDROID_AUTO) {
            adobeTrackingHelper.trackAndroidAutoProgress(androidAutoAction, androidAutoClickElement(), androidAutoLabel, article, mediaId)
        } else {
            adobeTrackingHelper.trackMediaPlayProcess(appAction, article, null, mediaId)
        }
    }

    private fun androidAutoStartedAction(): String = when (trackingAudioSourceType) {
        TrackingAudioSourceType.PODCAST -> AdobeTrackingHelper.ADOBE_ACTION_ANDROID_AUTO_STARTED_PODCAST
        TrackingAudioSourceType.ENTDECKEN -> AdobeTrackingHelper.ADOBE_ACTION_ANDROID_AUTO_STARTED_ENTDECKEN
        TrackingAudioSourceType.TTS -> AdobeTrackingHelper.ADOBE_ACTION_ANDROID_AUTO_STARTED_TTS
        TrackingAudioSourceType.BOOKMARK -> AdobeTrackingHelper.ADOBE_ACTION_ANDROID_AUTO_STARTED_BOOKMARK
    }

    private fun androidAutoClickElement(): String = when (trackingAudioSourceType) {
        TrackingAudioSourceType.PODCAST -> AdobeTrackingHelper.ADOBE_ANDROID_AUTO_PROGRESS_CLICK_ELEMENT_PODCAST
        TrackingAudioSourceType.ENTDECKEN -> AdobeTrackingHelper.ADOBE_ANDROID_AUTO_PROGRESS_CLICK_ELEMENT_ENTDECKEN
        TrackingAudioSourceType.TTS -> AdobeTrackingHelper.ADOBE_ANDROID_AUTO_PROGRESS_CLICK_ELEMENT_TTS
        TrackingAudioSourceType.BOOKMARK -> AdobeTrackingHelper.ADOBE_ANDROID_AUTO_PROGRESS_CLICK_ELEMENT_BOOKMARK
    }
}
