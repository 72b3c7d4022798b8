/*
 * Drives one ExoPlayer for article text-to-speech and podcast audio. It builds the play queue and
 * its session metadata, keeps the media session and notification current, and swaps in a teaser,
 * paywall jingle or audio ad when access is limited. Each queue entry is appended to the
 * concatenating mediaSource and, at the same index, to mediaMetadataList, so the player's current
 * item index also finds the current article id and its plus, podcast and full-audio flags.
 * Preparation ends in setPlayerRdyToPlay or a direct prepare. Player events then fan out to
 * one-shot OnPreparedListener and Callback objects and to track listeners, and
 * terminateAudioSession resets all of it.
 */
package net.synevio.components.util.audioplayer

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.format.DateUtils
import android.view.KeyEvent
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentActivity
import androidx.media.session.MediaButtonReceiver
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import de.renvivex.mvplib.presenter.MVPEventEmitter
import java.util.Date
import java.util.LinkedList
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.logic.AudioRepository
import net.synevio.components.logic.BookmarksRepository
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.SettingsRepository
import net.synevio.components.logic.SnacksDataRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.logic.models.PlaylistData
import net.synevio.components.logic.models.appconfig.AppConfig
import net.synevio.components.logic.models.common.AudioAd
import net.synevio.components.login.LoginRegisterData
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.network.model.audio.AudioInfo
import net.synevio.components.network.model.audio.Chapter
import net.synevio.components.network.model.audio.Playlist
import net.synevio.components.network.model.audio.PlaylistItem
import net.synevio.components.network.model.audio.PodcastAudioInfo
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.network.model.snacks.MyTopicsTeaser
import net.synevio.components.screens.audioplayer.AudioPlayerTtsEvents
import net.synevio.components.screens.audioplayer.PodcastEvents
import net.synevio.components.screens.audiotab.AudioTabRefreshEvents
import net.synevio.components.screens.audiotab.PlayerLayoutType
import net.synevio.components.screens.models.audio.PlaylistTrackSelectedListener
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.AUDIO_ADVERTISEMENT_ID
import net.synevio.components.util.AUDIO_JINGLE_ID
import net.synevio.components.util.DateHelper
import net.synevio.components.util.DialogHelper
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.MILLISECONDS_OF_SECONDS
import net.synevio.components.util.Timer
import net.synevio.components.util.TrackingHelper
import net.synevio.components.util.UriHelper

/**
 * Metadata key for determining, if this item is a podcast.
 * Stored in [MediaMetadataCompat].
 */
private const val METADATA_KEY_IS_PODCAST = "metadata_is_podcast"

/**
 * Metadata key for the F+ flag.
 * Stored in [MediaMetadataCompat].
 */
private const val METADATA_KEY_F_PLUS = "metadata_key_f_plus"

/**
 * Metadata key for determining, if this audio is fullaudio or not.
 * Stored in [MediaMetadataCompat].
 */
private const val METADATA_KEY_FULL_AUDIO = "metadata_full_audio"

/**
 * Length in milliseconds of a short podcast
 */
private const val PODCAST_SHORT_LENGTH = 3 * 10 * 1000L

/**
 * Length in milliseconds of a short podcast in debug mode
 */
private const val PODCAST_SHORT_LENGTH_DEBUG = 5 * 1000L

/**
 * Interval in milliseconds of the podcast timer
 */
private const val PODCAST_TIMER_INTERVAL = 1000L

private const val PLAYLIST_TRACKS_NO_TRACK = "NO_TRACK"

private const val PLAYLIST_TRACKS_NO_TRACK_INDEX = -1

/**
 * 15 * 1000 = 15000, that is 15 seconds when used as a step for jumpBy, which takes milliseconds.
 */
const val DEFAULT_JUMP_INTERVAL = 15 * 1000L

