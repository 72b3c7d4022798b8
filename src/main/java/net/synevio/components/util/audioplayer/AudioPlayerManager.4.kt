package net.synevio.components.util.audioplayer

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.view.KeyEvent
import androidx.databinding.ObservableBoolean
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import de.renvivex.mvplib.presenter.MVPEventEmitter
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.models.common.AudioAd
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.network.model.audio.PlaylistItem
import net.synevio.components.network.model.audio.PodcastAudioInfo
import net.synevio.components.screens.audioplayer.AudioPlayerTtsEvents
import net.synevio.components.screens.audiotab.PlayerLayoutType
import net.synevio.components.util.DateHelper
import net.synevio.components.util.LoggingHelper

class AudioPlayerManager constructor() : Player.Listener {

    /**
     * Default empty bodies let listeners override only the events they need.
     */
    interface Callback {
        fun onTrackChanged() {}
        fun onPlayOrPause(playing: Boolean) {}
        fun onPlaybackEnd() {}
    }

    private lateinit var navigationHelper: NavigationHelper

    lateinit var isShowing: ObservableBoolean
        private set

    private var audioPlayerStartedAtArticleId: String? = null

    private var usePodcastBehaviour = false
    var podcastAudioInfo: PodcastAudioInfo? = null
        private set
    private var currentPodcastChapter: Int = 0

    private var podcastStartEpisodeId: String? = null

    private var actualPlaylistId: String? = null

    private lateinit var mediaMetadataList: LinkedList<MediaMetadataCompat>

    private var playerType: PlayerLayoutType? = null

    private lateinit var eventEmitterTTS: MVPEventEmitter<AudioPlayerTtsEvents>

    private lateinit var userStateRepository: UserStateRepository
    private lateinit var newsRepository: NewsRepository
    private lateinit var dateHelper: DateHelper

    private lateinit var dataSourceFactory: DefaultDataSource.Factory
    private lateinit var mediaSource: ConcatenatingMediaSource

    private lateinit var mediaSession: MediaSessionCompat
    lateinit var mediaSessionConnector: MediaSessionConnector
        private set

    lateinit var audioScope: CoroutineScope
        private set

    interface OnPreparedListener {
        fun onPrepared()
        fun onError()
    }


    private fun loadArticleForPodcast(articleId: String, playlistId: String, podcastTrackingFlags: Int = 0, startAndUpdateNotification: Boolean) {
        LoggingHelper.d(this, "loadArticleForPodcast")
        // Missing article or podcast info returns silently, leaving the queue untouched. When
        // called from prepareForPodcast, the player has already been stopped by then.
        val article = newsRepository.getArticle(articleId) ?: return
        val podcastAudioInfo = article.podcastAudioInfo ?: return

        player.repeatMode = Player.REPEAT_MODE_OFF
        mediaSource.clear()
        mediaMetadataList.clear()
        actualPlaylistId = null

        val useFullAudio = useFullAudio(article.isFazPlusArticle, true)

        val mediaItem = MediaItem.fromUri(Uri.parse(podcastAudioInfo.getUrl(useFullAudio)))
        mediaSource.addMediaSource(ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem))
        mediaMetadataList.add(createMediaMetadataCompat(article, podcastAudioInfo, useFullAudio))

        // add paywall jingle
        if (!isFullPodcastAvailable(articleId)) {
            // Appended after the episode so the jingle plays once the free part ends.
            addPaywallJingle()
        }
        if (mediaMetadataList.isNotEmpty()) {
            mediaSessionConnector.mediaSession.setMetadata(mediaMetadataList[0])
        }
        if (startAndUpdateNotification) {
            updateNotification()
        }

        this.podcastAudioInfo = podcastAudioInfo
        this@AudioPlayerManager.podcastStartEpisodeId = podcastAudioInfo.episodeId

        this.actualPlaylistId = playlistId

