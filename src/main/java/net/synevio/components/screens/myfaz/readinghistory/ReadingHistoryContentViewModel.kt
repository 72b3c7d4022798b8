/*
 * Holds the state of a reading-history screen and loads its entries whenever the screen resumes,
 * the list is swiped to refresh, or a login or register dialog is dismissed. Loading only runs
 * while the user is logged in. Otherwise the list is emptied without calling the repository. Each
 * loaded entry becomes a display item whose click callbacks lead back here. An item click
 * publishes an open request, which the UI must clear through onArticleOpened. A bookmark click
 * either toggles the bookmark or asks for login.
 */
package net.synevio.components.screens.myfaz.readinghistory

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.BookmarksRepository
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.ReadingHistoryRepository
import net.synevio.components.logic.models.AppResult
import net.synevio.components.logic.models.OpenArticleFrom
import net.synevio.components.screens.models.profile.ReadingHistoryItem
import net.synevio.components.screens.myfaz.LoginRegisterViewModel
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.LoggingHelper

class ReadingHistoryContentViewModel(
    private val readingHistoryRepository: ReadingHistoryRepository,
    private val bookmarksRepository: BookmarksRepository,
    private val newsRepository: NewsRepository,
    private val adobeTrackingHelper: AdobeTrackingHelper
) : BaseViewModel(), LoginRegisterViewModel, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set to true when a load starts, and stays true afterwards only if the repository answered
     * Loading.
     */
    private val _refreshing = MutableStateFlow(false)
    val refreshing = _refreshing.asStateFlow()

    /**
     * Replaced as a whole on every refresh, and empty after logout, Loading, Error or a thrown
     * exception.
     */
    private val _history = MutableStateFlow<List<ReadingHistoryItem>>(emptyList())
    val history = _history.asStateFlow()

    /**
     * Eagerly shared, starting from the stored state read once here: the first onRefresh (on
     * resume) comes before the repository emits, and with false it cleared a logged-in user's list.
     */
    override val loggedIn: StateFlow<Boolean> =
        userStateRepository.isLoggedIn()
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                runBlocking { userStateRepository.isLoggedIn().first() }
            )

    private val _showRegisterDialog = MutableStateFlow(false)
    override val showRegisterDialog = _showRegisterDialog.asStateFlow()

    private val _showLoginDialog = MutableStateFlow(false)
    override val showLoginDialog = _showLoginDialog.asStateFlow()

    /**
     * Null means no pending request; a value stays set until onArticleOpened resets it.
     */
    private val _openArticle = MutableStateFlow<OpenArticleFrom?>(null)
    val openArticle = _openArticle.asStateFlow()

    override fun onLoginClick() {
        _showLoginDialog.value = true
    }

    /**
     * Refreshes after closing the dialogs so the list matches the login state at that moment.
     */
    override fun onLoginRegisterDialogDismissed() {
        _showRegisterDialog.value = false
        _showLoginDialog.value = false
        onRefresh()
    }

    override fun onRefresh() {
        if (!loggedIn.value) {
            _history.value = emptyList()
            return
        }

        _refreshing.value = true
        viewModelScope.launch(
            CoroutineExceptionHandler { _, _ ->
                _history.value = emptyList()
                _refreshing.value = false
            }
        ) {
            val result = readingHistoryRepository.loadReadingHistory()
            val newItems = when (result) {
                is AppResult.Loading -> emptyList()
                is AppResult.Error -> {
                    LoggingHelper.e(this, "onRefresh: loading reading history failed")
                    emptyList()
                }
                is AppResult.Success -> result.data.map { item ->
                    ReadingHistoryItem(
                        articleId = item.id,
                        title = item.title,
                        tag = item.tag,
                        imageUrl = item.imageUrl,
                        isFazPlus = item.isFazPlus,
                        darkMode = darkTheme.value,
                        isBookmarked = bookmarksRepository.isBookmarkedLocally(item.id).first(),
                        onItemClick = { onItemClick(item.id) },
                        onBookmarkClick = ::onBookmarkClick
                    )
                }
            }

            _history.value = newItems
            // For Success or Error this is false; only Loading leaves the indicator on.
            _refreshing.value = result is AppResult.Loading
        }
    }

    private fun onItemClick(articleId: String) {
        viewModelScope.launch {
            // A null from local lookup means the article is not stored, so it must be fetched from
            // the API.
            _openArticle.value = if (newsRepository.getArticleSuspend(articleId, false) == null) {
                OpenArticleFrom.API(articleId)
            } else {
                OpenArticleFrom.LocalStorage(articleId)
            }
        }
    }

    fun onArticleOpened() {
        _openArticle.value = null
    }

    private fun onBookmarkClick(item: ReadingHistoryItem) {
        val handler = CoroutineExceptionHandler { _, exception ->
            LoggingHelper.e(
                this@ReadingHistoryContentViewModel,
                "onBookmarkClicked failed",
                exception
            )
            LoggingHelper.trackException(exception)
            item.isLoadingBookmark.set(false)
        }

        viewModelScope.launch(handler) {
            // Every exit path clears this flag again: the early return, the normal end, and the
            // exception handler.
            item.isLoadingBookmark.set(true)
            // If the article cannot be loaded, nothing is toggled and the login check is skipped.
            val newsEntry = newsRepository.loadArticle(item.articleId, false) ?: run {
                item.isLoadingBookmark.set(false)
                return@launch
            }

            // Login is checked only after the article has loaded, so a logged-out user still waits
            // for that load before the dialog appears.
            if (!loggedIn.value) {
                _showLoginDialog.value = true
            } else {
                if (item.isBookmarked.get()) {
                    bookmarksRepository.removeBookmark(newsEntry.id)
                } else {
                    // Only adding a bookmark is tracked; removing is not.
                    adobeTrackingHelper.trackBookmarked(newsEntry, false)
                    bookmarksRepository.addBookmark(newsEntry)
                }
                // Flipped only after the repository call returns; if it throws, the handler leaves
                // the old state.
                item.isBookmarked.set(!item.isBookmarked.get())
            }

            item.isLoadingBookmark.set(false)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        onRefresh()
    }

    override fun onRegisterClick() {
        _showRegisterDialog.value = true
    }
}
