package net.synevio.components.util.audioplayer

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.text.format.DateUtils
import androidx.databinding.ObservableBoolean
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import java.util.LinkedList
import java.util.concurrent.ConcurrentLinkedDeque
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.AudioRepository
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.screens.models.audio.PlaylistTrackSelectedListener
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.TrackingHelper

class AudioPlayerManager : Player.Listener {

    private var firstPodcastPlaylistID: String? = null
    private var firstTtsPlaylistID: String? = null
    private var usePodcastBehaviour: Boolean = false
    private lateinit var localyticsHelper: LocalyticsHelper
    private lateinit var audioRepository: AudioRepository
    private lateinit var userStateRepository: UserStateRepository
    private lateinit var newsRepository: NewsRepository
    private lateinit var mainDispatcher: CoroutineDispatcher
    private lateinit var audioScope: CoroutineScope
    private lateinit var isPlaying: ObservableBoolean
    private lateinit var isShowing: ObservableBoolean
    private val mediaMetadataList = LinkedList<MediaMetadataCompat>()
    private lateinit var mediaSession: MediaSessionCompat
    private var onPreparedListenerList = ConcurrentLinkedDeque<OnPreparedListener>()
    private val callbacks = ConcurrentLinkedDeque<Callback>()
    private val playlistTrackSelectedListeners: MutableList<PlaylistTrackSelectedListener> = ArrayList()

    /**
     * Checked in order: a subscription or a login grants access without reading the last-play
     * timestamp; logged out, access is granted only if the config enables the daily allowance and
     * no TTS was played today. With the allowance disabled the result stays false.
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
            val lastPlayDate = audioRepository.getLastTtsPlayedTimestamp().first()
            // If the last TTS play was earlier today, playback is refused until tomorrow.
            isAvailable = !DateUtils.isToday(lastPlayDate)
        }
        return isAvailable
    }

    fun isPlaying(): ObservableBoolean {
        return isPlaying
    }

    fun isPlayingOrPaused(): Boolean {
        // STATE_READY holds whether or not playWhenReady is set, so this is true both while
        // playing and while paused.
        return getPlayer().playbackState == Player.STATE_READY
    }

    fun isPrepared(): Boolean {
        return getPlayer().playbackState == Player.STATE_READY
                || getPlayer().playbackState == Player.STATE_BUFFERING
    }

    fun isShowing(): ObservableBoolean {
        return isShowing
    }

    /**
     * Clamps the target to 0..duration, e.g. position 5000 ms with ms = -10000 seeks to 0 rather
     * than a negative position.
     */
    fun jumpBy(ms: Long) {
        LoggingHelper.d(this, "jumpBy $ms ms")
        var targetPosition = getPlayer().currentPosition + ms
        when {
            targetPosition < 0 -> targetPosition = 0
            targetPosition > getPlayer().duration -> targetPosition = getPlayer().duration
        }
        getPlayer().seekTo(targetPosition)
    }

