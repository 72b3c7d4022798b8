package net.synevio.components.util.audioplayer

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.ObservableBoolean
import androidx.media.session.MediaButtonReceiver
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import de.renvivex.mvplib.presenter.MVPEventEmitter
import java.util.LinkedList
import java.util.concurrent.ConcurrentLinkedDeque
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.runBlocking
import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.logic.AudioRepository
import net.synevio.components.logic.BookmarksRepository
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.SettingsRepository
import net.synevio.components.logic.SnacksDataRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.models.appconfig.AppConfig
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.network.model.audio.PlaylistItem
import net.synevio.components.network.model.audio.PodcastAudioInfo
import net.synevio.components.screens.audioplayer.AudioPlayerTtsEvents
import net.synevio.components.screens.audioplayer.PodcastEvents
import net.synevio.components.screens.audiotab.AudioTabRefreshEvents
import net.synevio.components.screens.audiotab.PlayerLayoutType
import net.synevio.components.screens.models.audio.PlaylistTrackSelectedListener
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.DateHelper
import net.synevio.components.util.DialogHelper
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.Timer
import net.synevio.components.util.UriHelper

class AudioPlayerManager constructor(
    private val applicationContext: Context,
    private val dialogHelper: DialogHelper,
    private val dateHelper: DateHelper,
    private val localyticsHelper: LocalyticsHelper,
    private val uriHelper: UriHelper,
    private val appConfigRepository: AppConfigRepository,
    internal val audioRepository: AudioRepository,
    private val bookmarksRepository: BookmarksRepository,
    private val settingsRepository: SettingsRepository,
    private val userStateRepository: UserStateRepository,
    private val newsRepository: NewsRepository,
    private val snacksDataRepository: SnacksDataRepository,
    private val loginHelper: LoginHelper,
    internal val navigationHelper: NavigationHelper,
    private val adobeTrackingHelper: AdobeTrackingHelper,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
) : Player.Listener {

    private val job: CompletableJob = SupervisorJob()
    private val audioScope = CoroutineScope(getCoroutineContextMain())
    private val isPlaying = ObservableBoolean(false)
    private val isShowing = ObservableBoolean(false)
    private val canShowMaxiPlayer = ObservableBoolean(false)
    private var actualPlaylistId: String? = null
    private var playerType = PlayerLayoutType.MINI
    private val mediaMetadataList = LinkedList<MediaMetadataCompat>()
    private val eventEmitterTTS: MVPEventEmitter<AudioPlayerTtsEvents> =
        object : MVPEventEmitter<AudioPlayerTtsEvents>() {}
    private val refreshViewEventEmitter: MVPEventEmitter<AudioTabRefreshEvents> =
        object : MVPEventEmitter<AudioTabRefreshEvents>() {}
    private val dataSourceFactory: DefaultDataSource.Factory = DefaultDataSource.Factory(applicationContext)
    private val mediaSource = ConcatenatingMediaSource()
    /**
     * Speech content type with media usage lets the system treat the stream as spoken audio.
     */
    private val audioAttributes: AudioAttributes = AudioAttributes.Builder()
        .setContentType(C.AUDIO_CONTENT_TYPE_SPEECH)
        .setUsage(C.USAGE_MEDIA)
        .build()
    /**
     * The player is built on first access, so nothing is allocated until it is needed. Passing
     * true to setAudioAttributes lets the player manage audio focus itself, and the manager is
     * registered as its listener once, at creation.
     */
    private val playerDelegate =
        lazy {
            ExoPlayer.Builder(applicationContext).setAudioAttributes(audioAttributes, true)
                .build().apply {
                    addListener(this@AudioPlayerManager)
                }
        }
    private val mediaSession: MediaSessionCompat =
        MediaSessionCompat(
            applicationContext,
            "AudioPlayerService",
            ComponentName(applicationContext, MediaButtonReceiver::class.java),
            null
        ).apply {
            // pause, play, skip to previous/next, play/pause and prepare
            val stateBuilder = PlaybackStateCompat.Builder().setActions(16950L)
            // The session must be active to receive media button events and transport controls.
            isActive = true
            setPlaybackState(stateBuilder.build())
        }
    private val mediaSessionConnector: MediaSessionConnector =
        MediaSessionConnector(mediaSession).apply {
            setQueueNavigator(AudioQueueNavigator(this@AudioPlayerManager, this))
            setQueueEditor(AudioQueueEditor(this@AudioPlayerManager))
            setPlayer(getPlayer())
            setPlaybackPreparer(AudioPlaybackPreparer())
            setMediaButtonEventHandler { player, mediaButtonEvent ->
                handleMediaButtonEvent(player, mediaButtonEvent)
            }
        }
    /**
     * Each emitted speed is applied to the player, but only while playbackSpeed has subscribers,
     * because of WhileSubscribed. Until the first value arrives, the value is 1f, which is normal
     * speed.
     */
    private val playbackSpeed: StateFlow<Float> = settingsRepository.getAudioPlayerSpeed()
        .onEach {
            getPlayer().playbackParameters = PlaybackParameters(it)
        }.stateIn(
            audioScope, SharingStarted.WhileSubscribed(), 1f
        )
    private val notificationManager = NotificationManagerCompat.from(applicationContext)
    /**
     * Concurrent deques let listeners be added from another thread while they are being iterated,
     * without a ConcurrentModificationException.
     */
    private var onPreparedListenerList = ConcurrentLinkedDeque<OnPreparedListener>()
    private val callbacks = ConcurrentLinkedDeque<Callback>()
    private var audioPlayerStartedAtArticleId: String? = null
    internal val playlistTrackSelectedListeners = mutableListOf<PlaylistTrackSelectedListener>()
    /**
     * Wherever this handler is installed, uncaught coroutine exceptions are only logged and are
     * not rethrown.
     */
    private val handler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            LoggingHelper.d(
                this@AudioPlayerManager,
                "Caught original $exception"
            )
        }
    internal val podcastEvents = mutableListOf<PodcastEvents>()
    private var firstTtsPlaylistID: String? = null
    private var firstPodcastPlaylistID: String? = null
    private var reloadPlaylistsIsNeeded = false
    private var currentPodcastChapter = 0
    private var podcastAudioInfo: PodcastAudioInfo? = null
    private var podcastStartEpisodeId: String? = null
    private var podcastTimer: Timer? = null
    private var usePodcastBehaviour = false
    private var isAudioServiceStarted = false

    interface Callback {
        fun onPlayOrPause(playing: Boolean) {}

        fun onTrackChanged() {}

        fun onPlaybackEnd() {}
    }

    interface OnPreparedListener {
        fun onPrepared()

        fun onError()
    }

    /**
     * A single-item list always adds that item and ignores lastIndex. Otherwise only the item at
     * lastIndex is added, and an out-of-range index adds nothing. For example, with 3 items and
     * lastIndex 3, nothing is appended. A null or empty list adds nothing.
     */
    private fun addNextAudioTeaser(playlistItems: List<PlaylistItem>?, lastIndex: Int) {
        if (!playlistItems.isNullOrEmpty()) {
            LoggingHelper.d(this, "addNextAudioTeaser")
            if (playlistItems.size == 1) {
                createAndAddMediaSourceFromPlaylistItem(playlistItems[0], false)
            } else {
                // getOrNull turns an out-of-range lastIndex into null instead of throwing.
                val nextAudioTeasers: PlaylistItem? = playlistItems.getOrNull(lastIndex)
                if (nextAudioTeasers != null) {
                    createAndAddMediaSourceFromPlaylistItem(nextAudioTeasers, false)
                }
            }
        }
    }

    /**
     * Blocks the calling thread until the paywall config emits once. A null config or a null
     * audioAd adds nothing. Otherwise one metadata entry and one media source are appended
     * together, so both collections grow by exactly one.
     */
    private fun addPaywallJingle() {
        LoggingHelper.d(this, "addPaywallJingle")
        val paywallConfig: AppConfig.AudioPaywallConfig? = runBlocking {
            appConfigRepository.getAudioPaywallConfig().first()
        }
        paywallConfig?.also {
            it.audioAd?.also { adAudio ->
                mediaMetadataList.add(
                    createMediaMetadataCompatAd(
                        adAudio,
                        "PAYWALL_JINGLE"
                    )
                )
                mediaSource.addMediaSource(
                    ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(
                        MediaItem.fromUri(
                            Uri.parse(adAudio.url)
                        )
                    )
                )
            }
        }
    }

    /**
     * to add a listener to recieve the information if a playlist is prepared or not
     *
     * @param onPreparedListener - OnPreparedListener
     */
    internal fun addPreparationCallback(onPreparedListener: OnPreparedListener) {
        onPreparedListenerList.add(onPreparedListener)
    }

    /**
     * Suspends until the subscription flow emits once. The result is true only when the user has
     * no F+ subscription and isFplusActive() reports true.
     */
    private suspend fun audioIsFPlusAndUserNot(): Boolean {
        return !userStateRepository.hasFPlusSubscription().first() && isFplusActive()
    }

    /**
     * Only active in podcast mode. Listeners fire only when the computed chapter differs from the
     * last stored one, so repeated progress inside one chapter notifies nobody. The stored chapter
     * is updated after listeners run.
     */
    private fun changeChapter(progress: Int) {
        if (usePodcastBehaviour) {
            val currentChapter = getCurrentChapter(progress)
            if (currentChapter != currentPodcastChapter) {
                podcastEvents.forEach { it.onChapterChanged(currentChapter) }
                currentPodcastChapter = currentChapter
            }
        }
    }
}