        this.addCallback(object : Callback {
            override fun onPlayOrPause(playing: Boolean) {

            }

            override fun onPlaybackEnd() {
                // Each load registers a fresh callback, so it unregisters itself on first use to
                // fire only once.
                removeCallback(this)
                player.seekTo(0)
                val currentArticleId = this@AudioPlayerManager.getCurrentArticleId()
                // The "PAYWALL_JINGLE" id marks the jingle track. When it ends, the whole session
                // is torn down and the player is removed from the current activity, if one still
                // exists.
                if ("PAYWALL_JINGLE" == currentArticleId) {
                    terminateAudioSession()
                    BaseFazApp.currentActivity?.get()?.let { navigationHelper.removeAudioPlayer(it) }
                } else if (!isFullPodcastAvailable(currentArticleId)) {
                    playJingle()
                }
            }

            override fun onTrackChanged() {
            }
        })
        setPlayerRdyToPlay(articleId, podcastTrackingFlags, startAndUpdateNotification)
    }

    private fun loadMediaListForTTs(id: String, playlistItems: List<PlaylistItem>, articleId: String, start: Boolean) {
        LoggingHelper.d(this, "loadMediaListForTTs")
        // A single item plays once. Longer playlists loop.
        if (playlistItems.size == 1) {
            player.repeatMode = Player.REPEAT_MODE_OFF
        } else {
            player.repeatMode = Player.REPEAT_MODE_ALL
        }

        mediaSource.clear()
        mediaMetadataList.clear()
        actualPlaylistId = id

        val firstItem = playlistItems.firstOrNull { it.articleId == articleId }

        audioPlayerStartedAtArticleId = firstItem?.articleId

        audioScope.launch {
            // Reads only the current subscription state. This suspends until the flow emits once.
            val fPlus = userStateRepository.hasFPlusSubscription().first()

            // A null firstItem counts as a non-F+ article. The strict "== true" check means a null
            // subscription value never unlocks full TTS for F+ articles.
            if (isFullTTSAvailable() && (firstItem?.isFazPlusArticle != true || fPlus == true)) {

                // The strict "== false" check means a null subscription value does not queue the
                // jingle.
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

                for (playlistItem in playlistItems) {
                    createAndAddMediaSourceFromPlaylistItem(playlistItem, true)
                }

                // If articleId is not in the playlist, the sources are still queued, but no
                // metadata is set and the player is not prepared.
                if (audioPlayerStartedAtArticleId != null && mediaMetadataList.isNotEmpty()) {
                    val index = getPlaylistIndexFromArticleID(playlistItems, articleId)
                    // getOrNull sets null metadata instead of throwing when the index is outside
                    // the list.
                    mediaSessionConnector.mediaSession.setMetadata(mediaMetadataList.getOrNull(index))
                    setPlayerRdyToPlay(articleId, 0, start)
                }
            } else {
                startAudioService()
                // Without full TTS access, only a teaser from the given index plus the jingle are
                // queued.
                playTeaserAndJingle(playlistItems, getPlaylistIndexFromArticleID(playlistItems, articleId), start)
            }
        }
    }

    private fun playAudioAd(id: String, playlistItems: List<PlaylistItem>, articleId: String, adAudio: AudioAd, start: Boolean) {
        LoggingHelper.d(this, "playAudioAd")
        mediaSource.clear()

        val mediaItem = MediaItem.fromUri(Uri.parse(adAudio.url))
        mediaSource.addMediaSource(ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem))
        mediaMetadataList.add(createMediaMetadataCompatAd(adAudio, "ADVERTISEMENT"))

        player.setMediaSource(mediaSource)
        player.prepare()
        player.repeatMode = Player.REPEAT_MODE_OFF
        if (start) {
            // When start is false, playWhenReady is left at its previous value.
            playWhenReady = true
        }

        addCallback(object : Callback {
            override fun onPlayOrPause(playing: Boolean) {}

            // After the ad, the TTS playlist is always loaded with start = true, whatever the
            // original start flag was.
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

    private fun playJingle() {
        LoggingHelper.d(this, "playJingle")
        mediaSource.clear()
        mediaMetadataList.clear()
        addPaywallJingle()

        player.setMediaSource(mediaSource)
        player.prepare()
        player.repeatMode = Player.REPEAT_MODE_OFF
        playWhenReady = true
        // Starts at position 0 of the first item in the new queue.
        player.seekTo(0, 0)
        playerType = PlayerLayoutType.MINI
        setCanShowMaxiPlayer()
        eventEmitterTTS.events.onPaywallStarting()

        BaseFazApp.currentActivity?.get()?.let { activity ->
            showPaywall(activity)
            if (activity is BaseActivity<*>) {
                setAudioPlayerToVisible(activity, PlayerLayoutType.MINI)
            }
        }

        // The end-of-jingle callback is registered only after preparation succeeds. A preparation
        // error terminates the session directly.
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
     * Wraps to the first chapter after the last one. With 3 chapters and current chapter 2, it
     * seeks to chapter 0. Nothing happens if there is no chapter list.
     */
    private fun playNextPodcastChapter() {
        LoggingHelper.d(this, "playNextPodcastChapter")
        val chapterList = getChapterList()
        chapterList?.let { list ->
            if (list.size > this@AudioPlayerManager.currentPodcastChapter + 1) {
                // The start is narrowed to Int milliseconds, which holds up to about 24.8 days
                // (2,147,483,647 ms).
                onProgressChanged(list[this@AudioPlayerManager.currentPodcastChapter + 1].getStartAsMillis(dateHelper).toInt(), true)
            } else if (list.isNotEmpty()) {
                onProgressChanged(list.first().getStartAsMillis(dateHelper).toInt(), true)
            }
        }
    }

    /**
     * Wraps to the last chapter when the current chapter is 0.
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

    private fun playTeaserAndJingle(playlistItems: List<PlaylistItem>, lastPlayedIndex: Int, start: Boolean) {
        LoggingHelper.d(this, "playTeaserAndJingle")
        mediaSource.clear()
        mediaMetadataList.clear()

        addNextAudioTeaser(playlistItems, lastPlayedIndex)
        // add paywall jingle
        addPaywallJingle()

        player.setMediaSource(mediaSource)
        player.prepare()
        player.repeatMode = Player.REPEAT_MODE_OFF
        playWhenReady = start
        player.seekTo(0, 0)
        eventEmitterTTS.events.onPaywallStarting()

        // Switches to the mini layout only once, so an already-mini player is not re-shown.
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
                // The paywall event is emitted before the session is terminated.
                eventEmitterTTS.events.onPaywallShowing()
                terminateAudioSession()
            }

            override fun onTrackChanged() {
                // Reacts only when the jingle track starts. Config decides whether a login dialog
                // or the paywall appears.
                BaseFazApp.currentActivity?.get()?.let { activity ->
                    if ("PAYWALL_JINGLE" == this@AudioPlayerManager.getCurrentArticleId()) {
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

    private fun prepareForPodcast(
        articleId: String,
        playlistId: String,
        podcastTrackingFlags: Int = 0,
        start: Boolean = true
    ) {
        LoggingHelper.d(this, "prepareForPodcast")
        usePodcastBehaviour = true
        // The player is stopped before the new podcast is loaded, and podcast behaviour is enabled
        // first.
        stopPlayer()
        audioPlayerStartedAtArticleId = articleId

        loadArticleForPodcast(articleId, playlistId, podcastTrackingFlags, start)
    }

    companion object {
        /**
         * Returns true only when the key event was consumed as pause or play, so the connector
         * handles every other button itself. PLAY_PAUSE is resolved against playWhenReady: it
         * pauses when playback is requested and plays otherwise. An intent without extras or
         * without a key event yields false.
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
