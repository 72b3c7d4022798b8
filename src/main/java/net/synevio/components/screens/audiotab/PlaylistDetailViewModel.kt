/*
 * Data moves in one direction. loadJob starts at construction, reads the playlist once, fills the
 * StateFlows the screen observes and sends the view tracking. onResume waits for that job and
 * checks the locally stored playlists. It then autoplays, preloads the player or sets closeScreen.
 * playlistTrackSelected works out the row selection, the big button's icon and whether the
 * duration shows, based on the playlist the player currently holds. errorMessageId holds one error
 * at a time, which the screen clears through onErrorMessageShown.
 */
package net.synevio.components.screens.audiotab

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.AudioRepository
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.models.PlaylistData
import net.synevio.components.screens.models.audio.PlaylistDetailTrack
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.DateHelper
import net.synevio.components.util.TrackingHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.trackPlaylistDetail
import net.synevio.components.util.trackPodcastDetail

/**
 * View model of one playlist or podcast detail screen (PlaylistDetailActivity). It loads the list,
 * builds the track rows, sends view tracking, and on the first resume starts playback (autoplay)
 * or preloads the player.
 */
class PlaylistDetailViewModel(
    private val playlistId: String,
    val isPodcast: Boolean,
    private val autoplay: Boolean,
    private val audioPlayerManager: AudioPlayerManager,
    private val audioRepository: AudioRepository,
    private val newsRepository: NewsRepository,
    private val adobeTrackingHelper: AdobeTrackingHelper,
    private val dateHelper: DateHelper,
) : BaseViewModel() {

    /**
     * Null until loadJob has read it, and stays null when the repository has no such playlist.
     * preloadPlayer and startOrPausePlay treat null as nothing to play.
     */
    var playlist: PlaylistData? = null
        private set

    private val _title = MutableStateFlow<String?>(null)
    val title: StateFlow<String?> = _title.asStateFlow()
    private val _playlistTracks = MutableStateFlow(listOf<PlaylistDetailTrack>())
    val playlistTracks: StateFlow<List<PlaylistDetailTrack>> = _playlistTracks.asStateFlow()
    private val _playlistDuration = MutableStateFlow("")
    val playlistDuration: StateFlow<String> = _playlistDuration.asStateFlow()
    private val _durationVisible = MutableStateFlow(true)
    val durationVisible: StateFlow<Boolean> = _durationVisible.asStateFlow()
    private val _iconResId = MutableStateFlow(R.drawable.ic_audioplayer_headphones)
    val iconResId: StateFlow<Int> = _iconResId.asStateFlow()
    private val _errorMessageId = MutableStateFlow<Int?>(null)
    val errorMessageId: StateFlow<Int?> = _errorMessageId.asStateFlow()
    private val _closeScreen = MutableStateFlow(false)
    val closeScreen: StateFlow<Boolean> = _closeScreen.asStateFlow()

    /**
     * Autoplay happens on the first resume only, once the list has loaded.
     */
    private var autoplayPending = autoplay

    /**
     * Runs once per view model. Only the first value of getPlaylist is taken, so later changes to
     * the stored playlist do not reach this screen.
     */
    private val loadJob: Job = viewModelScope.launch {
        val pList = audioRepository.getPlaylist(playlistId).first()
        playlist = pList
        // With no playlist, the title, tracks and duration keep their defaults and no tracking is
        // sent.
        pList ?: return@launch

        // Converts seconds to milliseconds, e.g. 125 s becomes 125000 ms. The Long literal makes
        // the product a Long.
        _playlistDuration.value = dateHelper.formatMSforAudioplayer(pList.totalDurationInSeconds * 1000L)

        val fullTextToSpeechAvailable = audioPlayerManager.isFullTTSAvailable()
        // Items without an articleId get no row, and a missing item list gives an empty list. A
        // row starts selected when the player is on its article.
        _playlistTracks.value = pList.playlistItems?.mapNotNull { item ->
            item.articleId?.let {
                PlaylistDetailTrack(
                    it,
                    item,
                    darkTheme.value,
                    fullTextToSpeechAvailable,
                    audioPlayerManager.currentArticleId == it,
                    isPodcast,
                    playlistId,
                    viewModelScope
                )
            }
        } ?: listOf()

        _title.value = pList.name
        pList.name?.let {
            if (isPodcast) {
                adobeTrackingHelper.trackStateForPodcastDetail(it)
                localyticsHelper.trackEvent(trackPodcastDetail(it))
            } else {
                adobeTrackingHelper.trackStateForPlaylistDetail(it)
                localyticsHelper.trackEvent(trackPlaylistDetail(it))
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The player can only be started with a BaseActivity, so any other owner gets just the
        // base handling.
        val activity = owner as? BaseActivity<*> ?: return

        viewModelScope.launch {
            // Waiting for loadJob ensures that playlist and playlistTracks are filled, or known to
            // be empty, before the code decides what to play.
            loadJob.join()

            val playlists = if (isPodcast) audioRepository.localPodcastPlaylists.first() else audioRepository.localTtsPlaylists.first()
            if (playlists == null) {
                _closeScreen.value = true
                return@launch
            }

            // The flag is cleared before playback starts, so a later resume preloads the player or
            // does nothing instead of autoplaying again.
            if (autoplayPending) {
                autoplayPending = false
                startAutoPlay(activity)
            } else if (!audioPlayerManager.isPlaying().get()) {
                // Preloading only when nothing is playing leaves a running session untouched.
                preloadPlayer(activity)
            }
        }
    }

    /**
     * A podcast plays from the article of its first row. A playlist goes through startOrPausePlay
     * with showError set, so a missing playlist shows the general error.
     */
    private suspend fun startAutoPlay(activity: BaseActivity<*>) {
        if (isPodcast) {
            val articleId = playlistTracks.value.firstOrNull()?.articleId

            // A podcast with no usable track shows the error instead of playing.
            if (articleId == null) {
                _errorMessageId.value = R.string.audio_player_general_error_message
                return
            }

            // If the article can't be loaded, nothing plays and no error appears.
            newsRepository.loadArticleWithoutDetails(articleId, false)?.let {
                TrackingHelper.prepareTtsPlayedTracking("deeplink")
                audioPlayerManager.showAudioPlayerFromArticle(it, playlistId, activity, 2, true)
            }
        } else {
            startOrPausePlay(activity, localyticsTrackingSource = "deeplink", showError = true)
        }
    }

    /**
     * Does nothing before the playlist has loaded. The "preloaded_player" source keeps these opens
     * apart in tracking from deeplink and button starts.
     */
    private fun preloadPlayer(activity: BaseActivity<*>) {
        val playList = playlist ?: return
        if (isPodcast) {
            val articleId = playList.playlistItems?.firstOrNull()?.articleId
            newsRepository.getArticle(articleId)?.let { article ->
                TrackingHelper.prepareTtsPlayedTracking("preloaded_player")
                audioPlayerManager.showAudioPlayerFromArticle(article, playList.id, activity, 0, false)
            }
        } else {
            audioPlayerManager.openPlaylistById(activity, playList.id, null, "preloaded_player")
        }
    }

    /**
     * For podcasts with a loaded playlist this does nothing. The error is shown only when the
     * playlist is null and showError is set.
     */
    private fun startOrPausePlay(context: Context, localyticsTrackingSource: String, showError: Boolean) =
        playlist?.let { pList ->
            if (!isPodcast) {
                audioPlayerManager.startOrPausePlaylist(context, pList.id, null, null, localyticsTrackingSource)
            }
        } ?: run {
            if (showError) {
                _errorMessageId.value = R.string.audio_player_general_error_message
            }
        }

    /**
     * Takes the app's current activity because the click arrives without one, and drops the click
     * if none is held. A missing playlist shows no error here.
     */
    fun onPlayClicked() {
        val activity = BaseFazApp.currentActivity?.get() ?: return
        startOrPausePlay(activity, localyticsTrackingSource = "playlist_big_button", showError = false)
    }

    fun onErrorMessageShown() {
        // Clearing the value ensures the same error is not shown again when the flow is collected
        // anew.
        _errorMessageId.value = null
    }

    /**
     * A row is selected only when it holds the selected article. For playlists the player must
     * also be on this playlist, while podcasts match by article alone. For example, if article A
     * is selected while another playlist plays, no row is selected.
     */
    fun playlistTrackSelected(selectedArticleId: String?) {
        playlistTracks.value.forEach {
            it.setSelection(
                it.articleId == selectedArticleId &&
                        (isPodcast || audioPlayerManager.actualPlaylistId == playlist?.id)
            )
        }

        // When the player holds this playlist, the big button shows play or pause from the player
        // state. Otherwise it shows the podcast icon for the current theme.
        if (audioPlayerManager.actualPlaylistId == playlist?.id) {
            _iconResId.value = if (audioPlayerManager.isPlaying().get()) R.drawable.ic_pause_17_x_20_white else R.drawable.ic_play_20_x_20_white
            // Don't show duration if player playing this list
            _durationVisible.value = false
        } else {
            _iconResId.value = if (darkTheme.value) R.drawable.ic_audio_big_podcast_white else R.drawable.ic_audio_big_podcast_red
            _durationVisible.value = true
        }
    }
}
