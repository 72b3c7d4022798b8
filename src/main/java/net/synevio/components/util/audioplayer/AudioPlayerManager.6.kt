package net.synevio.components.util.audioplayer

import android.content.Context
import android.content.Intent
import android.support.v4.media.MediaMetadataCompat
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentActivity
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import de.renvivex.mvplib.presenter.MVPEventEmitter
import java.util.LinkedList
import java.util.concurrent.ConcurrentLinkedDeque
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import net.synevio.components.base.BaseActivity
import net.synevio.components.logic.AudioRepository
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.logic.models.PlaylistData
import net.synevio.components.login.LoginRegisterData
import net.synevio.components.screens.audiotab.AudioTabRefreshEvents
import net.synevio.components.screens.audiotab.PlayerLayoutType
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.DialogHelper
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.TrackingHelper

public class AudioPlayerManager : Player.Listener {

    private val applicationContext: Context
    private val dialogHelper: DialogHelper
    internal val audioRepository: AudioRepository
    private val userStateRepository: UserStateRepository
    private val loginHelper: LoginHelper
    private val adobeTrackingHelper: AdobeTrackingHelper
    private val audioScope: CoroutineScope
    private val isPlaying = ObservableBoolean()

    // 属性
    private val mediaMetadataList = LinkedList<MediaMetadataCompat>()

    private val refreshViewEventEmitter: MVPEventEmitter<AudioTabRefreshEvents>

    // 关键的音频框架组件
    private val mediaSessionConnector: MediaSessionConnector
    private val notificationManager: NotificationManagerCompat

    // 状态标志
    private var isAudioServiceStarted = false
    private var reloadPlaylistsIsNeeded = false

    // 观察者列表
    private val callbacks = ConcurrentLinkedDeque<Callback>()