/**
 * The AudioPlayerManager is responsible for creating and managing the playlist for the MediaPlayer.
 * Furthermore the MediaPlayer and the MediaSource is controlled and maintained here.
 * In addition to the changes in the MediaPlayer, listeners and callbacks are forwarded.
 */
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

    /**
     * Parent job of audioScope: as a SupervisorJob, one failing child coroutine does not cancel
     * its siblings. It must stay declared above audioScope, because coroutineContextMain reads it
     * while audioScope is being initialised and would otherwise read it before it is assigned.
     */
    private val job: CompletableJob = SupervisorJob()
    /**
     * Runs on Dispatchers.Main.immediate, so a launch made from the main thread starts executing
     * at once instead of being posted.
     */
    internal val audioScope = CoroutineScope(coroutineContextMain)
    /**
     * Play flag for bound views. Only play, pause and terminateAudioSession set it, so
     * setPlayWhenReady and togglePlayPause alone leave it unchanged; skipTo reads it to decide
     * whether to call play.
     */
    internal val isPlaying = ObservableBoolean(false)
    /**
     * Set true by setAudioPlayerToVisible and by the ad end callback, and false only by
     * terminateAudioSession.
     */
    internal val isShowing = ObservableBoolean(false)
    /**
     * Recomputed asynchronously by setCanShowMaxiPlayer from the current item and the user's
     * access.
     */
    val canShowMaxiPlayer = ObservableBoolean(false)
    /**
     * Id of the stored playlist the queue was built from. loadArticleForPodcast nulls it during
     * the rebuild and then sets the caller's id, and terminateAudioSession clears it.
     * startOrPausePlaylist, prepareFromId and showAudioPlayerFromArticle compare against it to
     * choose between toggling, skipping and rebuilding.
     */
    var actualPlaylistId: String? = null
        private set
    /**
     * Layout requested for the player; playJingle, playTeaserAndJingle and terminateAudioSession
     * force it back to MINI.
     */
    var playerType = PlayerLayoutType.MINI
    /**
     * Session metadata for each queued item, kept in the same order as the children of
     * mediaSource. Entry i describes the player's media item i, which is how currentArticleId and
     * the plus, podcast and full-audio checks find the current track; every add, remove or clear
     * must touch both.
     */
    private val mediaMetadataList = LinkedList<MediaMetadataCompat>()
    /**
     * Paywall events go out here: onPaywallStarting when the teaser or jingle is queued, and
     * onPaywallShowing when the teaser queue has ended.
     */
    private val eventEmitterTTS: MVPEventEmitter<AudioPlayerTtsEvents> =
        object : MVPEventEmitter<AudioPlayerTtsEvents>() {}
    /**
     * Asks the audio tab to refresh once updatePlaylistWhenNeeded has cleared the stored
     * playlists.
     */
    private val refreshViewEventEmitter: MVPEventEmitter<AudioTabRefreshEvents> =
        object : MVPEventEmitter<AudioTabRefreshEvents>() {}
    /**
     * Shared by every ProgressiveMediaSource built here; DefaultDataSource selects its transport
     * from the URI scheme.
     */
    private val dataSourceFactory: DefaultDataSource.Factory = DefaultDataSource.Factory(applicationContext)
    /**
     * The player's queue. It is cleared and refilled in place and passed to player.setMediaSource
     * again before each prepare; because a ConcatenatingMediaSource can be edited while it plays,
     * removeFromPlaylist changes it without re-preparing.
     */
    private val mediaSource = ConcatenatingMediaSource()
    private val audioAttributes: AudioAttributes = AudioAttributes.Builder()
        .setContentType(C.AUDIO_CONTENT_TYPE_SPEECH)
        .setUsage(C.USAGE_MEDIA)
        .build()
    /**
     * The second argument, true, lets the player request and release audio focus itself. Although
     * the delegate is lazy, it is forced during construction, because mediaSessionConnector below
     * calls setPlayer(player).
     */
    private val playerDelegate =
        lazy {
            ExoPlayer.Builder(applicationContext).setAudioAttributes(audioAttributes, true)
                .build().apply {
                    addListener(this@AudioPlayerManager)
                }
        }
    /**
     * Every read goes through the delegate; the first read builds the player and registers this
     * manager as its Player.Listener.
     */
    private val player: ExoPlayer
        get() = playerDelegate.value
    /**
     * Session through which system media controls reach playback; the ComponentName routes media
     * button intents to MediaButtonReceiver.
     */
    private val mediaSession: MediaSessionCompat =
        MediaSessionCompat(
            applicationContext,
            "AudioPlayerService",
            ComponentName(applicationContext, MediaButtonReceiver::class.java),
            null
        ).apply {
            // pause, play, skip to previous/next, play/pause and prepare
            val stateBuilder = PlaybackStateCompat.Builder().setActions(16950L)
            // The session is active from construction on, with an initial state that only declares
            // the supported actions.
            isActive = true
            setPlaybackState(stateBuilder.build())
        }
    val mediaSessionConnector: MediaSessionConnector =
        MediaSessionConnector(mediaSession).apply {
            // Controllers get queue entries described from mediaMetadataList by window index.
            setQueueNavigator(AudioQueueNavigator(this@AudioPlayerManager, this))
            // Of the queue edits, only removals have an effect.
            setQueueEditor(AudioQueueEditor(this@AudioPlayerManager))
            setPlayer(player)
            setPlaybackPreparer(AudioPlaybackPreparer())
            // Media button intents reach mediaSessionConnectorLambda first; a true result ends
            // handling, and false lets the connector apply its default.
            setMediaButtonEventHandler { player, mediaButtonEvent ->
                mediaSessionConnectorLambda(this@AudioPlayerManager, player, mediaButtonEvent)
            }
        }
    /**
     * Speed from settings, set on the player as each value arrives. With WhileSubscribed, the
     * settings flow is only collected, and the speed only applied, while something collects
     * playbackSpeed; until a value arrives it reads 1f.
     */
    val playbackSpeed: StateFlow<Float> = settingsRepository.getAudioPlayerSpeed()
        .onEach {
            player.playbackParameters = PlaybackParameters(it)
        }.stateIn(
            audioScope, SharingStarted.WhileSubscribed(), 1f
        )
    private val notificationManager = NotificationManagerCompat.from(applicationContext)
    /**
     * Both collections are concurrent deques because listeners remove themselves from inside
     * onPrepared, onError or onPlaybackEnd while forEach is walking them, which their weakly
     * consistent iterators allow.
     */
    private var onPreparedListenerList = ConcurrentLinkedDeque<OnPreparedListener>()
    private val callbacks = ConcurrentLinkedDeque<Callback>()
    /**
     * Article the current queue was asked to start at. loadMediaListForTTs sets it only when that
     * article is in the list, and it only seeks and prepares while it is non-null.
     */
    private var audioPlayerStartedAtArticleId: String? = null
    /** This variable holds a list of [PlaylistTrackSelectedListener]s */
    internal val playlistTrackSelectedListeners = mutableListOf<PlaylistTrackSelectedListener>()
    /**
     * Passed to several launches here. It only logs the exception at debug level; it neither
     * rethrows nor tracks it.
     */
    val handler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            LoggingHelper.d(
                this@AudioPlayerManager,
                "Caught original $exception"
            )
        }
    /**
     * Podcast listeners: told about chapter changes and asked to refresh once a podcast article is
     * prepared.
     */
    internal val podcastEvents = mutableListOf<PodcastEvents>()
    /**
     * openFirstPlaylist uses this id and openFirstPodcast uses the next one; each does nothing
     * while its id is null.
     */
    var firstTtsPlaylistID: String? = null
    var firstPodcastPlaylistID: String? = null
    /**
     * When set, terminateAudioSession clears the stored playlists and triggers a tab refresh, then
     * resets it.
     */
    var reloadPlaylistsIsNeeded = false
    /**
     * Chapter index the position was last found in. changeChapter updates it and notifies
     * listeners only on a change, and chapter skipping steps from it.
     */
    var currentPodcastChapter = 0
        private set
    /**
     * Podcast info of the loaded episode. getChapterList fills it lazily from the current article
     * when it is null, so clearing it (prepareFromPlaylist, clearAudioTeasers,
     * terminateAudioSession) forces that reload.
     */
    internal var podcastAudioInfo: PodcastAudioInfo? = null
    /**
     * Episode id the podcast session started with; currentPodcastEpisodeId falls back to it when
     * podcastAudioInfo is null.
     */
    var podcastStartEpisodeId: String? = null
        private set
    /**
     * Preview timer for podcasts whose full version is not available. setPlayerRdyToPlay creates
     * it, setPlayWhenReady starts and pauses it with playback, and terminateAudioSession stops and
     * drops it.
     */
    private var podcastTimer: Timer? = null
    /**
     * Selects podcast handling. Next and previous move between chapters instead of tracks, the
     * preview timer may run, the TTS restriction is skipped, and play tracking uses the podcast
     * events. prepareForPodcast sets it and prepareFromPlaylist clears it.
     */
    var usePodcastBehaviour = false
        private set
    /**
     * Guards startAudioService and stopService, so each reaches the context only once per change
     * of state.
     */
    private var isAudioServiceStarted = false

    /**
     * Playback listeners. Every method has an empty default, so implementers override only what
     * they need. Many are one-shot and remove themselves in onPlaybackEnd, and
     * terminateAudioSession drops all of them.
     */
    interface Callback {
        /**
         * Called when playback is started or paused.
         *
         * @param playing True if the state is playing
         */
        fun onPlayOrPause(playing: Boolean) {}

        /**
         * Called when the audio file has finished playing.
         */
        fun onPlaybackEnd() {}

        /**
         * Called when the current track has changed.
         */
        fun onTrackChanged() {}
    }

    /**
     * onPrepared fires on every ready state the player reports for the current item, not just the
     * first, and onError fires on any playback error. One-shot users therefore remove themselves
     * in either method.
     */
    interface OnPreparedListener {
        fun onPrepared()

        fun onError()
    }

    /**
     * Queues exactly one teaser (isFullAudio false): the only item when the list has one,
     * otherwise the item at lastIndex. A null or empty list, or an index outside the list such as
     * -1, adds nothing.
     */
    private fun addNextAudioTeaser(playlistItems: List<PlaylistItem>?, lastIndex: Int) {
        if (!playlistItems.isNullOrEmpty()) {
            LoggingHelper.d(this, "addNextAudioTeaser")
            if (playlistItems.size == 1) {
                createAndAddMediaSourceFromPlaylistItem(playlistItems[0], false)
            } else {
                val nextAudioTeasers: PlaylistItem? = playlistItems.getOrNull(lastIndex)
                if (nextAudioTeasers != null) {
                    createAndAddMediaSourceFromPlaylistItem(nextAudioTeasers, false)
                }
            }
        }
    }

    /**
     * Appends the configured paywall jingle under media id PAYWALL_JINGLE, metadata and source
     * together, so the two lists stay aligned. runBlocking waits on the calling thread for the
     * config flow's first value; with no config or no audioAd nothing is added.
     */
    private fun addPaywallJingle() {
        LoggingHelper.d(this, "addPaywallJingle")
        val paywallConfig: AppConfig.AudioPaywallConfig? = runBlocking {
            appConfigRepository.audioPaywallConfig.first()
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
     * True only when the user has no F+ subscription and the current item's metadata carries the
     * F+ flag. With no current metadata the flag check fails, so the result is false.
     */
    private suspend fun audioIsFPlusAndUserNot(): Boolean {
        return !userStateRepository.hasFPlusSubscription().first() && isFplusActive()
    }

    /**
     * Acts only in podcast mode. It maps the position to a chapter index and notifies
     * podcastEvents when that index differs from currentPodcastChapter, so repeated progress
     * updates within one chapter send nothing.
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

    /**
     * Builds session metadata and a progressive source for one playlist item and appends both.
     * Items without audioInfo return early and add to neither list, so the queue can be shorter
     * than the playlist. useFullAudio picks between the full and non-full URL and length; a plus
     * article for a user without F+ always gets the non-full one.
     */
    private fun createAndAddMediaSourceFromPlaylistItem(playlistItem: PlaylistItem, isFullAudio: Boolean) {
        val audioInfo = playlistItem.audioInfo ?: return

        val useFullAudio = useFullAudio(playlistItem.isFazPlusArticle, isFullAudio)

        // The flag keys are the literal strings of METADATA_KEY_F_PLUS, METADATA_KEY_FULL_AUDIO
        // and METADATA_KEY_IS_PODCAST. The duration is the length from getLength multiplied by
        // MILLISECONDS_OF_SECONDS.
        val mediaMetadataCompat = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, playlistItem.articleId)
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, audioInfo.getUrl(useFullAudio))
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, audioInfo.title)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, audioInfo.title)
            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, audioInfo.getLength(useFullAudio) * MILLISECONDS_OF_SECONDS)
            .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, uriHelper.getImageUrlForSquareItems(playlistItem.teaserImageUrl))
            .putLong("metadata_key_f_plus", if (playlistItem.isFazPlusArticle) 1L else 0L)
            .putLong("metadata_full_audio", if (useFullAudio) 1L else 0L)
            .putLong("metadata_is_podcast", 0L)
            .build()
        // The player item carries the same URL, title and artwork; its media id is the article id,
        // or empty when that is null.
        val mediaItem = MediaItem.Builder()
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(audioInfo.title)
                    .setSubtitle(audioInfo.title)
                    .setArtworkUri(Uri.parse(uriHelper.getImageUrlForSquareItems(playlistItem.teaserImageUrl)))
                    .build()
            )
            .setRequestMetadata(
                MediaItem.RequestMetadata.Builder()
                    .setMediaUri(Uri.parse(audioInfo.getUrl(useFullAudio)))
                    .build()
            )
            .setMediaId(playlistItem.articleId ?: "")
            .setUri(Uri.parse(audioInfo.getUrl(useFullAudio)))
            .build()

        val mediaSourceHls = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)

        mediaSource.addMediaSource(mediaSourceHls)
        mediaMetadataList.add(mediaMetadataCompat)
    }

    /**
     * Metadata for an episode started through playPodcastEpisode. It is always flagged F+ and
     * podcast, and a blank or missing title is stored as empty. No full-audio key is written; a
     * missing long reads as 0, so isTeaserActive reports true for this item.
     */
    private fun createMediaMetadataCompat(podcastAudioInfo: PodcastAudioInfo): MediaMetadataCompat {
        return MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, podcastAudioInfo.episodeId)
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, podcastAudioInfo.getUrl(true))
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, podcastAudioInfo.title.takeIf { title -> title?.isNotBlank() == true } ?: "")
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, podcastAudioInfo.summary)
            .putLong("metadata_key_f_plus", 1L)
            .putLong("metadata_is_podcast", 1L)
            .build()
    }

    /**
     * The title is the audio title unless that is blank, otherwise the article title. The subtitle
     * is the article tag, and the podcast flag comes from the article.
     */
    private fun createMediaMetadataCompat(article: Article, audioInfo: AudioInfo, isFullAudio: Boolean): MediaMetadataCompat {
        return MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, article.id)
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, audioInfo.getUrl(isFullAudio))
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, audioInfo.title?.takeIf { title -> title.isNotBlank() } ?: article.title)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, article.tag)
            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, audioInfo.getLength(isFullAudio) * MILLISECONDS_OF_SECONDS)
            .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, article.teaser?.image?.bigImage)
            .putLong("metadata_key_f_plus", if (article.isFazPlusArticle) 1L else 0L)
            .putLong("metadata_full_audio", if (isFullAudio) 1L else 0L)
            .putLong("metadata_is_podcast", if (article.isPodcastArticle()) 1L else 0L)
            .build()
    }

    /**
     * Metadata for an ad or jingle entry under the given id (ADVERTISEMENT or PAYWALL_JINGLE
     * here), with a bundled drawable as artwork and the plus and podcast flags both 0. Like
     * podcast episodes, it has no full-audio key, so isTeaserActive reports true while it plays.
     */
    private fun createMediaMetadataCompatAd(adAudio: AudioAd, adAudioId: String): MediaMetadataCompat {
        return MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, adAudioId)
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, adAudio.url)
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, adAudio.title)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, "")
            .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, uriHelper.getResourceAsUri(applicationContext, R.drawable.ic_faz_plus).toString())
            .putLong("metadata_key_f_plus", 0L)
            .putLong("metadata_is_podcast", 0L)
            .apply {
                // Duration is set only when the ad has a length, converted from seconds: a length
                // of 20 becomes 20000 ms. Without a length the key is absent.
                adAudio.length?.let { lengthSeconds ->
                    putLong(MediaMetadataCompat.METADATA_KEY_DURATION, TimeUnit.SECONDS.toMillis(lengthSeconds))
                }
            }
            .build()
    }

    /**
     * Wraps an article as a PlaylistItem with its id, plus flag, big teaser image and both audio
     * infos; the two positional nulls leave the remaining fields empty.
     */
    private fun createPlaylistItemFromArticle(article: Article): PlaylistItem {
        LoggingHelper.d(this@AudioPlayerManager, "createPlaylistItemFromArticle: articleId = ${article.id}")

        return PlaylistItem(
            article.id,
            article.isFazPlusArticle,
            article.teaser?.image?.bigImage,
            null,
            null,
            article.audioInfo,
            article.podcastAudioInfo
        )
    }

    /**
     * Creates the preview timer, constructed with 30000 and 1000, and starts it immediately only
     * when start is true. When it finishes, it clears itself and shows the paywall dialog over the
     * current activity if that is a FragmentActivity.
     */
    private fun createPodcastTimer(start: Boolean) {
        LoggingHelper.d(this, "createPodcastTimer")
        podcastTimer = Timer(
            30000,
            1000,
            object : Timer.TimerListener {
                override fun onFinish() {
                    // If another item follows, playback moves on to it. On this path that is the
                    // jingle, since loadArticleForPodcast queues one under the same condition that
                    // creates the timer. Otherwise the session ends.
                    if (player.hasNextMediaItem()) {
                        player.seekToNextMediaItem()
                    } else {
                        terminateAudioSession()
                    }
                    // Cleared so setPlayWhenReady no longer starts or pauses a timer that has
                    // finished.
                    podcastTimer = null
                    (BaseFazApp.currentActivity?.get() as? FragmentActivity)?.let { activity ->
                        showPaywall(activity)
                    }
                }
            }
        )
        if (start) {
            // When start is false the timer stays idle until setPlayWhenReady(true) starts it.
            podcastTimer?.start()
        }
    }

    /**
     * Looks each feed id up through newsRepository.getArticle and keeps articles that have TTS
     * audio and are not podcasts; unknown ids are dropped. Example: three feed items, one unknown
     * and one a podcast, give a single PlaylistItem.
     */
    private fun filterAndAddFeedItems(items: List<FeedItem>): List<PlaylistItem> {
        LoggingHelper.d(this, "filterAndAddFeedItems")

        return items
            .mapNotNull { feedItem: FeedItem -> newsRepository.getArticle(feedItem.id) }
            .filter { article: Article -> article.audioInfo != null && !article.isPodcastArticle() }
            .map(::createPlaylistItemFromArticle)
    }

    /**
     * Applies the same lookup and filtering as filterAndAddFeedItems, for My Topics teasers.
     */
    private fun filterAndAddMyTopicsItems(items: List<MyTopicsTeaser>): List<PlaylistItem> {
        LoggingHelper.d(this, "filterAndAddMyTopicsItems")

        return items
            .mapNotNull { myTopicTeaser: MyTopicsTeaser -> newsRepository.getArticle(myTopicTeaser.id) }
            .filter { article: Article -> article.audioInfo != null && !article.isPodcastArticle() }
            .map(::createPlaylistItemFromArticle)
    }

    private val coroutineContextMain: CoroutineContext
        get() = job + Dispatchers.Main.immediate

    /**
     * Counts the chapters that start at or before progress, stopping at the first later start, and
     * returns that count minus one; the chapters are expected in start order. Example: starts at
     * 0, 60000 and 120000 ms with progress 90000 give index 1. A progress before the first start
     * gives -1, and no chapters give 0.
     */
    private fun getCurrentChapter(progress: Int): Int {
        LoggingHelper.d(this, "getCurrentChapter: progress = $progress")

        val chapterList = getChapterList()
        if (!chapterList.isNullOrEmpty()) {
            var currentChapterIndex = -1

            for (chapter in chapterList) {
                // Chapter starts are converted to milliseconds with the date helper before being
                // compared with progress.
                val chapterStart = chapter.getStartAsMillis(dateHelper)
                if (progress >= chapterStart) {
                    // set current chapter
                    currentChapterIndex += 1
                } else {
                    break
                }
            }
            return currentChapterIndex
        }

        // fallback 0
        return 0
    }

    /**
     * Returns the position of the first item with this article id, or -1 for a null list or no
     * match. A -1 makes the later getOrNull and addNextAudioTeaser lookups find nothing.
     */
    private fun getPlaylistIndexFromArticleID(playlistItems: List<PlaylistItem>?, articleId: String?): Int {
        LoggingHelper.d(this@AudioPlayerManager, "getPlaylistIndexFromArticleID: articleId = $articleId")

        return if (playlistItems != null) {
            val index: Int? = playlistItems.indexOfFirst { playlistItem -> playlistItem.articleId == articleId }

            if (index != null && index >= 0) {
                index
            } else {
                -1
            }
        } else {
            -1
        }
    }

    /**
     * Runs on every ready state. It pushes the current item's metadata to the session, fires every
     * OnPreparedListener and onTrackChanged callback, and republishes the selected track. The
     * played-article record uses the player's own playWhenReady, while the notification update
     * uses the value passed with the state change. If no metadata exists at the current index,
     * nothing happens.
     */
    private fun handlePlayerStateChangeForStateReady(playWhenReady: Boolean) {
        LoggingHelper.d(this, "handlePlayerStateChangeForStateReady: playWhenReady = $playWhenReady")
        val currentMediaMetadata: MediaMetadataCompat? = mediaMetadataList.getOrNull(player.currentMediaItemIndex)
        if (currentMediaMetadata != null) {
            if (this.playWhenReady) {
                // when audio starts to play
                currentMediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID).let { currentArticleId ->
                    TrackingHelper.addPlayedArticle(currentArticleId!!) // add to "recently played" list
                }
            }

            // System controls and the notification read the current item from this session
            // metadata.
            mediaSessionConnector.mediaSession.setMetadata(currentMediaMetadata)
            if (playWhenReady) {
                updateNotification()
            }
            onPreparedListenerList.forEach { onPreparedListener ->
                onPreparedListener.onPrepared()
            }
            callbacks.forEach { callback ->
                callback.onTrackChanged()
            }
            // As everywhere in this class, the track goes both to the shared
            // EventEmitterPlaylistTracks emitter and to the directly registered listeners.
            EventEmitterPlaylistTracks.events.playlistTrackSelected(currentArticleId)
            playlistTrackSelectedListeners.forEach { playlistTrackSelectedListener ->
                playlistTrackSelectedListener.playlistTrackSelected(articleId = currentArticleId)
            }
        }
    }

    /**
     * True only for a plus item played without F+ when the actual playlist has exactly one item;
     * shallPlayTeaserAndJingle checks this first.
     */
    private suspend fun handleSinglePlaylistForFPlus(): Boolean {
        LoggingHelper.d(this@AudioPlayerManager, "handleSinglePlaylistForFPlus")

        return if (audioIsFPlusAndUserNot()) {
            val playlistItemList = getActualPlaylist()?.playlistItems

            playlistItemList?.size == 1
        } else {
            false
        }
    }

    internal fun isArticleCurrentlySelected(articleId: String?): Boolean = articleId == currentArticleId

    private fun isFplusActive(): Boolean {
        return getCurrentMediaMetadata()?.getLong("metadata_key_f_plus") == 1L
    }

    private fun isPodcastActive(): Boolean {
        return getCurrentMediaMetadata()?.getLong("metadata_is_podcast") == 1L
    }

    /**
     * True when the current full-audio flag is 0. That includes items built without the key (ads,
     * jingle, directly played episodes). False when there is no current metadata.
     */
    private fun isTeaserActive(): Boolean {
        return getCurrentMediaMetadata()?.getLong("metadata_full_audio") == 0L
    }

    /**
     * Rebuilds the queue for one podcast article: its audio, followed by the paywall jingle when
     * the full podcast is not available. It then sets the session metadata, stores the podcast
     * info and playlist id, registers a one-shot end callback and calls setPlayerRdyToPlay. If the
     * article or its podcast info is missing, it returns before changing anything.
     */
    private fun loadArticleForPodcast(articleId: String, playlistId: String?, podcastTrackingFlags: Int = 0, startAndUpdateNotification: Boolean) {
        LoggingHelper.d(this, "loadArticleForPodcast")
        val article = newsRepository.getArticle(articleId) ?: return
        val podcastAudioInfo = article.podcastAudioInfo ?: return

        // With repeat off, the end of the queue raises STATE_ENDED, which runs the end callback
        // registered below.
        player.repeatMode = Player.REPEAT_MODE_OFF
        mediaSource.clear()
        mediaMetadataList.clear()
        actualPlaylistId = null

        // Podcasts ask for full audio; useFullAudio turns that into the non-full URL for plus
        // articles when the user has no F+.
        val useFullAudio = useFullAudio(article.isFazPlusArticle, true)

        val mediaItem = MediaItem.fromUri(Uri.parse(podcastAudioInfo.getUrl(useFullAudio)))
        mediaSource.addMediaSource(ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem))
        mediaMetadataList.add(createMediaMetadataCompat(article, podcastAudioInfo, useFullAudio))

        // add paywall jingle
        if (!isFullPodcastAvailable(articleId)) {
            addPaywallJingle()
        }
        if (mediaMetadataList.isNotEmpty()) {
            // The podcast item is shown in the session right away, before the player reports
            // ready.
            mediaSessionConnector.mediaSession.setMetadata(mediaMetadataList[0])
        }
        if (startAndUpdateNotification) {
            updateNotification()
        }

        // Stored up front, so getChapterList and currentPodcastEpisodeId work without reloading
        // the article.
        this.podcastAudioInfo = podcastAudioInfo
        this@AudioPlayerManager.podcastStartEpisodeId = podcastAudioInfo.episodeId

        this.actualPlaylistId = playlistId

        this.addCallback(object : Callback {
            override fun onPlayOrPause(playing: Boolean) {

            }

            override fun onPlaybackEnd() {
                removeCallback(this)
                player.seekTo(0)
                val currentArticleId = this@AudioPlayerManager.currentArticleId
                // When the queue ends on the jingle, the session closes and the player view is
                // removed. When it ends on the podcast itself and the full podcast is not
                // available, the jingle is played instead.
                if ("PAYWALL_JINGLE" == currentArticleId) {
                    terminateAudioSession()
                    (BaseFazApp.currentActivity?.get() as? FragmentActivity)?.let { navigationHelper.removeAudioPlayer(it) }
                } else if (!isFullPodcastAvailable(currentArticleId)) {
                    playJingle()
                }
            }

            override fun onTrackChanged() {
            }
        })
        setPlayerRdyToPlay(articleId, podcastTrackingFlags, startAndUpdateNotification)
    }

    /**
     * Builds the TTS queue for a playlist. In the coroutine, if full TTS is available and the
     * start item is either not plus or the user has F+, every item is queued as full audio and
     * playback is set up at articleId. Otherwise only that article's teaser and the paywall jingle
     * are played.
     */
    private fun loadMediaListForTTs(id: String, playlistItems: List<PlaylistItem>, articleId: String, start: Boolean) {
        LoggingHelper.d(this, "loadMediaListForTTs")
        if (playlistItems.size == 1) {
            // With a single item, repeat is off, so STATE_ENDED fires and end callbacks such as
            // the jingle follow-up run; with several items, repeat-all loops the whole list.
            player.repeatMode = Player.REPEAT_MODE_OFF
        } else {
            player.repeatMode = Player.REPEAT_MODE_ALL
        }

        actualPlaylistId = id

        val firstItem = playlistItems.firstOrNull { it.articleId == articleId }

        audioPlayerStartedAtArticleId = firstItem?.articleId

        audioScope.launch {
            // The subscription state is read once here and reused by both checks below.
            val fPlus = userStateRepository.hasFPlusSubscription().first()

            if (isFullTTSAvailable() && (firstItem?.isFazPlusArticle != true || fPlus == true)) {

                val listener = isFullTTSAvailable() && fPlus == false && playlistItems.size == 1

                if (listener) {
                    // single article without subscription: follow up with the paywall jingle
                    addCallback(object : Callback {
                        override fun onPlaybackEnd() {
                            removeCallback(this)
                            playJingle()
                        }
                    })
                }

                // Cleared here, not before the coroutine: a second preparation started meanwhile
                // would otherwise add its items to the same queue.
                mediaSource.clear()
                mediaMetadataList.clear()
                for (playlistItem in playlistItems) {
                    createAndAddMediaSourceFromPlaylistItem(playlistItem, true)
                }

                // Playback is set up only when the start article was found and at least one item
                // had audio; otherwise the filled queue is not handed to the player.
                if (audioPlayerStartedAtArticleId != null && mediaMetadataList.isNotEmpty()) {
                    val index = getPlaylistIndexFromArticleID(playlistItems, articleId)
                    mediaSessionConnector.mediaSession.setMetadata(mediaMetadataList.getOrNull(index))
                    // TTS passes 0 as podcast tracking flags; start decides autoplay.
                    setPlayerRdyToPlay(articleId, 0, start)
                }
            } else {
                startAudioService()
                // Without full access, the service is started and only the start article's teaser
                // plus the jingle are queued.
                playTeaserAndJingle(playlistItems, getPlaylistIndexFromArticleID(playlistItems, articleId), start)
            }
        }
    }

    /**
     * Replaces the queue with the ad alone, prepares it and starts it if start is set. When the ad
     * ends, a one-shot callback shows the player and reloads the TTS list at articleId, always
     * with autoplay.
     */
    private fun playAudioAd(id: String, playlistItems: List<PlaylistItem>, articleId: String, adAudio: AudioAd, start: Boolean) {
        LoggingHelper.d(this, "playAudioAd")
        mediaSource.clear()
        mediaMetadataList.clear()

        val mediaItem = MediaItem.fromUri(Uri.parse(adAudio.url))
        mediaSource.addMediaSource(ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem))
        mediaMetadataList.add(createMediaMetadataCompatAd(adAudio, "ADVERTISEMENT"))

        player.setMediaSource(mediaSource)
        player.prepare()
        player.repeatMode = Player.REPEAT_MODE_OFF
        if (start) {
            setPlayWhenReady(true)
        }

        addCallback(object : Callback {
            override fun onPlayOrPause(playing: Boolean) {}

            override fun onPlaybackEnd() {
                removeCallback(this)
                audioScope.launch { updateNotification() }
                isShowing.set(true)
                loadMediaListForTTs(id, playlistItems, articleId, true)
            }

            override fun onTrackChanged() {
            }
        })
    }

    /**
     * Replaces the queue with only the paywall jingle and plays it from the beginning, forces the
     * mini layout and shows the paywall dialog over a FragmentActivity. If preparation fails, the
     * session ends at once.
     */
    internal fun playJingle() {
        LoggingHelper.d(this, "playJingle")
        mediaSource.clear()
        mediaMetadataList.clear()
        addPaywallJingle()

        player.setMediaSource(mediaSource)
        player.prepare()
        player.repeatMode = Player.REPEAT_MODE_OFF
        setPlayWhenReady(true)
        // Item 0 at position 0: the jingle is the only entry.
        player.seekTo(0, 0)
        playerType = PlayerLayoutType.MINI
        setCanShowMaxiPlayer()
        eventEmitterTTS.events.onPaywallStarting()

        (BaseFazApp.currentActivity?.get() as? FragmentActivity)?.let { activity ->
            showPaywall(activity)
            if (activity is BaseActivity<*>) {
                setAudioPlayerToVisible(activity, PlayerLayoutType.MINI)
            }
        }

        // The end callback is registered only once this queue is ready, so an end state reported
        // before that does not end the session.
        addPreparationCallback(object : OnPreparedListener {
            override fun onPrepared() {
                removePreparationCallback(this)
                // end the session once the jingle has finished
                addCallback(object : Callback {
                    override fun onPlaybackEnd() {
                        removeCallback(this)
                        terminateAudioSession()
                    }
                })
            }

            override fun onError() {
                removePreparationCallback(this)
                terminateAudioSession()
            }
        })
    }

    /**
     * Seeks to the start of the chapter after currentPodcastChapter, wrapping from the last
     * chapter to the first. Example: with three chapters and current index 2, it jumps to chapter
     * 0.
     */
    private fun playNextPodcastChapter() {
        LoggingHelper.d(this, "playNextPodcastChapter")
        val chapterList = getChapterList()
        chapterList?.let { list ->
            if (list.size > this@AudioPlayerManager.currentPodcastChapter + 1) {
                // Seeking through onProgressChanged also stores and announces the new chapter.
                onProgressChanged(list[this@AudioPlayerManager.currentPodcastChapter + 1].getStartAsMillis(dateHelper).toInt(), true)
            } else if (list.isNotEmpty()) {
                onProgressChanged(list.first().getStartAsMillis(dateHelper).toInt(), true)
            }
        }
    }

    /**
     * Seeks to the chapter before currentPodcastChapter, wrapping from index 0, or -1 before the
     * first chapter, to the last.
     */
    private fun playPreviousPodcastChapter() {
        LoggingHelper.d(this, "playPreviousPodcastChapter")
        val chapterList = getChapterList()
        chapterList?.let { list ->
            if (this@AudioPlayerManager.currentPodcastChapter - 1 >= 0) {
                onProgressChanged(list[this@AudioPlayerManager.currentPodcastChapter - 1].getStartAsMillis(dateHelper).toInt(), true)
            } else if (list.isNotEmpty()) {
                onProgressChanged(list.last().getStartAsMillis(dateHelper).toInt(), true)
            }
        }
    }

    /**
     * Replaces the queue with one teaser followed by the paywall jingle, so the teaser's end moves
     * on to the jingle. Once the jingle becomes the current track, onTrackChanged shows the login
     * dialog or the paywall, depending on config. The end of the whole queue emits
     * onPaywallShowing and ends the session.
     */
    private fun playTeaserAndJingle(playlistItems: List<PlaylistItem>?, lastPlayedIndex: Int, start: Boolean) {
        LoggingHelper.d(this, "playTeaserAndJingle")
        mediaSource.clear()
        mediaMetadataList.clear()

        // lastPlayedIndex picks which playlist item's teaser is used; addNextAudioTeaser covers
        // the single-item and -1 cases.
        addNextAudioTeaser(playlistItems, lastPlayedIndex)
        // add paywall jingle
        addPaywallJingle()

        player.setMediaSource(mediaSource)
        player.prepare()
        player.repeatMode = Player.REPEAT_MODE_OFF
        setPlayWhenReady(start)
        // Starts at the teaser, item 0.
        player.seekTo(0, 0)
        // Listeners hear that the paywall flow starts before either item has played.
        eventEmitterTTS.events.onPaywallStarting()

        if (playerType != PlayerLayoutType.MINI) {
            playerType = PlayerLayoutType.MINI
            val activity = BaseFazApp.currentActivity?.get()
            if (activity is BaseActivity<*>) {
                setAudioPlayerToVisible(activity, PlayerLayoutType.MINI)
            }
            setCanShowMaxiPlayer()
        }
        this.addCallback(object : Callback {
            override fun onPlayOrPause(playing: Boolean) {

            }

            override fun onPlaybackEnd() {
                removeCallback(this)
                eventEmitterTTS.events.onPaywallShowing()
                terminateAudioSession()
            }

            override fun onTrackChanged() {
                (BaseFazApp.currentActivity?.get() as? FragmentActivity)?.let { activity ->
                    if ("PAYWALL_JINGLE" == this@AudioPlayerManager.currentArticleId) {
                        if ((BaseFazApp.instance.config.audio.showLoginAfterAudioTeaser)) {
                            showFplusDialog(activity)
                        } else {
                            showPaywall(activity)
                        }
                    }
                }
            }
        })
    }

    /**
     * Switches to podcast mode, stops and clears the player, and records the start article before
     * loading it; start controls both autoplay and the immediate notification update.
     */
    private fun prepareForPodcast(
        articleId: String,
        playlistId: String?,
        podcastTrackingFlags: Int = 0,
        start: Boolean = true
    ) {
        LoggingHelper.d(this, "prepareForPodcast")
        usePodcastBehaviour = true
        // The old queue leaves the player before the podcast queue is built.
        stopPlayer()
        audioPlayerStartedAtArticleId = articleId

        loadArticleForPodcast(articleId, playlistId, podcastTrackingFlags, start)
    }

    /**
     * Prepares a temporary playlist holding only the given article and starts it
     */
    private fun prepareForSingleArticle(article: Article) {
        LoggingHelper.d(this, "prepareForSingleArticle")
        // Stored under the fixed id TEMP, so getActualPlaylist can find this one-item list through
        // actualPlaylistId.
        val id = "TEMP"
        val playlistItems = listOf(createPlaylistItemFromArticle(article = article))
        val tempPlaylist = Playlist(id, playlistItems = playlistItems)
        audioRepository.addPlaylist(PlaylistData(tempPlaylist))

        prepareFromPlaylist(id, playlistItems, null, true)
    }

    /**
     * Stores the bookmark items as the BOOKMARKS playlist and prepares it from its first item; an
     * empty list does nothing.
     */
    internal fun prepareFromBookmarks(playlistFromBookmarks: List<PlaylistItem>, start: Boolean) {
        LoggingHelper.d(this, "prepareFromBookmarks")
        if (playlistFromBookmarks.isNotEmpty()) {
            val id = "BOOKMARKS"
            val playlist = Playlist(id, playlistItems = playlistFromBookmarks)
            audioRepository.addPlaylist(PlaylistData(playlist))
            prepareFromPlaylist(id, playlistFromBookmarks, null, start)
        }
    }

    /**
     * Gets the home ressort items (with the clicked article first if the feed lacks it), stores
     * them as HOME and prepares from the article, or from the first item when article is null; an
     * empty result does nothing.
     */
    private suspend fun prepareFromHomeRessort(article: Article?, start: Boolean) {
        LoggingHelper.d(this, "prepareFromHomeRessort")
        val homeRessortId = BaseFazApp.instance.config.content.homeRessortId
        val itemsFromHome = getPlaylistFromRessort(article, homeRessortId)
        if (itemsFromHome.isNotEmpty()) {
            val id = "HOME"
            val playlist = Playlist(id, playlistItems = itemsFromHome)
            audioRepository.addPlaylist(PlaylistData(playlist))
            prepareFromPlaylist(id, itemsFromHome, article?.id, start)
        }
    }

    /**
     * Common entry for TTS playlists. It leaves podcast mode, clears the podcast state and stops
     * the player. Then, in a coroutine, it plays the audio ad first when one is due and otherwise
     * builds the TTS queue.
     */
    private fun prepareFromPlaylist(id: String, playlistItems: List<PlaylistItem>, articleId: String?, start: Boolean) {
        LoggingHelper.d(this, "prepareFromPlaylist: id = $id, articleId = $articleId, start = $start")
        if (playlistItems.isEmpty()) {
            return
        }
        // Defaults to the first item's id; if that is null too, the method returns before the
        // service or player is touched.
        val startArticleId = articleId ?: playlistItems.firstOrNull()?.articleId ?: return

        startAudioService()
        usePodcastBehaviour = false
        podcastStartEpisodeId = null
        podcastAudioInfo = null
        stopPlayer()
        audioScope.launch {
            // A null ad, or one whose URL is empty (logged as a warning), falls through to the TTS
            // queue.
            if (shallAudioAdBePlayed()) {
                audioRepository.audioAd.first()?.let { adAudio ->
                    if (adAudio.url.isNotEmpty()) {
                        playAudioAd(
                            id = id,
                            playlistItems = playlistItems,
                            articleId = startArticleId,
                            adAudio = adAudio,
                            start = start
                        )
                        return@launch
                    } else {
                        LoggingHelper.w(this, "prepareFromPlaylist: adAudio url is empty")
                    }
                }
            }
            // Reached when no ad is due or none can be played.
            loadMediaListForTTs(
                id = id,
                playlistItems = playlistItems,
                articleId = startArticleId,
                start = start
            )
        }
    }

    /**
     * Stores the items as the PERSONALISED_FEED playlist and prepares it from its first item; an
     * empty list does nothing.
     */
    internal fun preparePersonalizedFeedRessort(playlistFromRessort: List<PlaylistItem>, start: Boolean) {
        LoggingHelper.d(this, "preparePersonalizedFeedRessort")
        if (playlistFromRessort.isNotEmpty()) {
            val id = "PERSONALISED_FEED"
            val playlist = Playlist(id, playlistItems = playlistFromRessort)
            audioRepository.addPlaylist(PlaylistData(playlist))
            prepareFromPlaylist(id, playlistFromRessort, null, start)
        }
    }

    /**
     * Sets the player's play flag and keeps the audio progress handler and the podcast timer in
     * step with it: both start on true, and on false the handler is removed and the timer paused.
     * isPlaying is not touched here.
     */
    private fun setPlayWhenReady(playWhenReady: Boolean) {
        LoggingHelper.d(this@AudioPlayerManager, "setPlayWhenReady($playWhenReady)")
        player.playWhenReady = playWhenReady
        if (playWhenReady) {
            TrackingHelper.startAudioProgressHandler()
            podcastTimer?.start()
        } else {
            TrackingHelper.removeAudioProgressHandler()
            podcastTimer?.pause()
        }
    }

    /**
     * Hands the filled queue to the player, prepares it and seeks to articleId. It then registers
     * a one-shot prepared listener that starts the service, creates the preview timer if needed,
     * recomputes the maxi flag, may record the TTS restriction and publishes the track. The
     * listener is added after prepare() because the ready state is reported later through the
     * player listener. With start, playback begins and the play is tracked with
     * podcastTrackingFlags.
     */
    private fun setPlayerRdyToPlay(
        articleId: String,
        podcastTrackingFlags: Int = 0,
        start: Boolean
    ) {
        LoggingHelper.d(this, "setPlayerRdyToPlay")
        player.setMediaSource(mediaSource)
        player.prepare()
        // With start, skipTo may already call play() here.
        skipTo(articleId, start)
        addPreparationCallback(object : OnPreparedListener {
            override fun onPrepared() {
                removePreparationCallback(this)
                startAudioService()
                // Only a podcast whose full version is unavailable gets the preview timer.
                if (usePodcastBehaviour && !isFullPodcastAvailable(articleId)) {
                    createPodcastTimer(start)
                }
                setCanShowMaxiPlayer()
                if (!usePodcastBehaviour && start) {
                    setTtsRestrictionIfApplicable()
                }
                EventEmitterPlaylistTracks.events.playlistTrackSelected(articleId)
                playlistTrackSelectedListeners.forEach {
                    it.playlistTrackSelected(articleId)
                }
            }

            override fun onError() {
                removePreparationCallback(this)
            }
        })
        if (start) {
            setPlayWhenReady(true)
            triggerTtsPlayedTracking(usePodcastBehaviour, localyticsHelper, podcastTrackingFlags)
        }
    }

    /**
     * If it's no podcast, the user is not logged in, has no F+ subscription and no teaser is active,
     * store the current time as last TTS playback to start the restriction
     */
    private fun setTtsRestrictionIfApplicable() {
        LoggingHelper.d(this, "setTtsRestrictionIfApplicable")
        audioScope.launch {
            when {
                usePodcastBehaviour -> {
                    LoggingHelper.w(
                        this,
                        "setTtsRestrictionIfApplicable: Don't set since it's a podcast, the user is logged in, has fplus or teaser is active"
                    )
                }
                userStateRepository.isLoggedIn().first() -> {
                    LoggingHelper.w(
                        this,
                        "setTtsRestrictionIfApplicable: Don't set since it's a podcast, the user is logged in, has fplus or teaser is active"
                    )
                }
                userStateRepository.hasFPlusSubscription().first() || isTeaserActive() -> {
                    LoggingHelper.w(
                        this,
                        "setTtsRestrictionIfApplicable: Don't set since it's a podcast, the user is logged in, has fplus or teaser is active"
                    )
                }
                else -> {
                    LoggingHelper.i(this, "setTtsRestrictionIfApplicable: set lastPlayedTtsTimestamp")
                    // This timestamp makes isFullTTSAvailable false for a logged-out user for the
                    // rest of the day, when the daily free option is on.
                    audioRepository.setLastTtsPlayedTimestamp(Date().time)
                }
            }
        }
    }

    /**
     * Only play one audio ad per day.
     */
    private suspend fun shallAudioAdBePlayed(): Boolean {
        // isToday compares with the device's current date, so a timestamp from earlier today
        // suppresses the ad until the day changes.
        val lastAdTimestamp = audioRepository.lastAdTimestamp.first()
        return !DateUtils.isToday(lastAdTimestamp)
    }

    /**
     * Used on automatic track changes; the first matching branch wins. A single-item plus playlist
     * without F+ always switches to teaser and jingle. Otherwise, full TTS access or an ad or
     * jingle in progress never switches. Failing both, a plus item without F+ switches, and so
     * does any item holding full audio.
     */
    private suspend fun shallPlayTeaserAndJingle(): Boolean {
        return when {
            handleSinglePlaylistForFPlus() -> true
            isFullTTSAvailable() || isAdOrJingleActive -> false
            audioIsFPlusAndUserNot() -> true
            !isTeaserActive() -> true
            else -> false
        }
    }

    // Plus articles are played as teaser with jingle for users without F+ subscription
    private fun shouldShowPaywallAfterSkipping() {
        LoggingHelper.d(this, "shouldShowPaywallAfterSkipping")
        // Runs after a manual skip. It looks up the playlist item at the new queue index and, for
        // a plus item when the user has no F+, replaces the queue with that teaser and the jingle
        // and plays. A missing playlist or item does nothing.
        audioScope.launch {
            val playlist = getActualPlaylist()
            val playlistItems = playlist?.playlistItems ?: return@launch
            val currentIndex = player.currentMediaItemIndex
            val playlistItem = playlistItems.getOrNull(currentIndex) ?: return@launch

            if (playlistItem.isFazPlusArticle) {
                val hasFPlusSubscription = userStateRepository.hasFPlusSubscription().first()
                if (!hasFPlusSubscription) {
                    playTeaserAndJingle(playlistItems, player.currentMediaItemIndex, true)
                }
            }
        }
    }

    /**
     * Loads the stored playlist and picks the requested article, or the first item when articleId
     * is null. If the item is found, it shows the player, ties isLoadingAudioPlayer to the next
     * prepare or error, and calls prepareFromPlaylist. A missing playlist or item leaves playback
     * unchanged.
     */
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
            // Read once; a missing playlist or item list ends the launch.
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
            if (preparedArticleId != null) {
                TrackingHelper.prepareTtsPlayedTracking(localyticsTrackingSource)
            }
            if (preparedTtsPlaylistItem != null) {
                isLoadingAudioPlayer?.set(true)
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
                // Any layout other than MINI is shown as MAXI, so a PODCAST layout is not kept for
                // TTS.
                setAudioPlayerToVisible(
                    activity,
                    if (playerType == PlayerLayoutType.MINI) PlayerLayoutType.MINI else PlayerLayoutType.MAXI
                )
                TrackingHelper.resetAudioProgressGuards()
                prepareFromPlaylist(listId, playlistItems, preparedArticleId, start)
            }
        }
    }

    private fun showFplusDialog(activity: FragmentActivity) {
        // Launched with handler, so exceptions from the login dialog are only logged.
        audioScope.launch(handler) {
            loginHelper.showLoginDialog(activity, LoginRegisterData(LoginTrackingSource.AUDIO_PLAYER))
        }
    }

    private fun showPaywall(activity: FragmentActivity) {
        LoggingHelper.d(this, "showPaywall")
        dialogHelper.showPaywallDialog(activity)
    }

    /**
     * Seeks to the start of the queued entry whose media id is articleId; with start, it calls
     * play() unless isPlaying is already set. An id not in the queue only logs a warning. The
     * index comes from mediaMetadataList, whose positions match the player's items.
     */
    internal fun skipTo(articleId: String, start: Boolean) {
        LoggingHelper.d(this, "skipTo $articleId")
        val metadata = mediaMetadataList.firstOrNull { it.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) == articleId }
        if (metadata != null) {
            player.seekTo(mediaMetadataList.indexOf(metadata), 0L)
            if (start && !isPlaying.get()) {
                play()
            }
        } else {
            LoggingHelper.w(this, "skipTo: could not find mediaItem with articleId $articleId")
        }
    }

    /**
     * Starts AudioPlayerService once. The flag is set before the call, so a failed start is logged
     * and tracked and not retried until stopService resets it.
     */
    private fun startAudioService() {
        if (isAudioServiceStarted) return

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

    /**
     * Stops playback and removes every item from the player; callers rebuild the queue and set it
     * again before the next prepare.
     */
    private fun stopPlayer() {
        LoggingHelper.d(this, "stopPlayer")
        player.stop()
        player.clearMediaItems()
    }

    private fun stopService() {
        if (!isAudioServiceStarted) return

        isAudioServiceStarted = false
        applicationContext.stopService(Intent(applicationContext, AudioPlayerService::class.java))
    }

    /**
     * Sends one play event for the current article to Adobe and Localytics, then resets the
     * tracking data even when no article is found. For podcasts, bit 1 of podcastTrackingFlags
     * selects trackPodcastPlay, else bit 2 selects trackPodcastManualPlayByTeaser, otherwise
     * trackPodcastManualPlay. Bit 1 wins, so flags 3 track as podcast played.
     */
    private fun triggerTtsPlayedTracking(
        isPodcastAudio: Boolean,
        localyticsHelper: LocalyticsHelper,
        podcastTrackingFlags: Int = 0
    ) {
        LoggingHelper.d(this, "triggerTtsPlayedTracking")
        getCurrentArticleFromMediaId()?.let {
            if (isPodcastAudio) {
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
        TrackingHelper.resetTrackingData()
    }

    // 更新通知的 helper 方法
    private fun updateNotification() {
        // A fresh builder renders the notification from the session token; posting under the same
        // NOTIFICATION_ID replaces the one shown before.
        val notificationBuilder = AudioNotificationBuilder(applicationContext)
        val sessionToken = mediaSessionConnector.mediaSession.sessionToken
        val notification = notificationBuilder.buildNotification(sessionToken)

        notificationManager.notify(AudioNotificationBuilder.NOTIFICATION_ID, notification)
    }

    /**
     * The flag is reset at once while the clearing runs later in a coroutine, so a second call in
     * between does not clear again.
     */
    private fun updatePlaylistWhenNeeded() {
        if (reloadPlaylistsIsNeeded) {
            LoggingHelper.d(this, "updatePlaylistWhenNeeded")
            audioScope.launch {
                audioRepository.clearPlaylists(false, this@AudioPlayerManager)
                refreshViewEventEmitter.events.onPlaylistTabSelected()
            }
            reloadPlaylistsIsNeeded = false
        }
    }

    /**
     * Result: a plus article for a user without F+ gives false, a plus article with F+ gives
     * autoplayFullAudio, and any other article gives autoplayFullAudio. The subscription lookup
     * blocks the calling thread through runBlocking.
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

    fun addPodcastListener(podcastEvents: PodcastEvents) {
        this.podcastEvents.add(podcastEvents)
    }

    fun addPlaylistTrackSelectedListener(listener: PlaylistTrackSelectedListener) {
        playlistTrackSelectedListeners.add(listener)
    }

    /**
     * Republishes the current track and drops the podcast info, so the next getChapterList reloads
     * it from the current article.
     */
    fun clearAudioTeasers() {
        LoggingHelper.d(this@AudioPlayerManager, "clearAudioTeasers")
        EventEmitterPlaylistTracks.events.playlistTrackSelected(currentArticleId)

        for (playlistTrackSelectedListener in playlistTrackSelectedListeners) {
            playlistTrackSelectedListener.playlistTrackSelected(currentArticleId)
        }

        podcastStartEpisodeId = null
        podcastAudioInfo = null
    }

    /**
     * Re-sends the stored chapter index to every podcast listener without recomputing it.
     */
    fun emitChapterChange() {
        LoggingHelper.d(this@AudioPlayerManager, "emitChapterChange")

        for (podcastEvent in podcastEvents) {
            podcastEvent.onChapterChanged(currentPodcastChapter)
        }
    }

    /**
     * Reads the stored playlist for actualPlaylistId once; the result is null when no id is set or
     * the repository has no such playlist.
     */
    suspend fun getActualPlaylist(): PlaylistData? {
        LoggingHelper.d(this@AudioPlayerManager, "getActualPlaylist")
        return actualPlaylistId?.let { audioRepository.getPlaylist(it).first() }
    }

    fun getAudioScope(): CoroutineScope {
        return audioScope
    }

    /**
     * Returns null when the player's index lies beyond the list, for example after the queue has
     * been cleared.
     */
    fun getCurrentMediaMetadata(): MediaMetadataCompat? {
        val index = player.currentMediaItemIndex
        return mediaMetadataList.getOrNull(index)
    }

    /**
     * Fills podcastAudioInfo lazily from the current article when it is null, then returns its
     * chapters; the result is null when neither source exists.
     */
    fun getChapterList(): List<Chapter>? {
        LoggingHelper.d(this@AudioPlayerManager, "getChapterList")
        if (podcastAudioInfo == null) {
            newsRepository.getArticle(currentArticleId)?.let { podcastAudioInfo = it.podcastAudioInfo }
        }
        return podcastAudioInfo?.chapters
    }

    fun getCurrentArticleFromMediaId(): Article? {
        val currentArticleId = currentArticleId
        LoggingHelper.d(this, "getCurrentArticleFromMediaId: currentArticleId = $currentArticleId")
        return currentArticleId?.let { newsRepository.getArticle(it) }
    }

    /**
     * AudioQueueNavigator uses this to describe session queue entries; an index outside the list
     * gives null.
     */
    fun getCurrentMetadataDescription(windowIndex: Int): MediaDescriptionCompat? {
        return mediaMetadataList.getOrNull(windowIndex)?.description
    }

    /**
     * Prefers the loaded podcast info's episode id and falls back to the id the session started
     * with.
     */
    val currentPodcastEpisodeId: String?
        get() = podcastAudioInfo?.episodeId ?: podcastStartEpisodeId

    val currentPosition: Long
        get() = player.currentPosition

    val durationOfCurrentTrack: Long
        get() = player.duration

    val playWhenReady: Boolean
        get() = player.playWhenReady

    /**
     * Returns local bookmarks that have TTS audio and are not podcasts, as playlist items; with no
     * bookmarks the list is empty.
     */
    suspend fun getPlaylistFromBookmarks(): List<PlaylistItem> {
        LoggingHelper.d(this@AudioPlayerManager, "getPlaylistFromBookmarks")
        return bookmarksRepository.getLocalBookmarks().first()?.filter { article -> article.audioInfo != null }?.filter { article -> !article.isPodcastArticle() }?.map { article -> createPlaylistItemFromArticle(article) }
            ?: listOf()
    }

    /**
     * Blocks on the dynamic content feed's first value, drops null teasers and converts the rest;
     * an absent feed gives an empty list.
     */
    fun getPlaylistFromDynamicContentFeed(): List<PlaylistItem> {
        LoggingHelper.d(this@AudioPlayerManager, "getPlaylistFromDynamicContentFeed")
        val playlistItems: MutableList<PlaylistItem> = ArrayList()

        val myTopicsTeaser = runBlocking { snacksDataRepository.getDynamicContentFeed().first() }

        if (myTopicsTeaser != null) {
            playlistItems.addAll(filterAndAddMyTopicsItems(myTopicsTeaser.filterNotNull()))
        }
        return playlistItems
    }

    /**
     * Clears the stored playlists, loads the ressort feed and returns its TTS items, putting the
     * clicked article first when the feed does not contain it. The result is also stored as HOME,
     * even when empty. Example: feed [a, b], both with audio, and clicked c give [c, a, b].
     */
    suspend fun getPlaylistFromRessort(clickedArticle: Article? = null, ressortId: String): List<PlaylistItem> {
        LoggingHelper.d(this@AudioPlayerManager, "getPlaylistFromRessort")
        val playlistItems: MutableList<PlaylistItem> = ArrayList()

        audioRepository.clearPlaylists(false, this)

        // A null ressort or null feed items leave the returned list empty.
        val ressort = newsRepository.loadRessort(ressortId, "", false)
        val feedItems = ressort?.feedItems

        if (feedItems != null) {
            // add a playlist track for the clicked article if it is not part of the feed
            clickedArticle?.let { clicked ->
                if (!feedItems.map { it.id }.contains(clicked.id)) {
                    // The clicked article skips the audio and podcast filter that feed items go
                    // through.
                    playlistItems.add(createPlaylistItemFromArticle(clicked))
                }
            }
            playlistItems.addAll(filterAndAddFeedItems(feedItems))
        }

        audioRepository.addPlaylist(PlaylistData(Playlist("HOME", null, null, 0, playlistItems)))

        return playlistItems
    }

    fun getPodcastAudioInfo(): PodcastAudioInfo? {
        return podcastAudioInfo
    }

    /**
     * Media id of the current queue entry: an article id, or ADVERTISEMENT or PAYWALL_JINGLE for
     * the entries built here.
     */
    val currentArticleId: String?
        get() = getCurrentMediaMetadata()?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)

    /**
     * Compared with AUDIO_ADVERTISEMENT_ID and AUDIO_JINGLE_ID. While true, onProgressChanged
     * ignores seeks and chapters and the maxi player stays off.
     */
    val isAdOrJingleActive: Boolean
        get() {
            return currentArticleId == AUDIO_ADVERTISEMENT_ID || currentArticleId == AUDIO_JINGLE_ID
        }

    /**
     * True whenever the config makes podcasts free. Otherwise it is false only for a known plus
     * article and a user without F+, checked with runBlocking; unknown or null ids count as
     * available.
     */
    fun isFullPodcastAvailable(articleId: String?): Boolean {
        val config = BaseFazApp.instance.config

        if (config.audio.freePodcastArticles) {
            return true
        } else {
            val skippedArticle = newsRepository.getArticle(articleId)

            return !(skippedArticle != null && skippedArticle.isFazPlusArticle && !runBlocking { userStateRepository.hasFPlusSubscription().first() })
        }
    }

    /**
     * Example: a logged-out user with the daily option on gets true if the last TTS play was
     * yesterday and false if it was this morning; with the option off, such a user always gets
     * false.
     */
    suspend fun isFullTTSAvailable(): Boolean {
        var isAvailable = false
        // Full access to all content
        if (userStateRepository.hasFPlusSubscription().first()) {
            isAvailable = true
        }
        // Logged-in users have full access to all contents
        else if (userStateRepository.isLoggedIn().first()) {
            isAvailable = true
        }
        // otherwise once per day, if enabled in the config
        else if (BaseFazApp.instance.config.audio.dailyFreeTtsWhenLoggedOut) {
            val lastPlayDate = audioRepository.lastTtsPlayedTimestamp.first()
            isAvailable = !DateUtils.isToday(lastPlayDate)
        }
        return isAvailable
    }

    fun isPlaying(): ObservableBoolean {
        return isPlaying
    }

    /**
     * True only in STATE_READY, whether playing or paused. Buffering is false here but counts in
     * isPrepared.
     */
    fun isPlayingOrPaused(): Boolean {
        return player.playbackState == Player.STATE_READY
    }

    val isPrepared: Boolean
        get() {
            return player.playbackState == Player.STATE_READY
                    || player.playbackState == Player.STATE_BUFFERING
        }

    fun isShowing(): ObservableBoolean {
        return isShowing
    }

    /**
     * Moves by ms from the current position, clamped to the track: at 5000 ms, a jump of -15000
     * lands on 0, and a jump past the end lands on the duration.
     */
    fun jumpBy(ms: Long) {
        LoggingHelper.d(this, "jumpBy $ms ms")
        var targetPosition = player.currentPosition + ms
        when {
            targetPosition < 0 -> targetPosition = 0
            targetPosition > player.duration -> targetPosition = player.duration
        }
        player.seekTo(targetPosition)
    }

    /**
     * In podcast mode it steps chapters. Otherwise it advances only when there is a next item and
     * full TTS is available, tracks the play, then checks whether the new item needs the teaser
     * and paywall.
     */
    fun nextTrack() {
        LoggingHelper.d(this, "nextTrack")
        if (usePodcastBehaviour) playNextPodcastChapter()
        else {
            audioScope.launch {
                // Without full TTS access the skip is ignored.
                if (player.hasNextMediaItem() && isFullTTSAvailable()) {
                    triggerTtsPlayedTracking(usePodcastBehaviour, localyticsHelper)
                    TrackingHelper.resetAudioProgressGuards()
                    player.seekToNextMediaItem()
                    shouldShowPaywallAfterSkipping()
                }
            }
        }
    }

    /**
     * Every registered OnPreparedListener gets onError; one-shot listeners remove themselves while
     * the deque is being walked.
     */
    override fun onPlayerError(error: PlaybackException) {
        LoggingHelper.e(this, "onPlayerError", error)
        onPreparedListenerList.forEach { it.onError() }
    }

    /**
     * On STATE_ENDED, completion is tracked, the track is republished, the current item is rewound
     * and playback paused, and only then does onPlaybackEnd fire, so end callbacks see a paused
     * player at position 0.
     */
    @Deprecated("Deprecated in Java")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_IDLE -> LoggingHelper.i(this, "onPlayerStateChanged: state = STATE_IDLE")
            Player.STATE_BUFFERING -> LoggingHelper.i(this, "onPlayerStateChanged: state = STATE_BUFFERING")
            Player.STATE_READY -> {
                LoggingHelper.i(this, "onPlayerStateChanged: state = STATE_READY")
                handlePlayerStateChangeForStateReady(playWhenReady)
            }
            Player.STATE_ENDED -> {
                LoggingHelper.i(this, "onPlayerStateChanged: state = STATE_ENDED")
                TrackingHelper.trackAdobeAudioCompleted(isPodcastActive())
                EventEmitterPlaylistTracks.events.playlistTrackSelected(currentArticleId)
                playlistTrackSelectedListeners.forEach { listener -> listener.playlistTrackSelected(currentArticleId) }
                player.seekTo(0)
                setPlayWhenReady(false)
                callbacks.forEach { it.onPlaybackEnd() }
            }
        }
    }

    /**
     * Acts only on automatic transitions, where one item finished and the next began; seek
     * discontinuities fail the reason check. It tracks completion, then either switches to teaser
     * and jingle or publishes the new item's metadata, notification, played article and track
     * change.
     */
    @Deprecated("Deprecated in Java")
    override fun onPositionDiscontinuity(reason: Int) {
        LoggingHelper.d(this, "onPositionDiscontinuity")
        if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
            TrackingHelper.trackAdobeAudioCompleted(isPodcastActive())
            TrackingHelper.resetAudioProgressGuards()
            audioScope.launch {
                if (shallPlayTeaserAndJingle()) {
                    val playlist = getActualPlaylist()
                    // The teaser is chosen by the index that has just become current.
                    playTeaserAndJingle(playlist?.playlistItems, player.currentMediaItemIndex, true)
                } else {
                    // Indexed directly, so the current index has to lie within mediaMetadataList
                    // at this point.
                    val currentMediaMetadataCompat = mediaMetadataList[player.currentMediaItemIndex]
                    mediaSessionConnector.mediaSession.setMetadata(currentMediaMetadataCompat)
                    updateNotification()
                    if (playWhenReady) {
                        val currentArticleId = currentMediaMetadataCompat.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
                        TrackingHelper.addPlayedArticle(currentArticleId)
                    }
                    callbacks.forEach { it.onTrackChanged() }
                    EventEmitterPlaylistTracks.events.playlistTrackSelected(currentArticleId)
                    playlistTrackSelectedListeners.forEach { listener -> listener.playlistTrackSelected(currentArticleId) }
                }
            }
        }
    }

    /**
     * Entry point for progress updates and chapter jumps: with seekTo it also moves the player.
     * During an ad or jingle, both the seek and the chapter update are ignored.
     */
    fun onProgressChanged(progress: Int, seekTo: Boolean) {
        if (!isAdOrJingleActive) {
            if (seekTo) seekTo(progress.toLong())
            changeChapter(progress)
        }
    }

    /**
     * Opens firstTtsPlaylistID with start false, so nothing plays automatically.
     */
    fun openFirstPlaylist(activity: BaseActivity<*>, localyticsTrackingSource: String) {
        LoggingHelper.d(this, "openFirstPlaylist")
        firstTtsPlaylistID?.let { openPlaylistById(activity, it, null, localyticsTrackingSource) }
    }

    /**
     * Resolves the first item of the first podcast playlist and loads its article, then switches
     * to mainDispatcher for the openFirstPodcast call that takes the manager. Any missing piece
     * returns quietly.
     */
    suspend fun openFirstPodcast(activity: BaseActivity<*>, localyticsTrackingSource: String) {
        LoggingHelper.d(this, "openFirstPodcast")
        val playlist = firstPodcastPlaylistID ?: return
        val playlistData = audioRepository.getPlaylist(playlist).first()
        val articleId = playlistData?.playlistItems?.firstOrNull()?.articleId ?: return
        val article = newsRepository.loadArticle(articleId, false) ?: return
        withContext(mainDispatcher) {
            openFirstPodcast(this@AudioPlayerManager, articleId, localyticsTrackingSource, article, activity)
        }
    }

    fun openPlaylistById(activity: BaseActivity<*>, id: String, isLoadingAudioPlayer: ObservableBoolean?, localyticsTrackingSource: String) {
        LoggingHelper.d(this, "openPlaylistById id: $id")
        showAudioPlayerTTS(activity, id, null, isLoadingAudioPlayer, false, localyticsTrackingSource)
    }

    /**
     * Resolves the playlist's first article, loads it, and hands it with the playlist id to the
     * opening call on mainDispatcher; any missing piece returns quietly.
     */
    suspend fun openPodcastByIdAndPlay(
        activity: BaseActivity<*>,
        playlistId: String?,
        localyticsTrackingSource: String?
    ) {
        LoggingHelper.d(this, "openPodcastByIdAndPlay: playlistId = $playlistId")
        val playlist = audioRepository.getPlaylist(playlistId ?: return).first() ?: return
        val articleId = playlist.playlistItems?.firstOrNull()?.articleId ?: return
        val article = newsRepository.loadArticle(articleId, false) ?: return
        withContext(mainDispatcher) {
            openPodcastByIdAndPlay(
                localyticsTrackingSource,
                this@AudioPlayerManager,
                article,
                playlistId,
                activity
            )
        }
    }

    /**
     * Pauses through setPlayWhenReady, refreshes the notification, calls stop(false) on the
     * running service instance if there is one, republishes the track and clears isPlaying.
     */
    fun pause() {
        LoggingHelper.d(this, "pause")
        setPlayWhenReady(false)
        updateNotification()
        AudioPlayerService.instance?.stop(false)
        EventEmitterPlaylistTracks.events.playlistTrackSelected(currentArticleId)
        playlistTrackSelectedListeners.forEach {
            it.playlistTrackSelected(currentArticleId)
        }
        isPlaying.set(false)
    }

    /**
     * Counterpart of pause: it tracks the play first, then starts playback, refreshes the
     * notification, republishes the track and sets isPlaying.
     */
    fun play() {
        LoggingHelper.d(this, "play")
        triggerTtsPlayedTracking(usePodcastBehaviour, localyticsHelper)
        setPlayWhenReady(true)
        updateNotification()
        EventEmitterPlaylistTracks.events.playlistTrackSelected(currentArticleId)
        playlistTrackSelectedListeners.forEach {
            it.playlistTrackSelected(currentArticleId)
        }
        isPlaying.set(true)
    }

    /**
     * Replaces the queue with one episode at its full URL and starts it at once. Unlike
     * loadArticleForPodcast, it adds no jingle, timer or callbacks. The local val shadows the
     * mediaSource field, hence this.mediaSource below.
     */
    fun playPodcastEpisode(audioInfo: PodcastAudioInfo) {
        LoggingHelper.d(this, "playPodcastEpisode")
        TrackingHelper.resetAudioProgressGuards()
        podcastAudioInfo = audioInfo
        mediaSource.clear()
        mediaMetadataList.clear()
        val episodeUri = MediaItem.fromUri(Uri.parse(audioInfo.getUrl(true)))
        val mediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(episodeUri)
        this.mediaSource.addMediaSource(mediaSource)
        mediaMetadataList.add(createMediaMetadataCompat(audioInfo))
        player.setMediaSource(this.mediaSource)
        player.prepare()
        setPlayWhenReady(true)
    }

    /**
     * Prepares a queue without playing. It returns early for logged-out users, for users without
     * F+ when the config requires it, and while the player is marked playing. It then prepares the
     * home ressort when configured, otherwise requests the podcast playlists and prepares the
     * first TTS playlist.
     */
    fun preloadAudioDataForAndroidAuto(forceUpdate: Boolean) {
        LoggingHelper.d(this, "preloadAudioDataForAndroidAuto")
        val preloadAudioDataExceptionHandler = CoroutineExceptionHandler { _, ex ->
            LoggingHelper.e(this@AudioPlayerManager, "preloadAudioDataForAndroidAuto: Caught $ex")
        }
        audioScope.launch(preloadAudioDataExceptionHandler) {
            if (!userStateRepository.isLoggedIn().first()) {
                return@launch
            }
            if (BaseFazApp.instance.config.audio.userNeedsFplusForAndroidAuto) {
                if (!userStateRepository.hasFPlusSubscription().first()) {
                    return@launch
                }
            }
            if (isPlaying().get()) {
                return@launch
            }
            if (BaseFazApp.instance.config.audio.usesHomeRessortPlaylist) {
                prepareFromHomeRessort(null, false)
                return@launch
            }
            audioRepository.getPodcastPlaylists(forceUpdate)
            val ttsPlaylist = audioRepository.getTtsPlaylists(forceUpdate)?.firstOrNull()
            ttsPlaylist?.playlistItems?.let { items ->
                prepareFromPlaylist(ttsPlaylist.id, items, null, false)
            }
        }
    }

    /**
     * Session entry for a chosen media id. It ignores the id that is already current and skips
     * within the queue when the playlist matches. Otherwise it loads the article and prepares it
     * as a podcast, the home ressort, the named playlist or a single article.
     */
    fun prepareFromId(mediaId: String, playlistId: String?) {
        LoggingHelper.d(this, "prepareFromId")
        if (mediaId == currentArticleId) {
            return
        } else if (actualPlaylistId == playlistId) {
            skipTo(mediaId, true)
            return
        }
        TrackingHelper.setTrackingAudioExtension(TrackingHelper.TrackingAudioExtension.ANDROID_AUTO)
        audioScope.launch(handler) {
            val article = newsRepository.loadArticle(mediaId, false) ?: return@launch
            (BaseFazApp.currentActivity?.get() as? BaseActivity<*>)?.let {
                setAudioPlayerToVisible(it, PlayerLayoutType.MINI)
            }
            if (article.isPodcastArticle()) {
                prepareForPodcast(mediaId, null)
                return@launch
            }
            // HOME rebuilds the home ressort list. Null plays the article alone. Any other id uses
            // the stored playlist, or falls back to the article alone when that playlist or its
            // items are missing.
            when (playlistId) {
                "HOME" -> prepareFromHomeRessort(article, true)
                null -> prepareForSingleArticle(article)
                else -> {
                    val playlist = audioRepository.getPlaylist(playlistId).first()
                    playlist?.playlistItems?.let { items ->
                        prepareFromPlaylist(
                            playlistId,
                            items,
                            mediaId,
                            true
                        )
                    } ?: run {
                        prepareForSingleArticle(article)
                    }
                }
            }
        }
    }

    /**
     * Mirror of nextTrack; with no previous item it returns before checking TTS access.
     */
    fun previousTrack() {
        LoggingHelper.d(this, "previousTrack")
        if (usePodcastBehaviour) playPreviousPodcastChapter() else {
            audioScope.launch {
                if (!player.hasPreviousMediaItem()) return@launch
                if (isFullTTSAvailable()) {
                    triggerTtsPlayedTracking(usePodcastBehaviour, localyticsHelper)
                    TrackingHelper.resetAudioProgressGuards()
                    player.seekToPreviousMediaItem()
                    shouldShowPaywallAfterSkipping()
                }
            }
        }
    }

    /**
     * Removes the first entry whose media id matches, from both lists. The source index is taken
     * before the metadata is removed, since indexOf needs the entry still present. An unknown id
     * does nothing.
     */
    fun removeFromPlaylist(description: MediaDescriptionCompat) {
        LoggingHelper.d(this, "removeFromPlaylist")
        val metadataCompat: MediaMetadataCompat? = mediaMetadataList.firstOrNull {
            it.description.mediaId == description.mediaId
        }
        metadataCompat?.let { mediaMetadata ->
            mediaSource.removeMediaSource(mediaMetadataList.indexOf(mediaMetadata))
            mediaMetadataList.remove(mediaMetadata)
        }
    }

    /**
     * listeners
     */
    fun removePlaylistTrackSelectedListener(listener: PlaylistTrackSelectedListener) {
        playlistTrackSelectedListeners.remove(listener)
    }

    fun removeCallback(callback: Callback) {
        callbacks.remove(callback)
    }

    fun removePreparationCallback(onPreparedListener: OnPreparedListener) {
        onPreparedListenerList.remove(onPreparedListener)
    }

    fun removePodcastListener(podcastEvents: PodcastEvents) {
        this.podcastEvents.remove(podcastEvents)
    }

    /**
     * The search result pairs a playlist id with an optional start article. The playlist is
     * prepared without starting and the method returns true; it returns false when nothing matched
     * or the playlist or its item list is missing.
     */
    suspend fun searchMusicByPlaylistAndPrepare(searchTerm: String): Boolean {
        LoggingHelper.d(this, "searchMusicByPlaylistAndPrepare: searchTerm = $searchTerm")
        return withContext(mainDispatcher) {
            val result = audioRepository.searchPlaylist(searchTerm)

            return@withContext if (result?.first == null) {
                false
            } else {
                val playlistData =
                    audioRepository.getPlaylist(result.first!!).first()
                playlistData?.playlistItems?.let { playListItems ->
                    prepareFromPlaylist(result.first!!, playListItems, result.second, false)
                    true
                } ?: false
            }
        }
    }

    /**
     * Tries a podcast search first and prepares its first episode in podcast mode, with autoplay;
     * with no podcast hit it falls back to the playlist search.
     */
    suspend fun searchTitleAndPrepare(searchTerm: String): Boolean {
        LoggingHelper.d(this, "searchTitleAndPrepare: searchTerm = $searchTerm")
        return withContext(mainDispatcher) {
            val playlist = audioRepository.searchPodcast(searchTerm)
            var articleId: String? = null
            playlist?.let { playlist ->
                playlist.playlistItems?.apply {
                    this.firstOrNull()?.let { item ->
                        articleId = item.articleId
                    }
                }
            }
            articleId?.let {
                // articleId is only set from a non-null playlist, so playlist is present here.
                prepareForPodcast(it, playlist!!.id)
                return@withContext true
            }
            return@withContext searchMusicByPlaylistAndPrepare(searchTerm)
        }
    }

    /**
     * seeks the player to position
     */
    fun seekTo(progress: Long) {
        LoggingHelper.d(this, "seekTo $progress")
        player.seekTo(progress)
    }

    /**
     * Toggles play/pause for the current article or prepares the audioPlayer to play its TTS audio
     */
    fun selectTtsTrack(
        context: Context,
        articleId: String,
        playlistId: String,
        localyticsTrackingSource: String
    ) {
        LoggingHelper.d(this, "selectTtsTrack")
        if (currentArticleId == articleId) {
            togglePlayPause()
        } else {
            // The context has to be a BaseActivity; any other context fails the cast.
            showAudioPlayerTTS(
                context as BaseActivity<*>,
                playlistId,
                articleId,
                null,
                true,
                localyticsTrackingSource
            )
        }
    }

    /**
     * Shows the audio player with the given layout type
     */
    fun setAudioPlayerToVisible(
        activity: BaseActivity<*>,
        playerLayoutType: PlayerLayoutType
    ) {
        LoggingHelper.d(this, "setAudioPlayerToVisible")
        navigationHelper.showAudioPlayer(activity, playerLayoutType)
        isShowing.set(true)
    }

    /**
     * Calculates whether the full player controls can be shown
     */
    fun setCanShowMaxiPlayer() {
        // Checks run in this order: an ad or jingle gives false, a podcast with full access gives
        // true, a plus item without F+ gives false, any other podcast gives false, and everything
        // else takes the result of isFullTTSAvailable. Because this runs in a coroutine, the flag
        // can change after the caller continues.
        audioScope.launch {
            val canShowMaxiPlayer: ObservableBoolean = this@AudioPlayerManager.canShowMaxiPlayer

            if (isAdOrJingleActive) {
                LoggingHelper.d(
                    this,
                    "setCanShowMaxiPlayer: false because isAdOrJingleActive"
                )
                canShowMaxiPlayer.set(false)
            } else if (isPodcastActive() && isFullPodcastAvailable(currentArticleId)) {
                LoggingHelper.d(
                    this,
                    "setCanShowMaxiPlayer: true because is podcast and isFullPodcastAvailable"
                )
                canShowMaxiPlayer.set(true)
            } else if (audioIsFPlusAndUserNot()) {
                LoggingHelper.d(
                    this,
                    "setCanShowMaxiPlayer: false because audioIsFPlusAndUserNot"
                )
                canShowMaxiPlayer.set(false)
            } else if (isPodcastActive()) {
                LoggingHelper.d(
                    this,
                    "setCanShowMaxiPlayer: false in else branch"
                )
                canShowMaxiPlayer.set(false)
            } else {
                val fullTtsAvailable = isFullTTSAvailable()
                val show = fullTtsAvailable
                if (show) {
                    LoggingHelper.d(
                        this,
                        "setCanShowMaxiPlayer: true because " +
                                "not podcast and full tts available"
                    )
                } else {
                    LoggingHelper.d(
                        this,
                        "setCanShowMaxiPlayer: false in else branch"
                    )
                }
                canShowMaxiPlayer.set(show)
            }
        }
    }

    /**
     * Set the playback speed and store it
     */
    fun setPlaybackSpeed(speed: Float) {
        // Applied at once and persisted; while playbackSpeed is collected, the stored value comes
        // back through it and is applied again.
        player.setPlaybackParameters(PlaybackParameters(speed))
        audioScope.launch {
            settingsRepository.setAudioPlayerSpeed(speed)
        }
    }

    /** Shows the audio player from an article */
    fun showAudioPlayerFromArticle(
        article: Article,
        playlistId: String?,
        activity: BaseActivity<*>,
        podcastTrackingFlags: Int = 0,
        start: Boolean
    ) {
        LoggingHelper.d(this, "showAudioPlayerFromArticle")
        TrackingHelper.setTrackingAudioExtension(TrackingHelper.TrackingAudioExtension.DEFAULT_APP)

        // Registered before the branch is chosen. On error it ends the session and shows a toast;
        // on success it refreshes podcast listeners, recomputes the maxi flag and publishes the
        // article as selected.
        addPreparationCallback(object: OnPreparedListener {
            override fun onError() {
                removePreparationCallback(this)
                terminateAudioSession()
                Toast.makeText(activity, R.string.audio_player_general_error_message, Toast.LENGTH_LONG).show()
            }

            override fun onPrepared() {
                removePreparationCallback(this)

                for (podcastEvent in podcastEvents) {
                    podcastEvent.refresh()
                }

                setCanShowMaxiPlayer()

                EventEmitterPlaylistTracks.events.playlistTrackSelected(article.id)
                for (listener in playlistTrackSelectedListeners) {
                    listener.playlistTrackSelected(article.id)
                }
            }
        })

        // The first matching branch wins. The same article and playlist toggles play. A running ad
        // or jingle is paused. In the DER_TAG app, non-podcast articles play from the home
        // ressort. Podcasts load in podcast mode. A prepared TTS queue seeks to the article when
        // no ad is due, and skipTo only logs if the article is not queued. Anything else plays the
        // article alone.
        when {
            isArticleCurrentlySelected(article.id) && playlistId == actualPlaylistId -> {
                setAudioPlayerToVisible(activity, playerType)
                togglePlayPause()
            }
            isPlaying.get() && isAdOrJingleActive -> {
                pause()
            }
            BaseFazApp.instance.app == BaseFazApp.FazApp.DER_TAG && !article.isPodcastArticle() -> {
                setAudioPlayerToVisible(activity, PlayerLayoutType.MINI)
                TrackingHelper.resetAudioProgressGuards()
                audioScope.launch(handler) { prepareFromHomeRessort(article, true) }
            }
            article.isPodcastArticle() -> {
                setAudioPlayerToVisible(
                    activity,
                    if (playerType == PlayerLayoutType.MINI)
                        PlayerLayoutType.MINI
                    else
                        PlayerLayoutType.PODCAST
                )
                TrackingHelper.resetAudioProgressGuards()
                prepareForPodcast(article.id, playlistId, podcastTrackingFlags, start)
            }
            // runBlocking reads the ad timestamp on the calling thread; when an ad is due, the
            // single-article path runs instead, and that path plays the ad first.
            isPrepared && !usePodcastBehaviour && !runBlocking { shallAudioAdBePlayed() } -> {
                setAudioPlayerToVisible(activity, playerType)
                skipTo(article.id, start)
            }
            else -> {
                setAudioPlayerToVisible(activity, PlayerLayoutType.MINI)
                prepareForSingleArticle(article)
            }
        }
    }

    fun showAudioPlayerFromBookmarks(activity: BaseActivity<*>, isLoadingAudioPlayer: ObservableBoolean, start: Boolean) {
        LoggingHelper.d(this, "showAudioPlayerFromBookmarks")
        TrackingHelper.setTrackingAudioExtension(TrackingHelper.TrackingAudioExtension.DEFAULT_APP)
        audioScope.launch(handler) { showAudioPlayerFromBookmarks(isLoadingAudioPlayer, activity, start) }
    }

    /** Reports an error state with the given message to the media session, e.g. for Android Auto. */
    fun showErrorOnAndroidAuto(context: Context, resourceId: Int) {
        LoggingHelper.d(this, "showErrorOnAndroidAuto")
        val playbackState = PlaybackStateCompat.Builder()
            .setState(PlaybackStateCompat.STATE_ERROR, 0L, 0f)
            .setErrorMessage(PlaybackStateCompat.ERROR_CODE_AUTHENTICATION_EXPIRED, context.getString(resourceId))
            .build()
        mediaSession.setPlaybackState(playbackState)
    }

    fun showPlayerFromPersonalisedFeed(activity: BaseActivity<*>, isLoadingAudioPlayer: ObservableBoolean, start: Boolean) {
        LoggingHelper.d(this, "showPlayerFromPersonalisedFeed")
        TrackingHelper.setTrackingAudioExtension(TrackingHelper.TrackingAudioExtension.DEFAULT_APP)
        audioScope.launch(handler) { showPlayerFromPersonalisedFeed(isLoadingAudioPlayer, activity, start) }
    }

    /**
     * Toggles when this playlist is already loaded; otherwise it opens the playlist with autoplay,
     * and does nothing when the context is not a BaseActivity.
     */
    fun startOrPausePlaylist(context: Context, listId: String, articleId: String?, isLoadingAudioPlayer: ObservableBoolean?, localyticsTrackingSource: String) {
        LoggingHelper.d(this, "startOrPausePlaylist")
        if (actualPlaylistId == listId) {
            togglePlayPause()
        } else {
            (context as? BaseActivity<*>)?.let { showAudioPlayerTTS(it, listId, articleId, isLoadingAudioPlayer, true, localyticsTrackingSource) }
        }
    }

    /**
     * Full reset: pauses and clears the player, stops the service and cancels the notification,
     * empties both queue lists, clears playlist, podcast and timer state, publishes NO_TRACK, and
     * reloads the playlists if flagged.
     */
    fun terminateAudioSession() {
        LoggingHelper.d(this, "terminateAudioSession")
        playerType = PlayerLayoutType.MINI

        // Pausing first removes the progress handler and pauses the timer before the player is
        // cleared.
        setPlayWhenReady(false)
        stopPlayer()
        AudioPlayerService.instance?.stop(false)
        stopService()
        notificationManager.cancel(AudioNotificationBuilder.NOTIFICATION_ID)

        mediaMetadataList.clear()
        mediaSource.clear()

        actualPlaylistId = null
        isShowing.set(false)
        isPlaying.set(false)
        podcastStartEpisodeId = null
        podcastAudioInfo = null
        podcastTimer?.stop()
        podcastTimer = null

        EventEmitterPlaylistTracks.events.playlistTrackSelected(NO_TRACK)
        for (listener in playlistTrackSelectedListeners) { listener.playlistTrackSelected(NO_TRACK) }
        for (callback in callbacks) {
            callback.onTrackChanged()
        }
        // Callbacks are dropped only after their final onTrackChanged, so any callback added later
        // starts from an empty set.
        callbacks.clear()
        updatePlaylistWhenNeeded()
    }

    /**
     * Flips the player's play flag and returns the new value, read back from the player. On play,
     * it records the played article when the index is within the queue, tracks the play, forces
     * the mini layout and may record the TTS restriction. On pause, it stops the service instance.
     * Unlike play and pause, it leaves isPlaying unchanged.
     */
    fun togglePlayPause(): Boolean {
        LoggingHelper.d(this, "togglePlayPause")
        setPlayWhenReady(!playWhenReady)

        if (playWhenReady && mediaMetadataList.size > player.currentMediaItemIndex)
            TrackingHelper.addPlayedArticle(mediaMetadataList[player.currentMediaItemIndex].getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))

        if (playWhenReady) {
            //TTS listen played tracking
            triggerTtsPlayedTracking(usePodcastBehaviour, localyticsHelper)

            // set player type to mini
            (BaseFazApp.currentActivity?.get() as? BaseActivity<*>)?.let { setAudioPlayerToVisible(it, PlayerLayoutType.MINI) }

            if (!usePodcastBehaviour) {
                setTtsRestrictionIfApplicable()
            }
        } else {
            AudioPlayerService.instance?.stop(false)
        }

        updateNotification()

        EventEmitterPlaylistTracks.events.playlistTrackSelected(currentArticleId)
        for (listener in playlistTrackSelectedListeners) {
            listener.playlistTrackSelected(currentArticleId)
        }

        for (callback in callbacks) {
            callback.onPlayOrPause(playWhenReady)
        }

        return playWhenReady
    }

    companion object {
        /**
         * Selection id published when no track is active, as terminateAudioSession does.
         */
        const val NO_TRACK = "NO_TRACK"

        /**
         * Reads the KeyEvent from the intent, using the typed getParcelable from API 33 (TIRAMISU)
         * on. PAUSE, or PLAY_PAUSE while set to play, calls pause(); PLAY, or PLAY_PAUSE while
         * paused, calls play(). Both return true as handled, and any other key code or a missing
         * event returns false.
         */
        private  val mediaSessionConnectorLambda : (AudioPlayerManager , Player, Intent) -> Boolean = { audioPlayerManager ,player: Player, mediaButtonEvent: Intent ->

            val event = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mediaButtonEvent.extras?.let {
                    it.getParcelable(Intent.EXTRA_KEY_EVENT, KeyEvent::class.java)
                }
            } else {
                @Suppress("DEPRECATION")
                mediaButtonEvent.extras?.getParcelable<KeyEvent>(Intent.EXTRA_KEY_EVENT)
            }
            if (event != null) {
                when {
                    event.keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE ||
                            (event.keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE &&
                            audioPlayerManager.playWhenReady) -> {
                        audioPlayerManager.pause()
                        true
                    }
                    event.keyCode == KeyEvent.KEYCODE_MEDIA_PLAY ||
                            (event.keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE &&
                            !audioPlayerManager.playWhenReady)
                    -> {
                        audioPlayerManager.play()
                        true
                    }
                    else -> {
                        false
                    }
                }
            } else {
                false
            }
        }
    }
}
