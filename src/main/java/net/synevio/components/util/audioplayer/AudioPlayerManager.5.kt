package net.synevio.components.util.audioplayer

import android.text.format.DateUtils
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.AudioRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.models.PlaylistData
import net.synevio.components.network.model.audio.Playlist
import net.synevio.components.network.model.audio.PlaylistItem
import net.synevio.components.network.model.audio.PodcastAudioInfo
import net.synevio.components.network.model.news.Article
import net.synevio.components.screens.models.audio.PlaylistTrackSelectedListener
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.Timer
import net.synevio.components.util.TrackingHelper

class AudioPlayerManager(
    internal val audioRepository: AudioRepository,
    private val userStateRepository: UserStateRepository
) : Player.Listener {

    var usePodcastBehaviour = false
        private set
    private var podcastStartEpisodeId: String? = null
    private var podcastAudioInfo: PodcastAudioInfo? = null
    private var podcastTimer: Timer? = null

    private val localyticsHelper = LocalyticsHelper()
    /**
     * Coroutines launched here run on the main thread, the same thread that drives the player.
     */
    private val audioScope = CoroutineScope(Job() + Dispatchers.Main)
    private val mediaSource = ConcatenatingMediaSource()
    internal val playlistTrackSelectedListeners = mutableListOf<PlaylistTrackSelectedListener>()

    /**
     * Prepares a temporary playlist holding only the given article and starts it
     */
    private fun prepareForSingleArticle(article: Article) {
        LoggingHelper.d(this, "prepareForSingleArticle")
        val id = "TEMP"
        val playlistItems = listOf(createPlaylistItemFromArticle(article = article))
        val tempPlaylist = Playlist(id = id, items = playlistItems)
        audioRepository.addPlaylist(PlaylistData(tempPlaylist))

        prepareFromPlaylist(id, playlistItems, null, true)
    }

    internal fun prepareFromBookmarks(playlistFromBookmarks: List<PlaylistItem>, start: Boolean) {
        LoggingHelper.d(this, "prepareFromBookmarks")
        if (playlistFromBookmarks.isNotEmpty()) {
            val id = "BOOKMARKS"
            val playlist = Playlist(id = id, items = playlistFromBookmarks)
            audioRepository.addPlaylist(PlaylistData(playlist))
            prepareFromPlaylist(id, playlistFromBookmarks, null, start)
        }
    }

    /**
     * An empty ressort list leaves the current playback unchanged.
     */
    private suspend fun prepareFromHomeRessort(article: Article?, start: Boolean) {
        LoggingHelper.d(this, "prepareFromHomeRessort")
        val homeRessortId = BaseFazApp.instance.config.content.homeRessortId
        val itemsFromHome = getPlaylistFromRessort(article, homeRessortId)
        if (itemsFromHome.isNotEmpty()) {
            val id = "HOME"
            val playlist = Playlist(id = id, items = itemsFromHome)
            audioRepository.addPlaylist(PlaylistData(playlist))
            prepareFromPlaylist(id, itemsFromHome, article?.id, start)
        }
    }

    private fun prepareFromPlaylist(id: String, playlistItems: List<PlaylistItem>, articleId: String?, start: Boolean) {
        LoggingHelper.d(this, "prepareFromPlaylist: id = $id, articleId = $articleId, start = $start")
        if (playlistItems.isEmpty()) {
            return
        }
        // Use the requested article if given, otherwise the first item's; if neither has an id,
        // nothing is started and the current playback is left as it is.
        val startArticleId = articleId ?: playlistItems.firstOrNull()?.articleId ?: return

        startAudioService()
        // Clear the podcast state before anything else: onPrepared and
        // setTtsRestrictionIfApplicable read usePodcastBehaviour, so stale values from an earlier
        // podcast would wrongly skip the TTS restriction.
        usePodcastBehaviour = false
        podcastStartEpisodeId = null
        podcastAudioInfo = null
        stopPlayer()
        audioScope.launch {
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
                        // The ad path takes over loading the playlist, so the plain TTS list below
                        // must not also be loaded.
                        return@launch
                    } else {
                        LoggingHelper.w(this, "prepareFromPlaylist: adAudio url is empty")
                    }
                }
            }
            loadMediaListForTTs(
                id = id,
                playlistItems = playlistItems,
                articleId = startArticleId,
                start = start
            )
        }
    }

    internal fun preparePersonalizedFeedRessort(playlistFromRessort: List<PlaylistItem>, start: Boolean) {
        LoggingHelper.d(this, "preparePersonalizedFeedRessort")
        if (playlistFromRessort.isNotEmpty()) {
            val id = "PERSONALISED_FEED"
            val playlist = Playlist(id = id, items = playlistFromRessort)
            audioRepository.addPlaylist(PlaylistData(playlist))
            prepareFromPlaylist(id, playlistFromRessort, null, start)
        }
    }

    /**
     * The progress handler and the podcast timer follow playWhenReady, so paused time counts
     * toward neither.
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

    private fun setPlayerRdyToPlay(
        articleId: String,
        podcastTrackingFlags: Int = 0,
        start: Boolean
    ) {
        LoggingHelper.d(this, "setPlayerRdyToPlay")
        player.setMediaSource(mediaSource)
        player.prepare()
        skipTo(articleId, start)
        addPreparationCallback(object : OnPreparedListener {
            override fun onPrepared() {
                // One-shot listener: removing itself first keeps it from firing again on later
                // preparations. onError does the same.
                removePreparationCallback(this)
                startAudioService()
                // The timer only runs for podcast episodes without full access, so complete
                // episodes play without a limit.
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
        // Playback and played-tracking only happen for an explicit start; otherwise the player is
        // prepared but stays paused.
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
            // Branches are checked in order and the first match wins, so the login and
            // subscription flows are only read for non-podcast audio.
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
                    // Stored as epoch milliseconds.
                    audioRepository.setLastTtsPlayedTimestamp(Date().time)
                }
            }
        }
    }

    /**
     * Only play one audio ad per day.
     */
    private suspend fun shallAudioAdBePlayed(): Boolean {
        val lastAdTimestamp = audioRepository.lastAdTimestamp.first()
        // DateUtils.isToday uses the device's local calendar day, not a 24-hour window: an ad at
        // 23:50 still allows another at 00:05 the next day.
        return !DateUtils.isToday(lastAdTimestamp)
    }

    private suspend fun shallPlayTeaserAndJingle(): Boolean {
        // Order matters: handleSinglePlaylistForFPlus wins even when full TTS is available, and an
        // inactive teaser only counts once the earlier checks have not matched.
        return when {
            handleSinglePlaylistForFPlus() -> true
            isFullTTSAvailable() || isAdOrJingleActive() -> false
            audioIsFPlusAndUserNot() -> true
            !isTeaserActive() -> true
            else -> false
        }
    }

    interface OnPreparedListener {
        fun onPrepared()
        fun onError()
    }

}
