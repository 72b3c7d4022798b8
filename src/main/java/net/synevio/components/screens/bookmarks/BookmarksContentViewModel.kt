/*
 * Keeps the bookmark screen's state as LiveData: the recycler items, a refreshing flag, the login
 * state and whether the empty view shows. onResume and swipe-to-refresh both end in onRefresh,
 * which syncs bookmarks through DataRepository for a logged-in user and rebuilds the list in
 * updateBookmarkList. Each TeaserItemBookmark built there holds references to onRemoveBookmark and
 * onItemClicked, so removals and clicks come back into this view model. Each change to refreshing,
 * login or the list is followed by updateEmptyViewVisible, which derives the empty-view flag from
 * the other three.
 */
package net.synevio.components.screens.bookmarks

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import de.renvivex.mvplib.presenter.MVPRecyclerItem

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.DataRepository
import net.synevio.components.network.model.news.ABaseArticle
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.ArticleType
import net.synevio.components.persistence.AppPreferences
import net.synevio.components.persistence.LocalDataSource
import net.synevio.components.screens.assistant.AssistantFactory
import net.synevio.components.screens.models.TeaserItemBase
import net.synevio.components.screens.models.TeaserItemBookmark
import net.synevio.components.util.LoggingHelper

/**
 * The dispatcher defaults to IO and is used only to map articles to teaser items, so a caller can
 * pass another one.
 */
