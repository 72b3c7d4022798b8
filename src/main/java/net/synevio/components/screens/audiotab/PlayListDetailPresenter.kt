package net.synevio.components.screens.audiotab

import android.content.Context

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import kotlinx.coroutines.launch

import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BasePresenter
import net.synevio.components.logic.AudioRepository
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.models.PlayListData
import net.synevio.components.screens.models.audio.PlayListTrackEvents
import net.synevio.components.screens.models.audio.PlaylistDetailTrack
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.DateHelper
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.TrackingHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.trackPlaylistDetail
import net.synevio.components.util.trackPodcastDetail

import org.koin.core.component.inject

/**
 * Presenter for one playlist or podcast detail screen. The init block loads the list, builds the
 * track rows, sends view tracking and can start playback.
 */
class PlayListDetailPresenter(
    private val playlistId: String,
    val isPodcast: Boolean,
    autoplay: Boolean,
    private val showErrorToast: () -> Unit
) : BasePresenter(), PlayListTrackEvents {

    var playlist: PlayListData? = null
    private val dateHelper: DateHelper by inject()
    private val audioPlayerManager: AudioPlayerManager by inject()
    private val localyticsHelper: LocalyticsHelper by inject()
    private val adobeTrackingHelper: AdobeTrackingHelper by inject()
    private val newsRepository: NewsRepository by inject()
    private val audioRepository: AudioRepository by inject()

    val playlistTracks = ObservableArrayList<PlaylistDetailTrack>()

    val iconResource = ObservableInt(R.drawable.ic_audioplayer_headphones)
    val durationVisible = ObservableBoolean(true)

    /**
     * Set only when the playlist is found. If getPlaylistById returned null, reading this throws
     * UninitializedPropertyAccessException.
     */
    lateinit var playListDuration: String

    val title: String?

    init {
        playlist = audioRepository.getPlaylistById(playlistId)
        playlist?.let { pList ->
            playListDuration =
                dateHelper.formatMSforAudioplayer(pList.totalDurationInSeconds * 1000L)

            pList.playListItems?.let { items ->
                val fullTextToSpeechAvailable = audioPlayerManager.isFullTTSAvailable()
                items.forEach { playItm ->
                    playItm.articleId?.let {
                        playlistTracks.add(
                            PlaylistDetailTrack(
                                it,
                                playItm,
                                darkTheme.get(),
                                fullTextToSpeechAvailable,
                                audioPlayerManager.currentArticleId == playItm.articleId,
                                isPodcast,
                                playlistId,
                                scope
                            )
                        )
                    }
                }
            }
        }

        title = playlist?.name
        title?.let {
            if (isPodcast) {
                adobeTrackingHelper.trackStateForPodcastDetail(it)
                localyticsHelper.trackEvent(trackPodcastDetail(it))
            } else {
                adobeTrackingHelper.trackStateForPlaylistDetail(it)
                localyticsHelper.trackEvent(trackPlaylistDetail(it))
            }
        }

        // Must run after playlistTracks is filled, because the podcast path reads the first track.
        if (autoplay) {
            startAutoPlay(playlistId)
        }
    }

    private fun startAutoPlay(playListID: String) {
        // Without a context, autoplay does nothing and shows no toast.
        val context = context ?: return

        if (isPodcast) {
            val articleId = playlistTracks.firstOrNull()?.articleId

            // A podcast with no usable track shows the error toast instead of playing.
            if (articleId == null) {
                showErrorToast()
                return
            }

            scope.launch {
                // If the article can't be loaded, nothing plays and no toast appears.
                newsRepository.loadArticleWithoutDetails(articleId, false)?.let {
                    TrackingHelper.prepareTtsPlayedTracking("deeplink")
                    audioPlayerManager.showAudioPlayerFromArticle(
                        it,
                        playListID,
                        context as BaseActivity<*>,
                        2,
                        true
                    )
                }
            }
        } else {
            startOrPausePlay(
                context,
                localyticsTrackingSource = "deeplink",
                showError = true
            )
        }
    }

    /**
     * For podcasts with a loaded playlist this does nothing. The toast is shown only when the
     * playlist is null and showError is set.
     */
    private fun startOrPausePlay(context: Context, localyticsTrackingSource: String, showError: Boolean) =
        playlist?.let { pList ->
            if (!isPodcast) {
                audioPlayerManager.startOrPausePlaylist(
                    context,
                    pList.id,
                    null,
                    null,
                    localyticsTrackingSource
                )
            }
        } ?: run {
            if (showError) {
                showErrorToast()
            }
        }

    fun onPlayClicked(context: Context) {
        startOrPausePlay(
            context,
            localyticsTrackingSource = "playlist_big_button",
            showError = false
        )
    }

    override fun onResume() {
        super.onResume()
        val activity = context as? BaseActivity<*> ?: return

        // Closes the screen when the repository holds no list of this kind.
        if ((if (isPodcast) audioRepository.podcastPlaylist else audioRepository.ttsPlaylists) == null) {
            activity.finish()
            return
        }

        // The player is preloaded only when nothing is playing, so running playback is not
        // replaced.
        if (!audioPlayerManager.isPlaying().get()) {
            val playList = playlist

            if (playList != null) {
                if (isPodcast) {
                    // A podcast preloads its first item. A playlist opens by id instead.
                    val articleId = playList.playListItems?.firstOrNull()?.articleId
                    newsRepository.getArticle(articleId)?.let { article ->
                        TrackingHelper.prepareTtsPlayedTracking("preloaded_player")
                        audioPlayerManager.showAudioPlayerFromArticle(
                            article,
                            playList.id,
                            activity,
                            0,
                            false
                        )
                    }
                } else {
                    audioPlayerManager.openPlaylistById(
                        activity,
                        playList.id,
                        null,
                        "preloaded_player"
                    )
                }
            }
        }
    }

    override fun playlistTrackSelected(selectedArticleID: String) {

        if (isPodcast) {
            playlistTracks.forEach {
                // Podcast rows match on article id alone. Playlist rows also need the player's
                // active list to be this one.
                it.selection = it.articleId == selectedArticleID
            }
        } else {
            playlistTracks.forEach {
                it.selection =
                    it.articleId == selectedArticleID &&
                            audioPlayerManager.actualPlaylistId == playlist?.id
            }
        }

        // The header shows play/pause only while the player holds this list. Otherwise it shows
        // the themed icon and the duration.
        val selection = audioPlayerManager.actualPlaylistId == playlist?.id

        when {
            selection -> {
                if (audioPlayerManager.isPlaying().get()) {
                    iconResource.set(R.drawable.ic_pause_17_x_20_white)
                } else {
                    iconResource.set(R.drawable.ic_play_20_x_20_white)
                }

                // Don't show duration if player playing this list
                durationVisible.set(false)
            }

            else -> {
                iconResource.set(
                    if (darkTheme.get())
                        R.drawable.ic_audio_big_podcast_white
                    else
                        R.drawable.ic_audio_big_podcast_red
                )
                durationVisible.set(true)
            }
        }
    }
}
