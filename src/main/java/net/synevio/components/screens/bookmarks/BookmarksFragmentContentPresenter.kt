/*
 * Backs the bookmarks screen with observable state that the UI binds to: a login flag, a
 * refreshing flag for swipe-to-refresh and the list of recycler items. On resume, locally stored
 * bookmarks are shown at once and then, through onRefresh, synced with the repository; either
 * source feeds updateBookmarkList, which rebuilds the list. Removing a bookmark and opening a
 * teaser call the repository in coroutines on the shared scope, with exception handlers that log
 * the failure. Nothing is loaded while the user is logged out.
 */
package net.synevio.components.screens.bookmarks

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BasePresenter
import net.synevio.components.logic.DataRepository
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.network.model.news.ABaseArticle
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.ArticleType
import net.synevio.components.network.model.news.TeaserType
import net.synevio.components.persistence.AppPreferences
import net.synevio.components.persistence.LocalDataBase
import net.synevio.components.persistence.LocalDataSource
import net.synevio.components.screens.ITeaserEvents
import net.synevio.components.screens.assistant.AssistantFactory
import net.synevio.components.screens.models.TeaserItemBase
import net.synevio.components.screens.models.TeaserItemBookmark
import net.synevio.components.util.LoggingHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The dispatcher defaults to IO and is used only to build teaser items off the main thread.
 */
