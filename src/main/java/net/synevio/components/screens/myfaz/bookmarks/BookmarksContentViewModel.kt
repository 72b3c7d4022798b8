/*
 * Keeps the bookmark list for a swipe-to-refresh screen, plus the login and register dialog flags
 * for that screen. onRefresh runs on resume, on swipe and when a dialog is dismissed. If the user
 * is logged out it empties the list; otherwise it syncs bookmarks and rebuilds the recycler items,
 * headed by an assistant item when the setting allows it. The item callbacks open an article after
 * caching it, or remove a bookmark from the current list. bookmarks and refreshing are combined
 * into emptyViewVisible.
 */
package net.synevio.components.screens.myfaz.bookmarks

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.BookmarksRepository
import net.synevio.components.logic.NewsRepository
import net.synevio.components.network.model.news.ABaseArticle
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.ArticleType
import net.synevio.components.screens.models.TeaserItemBase
import net.synevio.components.screens.models.TeaserItemBookmark
import net.synevio.components.screens.myfaz.LoginRegisterViewModel
import net.synevio.components.screens.myfaz.assistant.AssistantButton
import net.synevio.components.screens.myfaz.assistant.AssistantItem
import net.synevio.components.screens.myfaz.assistant.BookmarkPlaylistAssistant
import net.synevio.components.util.LoggingHelper

/**
 * onLoadingFailed fires both when the sync returns null and when the refresh coroutine throws.
 */
