package net.synevio.components.util.audioplayer

import android.content.Context
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import androidx.databinding.ObservableBoolean
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import java.util.LinkedList
import java.util.concurrent.ConcurrentLinkedDeque
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.synevio.components.base.BaseActivity
import net.synevio.components.logic.AudioRepository
import net.synevio.components.logic.SettingsRepository
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.network.model.audio.PodcastAudioInfo
import net.synevio.components.screens.audioplayer.PodcastEvents
import net.synevio.components.screens.audiotab.PlayerLayoutType
import net.synevio.components.screens.models.audio.PlaylistTrackSelectedListener
import net.synevio.components.util.LoggingHelper

class AudioPlayerManager(
    private val audioRepository: AudioRepository,
    private val settingsRepository: SettingsRepository,
    private val navigationHelper: NavigationHelper,
    private val mainDispatcher: CoroutineDispatcher,
    private val audioScope: CoroutineScope
) : Player.Listener {

    /**
     * A concurrent deque lets listeners be removed while the deque is being iterated or accessed
     * from another thread.
     */
    private var onPreparedListenerList = ConcurrentLinkedDeque<OnPreparedListener>()

    //Mediaplayer relevant vars
    private val mediaMetadataList: LinkedList<MediaMetadataCompat> = LinkedList()
    /**
     * Holds one child source per entry of mediaMetadataList, at the same index, so both must
     * always be changed together.
     */
    private val mediaSource: ConcatenatingMediaSource = ConcatenatingMediaSource()
    lateinit var playerType: PlayerLayoutType

    var currentPodcastChapter = 0
    var podcastAudioInfo: PodcastAudioInfo? = null
    var firstPodcastPlaylistID: String? = null
    var podcastStartEpisodeId: String? = null
    var firstTtsPlaylistID: String? = null

    //callbacks
    private val callbacks = ConcurrentLinkedDeque<Callback>()
    val playlistTrackSelectedListeners: MutableList<PlaylistTrackSelectedListener> = mutableListOf()
    val podcastEvents = mutableListOf<PodcastEvents>()

    var usePodcastBehaviour = false

    var actualPlaylistId: String? = null

    private val isShowing = ObservableBoolean(false)

    var reloadPlaylistsIsNeeded = false

    fun removeFromPlaylist(description: MediaDescriptionCompat) {
        LoggingHelper.d(this, "removeFromPlaylist")
        val metadataCompat: MediaMetadataCompat? = mediaMetadataList.firstOrNull {
            it.description.mediaId == description.mediaId
        }
        // The index is read before the metadata entry is removed, because mediaSource and
        // mediaMetadataList share positions; removing from the list first would shift or lose the
        // index. An unknown mediaId removes nothing.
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

    suspend fun searchMusicByPlaylistAndPrepare(searchTerm: String): Boolean {
        LoggingHelper.d(this, "searchMusicByPlaylistAndPrepare: searchTerm = $searchTerm")
        return withContext(mainDispatcher) {
            val result = audioRepository.searchPlaylist(searchTerm)

            // A null result or a null playlist id means nothing was found. A playlist without
            // items also returns false. result.second is passed on unchanged.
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
            // Podcast results take priority. Only when the podcast search gives no first item with
            // an articleId does this fall back to the playlist search.
            articleId?.let {
                // playlist is non-null here because articleId is only ever assigned from its
                // items.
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
        // The position is in milliseconds, as ExoPlayer's seekTo expects.
        getPlayer().seekTo(progress.toLong())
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
        // The same article only toggles play/pause. Any other article opens the TTS player for it.
        // context must be a BaseActivity, or the cast throws ClassCastException.
        if (getCurrentArticleId() == articleId) {
            togglePlayPause()
        } else {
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
        // The showing flag is set only after navigation to the player has been requested.
        isShowing.set(true)
    }

    /**
     * Calculates whether the full player controls can be shown
     */
    fun setCanShowMaxiPlayer() {
        // The result is published through the ObservableBoolean from getCanShowMaxiPlayer(), not
        // returned, so observers update when the coroutine finishes.
        audioScope.launch {
            val canShowMaxiPlayer: ObservableBoolean = getCanShowMaxiPlayer()

            // The order of these checks decides the result. An ad or jingle always hides the maxi
            // player. A podcast with a full version shows it before the F-plus check runs. Any
            // other podcast hides it. Only non-podcast audio falls through to the TTS check.
            if (isAdOrJingleActive()) {
                LoggingHelper.d(
                    this,
                    "setCanShowMaxiPlayer: false because isAdOrJingleActive"
                )
                canShowMaxiPlayer.set(false)
            } else if (isPodcastActive() && isFullPodcastAvailable(getCurrentArticleId())) {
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
        // The speed takes effect on the player at once, while storing it runs later on audioScope.
        // PlaybackParameters(speed) leaves pitch at its default of 1.
        getPlayer().setPlaybackParameters(PlaybackParameters(speed))
        audioScope.launch {
            settingsRepository.setAudioPlayerSpeed(speed)
        }
    }

    /**
     * The empty default bodies let implementers override only the events they need.
     */
    interface Callback {
        fun onTrackChanged() {}
        fun onPlayOrPause(playing: Boolean) {}
        fun onPlaybackEnd() {}
    }

    interface OnPreparedListener {
        fun onPrepared()
        fun onError()
    }
}
