/*
 * Toggles and checks an article's bookmark state for a presenter that exposes IBookMarkActions.
 * onBookMarkClicked returns early for a missing article, an id-less article or a toggle already in
 * progress. Otherwise it runs the add or remove in the presenter's coroutine scope, or opens the
 * login dialog for a logged-out user. updateBookmarkState reads the stored state into the
 * presenter's observable flag. Both methods launch work only when the presenter is a
 * BasePresenter, whose scope runs the coroutines.
 */
package net.synevio.components.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import de.renvivex.mvplib.view.MVPActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.synevio.components.base.BasePresenter
import net.synevio.components.logic.BookmarksRepository
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.login.LoginRegisterData
import net.synevio.components.persistence.UserPreferences
import net.synevio.components.screens.articledetail.IBookMarkActions
import net.synevio.components.tracking.adobe.AdobeTrackingHelper

class BookmarkHelper(private val userPreferences: UserPreferences,
                     private val bookmarksRepository: BookmarksRepository,
                     private val loginHelper: LoginHelper,
                     private val adobeTrackingHelper: AdobeTrackingHelper) {

    /**
     * On Bookmark clicked will either bookmark or delete bookmark of an article
     */
    fun onBookMarkClicked(context: Context, bookmarkablePresenter: IBookMarkActions) {
        val bookmarkArticle = bookmarkablePresenter.getBookmarkArticle() ?: return
        // The loading flag acts as a lock, so a second tap while a request runs is ignored. It is
        // cleared after both success and failure.
        if (bookmarkablePresenter.isLoadingBookmark().get()) {
            return
        }

        // if article is not valid nothing to do
        if (bookmarkArticle.id.isNullOrBlank()) {
            return
        }

        if (userPreferences.isLoggedIn()) {
            bookmarkablePresenter.isLoadingBookmark().set(true)

            if (bookmarkablePresenter is BasePresenter) {
                bookmarkablePresenter.scope.launch(CoroutineExceptionHandler { _, throwable ->
                    LoggingHelper.e(this, "Failed to add/remove bookmark", throwable)
                    // Posted to the main looper so the reset runs on the UI thread, whichever
                    // thread the handler is called on.
                    Handler(Looper.getMainLooper()).post {
                        bookmarkablePresenter.isLoadingBookmark().set(false)
                    }
                }) {
                    // The action follows the current flag: an article that is not bookmarked is
                    // tracked and then added, and a bookmarked one is removed with no tracking
                    // call.
                    if (!bookmarkablePresenter.isBookmarked().get()) {
                        adobeTrackingHelper.trackBookmarked(bookmarkArticle, true)
                        bookmarksRepository.addBookmark(bookmarkArticle)
                    } else {
                        bookmarksRepository.removeBookmark(bookmarkArticle.id)
                    }
                    // The repository keeps the local list whatever the API result, so the state is flipped.
                    bookmarkablePresenter.isBookmarked().set(!bookmarkablePresenter.isBookmarked().get())
                    bookmarkablePresenter.isLoadingBookmark().set(false)
                }
            }
        } else {
            // The login dialog is shown only for an MVPActivity context, and it receives the
            // article id along with the bookmarks tracking source.
            if (context is MVPActivity<*>) {
                // login user first
                loginHelper.showLoginDialog(context,
                        LoginRegisterData(LoginTrackingSource.BOOKMARKS, articleId = bookmarkArticle.id))
            }
        }
    }

    fun updateBookmarkState(bookmarkActions: IBookMarkActions, articleId: String) {
        // Logged-out users get no lookup, so the flag keeps whatever value it had.
        if (bookmarkActions is BasePresenter && userPreferences.isLoggedIn()) {
            bookmarkActions.scope.launch(CoroutineExceptionHandler { _, throwable ->
                LoggingHelper.e(this, "Failed to check bookmark state", throwable)
            }) {
                val isBookmarked = bookmarksRepository.isBookmarked(articleId)
                bookmarkActions.isBookmarked().set(isBookmarked)
            }
        }

    }
}