class BookmarksContentViewModel(
    private val newsRepository: NewsRepository,
    private val bookmarksRepository: BookmarksRepository,
    var onLoadingFailed: () -> Unit,
    var onArticleClicked: (articleId: String) -> Unit
) : BaseViewModel(), LoginRegisterViewModel, SwipeRefreshLayout.OnRefreshListener {

    private val _bookmarks = MutableStateFlow<List<MVPRecyclerItem>>(emptyList())
    val bookmarks = _bookmarks.asStateFlow()

    private val _refreshing = MutableStateFlow(false)
    val refreshing = _refreshing.asStateFlow()

    /**
     * Starts from the stored state, read once here, because the first onRefresh (on resume) comes
     * before the collected flow's first value; with false it cleared a logged-in user's list.
     */
    override val loggedIn = userStateRepository.isLoggedIn().stateIn(viewModelScope, SharingStarted.Eagerly, runBlocking { userStateRepository.isLoggedIn().first() })

    private val _showRegisterDialog = MutableStateFlow(false)
    override val showRegisterDialog = _showRegisterDialog.asStateFlow()

    private val _showLoginDialog = MutableStateFlow(false)
    override val showLoginDialog = _showLoginDialog.asStateFlow()

    /**
     * Example: while a refresh runs with an empty list this is false; once refreshing drops to
     * false with no items it turns true. It starts as false.
     */
    val emptyViewVisible = bookmarks.combine(refreshing) { bookmarks, refreshing ->
        LoggingHelper.d(this, "update emptyViewVisible: refreshing = $refreshing, bookmarks.isEmpty() = ${bookmarks.isEmpty()}")
        !refreshing && bookmarks.isEmpty()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private fun onItemClicked(item: TeaserItemBase) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.e(this, "onItemClicked failed", throwable)
            LoggingHelper.trackException(throwable)
        }
        viewModelScope.launch(exceptionHandler) {
            // A local copy of the article is checked first, so the opened screen can find one even
            // before the network load below finishes.
            var article = newsRepository.getArticleSuspend(item.article.id, false)
            // The check reads the teaser's own article type, not the stored copy's, and it only
            // saves when that teaser holds a full Article.
            if ((article == null || item.article.type == ArticleType.INVALID) && item.article is Article) {
                newsRepository.saveArticle(item.article as Article, true)
            }
            // Navigation fires before the fresh load, so the click is never held up by the
            // network.
            onArticleClicked(item.article.id)
            article = newsRepository.loadArticle(item.article.id, true)
            // A freshly loaded article also refreshes the stored bookmark entry.
            article?.let { bookmarksRepository.updateBookmark(it) }
        }
    }

    private fun onRemoveBookmark(item: TeaserItemBookmark) {
        // Blank ids return before isDeleting is set, so such an item never shows as deleting.
        if (item.article.id.isBlank()) {
            return
        }

        // isDeleting is reset both on success and in the handler, so a failed removal does not
        // leave the item stuck in the deleting state.
        item.isDeleting.set(true)
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.e(this, "Error in coroutine", throwable)
            LoggingHelper.trackException(throwable)
            item.isDeleting.set(false)
        }

        viewModelScope.launch(exceptionHandler) {
            bookmarksRepository.removeBookmark(item.article.id)
            item.isDeleting.set(false)
            // Only this item is dropped from the current list; no resync happens.
            _bookmarks.update {
                bookmarks.value - item
            }
        }
    }

    private suspend fun updateBookmarkList(bookmarkList: List<ABaseArticle>) {
        val allItems = mutableListOf<MVPRecyclerItem>()
        // The comparison with true also treats a null setting as false.
        val showAssistant = settingsRepository.showAssistant().first() == true
        if (showAssistant) {
            allItems.add(BookmarkPlaylistAssistant(darkTheme.value))
        }

        allItems.addAll(bookmarkList.map {
            TeaserItemBookmark(
                article = it,
                isLocalBookmark = bookmarksRepository.isBookmarkedLocally(it.id).first(),
                darkTheme = darkTheme.value || BaseFazApp.instance.config.ui.alwaysDarkTheme,
                onRemoveItemClick = ::onRemoveBookmark,
                onItemClick = ::onItemClicked
            )
        })

        // The whole rebuilt list replaces the old one in a single update.
        _bookmarks.update {
            allItems
        }
    }

    private fun updateDarkMode() {
        _bookmarks.update {
            // onEach returns the same list, so the state flow gets an equal value and does not
            // emit. The change reaches the items through their own darkTheme fields.
            bookmarks.value.onEach { item ->
                (item as? TeaserItemBookmark)?.darkTheme?.set(darkTheme.value)
                (item as? AssistantItem)?.let { assistantItem ->
                    assistantItem.darkTheme.set(darkTheme.value)
                    assistantItem.buttons.filterIsInstance<AssistantButton>().forEach {
                        it.darkTheme.set(darkTheme.value)
                    }
                }
            }
        }
    }

    override fun onLoginClick() {
        _showLoginDialog.update {
            true
        }
    }

    override fun onLoginRegisterDialogDismissed() {
        _showRegisterDialog.update {
            false
        }
        _showLoginDialog.update {
            false
        }
        // Reloads after either dialog closes, so the list follows the current login state.
        onRefresh()
    }

    override fun onRefresh() {
        // When logged out, the list is emptied without setting refreshing, so emptyViewVisible
        // becomes true right away.
        if (!loggedIn.value) {
            _bookmarks.update { emptyList() }
            return
        }
        _refreshing.update {
            true
        }

        // The theme is applied to the current items before the sync replaces them.
        updateDarkMode()

        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.e(this, "onRefresh failed", throwable)
            LoggingHelper.trackException(throwable)
            _refreshing.update {
                false
            }
            onLoadingFailed()
        }

        viewModelScope.launch(exceptionHandler) {
            val bookmarkList = bookmarksRepository.syncBookmarks()
            bookmarkList?.let {
                updateBookmarkList(it)
            } ?: onLoadingFailed()
        }.invokeOnCompletion {
            _refreshing.update {
                false
            }
        }
    }

    override fun onRegisterClick() {
        _showRegisterDialog.update {
            true
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The menu theme is set before the refresh that rebuilds the items.
        setMenuSettingsDarkMode()
        onRefresh()
    }
}
