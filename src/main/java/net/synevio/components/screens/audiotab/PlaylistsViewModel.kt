/*
 * Loads playlist teasers for one audio sub-tab and publishes them as state flows, together with a
 * loading flag and Adobe Target widget HTML. Subclasses supply the sub-tab, the playlist source,
 * durations and how a playlist is opened. On resume an empty list triggers a load; a filled list
 * only gets its theme synced and an initial playlist reopened. Swipe-to-refresh forces a reload.
 * After items are built, a pending audio deep link is consumed only by the tab whose segment it
 * names.
 */
package net.synevio.components.screens.audiotab

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.models.PlaylistData
import net.synevio.components.screens.models.audio.PlayableAudioItem
import net.synevio.components.screens.models.audio.TeaserItemPlaylist
import net.synevio.components.tracking.adobe.AdobeTargetHelper
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class PlaylistsViewModel: BaseViewModel(),
    SwipeRefreshLayout.OnRefreshListener, KoinComponent {
    private val adobeTargetHelper: AdobeTargetHelper by inject()
    private val deepLinkHelper: DeepLinkHelper by inject()
    private val newsRepository: NewsRepository by inject()
    protected val audioPlayerManager: AudioPlayerManager by inject()
    private val _items = MutableStateFlow(listOf<TeaserItemPlaylist>())
    val items: StateFlow<List<TeaserItemPlaylist>> = _items.asStateFlow()
    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()
    private val _adobeTargetHtml = MutableStateFlow<String?>(null)
    val adobeTargetHtml: StateFlow<String?> = _adobeTargetHtml.asStateFlow()

    private fun loadPlaylists(forceRefresh: Boolean) {
        // Resetting the loading flag here keeps a failed load from leaving the spinner on after
        // the error is logged and tracked.
        val handler = CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.e(this, "Loading playlists failed", throwable)
            LoggingHelper.trackException(throwable)
            _loading.value = false
        }

        viewModelScope.launch(handler) {
            _loading.value = true

            // A null result leaves the current items untouched, but loading is still cleared
            // below.
            getPlaylists(forceRefresh)?.let { populateItems(it) }

            _loading.value = false
        }
    }

    /**
     * Does nothing unless the current activity is a BaseActivity. A null id opens the first item
     * only while the player is idle, so a resume does not interrupt playback.
     */
    private suspend fun openInitialPlaylist(id: String?) {
        BaseFazApp.currentActivity?.get()?.let {
            if (it is BaseActivity<*>) {
                if (id == null) {
                    if (!audioPlayerManager.isPlaying().get()) {
                        openFirstItem(it)
                    }
                } else {
                    openPlaylistById(id, it)
                }
            }
        }
    }

    private suspend fun populateItems(playlistDataList: List<PlaylistData>) {
        _items.value = playlistDataList.map { playlistData ->
            when (audioSubTab) {
                // Runs once per playlist but always writes the id of the list's first playlist.
                // With an empty list the map body never runs, so the previous ids stay.
                AudioSubTab.TTS -> audioPlayerManager.firstTtsPlaylistID = playlistDataList.firstOrNull()?.id
                AudioSubTab.PODCASTS -> audioPlayerManager.firstPodcastPlaylistID = playlistDataList.firstOrNull()?.id
                else -> { /*do nothing*/ }
            }

            playlistData.playlistItems?.firstOrNull()?.let {item ->
                val articleId = item.articleId ?: return@map null

                // One forced repository load per playlist, run one after another inside the map.
                val article = newsRepository.loadArticleWithoutDetails(articleId, forceUpdate = true)
                article?.let { articleItem ->
                    /* create playlist teaser items for tabs: audio */
                    TeaserItemPlaylist.validateAndBuild(
                        darkTheme = darkTheme.value,
                        title = playlistData.name,
                        imageUrl = playlistData.playlistTeaserImage.bigImage,
                        audioDuration = getDuration(playlistData),
                        isPodcast = audioSubTab == AudioSubTab.PODCASTS,
                        article = articleItem,
                        podigeePlaylistID = playlistData.id,
                        lastPublication = item.lastPublication,
                    )
                }
            }
        }.filterNotNull()

        deepLinkHelper.audioDeepLink?.let {
            // A link aimed at another segment becomes null here, so this tab falls back to opening
            // its first item, exactly as when no link is pending.
            openInitialPlaylist(if (it.segment == audioSubTab.position) it.id else null)
        } ?: run {
            openInitialPlaylist(null)
        }

        // The link is cleared only by the tab whose segment it targets, so it is consumed only once.
        if (deepLinkHelper.audioDeepLink?.segment == audioSubTab.position) {
            deepLinkHelper.clearAudioDeepLink()
        }
    }

    private fun refreshDarkTheme() {
        // Only rewrites when at least one item's theme differs from the current value; each
        // PlayableAudioItem then reapplies its audio state.
        if (items.value.isNotEmpty() && items.value.any { it.darkTheme.get() != darkTheme.value }) {
            items.value.forEach { item ->
                item.darkTheme.set(darkTheme.value)
                (item as? PlayableAudioItem)?.updateAudioState(audioPlayerManager)
            }
        }
    }

    protected abstract val audioSubTab: AudioSubTab
    protected abstract val adobeTargetWidgetName: String
    /**
     * Returning null means "keep the current items" rather than "clear them".
     */
    protected abstract suspend fun getPlaylists(forceRefresh: Boolean): List<PlaylistData>?
    protected abstract fun getDuration(playlistData: PlaylistData): Int
    protected abstract suspend fun openFirstItem(activity: BaseActivity<*>)
    protected abstract suspend fun openPlaylistById(id: String, activity:  BaseActivity<*>)

    override fun onRefresh() {
        loadPlaylists(true)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        viewModelScope.launch {
            // The widget HTML is refetched on every resume, in parallel with the playlist work
            // below.
            val html = adobeTargetHelper.callAudioTabWidget(adobeTargetWidgetName)
            _adobeTargetHtml.update { html }
        }

        // Set before branching: the empty branch clears it when loadPlaylists finishes, and the
        // other branch clears it after reopening.
        _loading.value = true

        if (items.value.isEmpty()) {
            loadPlaylists(forceRefresh = false)
        } else {
            refreshDarkTheme()

            viewModelScope.launch {
                openInitialPlaylist(null)
                _loading.value = false
            }
        }
    }

    fun updateAudioState() {
        // Pushes the player's current state into every teaser without reloading anything.
        items.value.forEach { item -> item.updateAudioState(audioPlayerManager) }
    }

}
