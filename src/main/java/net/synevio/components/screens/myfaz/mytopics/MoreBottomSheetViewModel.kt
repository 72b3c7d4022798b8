/*
 * Loads the article once at creation and derives from it the bookmark state, the authors that can
 * be followed and whether the follow button shows, keeping loading true until then. The sheet
 * observes the state flows; errorMessage, showLoginDialog and closeBottomSheet act as signals that
 * the actions set, and onErrorShown clears the error. Adding a bookmark can go through the login
 * dialog and then onAddBookmark. Each author keeps its own follow state in its AuthorItem, which
 * the snacks toggles flip.
 */
package net.synevio.components.screens.myfaz.mytopics

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.BookmarksRepository
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.SnacksDataRepository
import net.synevio.components.network.model.news.Article
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.ShareHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import org.koin.core.component.inject

/**
 * Backs the "more" sheet of a teaser: bookmark, share, read aloud and following the article's
 * authors as snacks filters.
 */
class MoreBottomSheetViewModel(private val articleId: String?) : BaseViewModel() {

    private val newsRepository: NewsRepository by inject()
    private val bookmarksRepository: BookmarksRepository by inject()
    private val snacksDataRepository: SnacksDataRepository by inject()
    private val adobeTrackingHelper: AdobeTrackingHelper by inject()
    private val shareHelper: ShareHelper by inject()
    private val audioPlayerManager: AudioPlayerManager by inject()

    /**
     * Null until init has loaded it, or when the load gives none; share, read aloud and adding a
     * bookmark then return without effect.
     */
    private var article: Article? = null

    /**
     * Shared eagerly with false as the start value, so a click before the first emission reads
     * false and gets the login dialog; onAddBookmark checks the login again.
     */
    private val loggedIn: StateFlow<Boolean> =
        userStateRepository.isLoggedIn().stateIn(viewModelScope, SharingStarted.Eagerly, false)
    private val loggedInForSnacks: StateFlow<Boolean> =
        userStateRepository.isLoggedInForSnacks().stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Starts true, so toogleBookmark ignores clicks until init has finished. Without an article id
     * it stays true, but the sheet closes then anyway.
     */
    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _bookmarked = MutableStateFlow(false)
    val bookmarked: StateFlow<Boolean> = _bookmarked.asStateFlow()

    private val _showAuthorList = MutableStateFlow(false)
    val showAuthorList: StateFlow<Boolean> = _showAuthorList.asStateFlow()

    private val _showFollowAuthorButton = MutableStateFlow(false)
    val showFollowAuthorButton: StateFlow<Boolean> = _showFollowAuthorButton.asStateFlow()

    private val _authorList = MutableStateFlow<List<AuthorItem>>(emptyList())
    val authorList: StateFlow<List<AuthorItem>> = _authorList.asStateFlow()

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()

    private val _showLoginDialog = MutableStateFlow(false)
    val showLoginDialog: StateFlow<Boolean> = _showLoginDialog.asStateFlow()

    private val _closeBottomSheet = MutableStateFlow(false)
    val closeBottomSheet: StateFlow<Boolean> = _closeBottomSheet.asStateFlow()

    init {
        viewModelScope.launch {
            val id = articleId
            // No id means nothing can be loaded: the error is shown and the sheet closes.
            if (id == null) {
                showErrorMessage()
                _closeBottomSheet.value = true
                return@launch
            }
            article = newsRepository.loadArticle(id, false)
            _bookmarked.value = bookmarksRepository.isBookmarked(id)
            // Only authors with an id can be followed; the follow state is the set of linked ids.
            val linkedIds = snacksDataRepository.getLinkedFazObjectIds().first()
            // Authors without fazId are dropped. Example: A with fazId "x" in linkedIds and B
            // without fazId give one AuthorItem for A, with following true.
            _authorList.value = article?.authors.orEmpty().mapNotNull { author ->
                author.fazId?.let { AuthorItem(author.name.orEmpty(), it, MutableStateFlow(linkedIds.contains(it))) }
            }
            // Needs both the app's snacks support and at least one author that can be followed.
            _showFollowAuthorButton.value =
                BaseFazApp.instance.config.features.supportsSnacks && _authorList.value.isNotEmpty()
            _loading.value = false
        }
    }