class BookmarksFragmentContentPresenter(
    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
) : BasePresenter(), SwipeRefreshLayout.OnRefreshListener, ITeaserEvents, IBookmarkTeaserEvents,
    IBookmarkRefreshEvents, KoinComponent {
    private val appPreferences: AppPreferences by inject()
    private val dataRepository: DataRepository by inject()
    private val localDataSource: LocalDataSource by inject()
    private val localDataBase: LocalDataBase by inject()
    private val navigationHelper: NavigationHelper by inject()
    val isLoggedIn = ObservableBoolean(userPreferences.isLoggedIn())
    val refreshing: ObservableBoolean = ObservableBoolean(false)
    val bookmarks = ObservableArrayList<MVPRecyclerItem>()
    /**
     * Cancelled at the start of each rebuild, so an older job cannot append items to a list that
     * was just cleared.
     */
    private var bookmarkUpdateJob: Job? = null
    /**
     * Runs a one-time wipe: a stored value of 0 clears the saved bookmarks and the list, then
     * stores 1, so later calls are skipped.
     */
    private fun checkDeleteBookmarks() {
        if (userPreferences.getDeleteBookmarks() < 1) {
            LoggingHelper.d(this, "Clearing bookmarks")
            appPreferences.bookmarks = ""
            bookmarks.clear()
            userPreferences.setDeleteBookmarks(1)
        }
    }

    private fun showLoadingFailed() {
        context?.let {
            Toast.makeText(it, net.synevio.components.R.string.loading_failed_article, Toast.LENGTH_LONG)
                .show()
        }
    }

    private fun updateBookmarkList(bookmarkList: List<ABaseArticle>) {
        bookmarkUpdateJob?.cancel()
        bookmarks.clear()
        // The list is handed to the assistant factory before the coroutine starts, so anything it
        // adds comes ahead of the teasers.
        context?.let {
            AssistantFactory.createBookmarkPlaylistAssistant(it, bookmarks, darkTheme.get())
        }
        bookmarkUpdateJob = scope.launch(CoroutineExceptionHandler { _, exception ->
            LoggingHelper.e(this@BookmarksFragmentContentPresenter, "Failed to show bookmarks: ${Log.getStackTraceString(exception)}")
            LoggingHelper.trackException(exception)
        }) {
            // Each withContext suspends until its item is built, so items are appended one at a
            // time in the order of bookmarkList.
            bookmarkList.forEach {
                // teaser items are built off the main thread, then added in order
                val teaserItemBookmark = withContext(this@BookmarksFragmentContentPresenter.backgroundDispatcher) {
                    TeaserItemBookmark(
                        it,
                        darkTheme.get() || BaseFazApp.FazApp.DER_TAG == BaseFazApp.getInstance().app)
                }
                bookmarks.add(teaserItemBookmark)
            }
        }
    }

    /**
     * The safe cast skips items that are not bookmark teasers.
     */
    private fun updateDarkMode() {
        for (o in bookmarks) {
            (o as? TeaserItemBookmark)?.darkTheme?.set(darkTheme.get())
        }
    }

    override fun onBookmarkRefresh() {
        onRefresh()
    }

    /**
     * While logged out, this returns without loading, and refreshing stays false.
     */
    override fun onRefresh() {
        isLoggedIn.set(userPreferences.isLoggedIn())
        if (isLoggedIn.get()) {
            refreshing.set(true)
            // The one-time wipe runs before the sync, so synced results are not cleared
            // afterwards.
            checkDeleteBookmarks()
            scope.launch(object : CoroutineExceptionHandler {
                override val key: CoroutineContext.Key<*>
                    get() = CoroutineExceptionHandler.Key

                // Resets refreshing here because a thrown exception skips the reset at the end of
                // the coroutine.
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    LoggingHelper.e(this@BookmarksFragmentContentPresenter, "Failed to load bookmarks: ${Log.getStackTraceString(exception)}")
                    LoggingHelper.trackException(exception)
                    showLoadingFailed()
                    refreshing.set(false)
                }
            }) {
                // A null result shows the failure toast; any non-null list, even an empty one,
                // replaces the shown items.
                dataRepository.syncBookmarks()?.let {
                    updateBookmarkList(it)
                } ?: showLoadingFailed()
                refreshing.set(false)
            }
        }
    }

    /**
     * A null or blank article id makes this a no-op.
     */
    override fun onRemoveBookmark(item: TeaserItemBookmark) {
        val article: ABaseArticle? = item.article.get() as ABaseArticle?
        if (article?.id.isNullOrBlank()) {
            return
        }
        // Marks the item busy while the request runs; both the success path and the handler clear
        // the mark.
        item.isDeleting.set(true)
        scope.launch(
            CoroutineExceptionHandler { _, exception ->
                LoggingHelper.e(this@BookmarksFragmentContentPresenter, "Failed to remove bookmark: ${Log.getStackTraceString(exception)}")
                item.isDeleting.set(false)
            }
        ) {
            val result: Boolean =
                dataRepository.removeBookmark((item.article.get() as ABaseArticle).id)
            item.isDeleting.set(false)
            // The item leaves the list only when the repository reports success.
            if (result) {
                bookmarks.remove(item)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        isLoggedIn.set(userPreferences.isLoggedIn())
        // The local bookmarks are read before the login check, but they are used only when the
        // user is logged in.
        val bookmarkList: List<ABaseArticle>? = localDataSource.getBookmarks()
        if (isLoggedIn.get()) {
            // The cached bookmarks are shown only when the list is empty and the cache has
            // entries; otherwise the current items just take the current dark-theme setting.
            if (bookmarkList != null && bookmarkList.isNotEmpty() && bookmarks.size == 0) {
                updateBookmarkList(bookmarkList)
            } else {
                updateDarkMode()
            }
            // Always syncs after showing the cache, so the list may be rebuilt a second time.
            onRefresh()
        }
        // Runs whether or not the user is logged in.
        setMenuSettingsDarkMode()
    }

    override fun onTeaserClicked(
        item: TeaserItemBase,
        teaserType: TeaserType?,
        fazPlusBox: Boolean?,
        fazPlusTeaser: Boolean?
    ) {
        val currentContext: Context? = context
        val article = item.article.get() as ABaseArticle?
        if (currentContext is Activity && article != null && !currentContext.isFinishing) {
            if (article.type == ArticleType.INVALID) {
                (article as? Article)?.let {
                    // An article of type INVALID is saved to the local database before it is
                    // opened.
                    localDataBase.saveArticle(it, true)
                }
            }
            navigationHelper.openArticle(currentContext, article)
            // After navigation, the article is reloaded, and the stored bookmark is updated only
            // when the reload returns one.
            scope.launch(
                CoroutineExceptionHandler { _, exception ->
                    LoggingHelper.e(this@BookmarksFragmentContentPresenter, "Failed to update bookmark: ${Log.getStackTraceString(exception)}")
                }
            ) {
                dataRepository.loadArticle(article.id, true)?.let {
                    localDataSource.updateBookmark(it)
                }
            }
        }
    }

}