    // 异常处理器
    private val handler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, e ->
        LoggingHelper.e(this, "LoginHelper: An exception occurred", e)
    }

    public interface Callback {
        public fun onPlayOrPause(playing: Boolean) {}
        public fun onTrackChanged() {}
        public fun onPlaybackEnd() {}
    }

    // Plus articles are played as teaser with jingle for users without F+ subscription
    private fun shouldShowPaywallAfterSkipping() {
        LoggingHelper.d(this, "shouldShowPaywallAfterSkipping")
        audioScope.launch {
            val playlist = getActualPlaylist()
            val playlistItems = playlist?.playlistItems ?: return@launch
            val currentIndex = getPlayer().currentMediaItemIndex
            // An out-of-range index, for example on an empty playlist, ends the check without
            // playing anything.
            val playlistItem = playlistItems.getOrNull(currentIndex) ?: return@launch

            if (playlistItem.isFazPlusArticle()) {
                // Waits for the first subscription value, so the teaser decision uses the state at
                // skip time.
                val hasFPlusSubscription = userStateRepository.hasFPlusSubscription().first()
                if (!hasFPlusSubscription) {
                    playTeaserAndJingle(playlistItems, getPlayer().currentMediaItemIndex, true)
                }
            }
        }
    }

    private fun showAudioPlayerTTS(
        activity: BaseActivity<*>,
        listId: String,
        articleId: String?,
        isLoadingAudioPlayer: ObservableBoolean?,
        start: Boolean,
        localyticsTrackingSource: String?
    ) {
        LoggingHelper.d(this, "showAudioPlayerTTS")
        audioScope.launch {
            val playlistData: PlaylistData? = audioRepository.getPlaylist(listId).first()
            val playlistItems = playlistData?.playlistItems ?: return@launch
            TrackingHelper.setTrackingAudioExtension(TrackingHelper.TrackingAudioExtension.DEFAULT_APP)
            val preparedArticleId: String?
            val preparedTtsPlaylistItem =
                if (articleId != null) {
                    preparedArticleId = articleId
                    playlistItems.firstOrNull { it.articleId == articleId }
                } else {
                    val firstPreparedItem = playlistItems.firstOrNull()
                    preparedArticleId = firstPreparedItem?.articleId
                    firstPreparedItem
                }
            // Tracking is prepared whenever an id is known, even if that id is not in the playlist
            // and nothing gets played.
            if (preparedArticleId != null) {
                TrackingHelper.prepareTtsPlayedTracking(localyticsTrackingSource)
            }
            if (preparedTtsPlaylistItem != null) {
                isLoadingAudioPlayer?.set(true)
                // The loading flag is cleared on both success and error, so the indicator cannot
                // stay on after a failed preparation.
                addPreparationCallback(
                    object : OnPreparedListener {
                        override fun onPrepared() {
                            isLoadingAudioPlayer?.set(false)
                        }

                        override fun onError() {
                            isLoadingAudioPlayer?.set(false)
                        }
                    }
                )
                setAudioPlayerToVisible(
                    activity,
                    if (getPlayerType() == PlayerLayoutType.MINI) PlayerLayoutType.MINI else PlayerLayoutType.MAXI
                )
                // Progress guards are reset before preparing so milestones from the previous item
                // are not reused.
                TrackingHelper.resetAudioProgressGuards()
                prepareFromPlaylist(listId, playlistItems, preparedArticleId, start)
            }
        }
    }

    private fun showFplusDialog(activity: FragmentActivity) {
        // The handler logs failures from the login dialog instead of letting them escape the
        // scope.
        audioScope.launch(handler) {
            loginHelper.showLoginDialog(activity, LoginRegisterData(LoginTrackingSource.AUDIO_PLAYER))
        }
    }

    private fun showPaywall(activity: FragmentActivity) {
        LoggingHelper.d(this, "showPaywall")
        dialogHelper.showPaywallDialog(activity)
    }

    internal fun skipTo(articleId: String, start: Boolean) {
        LoggingHelper.d(this, "skipTo $articleId")
        // With duplicate media ids the first match wins.
        val metadata = mediaMetadataList.firstOrNull { it.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) == articleId }
        if (metadata != null) {
            // The position in mediaMetadataList is used as the player's media item index, so both
            // must keep the same order.
            getPlayer().seekTo(mediaMetadataList.indexOf(metadata), 0L)
            // With start=false the current play or pause state is left as it is.
            if (start && !isPlaying.get()) {
                play()
            }
        } else {
            LoggingHelper.w(this, "skipTo: could not find mediaItem with articleId $articleId")
        }
    }

    private fun startAudioService() {
        if (isAudioServiceStarted) return

        // Set before startService, so after a failed start the flag stays true and later calls do
        // not retry.
        isAudioServiceStarted = true
        LoggingHelper.d(this, "startAudioService")
        try {
            applicationContext.startService(
                Intent(
                    applicationContext,
                    AudioPlayerService::class.java
                )
            )
        } catch (e: Exception) {
            LoggingHelper.e(this, "startAudioService: Starting the service failed", e)
            LoggingHelper.trackException(e)
        }
    }

    private fun stopPlayer() {
        LoggingHelper.d(this, "stopPlayer")
        // stop() runs before clearMediaItems() so the player halts first and is then left with an
        // empty playlist.
        getPlayer().stop()
        getPlayer().clearMediaItems()
    }

    private fun stopService() {
        // Only stops a service this manager started; repeated calls do nothing.
        if (!isAudioServiceStarted) return

        isAudioServiceStarted = false
        applicationContext.stopService(Intent(applicationContext, AudioPlayerService::class.java))
    }

    private fun triggerTtsPlayedTracking(
        isPodcastAudio: Boolean,
        localyticsHelper: LocalyticsHelper,
        podcastTrackingFlags: Int = 0
    ) {
        LoggingHelper.d(this, "triggerTtsPlayedTracking")
        getCurrentArticleFromMediaId()?.let {
            if (isPodcastAudio) {
                // Bit 1 is checked before bit 2, so flags of 3 count as a plain podcast play; the
                // default 0 falls through to a manual play.
                if ((podcastTrackingFlags and 1) == 1) {
                    adobeTrackingHelper.trackPodcastPlay(it)
                    localyticsHelper.trackTtsPlayed(
                        it,
                        TrackingHelper.getTtsPlayedTrackingSource(),
                        "podcast played"
                    )
                } else if ((podcastTrackingFlags and 2) == 2) {
                    adobeTrackingHelper.trackPodcastManualPlayByTeaser(it)
                    localyticsHelper.trackTtsPlayed(
                        it,
                        TrackingHelper.getTtsPlayedTrackingSource(),
                        "podcast teaser played"
                    )
                } else {
                    adobeTrackingHelper.trackPodcastManualPlay(it)
                    localyticsHelper.trackTtsPlayed(
                        it,
                        TrackingHelper.getTtsPlayedTrackingSource(),
                        "podcast played"
                    )
                }
            } else {
                adobeTrackingHelper.trackTextToSpeechPlay(it)
                localyticsHelper.trackTtsPlayed(
                    it,
                    TrackingHelper.getTtsPlayedTrackingSource(),
                    "TTS played"
                )
            }
        }
        // Runs even when no current article is found, so stale tracking data never carries over to
        // the next play.
        TrackingHelper.resetTrackingData()
    }

    // 更新通知的 helper 方法
    private fun updateNotification() {
        val notificationBuilder = AudioNotificationBuilder(applicationContext)
        val sessionToken = mediaSessionConnector.mediaSession.sessionToken
        val notification = notificationBuilder.buildNotification(sessionToken)

        // The fixed id 100 makes each update replace the previous notification instead of adding a
        // new one.
        notificationManager.notify(100, notification)
    }

    private fun updatePlaylistWhenNeeded() {
        if (reloadPlaylistsIsNeeded) {
            LoggingHelper.d(this, "updatePlaylistWhenNeeded")
            audioScope.launch {
                audioRepository.clearPlaylists(false, this@AudioPlayerManager)
                refreshViewEventEmitter.events.onPlaylistTabSelected()
            }
            // Cleared right away, before the launched reload runs, so repeated calls launch at
            // most one reload per request.
            reloadPlaylistsIsNeeded = false
        }
    }

    /**
     * Non-plus content follows autoplayFullAudio; plus content is false without a subscription.
     * For example, isPlus=true, no F+, autoplay=true gives false.
     */
    private fun useFullAudio(isPlus: Boolean, autoplayFullAudio: Boolean) = if (isPlus) {
        // plus content only uses the full audio when the user has an F+ subscription
        val isUserFplus = runBlocking { userStateRepository.hasFPlusSubscription().first() }
        if (!isUserFplus) {
            false
        } else {
            autoplayFullAudio
        }
    } else {
        autoplayFullAudio
    }

    public fun addCallback(callback: Callback) {
        callbacks.add(callback)
    }

    public interface OnPreparedListener {
        public fun onPrepared()
        public fun onError()
    }
}