@Suppress("TooManyFunctions")
class BookmarksContentViewModel(
    private val appPreferences: AppPreferences,
    private val dataRepository: DataRepository,
    private val localDataSource: LocalDataSource,
    private val onLoadingFailed: () -> Unit,
    private val onArticleClicked: (ABaseArticle) -> Unit,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseViewModel(),
    SwipeRefreshLayout.OnRefreshListener {

    private val _bookmarks = MutableLiveData<List<MVPRecyclerItem>>()
    private val _refreshing = MutableLiveData(false)
    private val _emptyViewVisible = MutableLiveData(false)
    /**
     * Seeded from preferences at construction; onRefresh and onResume re-read the preference each
     * time, so a later login change is picked up.
     */
    private val _isLoggedIn = MutableLiveData(userPreferences.isLoggedIn)

    val bookmarks: LiveData<out List<MVPRecyclerItem>> = _bookmarks
    val emptyViewVisible: LiveData<Boolean> = _emptyViewVisible
    val refreshing: LiveData<Boolean> = _refreshing
    val isLoggedIn: LiveData<Boolean> = _isLoggedIn

    fun onBookmarkRefresh() = onRefresh()

    override fun onRefresh() {
        val currentLogin = userPreferences.isLoggedIn
        _isLoggedIn.value = currentLogin
        // Recomputed before the early return, so after a logout the empty view hides even though
        // no sync starts.
        updateEmptyViewVisible()

        if (!currentLogin) return

        _refreshing.value = true
        updateEmptyViewVisible()

        // The one-time clear runs before the sync, so the synced result fills the list afterwards.
        checkDeleteBookmarks()
        // Any exception from the sync lands here: the failure callback fires and refreshing is
        // reset, so the spinner does not stay on after a failure.
        val handler = CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.e(this, "Failed to load bookmarks: ${Log.getStackTraceString(throwable)}")
            LoggingHelper.trackException(throwable)
            onLoadingFailed()
            _refreshing.value = false
            updateEmptyViewVisible()
        }
        viewModelScope.launch(handler) {
            val bookmarks = dataRepository.syncBookmarks()
            // A null sync result counts as a failure and leaves the current list as it is.
            if (bookmarks != null) {
                updateBookmarkList(bookmarks)
            } else {
                onLoadingFailed()
            }
            _refreshing.value = false
            updateEmptyViewVisible()
        }
    }

    fun onResume() {
        val isLoggedIn = userPreferences.isLoggedIn
        _isLoggedIn.value = isLoggedIn
        updateEmptyViewVisible()

        val bookmarks = localDataSource.bookmarks
        // only if logged in
        if (isLoggedIn) {
            // Cached local bookmarks are shown at once only when the screen has none yet. For
            // example, returning to a screen that already has items keeps its list and only
            // retints those items through updateDarkMode.
            val bookmarksRefreshed = if (bookmarks.isNullOrEmpty())
                false
            else {
                val bookmarksNotYetLoaded = this@BookmarksContentViewModel.bookmarks.value.isNullOrEmpty()
                if (bookmarksNotYetLoaded) {
                    updateBookmarkList(bookmarks)
                    true
                } else {
                    false
                }
            }

            if (!bookmarksRefreshed) updateDarkMode()

            // The sync still runs in every logged-in case and replaces the list when it completes.
            onRefresh()
        }

        setMenuSettingsDarkMode()
    }

    private fun checkDeleteBookmarks() {
        // A value below 1, for example 0, clears the stored bookmarks and the shown list. Setting
        // it to 1 afterwards makes later refreshes skip this.
        if (userPreferences.deleteBookmarks < 1) {
            LoggingHelper.d(this, "Clearing bookmarks")
            appPreferences.bookmarks = ""
            _bookmarks.value = emptyList()
            updateEmptyViewVisible()
            userPreferences.deleteBookmarks = 1
        }
    }

    private fun onItemClicked(teaserItem: TeaserItemBase) {
        val handler = CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.e(this, "Error when on TeaserClicked", throwable)
            LoggingHelper.trackException(throwable)
        }
        viewModelScope.launch(handler) {
            // An INVALID article is saved first, and only when it is an Article, before the click
            // callback receives it.
            if (teaserItem.article.type == ArticleType.INVALID) {
                ((teaserItem.article as? Article)?.let {
                    dataRepository.saveArticle(it, true)
                })
            }
            onArticleClicked(teaserItem.article)
            // reload the article and refresh the stored bookmark with it
            (dataRepository.loadArticle(teaserItem.article.id, true))?.let {
                localDataSource.updateBookmark(it)
            }
        }
    }

    private fun onRemoveBookmark(item: TeaserItemBookmark) {
        if (item.article.id.isBlank()) return
        // isDeleting is cleared both after the request and in the exception handler, so it is
        // reset either way.
        item.isDeleting.set(true)
        val handler = CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.e(this, "Error in coroutine", throwable)
            LoggingHelper.trackException(throwable)
            item.isDeleting.set(false)
        }
        viewModelScope.launch(handler) {
            val result = dataRepository.removeBookmark(item.article.id)
            item.isDeleting.set(false)
            if (result) {
                // minus drops the item by equality from the current list; if the list is null, the
                // value stays null.
                _bookmarks.value = this@BookmarksContentViewModel._bookmarks.value?.minus(item)
                updateEmptyViewVisible()
            }
        }
    }

    private fun updateBookmarkList(bookmarkList: List<ABaseArticle>) {
        val list = mutableListOf<MVPRecyclerItem>()
        // The list goes to the factory before the teasers are appended, so anything it adds comes
        // before them.
        AssistantFactory.createBookmarkPlaylistAssistant(list, darkTheme.value)
        val handler = CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.e(this, "Failing updateBookmarkList", throwable)
        }
        viewModelScope.launch(handler) {
            // Mapping runs on dispatcher; the LiveData is set only after withContext returns to
            // viewModelScope's context.
            withContext(dispatcher) {
                list.addAll(bookmarkList.map {
                    TeaserItemBookmark(
                        it,
                        darkTheme.value == true || BaseFazApp.instance.app === BaseFazApp.FazApp.DER_TAG,
                        ::onRemoveBookmark,
                        ::onItemClicked
                    )
                })
            }
            _bookmarks.value = list
            updateEmptyViewVisible()
        }
    }

    private fun updateDarkMode() {
        bookmarks.value?.forEach {
            if (it is TeaserItemBookmark) {
                // Unlike updateBookmarkList, this uses only the theme and ignores DER_TAG; an
                // unset theme counts as false.
                it.darkTheme?.set(darkTheme.value ?: false)
            }
        }
    }

    private fun updateEmptyViewVisible() {
        // For example, not refreshing, logged in and an empty or null list gives true. A refresh
        // in progress or a logout gives false.
        _emptyViewVisible.value = refreshing.value != true && isLoggedIn.value == true && bookmarks.value.isNullOrEmpty()
    }
}
