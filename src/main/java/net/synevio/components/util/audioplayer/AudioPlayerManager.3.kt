package net.synevio.components.util.audioplayer

import android.content.Context
import android.net.Uri
import android.support.v4.media.MediaMetadataCompat
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import java.util.LinkedList
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.models.common.AudioAd
import net.synevio.components.network.model.audio.AudioInfo
import net.synevio.components.network.model.audio.PlaylistItem
import net.synevio.components.network.model.audio.PodcastAudioInfo
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.network.model.snacks.MyTopicsTeaser
import net.synevio.components.screens.models.audio.PlaylistTrackSelectedListener
import net.synevio.components.util.DateHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.Timer
import net.synevio.components.util.TrackingHelper
import net.synevio.components.util.UriHelper

/**
 * The AudioPlayerManager is responsible for creating and managing the playlist for the MediaPlayer.
 * Furthermore the MediaPlayer and the MediaSource is controlled and maintained here.
 * In addition to the changes in the MediaPlayer, listeners and callbacks are forwarded.
 */
class AudioPlayerManager : Player.Listener {

    private var podcastTimer: Timer? = null

    private lateinit var applicationContext: Context
    private lateinit var uriHelper: UriHelper
    private lateinit var newsRepository: NewsRepository
    private lateinit var dateHelper: DateHelper

    private val job: CompletableJob = SupervisorJob()

    private lateinit var mediaMetadataList: LinkedList<MediaMetadataCompat>
    private lateinit var dataSourceFactory: DefaultDataSource.Factory
    private lateinit var mediaSource: ConcatenatingMediaSource
    /**
     * The player is created on first access through the lazy.
     */
    private lateinit var playerLazy: Lazy<ExoPlayer>
    private val player: ExoPlayer
        get() = playerLazy.value
    private lateinit var mediaSessionConnector: MediaSessionConnector

    /**
     * Concurrent deques let listeners be added or removed while they are being iterated.
     */
    private lateinit var onPreparedListenerList: ConcurrentLinkedDeque<OnPreparedListener>

    private lateinit var callbacks: ConcurrentLinkedDeque<AudioPlayerManager.Callback>

    /** This variable holds a list of [PlaylistTrackSelectedListener]s */
    private lateinit var playlistTrackSelectedListeners: List<PlaylistTrackSelectedListener>

