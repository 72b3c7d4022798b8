package net.synevio.components.util

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.microsoft.appcenter.AppCenter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.TrackingRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Ties the tracking SDKs to the user's consent, and keeps the audio tracking state across calls:
 * where a play came from (for Localytics), which articles were played, and which Adobe progress
 * milestones of the current track were already sent. The milestones themselves are read from the
 * player in util/audioplayer/TrackingHelperAudioProgress.kt, so this object (which LoggingHelper
 * uses) does not depend on the player.
 */
object TrackingHelper : KoinComponent {

    /**
     * Reported as the Localytics source when no play source was prepared.
     */
    private const val TTS_PLAYED_TRACKING_SOURCE_UNKNOWN = "unknown"

    private val trackingRepository: TrackingRepository by inject()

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

    internal var trackingAudioExtension = TrackingAudioExtension.DEFAULT_APP
        private set
    internal var trackingAudioSourceType = TrackingAudioSourceType.TTS
        private set
    private var ttsPlayedTrackingSource: String? = null
    private val playedArticleIds = mutableSetOf<String>()

    /**
     * Which Adobe milestones of the current track were sent; the player's progress tracking
     * (TrackingHelperAudioProgress.kt, next to AudioPlayerManager) sets them.
     */
    internal var audioStartedTracked = false
    internal var audio25PercentTracked = false
    internal var audio50PercentTracked = false
    internal var audio75PercentTracked = false
    internal var audioCompletedTracked = false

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
}