    fun nextTrack() {
        LoggingHelper.d(this, "nextTrack")
        // Podcasts step between chapters; TTS playlists step between media items.
        if (usePodcastBehaviour) playNextPodcastChapter()
        else {
            audioScope.launch {
                // Skipping is refused when there is no next item or full TTS access is
                // unavailable.
                if (getPlayer().hasNextMediaItem() && isFullTTSAvailable()) {
                    triggerTtsPlayedTracking(usePodcastBehaviour, localyticsHelper)
                    // Guards are reset before seeking so progress tracking starts over for the
                    // next item.
                    TrackingHelper.resetAudioProgressGuards()
                    getPlayer().seekToNextMediaItem()
                    shouldShowPaywallAfterSkipping()
                }
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        LoggingHelper.e(this, "onPlayerError", error)
        onPreparedListenerList.forEach { it.onError() }
    }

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
                EventEmitterPlaylistTracks.events.playlistTrackSelected(getCurrentArticleId())
                playlistTrackSelectedListeners.forEach { listener -> listener.playlistTrackSelected(getCurrentArticleId()) }
                // Rewinds to the start and pauses, so the player stays ready instead of remaining
                // ended.
                getPlayer().seekTo(0)
                setPlayWhenReady(false)
                callbacks.forEach { it.onPlaybackEnd() }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onPositionDiscontinuity(reason: Int) {
        LoggingHelper.d(this, "onPositionDiscontinuity")
        // Only a natural move to the next item counts as completed; seeks and manual skips are not
        // tracked here.
        if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
            TrackingHelper.trackAdobeAudioCompleted(isPodcastActive())
            TrackingHelper.resetAudioProgressGuards()
            audioScope.launch {
                if (shallPlayTeaserAndJingle()) {
                    val playlist = getActualPlaylist()
                    playTeaserAndJingle(playlist?.playlistItems, getPlayer().currentMediaItemIndex, true)
                } else {
                    // Relies on mediaMetadataList holding one entry per media item, in the
                    // player's order.
                    val currentMediaMetadataCompat = mediaMetadataList[getPlayer().currentMediaItemIndex]
                    getMediaSessionConnector().mediaSession.setMetadata(currentMediaMetadataCompat)
                    updateNotification()
                    // An article counts as played only when playback continues automatically.
                    if (getPlayWhenReady()) {
                        val currentArticleId = currentMediaMetadataCompat.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
                        TrackingHelper.addPlayedArticle(currentArticleId)
                    }
                    callbacks.forEach { it.onTrackChanged() }
                    EventEmitterPlaylistTracks.events.playlistTrackSelected(getCurrentArticleId())
                    playlistTrackSelectedListeners.forEach { listener -> listener.playlistTrackSelected(getCurrentArticleId()) }
                }
            }
        }
    }

    fun onProgressChanged(progress: Int, seekTo: Boolean) {
        // Scrubbing is ignored while an ad or jingle plays; progress is passed on as milliseconds.
        if (!isAdOrJingleActive()) {
            if (seekTo) seekTo(progress.toLong())
            changeChapter(progress)
        }
    }

    fun openFirstPlaylist(activity: BaseActivity<*>, localyticsTrackingSource: String) {
        LoggingHelper.d(this, "openFirstPlaylist")
        // Does nothing until a TTS playlist ID is known.
        firstTtsPlaylistID?.let { openPlaylistById(activity, it, null, localyticsTrackingSource) }
    }

    suspend fun openFirstPodcast(activity: BaseActivity<*>, localyticsTrackingSource: String) {
        LoggingHelper.d(this, "openFirstPodcast")
        // Returns silently if there is no podcast ID, the playlist is empty or the article fails
        // to load.
        val playlist = firstPodcastPlaylistID ?: return
        val playlistData = audioRepository.getPlaylist(playlist).first()
        val articleId = playlistData?.playlistItems?.firstOrNull()?.articleId ?: return
        val article = newsRepository.loadArticle(articleId, false) ?: return
        // Opening the player touches the UI, so it switches to the main dispatcher.
        withContext(mainDispatcher) {
            openFirstPodcastOnMain(articleId, localyticsTrackingSource, article, activity)
        }
    }

    fun openPlaylistById(activity: BaseActivity<*>, id: String, isLoadingAudioPlayer: ObservableBoolean?, localyticsTrackingSource: String) {
        LoggingHelper.d(this, "openPlaylistById id: $id")
        showAudioPlayerTTS(activity, id, null, isLoadingAudioPlayer, false, localyticsTrackingSource)
    }

    interface OnPreparedListener {
        fun onPrepared()
        fun onError()
    }

    /**
     * Empty default bodies let implementers override only the events they need.
     */
    interface Callback {
        fun onPlayOrPause(playing: Boolean) {}
        fun onTrackChanged() {}
        fun onPlaybackEnd() {}
    }
}
