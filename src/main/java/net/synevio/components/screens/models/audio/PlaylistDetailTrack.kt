/*
 * Backs one row of a playlist detail screen with observable state that data-binding layouts can
 * read: selection, the row icon, bookmark state and a loading flag for bookmark requests. Services
 * come from Koin injection, and all asynchronous work runs in the scope passed in by the caller.
 * Bookmark state is read once at construction and then flipped locally after each successful add
 * or remove. Clicking the row either loads the article and opens the audio player for podcasts, or
 * hands the article id to the player manager as a text-to-speech track.
 */
package net.synevio.components.screens.models.audio

import android.app.Activity
import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.logic.BookmarksRepository
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.login.LoginRegisterData
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.network.model.audio.PlaylistItem
import net.synevio.components.network.model.news.Article
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.DateHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.MILLISECONDS_OF_SECONDS
import net.synevio.components.util.TrackingHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PlaylistDetailTrack(
        val articleId: String,
        val playlistItem: PlaylistItem,
        val darkTheme: Boolean,
        val useFullAudio: Boolean,
        selected: Boolean,
        val isPodcast: Boolean,
        private val playlistID: String,
        private val scope: CoroutineScope
) : KoinComponent {

    private val userStateRepository: UserStateRepository by inject()
    private val dateHelper: DateHelper by inject()
    private val newsRepository: NewsRepository by inject()
    private val bookmarksRepository: BookmarksRepository by inject()
    private val loginHelper: LoginHelper by inject()
    private val navigationHelper: NavigationHelper by inject()
    private val adobeTrackingHelper: AdobeTrackingHelper by inject()
    private val audioPlayerManager: AudioPlayerManager by inject()

    val isSelected = ObservableBoolean(selected)
    /**
     * Starts as the speaker icon even when selected is true; it is recalculated only through
     * setSelection.
     */
    val iconResource = ObservableInt(R.drawable.ic_playbutton_speaker_small)
    val isBookmarked = ObservableBoolean(false)
    /**
     * While set, onBookmarkClicked ignores further clicks, so only one toggle runs at a time.
     */
    val isLoadingBookmark = ObservableBoolean(false)

    /**
     * Until this coroutine finishes, isBookmarked stays false.
     */
    init {
        scope.launch {
            isBookmarked.set(bookmarksRepository.isBookmarked(articleId))
        }
    }

    private fun onBookmarkError() {
        LoggingHelper.e(this, "Failed to toggle bookmark")
        isLoadingBookmark.set(false)
    }

    private fun onBookmarkSuccess() {
        // Inverts the current value instead of reading the repository again, which relies on the
        // loading flag allowing one toggle at a time.
        isBookmarked.set(!isBookmarked.get())
        isLoadingBookmark.set(false)
    }

    private fun setIconResource() {
        // Selected and playing gives pause, selected and not playing gives play, and unselected
        // gives the speaker. The playing state is read once here and is not observed afterwards.
        if (isSelected.get()) {
            if (audioPlayerManager.isPlaying().get())
                iconResource.set(R.drawable.ic_playbutton_pause_small)
            else
                iconResource.set(R.drawable.ic_playbutton_play_small)
        } else iconResource.set(R.drawable.ic_playbutton_speaker_small)
    }

    private fun showAudioPlayerFromArticle(context: Context, article: Article) {
        TrackingHelper.prepareTtsPlayedTracking("playlist_item")
        // The cast throws if the context is not a BaseActivity.
        audioPlayerManager.showAudioPlayerFromArticle(article, playlistID, (context as BaseActivity<*>), 2, true)
    }

    private fun showLoginDialog(article: Article, activity: BaseActivity<*>) {
        loginHelper.showLoginDialog(activity, LoginRegisterData(LoginTrackingSource.BOOKMARKS,
                articleId = article.id)
        )
    }

    val durationString: String
        get() = playlistItem.audioInfo?.let { dateHelper.formatMSforAudioplayer(it.getLength(useFullAudio) * MILLISECONDS_OF_SECONDS) } ?: ""

    val text: String
        get() = playlistItem.title ?: ""

    fun onBookmarkClicked(context: Context) {
        // A blank article id makes the click do nothing.
        if (!isLoadingBookmark.get() && articleId.isNotBlank()) {
            isLoadingBookmark.set(true)
            // Any exception from the repository calls goes to onBookmarkError, which logs and
            // clears the loading flag.
            scope.launch(CoroutineExceptionHandler { _, _ -> onBookmarkError() }) {
                // Logged-out users only get the login dialog, and the flag is cleared again on this
                // path. No dialog appears if the context is not a BaseActivity or the article
                // cannot be loaded.
                if (!userStateRepository.isLoggedIn().first()) {
                    (context as? BaseActivity<*>)?.let {activity ->
                        newsRepository.loadArticleWithoutDetails(articleId, false)
                                ?.let { showLoginDialog(it, activity) }
                    }
                    isLoadingBookmark.set(false)
                } else {
                    // The choice uses the local isBookmarked, which is still false if the load
                    // started in init has not finished.
                    if (isBookmarked.get()) {
                        // remove bookmark
                        bookmarksRepository.removeBookmark(articleId)
                        onBookmarkSuccess()

                    } else {
                        // add bookmark
                        val article = newsRepository.loadArticleWithoutDetails(articleId, false)
                        // Tracking runs before the null check, so it also receives null when the
                        // article cannot be loaded.
                        adobeTrackingHelper.trackBookmarked(article, false)
                        if (article == null) {
                            onBookmarkError()
                        } else {
                            bookmarksRepository.addBookmark(article)
                            onBookmarkSuccess()
                        }
                    }
                }
            }
        }
    }

    fun onItemClick(context: Context) {
        if (isPodcast) {
            // A failed load or a failed cast in showAudioPlayerFromArticle reaches
            // onBookmarkError, which logs and clears the bookmark loading flag. If the article
            // loads as null, nothing opens.
            scope.launch(CoroutineExceptionHandler { _, _ -> onBookmarkError() }) {
                newsRepository.loadArticleWithoutDetails(articleId, false)?.let {
                    showAudioPlayerFromArticle(context, it)
                }
            }
        } else audioPlayerManager.selectTtsTrack(context, articleId, playlistID, "playlist_item")
    }

    fun openArticle(context: Context) {
        // Uses playlistItem.articleId, not the constructor's articleId. Nothing happens for other
        // context types or a null id.
        if (context is BaseActivity<*> && playlistItem.articleId != null) {
            navigationHelper.openArticleFromApi((context as Activity), playlistItem.articleId)
        }
    }

    fun setSelection(selected: Boolean) {
        // Must come before setIconResource, which reads isSelected to pick the icon.
        isSelected.set(selected)
        setIconResource()
    }
}