    private fun createAndAddMediaSourceFromPlaylistItem(playlistItem: PlaylistItem, isFullAudio: Boolean) {
        // Items without audioInfo are skipped before anything is added, so both lists stay the
        // same length.
        val audioInfo = playlistItem.audioInfo ?: return

        val useFullAudio = useFullAudio(playlistItem.isFazPlusArticle, isFullAudio)

        val mediaMetadataCompat = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, playlistItem.articleId)
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, audioInfo.getUrl(useFullAudio))
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, audioInfo.title)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, audioInfo.title)
            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, audioInfo.getLength(useFullAudio) * 1000)
            .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, uriHelper.getImageUrlForSquareItems(playlistItem.teaserImageUrl))
            .putLong("metadata_key_f_plus", if (playlistItem.isFazPlusArticle) 1L else 0L)
            .putLong("metadata_full_audio", if (useFullAudio) 1L else 0L)
            .putLong("metadata_is_podcast", 0L)
            .build()
        // The media ID falls back to an empty string when the article ID is null.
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

        // Both appends must happen together and in this order. The metadata list is indexed by the
        // player's media item index.
        mediaSource.addMediaSource(mediaSourceHls)
        mediaMetadataList.add(mediaMetadataCompat)
    }

    /**
     * Podcast entries always use the full-audio URL, are always flagged F+ and carry no duration.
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

    private fun createMediaMetadataCompat(article: Article, audioInfo: AudioInfo, isFullAudio: Boolean): MediaMetadataCompat {
        return MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, article.id)
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, audioInfo.getUrl(isFullAudio))
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, audioInfo.title?.takeIf { title -> title.isNotBlank() } ?: article.title)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, article.tag)
            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, audioInfo.getLength(isFullAudio) * 1000)
            .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, article.teaser?.image?.bigImage)
            .putLong("metadata_key_f_plus", if (article.isFazPlusArticle) 1L else 0L)
            .putLong("metadata_full_audio", if (isFullAudio) 1L else 0L)
            .putLong("metadata_is_podcast", if (article.isPodcastArticle) 1L else 0L)
            .build()
    }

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
                // Duration is only set when the ad has a length. Otherwise the key is left out.
                adAudio.length?.let { lengthSeconds ->
                    putLong(MediaMetadataCompat.METADATA_KEY_DURATION, TimeUnit.SECONDS.toMillis(lengthSeconds))
                }
            }
            .build()
    }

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
     * When the timer finishes, it advances to the next item or ends the session when none is left,
     * and then shows the paywall. If start is false, the timer is only created and must be started
     * elsewhere.
     */
    private fun createPodcastTimer(start: Boolean) {
        LoggingHelper.d(this, "createPodcastTimer")
        podcastTimer = Timer(
            30000,
            1000,
            object : Timer.TimerListener {
                override fun onFinish() {
                    if (player.hasNextMediaItem()) {
                        player.seekToNextMediaItem()
                    } else {
                        terminateAudioSession()
                    }
                    // The finished timer is dropped so it is not started again.
                    podcastTimer = null
                    // The paywall is only shown when an activity is currently available.
                    BaseFazApp.currentActivity?.get()?.let { activity ->
                        showPaywall(activity)
                    }
                }
            }
        )
        if (start) {
            podcastTimer?.start()
        }
    }

    /**
     * Items the repository can't resolve, articles without audio and podcast articles are dropped.
     * The order of the rest is kept.
     */
    private fun filterAndAddFeedItems(items: List<FeedItem>): List<PlaylistItem> {
        LoggingHelper.d(this, "filterAndAddFeedItems")

        return items
            .mapNotNull { feedItem: FeedItem -> newsRepository.getArticle(feedItem.id) }
            .filter { article: Article -> article.audioInfo != null && !article.isPodcastArticle }
            .map(::createPlaylistItemFromArticle)
    }

    private fun filterAndAddMyTopicsItems(items: List<MyTopicsTeaser>): List<PlaylistItem> {
        LoggingHelper.d(this, "filterAndAddMyTopicsItems")

        return items
            .mapNotNull { myTopicTeaser: MyTopicsTeaser -> newsRepository.getArticle(myTopicTeaser.id) }
            .filter { article: Article -> article.audioInfo != null && !article.isPodcastArticle }
            .map(::createPlaylistItemFromArticle)
    }

    /**
     * Main.immediate runs at once when already on the main thread. SupervisorJob keeps one failed
     * child from cancelling the others.
     */
    private val coroutineContextMain: CoroutineContext
        get() = job + Dispatchers.Main.immediate

    /**
     * Returns the index of the last chapter whose start is at or before progress. With chapter
     * starts 0, 60000 and 120000 ms and progress 90000, the result is 1. Chapters must be sorted
     * by start because the loop stops at the first later one.
     */
    private fun getCurrentChapter(progress: Int): Int {
        LoggingHelper.d(this, "getCurrentChapter: progress = $progress")

        val chapterList = getChapterList()
        if (!chapterList.isNullOrEmpty()) {
            var currentChapterIndex = -1

            for (chapter in chapterList) {
                val chapterStart = chapter.getStartAsMillis(dateHelper)
                if (progress >= chapterStart) {
                    // set current chapter
                    currentChapterIndex += 1
                } else {
                    break
                }
            }
            // This is -1 when progress lies before the first chapter start.
            return currentChapterIndex
        }

        // fallback 0
        return 0
    }

    /**
     * Returns -1 when the list is null or no item has the given article ID.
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

    private fun handlePlayerStateChangeForStateReady(playWhenReady: Boolean) {
        LoggingHelper.d(this, "handlePlayerStateChangeForStateReady: playWhenReady = $playWhenReady")
        // Metadata is looked up by the player's current index, so it only matches while
        // mediaMetadataList and mediaSource hold the same items in the same order. If there is no
        // entry at that index, no metadata is set and no listener is notified.
        val currentMediaMetadata: MediaMetadataCompat? = mediaMetadataList.getOrNull(player.currentMediaItemIndex)
        if (currentMediaMetadata != null) {
            // Tracking uses the player's current play state, while the notification below follows
            // the passed-in flag.
            if (getPlayWhenReady()) {
                // when audio starts to play
                currentMediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID).let { currentArticleId ->
                    TrackingHelper.addPlayedArticle(currentArticleId!!) // add to "recently played" list
                }
            }

            // Metadata is set before the notification update so that the notification shows the
            // new track.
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
            EventEmitterPlaylistTracks.events.playlistTrackSelected(getCurrentArticleId())
            playlistTrackSelectedListeners.forEach { playlistTrackSelectedListener ->
                playlistTrackSelectedListener.playlistTrackSelected(articleId = getCurrentArticleId())
            }
        }
    }

    /**
     * This is true only when the current audio is F+ for a non-F+ user and the playlist has
     * exactly one item. A missing playlist gives false.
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

    internal fun isArticleCurrentlySelected(articleId: String?): Boolean = articleId == getCurrentArticleId()

    private fun isFplusActive(): Boolean {
        // Entries without the flag read as 0 and count as not F+.
        return getCurrentMediaMetadata()?.getLong("metadata_key_f_plus") == 1L
    }

    private fun isPodcastActive(): Boolean {
        return getCurrentMediaMetadata()?.getLong("metadata_is_podcast") == 1L
    }

    /**
     * MediaMetadataCompat.getLong returns 0 for a missing key. So podcast and ad entries, which
     * never set this flag, count as teaser audio. With no current metadata the result is false.
     */
    private fun isTeaserActive(): Boolean {
        return getCurrentMediaMetadata()?.getLong("metadata_full_audio") == 0L
    }

    internal interface OnPreparedListener {
        fun onError()
        fun onPrepared()
    }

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
}