    private fun showErrorMessage() {
        _errorMessage.value = BaseFazApp.instance.getString(R.string.error_general)
    }

    fun onErrorShown() {
        _errorMessage.value = null
    }

    /**
     * Removes the bookmark, or adds it; adding needs a login, so a logged-out user gets the login
     * dialog first.
     */
    fun toogleBookmark() {
        val id = articleId ?: return
        // Drops clicks while the article loads or a bookmark write runs.
        if (_loading.value) return
        if (_bookmarked.value) {
            _loading.value = true
            viewModelScope.launch {
                bookmarksRepository.removeBookmark(id)
                // The state is read back from the repository instead of being assumed false after
                // the removal.
                _bookmarked.value = bookmarksRepository.isBookmarked(id)
                _loading.value = false
                _closeBottomSheet.value = true
            }
        } else if (loggedIn.value) {
            onAddBookmark()
        } else {
            _showLoginDialog.value = true
        }
    }

    /**
     * Called directly and after the login dialog; without a login nothing is added.
     */
    fun onAddBookmark() {
        // Cleared first, even when there is no article, so the login dialog signal does not stay
        // set.
        _showLoginDialog.value = false
        val currentArticle = article ?: return
        viewModelScope.launch {
            // Checked fresh instead of using loggedIn.value: a login that has just finished in the
            // dialog may not have reached the eager state yet.
            if (!userStateRepository.isLoggedIn().first()) return@launch
            _loading.value = true
            adobeTrackingHelper.trackBookmarked(currentArticle, false)
            bookmarksRepository.addBookmark(currentArticle)
            _bookmarked.value = bookmarksRepository.isBookmarked(currentArticle.id)
            _loading.value = false
            _closeBottomSheet.value = true
        }
    }

    fun share() {
        val currentArticle = article ?: return
        viewModelScope.launch {
            shareHelper.share(currentArticle)
            _closeBottomSheet.value = true
        }
    }

    /**
     * Reads the article aloud in the audio player of the current activity.
     */
    fun startTts() {
        val currentArticle = article ?: return
        // Without a current BaseActivity nothing starts and the sheet stays open.
        val activity = BaseFazApp.currentActivity?.get() as? BaseActivity<*> ?: return
        audioPlayerManager.showAudioPlayerFromArticle(currentArticle, null, activity, start = true)
        _closeBottomSheet.value = true
    }

    fun toggleAuthorListVisibility() {
        _showAuthorList.value = !_showAuthorList.value
    }

    /**
     * Follows or unfollows the author as a snacks filter. Returns false, and changes nothing, when
     * the user is not logged in for snacks, so the caller can offer the login.
     */
    fun toggleSnacksFilter(author: AuthorItem): Boolean {
        // Reads the cached snacks login; true is returned as soon as the change is launched,
        // before its result is known.
        if (!loggedInForSnacks.value) return false
        viewModelScope.launch {
            val following = author.following.value
            val success = if (following) {
                snacksDataRepository.unlinkSnacksFilterByObjectId(author.fazId)
            } else {
                snacksDataRepository.linkSnacksFilterByObjectId(author.fazId)
            }
            // Only an explicit true counts as success; false or null keeps the follow state and
            // shows the error.
            if (success == true) {
                author.following.value = !following
                // The event name follows the direction: removing logs article_delete_author,
                // adding logs article_add_author.
                localyticsHelper.trackEvent(if (following) "article_delete_author" else "article_add_author")
            } else {
                showErrorMessage()
            }
        }
        return true
    }

    /**
     * After a login from the sheet: the user's snacks filters are synced for the followed authors,
     * then the author is toggled. Without a login nothing happens.
     */
    fun toggleSubscriptionAndSnacksFilter(author: AuthorItem) {
        viewModelScope.launch {
            if (!userStateRepository.isLoggedInForSnacks().first()) return@launch
            // The sync runs after the login so the linked ids reflect the account just logged
            // into.
            snacksDataRepository.syncSnacksUserFilterForFazFilterObjectIds()
            val linkedIds = snacksDataRepository.getLinkedFazObjectIds().first()
            // The follow state is taken from the synced ids before the toggle. Example: an author
            // already linked on the account gets following true and is then unlinked.
            author.following.value = linkedIds.contains(author.fazId)
            toggleSnacksFilter(author)
        }
    }
}
