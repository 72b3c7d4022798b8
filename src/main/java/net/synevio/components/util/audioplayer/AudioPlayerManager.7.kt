package net.synevio.components.util.audioplayer

import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import androidx.databinding.ObservableBoolean
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import java.util.LinkedList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.AudioRepository
import net.synevio.components.logic.BookmarksRepository
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.SnacksDataRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.models.PlaylistData
import net.synevio.components.network.model.audio.Chapter
import net.synevio.components.network.model.audio.Playlist
import net.synevio.components.network.model.audio.PlaylistItem
import net.synevio.components.network.model.audio.PodcastAudioInfo
import net.synevio.components.network.model.news.Article
import net.synevio.components.screens.audioplayer.PodcastEvents
import net.synevio.components.screens.audiotab.PlayerLayoutType
import net.synevio.components.screens.models.audio.PlaylistTrackSelectedListener
import net.synevio.components.util.LoggingHelper

/**
 * Sentinel media IDs for non-article tracks; isAdOrJingleActive compares the current media ID
 * against these two values.
 */
private const val ADVERTISEMENT = "ADVERTISEMENT"
private const val PAYWALL_JINGLE = "PAYWALL_JINGLE"

class AudioPlayerManager : Player.Listener {
    lateinit var handler: CoroutineExceptionHandler
        private set

    /**
     * Reading this or any other lateinit field before it is assigned throws
     * UninitializedPropertyAccessException, so adding a listener before then fails.
     */
    private lateinit var playlistTrackSelectedListeners: MutableList<PlaylistTrackSelectedListener>

    private lateinit var audioScope: CoroutineScope
    lateinit var playbackSpeed: StateFlow<Float>
        private set

    private lateinit var audioRepository: AudioRepository
    private lateinit var userStateRepository: UserStateRepository
    private lateinit var newsRepository: NewsRepository
    private lateinit var bookmarksRepository: BookmarksRepository
    private lateinit var snacksDataRepository: SnacksDataRepository

    private var podcastAudioInfo: PodcastAudioInfo? = null
    private val podcastEvents: MutableList<PodcastEvents> = mutableListOf()
    var currentPodcastChapter = 0
        private set
    var podcastStartEpisodeId: String? = null
        private set
    var actualPlaylistId: String? = null
        private set

    private lateinit var mediaMetadataList: LinkedList<MediaMetadataCompat>

    lateinit var mediaSessionConnector: MediaSessionConnector
        private set
    var usePodcastBehaviour: Boolean = false
        private set
    var reloadPlaylistsIsNeeded = false
        private set
    var firstTtsPlaylistID: String? = null
        private set
    var firstPodcastPlaylistID: String? = null
        private set
    lateinit var canShowMaxiPlayer: ObservableBoolean
        private set
    var playerType: PlayerLayoutType? = null
        private set

    fun addPodcastListener(podcastEvents: PodcastEvents) {
        this.podcastEvents.add(podcastEvents)
    }

    fun addPlaylistTrackSelectedListener(listener: PlaylistTrackSelectedListener) {
        playlistTrackSelectedListeners.add(listener)
    }

    fun clearAudioTeasers() {
        LoggingHelper.d(this@AudioPlayerManager, "clearAudioTeasers")
        // Listeners receive the current article ID before the podcast state below is reset, so
        // they see the track that was playing.
        EventEmitterPlaylistTracks.events.playlistTrackSelected(currentArticleId)

        for (playlistTrackSelectedListener in playlistTrackSelectedListeners) {
            playlistTrackSelectedListener.playlistTrackSelected(currentArticleId)
        }

        podcastStartEpisodeId = null
        podcastAudioInfo = null
    }

    fun emitChapterChange() {
        LoggingHelper.d(this@AudioPlayerManager, "emitChapterChange")

        for (podcastEvent in podcastEvents) {
            podcastEvent.onChapterChanged(currentPodcastChapter)
        }
    }

    suspend fun getActualPlaylist(): PlaylistData? {
        LoggingHelper.d(this@AudioPlayerManager, "getActualPlaylist")
        // Returns null when no playlist is selected. Otherwise it suspends until the repository
        // flow emits once.
        return actualPlaylistId?.let { audioRepository.getPlaylist(it).first() }
    }

    fun getAudioScope(): CoroutineScope {
        return audioScope
    }

