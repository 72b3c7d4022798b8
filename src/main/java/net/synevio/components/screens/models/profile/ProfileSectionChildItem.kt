/*
 * Turns one profile sub-item into a data-bound recycler row that shows text, a relative date and a
 * bookmark toggle. The constructor copies the item's fields, works out the date from the elapsed
 * minutes, and blocks once to read the local bookmark state. A bookmark click runs a coroutine
 * that loads the article. If the user is logged out, it shows the login dialog; otherwise it adds
 * or removes the bookmark and flips isBookmarked. isLoadingBookmark blocks overlapping clicks. A
 * row click opens the article by id.
 */
package net.synevio.components.screens.models.profile

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentActivity
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.BookmarksRepository
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.login.LoginRegisterData
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.network.model.profile.ProfileSectionType
import net.synevio.components.network.model.profile.ProfileSubItem
import net.synevio.components.persistence.UserPreferences
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.DateHelper
import net.synevio.components.util.LocalyticsHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The item is only read during construction, while parentType is kept and used only to decide
 * tracking in onItemClicked.
 */
class ProfileSectionChildItem(
    item: ProfileSubItem,
    private val parentType: ProfileSectionType
) : MVPRecyclerItem(), KoinComponent {

    /**
     * Koin resolves each dependency lazily on first access, so the init block already needs
     * dateHelper and bookmarksRepository to be registered.
     */
    private val dateHelper: DateHelper by inject()
    private val localyticsHelper: LocalyticsHelper by inject()
    private val navigationHelper: NavigationHelper by inject()
    private val newsRepository: NewsRepository by inject()
    private val bookmarksRepository: BookmarksRepository by inject()
    private val userPreferences: UserPreferences by inject()
    private val adobeTrackingHelper: AdobeTrackingHelper by inject()
    private val loginHelper: LoginHelper by inject()

    val darkTheme = ObservableBoolean()
    var imageUrl: String?
    var tag: String?
    var title: String?
    var date: String?
    // an item is shown as FAZ+ only when its stored value says so
    var isFazPlus: Boolean = item.isFazPlus()
        get() = field
    /**
     * Starts from the locally stored bookmark state and changes only after a click whose article
     * load returned non-null.
     */
    val isBookmarked: ObservableBoolean
    /**
     * True while a bookmark coroutine is running, and onBookmarkClicked ignores clicks while it is
     * set.
     */
    val isLoadingBookmark: ObservableBoolean
    val articleId: String?

    init {
        imageUrl = item.imageUrl
        tag = item.tag
        title = item.title
        // A timestamp 1800 seconds ago gives about 1,800,000 elapsed milliseconds, which is 30
        // minutes passed to getRelativeDate; zero or negative timestamps leave the date null.
        date =
            if (item.timestampToDisplayInSeconds > 0) {
                dateHelper.getRelativeDate(
                    TimeUnit.MILLISECONDS.toMinutes(
                        (System.currentTimeMillis() - TimeUnit.SECONDS.toMillis(
                            item.timestampToDisplayInSeconds
                        ))
                    ), BaseFazApp.getInstance(), false
                )
            } else {
                null
            }
        // runBlocking holds the constructing thread until the flow's first emission, and a null id
        // is replaced before the lookup.
        isBookmarked = ObservableBoolean(runBlocking { bookmarksRepository.isBookmarkedLocally(item.id ?: "").first() })
        isLoadingBookmark = ObservableBoolean(false)
        articleId = item.id
    }

    override fun getItemId(): Int {
        // The binding variable under which the row layout receives this object.
        return BR.item
    }

    override fun getLayoutId(): Int {
        return R.layout.item_profile_section_child
    }

    fun onBookmarkClicked(context: Context) {
        val id = articleId

        if (!isLoadingBookmark.get() && !id.isNullOrBlank()) {
            // If the coroutine throws, the handler clears the loading flag so later clicks are
            // accepted again.
            val handler = CoroutineExceptionHandler { _, _ ->
                isLoadingBookmark.set(false)
            }
            // runs in the activity's presenter scope
            (context as? BaseActivity<*>)
                ?.presenter
                ?.scope?.launch(handler) {
                    isLoadingBookmark.set(true)
                    val article = newsRepository.loadArticle(id, false)

                    // Login is checked only after the load, so the dialog gets the loaded
                    // article's id, which can be null.
                    if (!userPreferences.isLoggedIn()) {
                        loginHelper.showLoginDialog(
                            context as FragmentActivity,
                            LoginRegisterData(
                                source = LoginTrackingSource.BOOKMARKS,
                                articleId = article?.id
                            )
                        )
                        isLoadingBookmark.set(false)
                        return@launch
                    }
                    // The current flag decides the direction: remove if already bookmarked,
                    // otherwise track and add.
                    if (isBookmarked.get()) {
                        article?.let {
                            bookmarksRepository.removeBookmark(it.id)
                        }
                    } else {
                        adobeTrackingHelper.trackBookmarked(
                            article,
                            false
                        )
                        article?.let {
                            bookmarksRepository.addBookmark(it)
                        }
                    }
                    // A null article skips both repository calls, so the flag is left as it was.
                    if (article != null) {
                        isBookmarked.set(!isBookmarked.get())
                    }
                    isLoadingBookmark.set(false)
                }
        }
    }

    @Suppress("unused")
    fun onItemClicked(view: View?) {
        articleId?.let { id ->
            val context = view?.context

            if (context != null && id.isNotEmpty()) {
                // Only rows under the push-history section log an event before navigating.
                if (parentType == ProfileSectionType.PUSH_HISTORY) {
                    localyticsHelper.trackEvent("Push Module, open teaser from here")
                }

                navigationHelper.openArticleFromApi(context as Activity, id)
            }
        }
    }
}
