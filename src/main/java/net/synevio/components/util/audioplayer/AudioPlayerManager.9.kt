package net.synevio.components.util.audioplayer

import android.net.Uri
import android.support.v4.media.MediaMetadataCompat
import androidx.databinding.ObservableBoolean
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import java.util.LinkedList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.AudioRepository
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.network.model.audio.PodcastAudioInfo
import net.synevio.components.screens.audiotab.PlayerLayoutType
import net.synevio.components.screens.models.audio.PlaylistTrackSelectedListener
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.TrackingHelper

class AudioPlayerManager : Player.Listener {

    // Main actor for playback and state
    internal val audioRepository: AudioRepository
    private val userStateRepository: UserStateRepository
    private val newsRepository: NewsRepository
    private val localyticsHelper: LocalyticsHelper
    private val mainDispatcher: CoroutineDispatcher
    private val audioScope: CoroutineScope

    // State for display
    var usePodcastBehaviour: Boolean
        private set
    private var actualPlaylistId: String?
    private val isPlaying: ObservableBoolean

    // Media data for exoplayer
    internal val playlistTrackSelectedListeners: List<PlaylistTrackSelectedListener>
    private var podcastAudioInfo: PodcastAudioInfo?
    private val mediaSource: ConcatenatingMediaSource
    private val mediaMetadataList: LinkedList<MediaMetadataCompat>
    private val dataSourceFactory: DefaultDataSource.Factory

    // Standard coroutine exception handler
    private val handler =
        CoroutineExceptionHandler { _, ex ->
            LoggingHelper.e(this@AudioPlayerManager, "trackSelectedHandler: Caught $ex")
            // After any failure in a coroutine launched with this handler, the flag is resynced
            // from the player, so the UI shows what the player is actually doing and not the state
            // it was headed for.
            isPlaying.set(getPlayer().playWhenReady)
        }

    suspend fun openPodcastByIdAndPlay(
        activity: BaseActivity<*>?,
        playlistId: String?,
        localyticsTrackingSource: String?
    ) {
        LoggingHelper.d(this, "openPodcastByIdAndPlay: playlistId = $playlistId")
        // Any missing step (playlist, first item, article) ends the call quietly without opening
        // anything.
        val playlist = audioRepository.getPlaylist(playlistId).first() ?: return
        val articleId = playlist.playlistItems?.firstOrNull()?.articleId ?: return
        val article = newsRepository.loadArticle(articleId, false) ?: return
        // The open step is run on mainDispatcher, as its name requires.
        withContext(mainDispatcher) {
            openPodcastOnMainThread(
                localyticsTrackingSource,
                this@AudioPlayerManager,
                article,
                playlistId,
                activity
            )
        }
    }

    fun pause() {
        LoggingHelper.d(this, "pause")
        setPlayWhenReady(false)
        updateNotification()
        AudioPlayerService.instance?.stop(false)
        // Both the event emitter and every registered listener get the current article so each can
        // refresh its state.
        EventEmitterPlaylistTracks.events.playlistTrackSelected(currentArticleId)
        playlistTrackSelectedListeners.forEach {
            it.playlistTrackSelected(currentArticleId)
        }
        isPlaying.set(false)
    }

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

    fun playPodcastEpisode(audioInfo: PodcastAudioInfo) {
        LoggingHelper.d(this, "playPodcastEpisode")
        // Progress tracking guards are reset so the new episode's progress is counted from the
        // start.
        TrackingHelper.resetAudioProgressGuards()
        podcastAudioInfo = audioInfo
        // The media sources and the metadata list are cleared and filled together, one entry each,
        // so their indices keep matching.
        mediaSource.clear()
        mediaMetadataList.clear()
        val episodeUri = MediaItem.fromUri(Uri.parse(audioInfo.getUrl(true)))
        val mediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(episodeUri)
        this.mediaSource.addMediaSource(mediaSource)
        mediaMetadataList.add(createMediaMetadataCompat(audioInfo))
        // The source is set and prepared before playWhenReady is enabled, so playback starts once
        // data is buffered.
        getPlayer().setMediaSource(this.mediaSource)
        getPlayer().prepare()
        setPlayWhenReady(true)
    }

    fun preloadAudioDataForAndroidAuto(forceUpdate: Boolean) {
        LoggingHelper.d(this, "preloadAudioDataForAndroidAuto")
        val preloadAudioDataExceptionHandler = CoroutineExceptionHandler { _, ex ->
            LoggingHelper.e(this@AudioPlayerManager, "preloadAudioDataForAndroidAuto: Caught $ex")
        }
        audioScope.launch(preloadAudioDataExceptionHandler) {
            // Preloading stops if the user is logged out, lacks F+ while the config requires it,
            // or is already listening. In the last case the running queue is left untouched.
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

    fun prepareFromId(mediaId: String, playlistId: String?) {
        LoggingHelper.d(this, "prepareFromId")
        // Picking the article that is already current does nothing. Picking another item of the
        // loaded playlist only seeks inside the existing queue and does not rebuild it.
        if (mediaId == currentArticleId) {
            return
        } else if (actualPlaylistId == playlistId) {
            skipTo(mediaId, true)
            return
        }
        // The Android Auto extension is set before loading, so tracking for this selection carries
        // it.
        TrackingHelper.setTrackingAudioExtension(TrackingHelper.TrackingAudioExtension.ANDROID_AUTO)
        audioScope.launch(handler) {
            val article = newsRepository.loadArticle(mediaId, false) ?: return@launch
            (BaseFazApp.currentActivity?.get() as? BaseActivity<*>)?.let {
                setAudioPlayerToVisible(it, PlayerLayoutType.MINI)
            }
            // Podcast articles skip the playlist handling below, whatever playlistId is given.
            if (article.isPodcastArticle()) {
                prepareForPodcast(mediaId, null)
                return@launch
            }
            // "HOME" is handled as its own playlist id, separate from repository playlists.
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
                        // If the playlist or its items are missing, the selected article is still
                        // played on its own.
                        prepareForSingleArticle(article)
                    }
                }
            }
        }
    }

    fun previousTrack() {
        LoggingHelper.d(this, "previousTrack")
        // Podcasts move between chapters, not queue items.
        if (usePodcastBehaviour) playPreviousPodcastChapter() else {
            audioScope.launch {
                if (!getPlayer().hasPreviousMediaItem()) return@launch
                // Seeking back happens only when full TTS is available, and the paywall check
                // follows the skip.
                if (isFullTTSAvailable()) {
                    triggerTtsPlayedTracking(usePodcastBehaviour, localyticsHelper)
                    TrackingHelper.resetAudioProgressGuards()
                    getPlayer().seekToPreviousMediaItem()
                    shouldShowPaywallAfterSkipping()
                }
            }
        }
    }
}