    fun getCurrentMediaMetadata(): MediaMetadataCompat? {
        // getOrNull returns null instead of throwing when the player index has no matching entry
        // in mediaMetadataList.
        val index = player.currentMediaItemIndex
        return mediaMetadataList.getOrNull(index)
    }

    fun getChapterList(): List<Chapter>? {
        LoggingHelper.d(this@AudioPlayerManager, "getChapterList")
        // podcastAudioInfo is filled lazily from the current article. If the article is not found
        // it stays null, and the next call tries again.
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

    fun getCurrentMetadataDescription(windowIndex: Int): MediaDescriptionCompat? {
        return mediaMetadataList.getOrNull(windowIndex)?.description
    }

    val currentPodcastEpisodeId: String?
        get() = podcastAudioInfo?.episodeId ?: podcastStartEpisodeId

    val currentPosition: Long
        get() = player.currentPosition

    val durationOfCurrentTrack: Long
        get() = player.duration

    val playWhenReady: Boolean
        get() = player.playWhenReady

    suspend fun getPlaylistFromBookmarks(): List<PlaylistItem> {
        LoggingHelper.d(this@AudioPlayerManager, "getPlaylistFromBookmarks")
        // Keeps only bookmarks that have audio and are not podcast articles. A null bookmark list
        // yields an empty list.
        return bookmarksRepository.localBookmarks.first()?.filter { article -> article.audioInfo != null }?.filter { article -> !article.isPodcastArticle }?.map { article -> createPlaylistItemFromArticle(article) }
            ?: listOf()
    }

    fun getPlaylistFromDynamicContentFeed(): List<PlaylistItem> {
        LoggingHelper.d(this@AudioPlayerManager, "getPlaylistFromDynamicContentFeed")
        val playlistItems: MutableList<PlaylistItem> = ArrayList()

        // runBlocking blocks the calling thread until the feed flow emits.
        val myTopicsTeaser = runBlocking { snacksDataRepository.dynamicContentFeed.first() }

        if (myTopicsTeaser != null) {
            playlistItems.addAll(filterAndAddMyTopicsItems(myTopicsTeaser))
        }
        return playlistItems
    }

    suspend fun getPlaylistFromRessort(clickedArticle: Article? = null, ressortId: String? = null): List<PlaylistItem> {
        LoggingHelper.d(this@AudioPlayerManager, "getPlaylistFromRessort")
        val playlistItems: MutableList<PlaylistItem> = ArrayList()

        // Existing playlists are cleared first, so only the HOME playlist added below remains.
        audioRepository.clearPlaylists(false, this)

        val ressort = newsRepository.loadRessort(ressortId, "", false)
        val feedItems = ressort?.feedItems

        if (feedItems != null) {
            // add a playlist track for the clicked article if it is not part of the feed
            clickedArticle?.let { clicked ->
                if (!feedItems.map { it.id }.contains(clicked.id)) {
                    playlistItems.add(createPlaylistItemFromArticle(clicked))
                }
            }
            playlistItems.addAll(filterAndAddFeedItems(feedItems))
        }

        // The HOME playlist is registered even when the ressort has no feed items; it may then be
        // empty or hold only the clicked article.
        audioRepository.addPlaylist(PlaylistData(Playlist("HOME", null, null, 0, playlistItems)))

        return playlistItems
    }

    fun getPodcastAudioInfo(): PodcastAudioInfo? {
        return podcastAudioInfo
    }

    val currentArticleId: String?
        get() = getCurrentMediaMetadata()?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)

    fun isAdOrJingleActive(): Boolean {
        return currentArticleId == ADVERTISEMENT || currentArticleId == PAYWALL_JINGLE
    }

    fun isFullPodcastAvailable(articleId: String?): Boolean {
        val config = BaseFazApp.instance.config

        // With free podcast articles enabled, every podcast is fully available.
        if (config.audio.freePodcastArticles) {
            return true
        } else {
            val skippedArticle = newsRepository.getArticle(articleId)

            // Returns false only for a known F+ article when the user has no F+ subscription. An
            // unknown article counts as available. runBlocking blocks until the subscription flow
            // emits.
            return !(skippedArticle != null && skippedArticle.isFazPlusArticle && !runBlocking { userStateRepository.hasFPlusSubscription().first() })
        }
    }
}
