package net.synevio.components.screens.articledetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.localytics.androidx.Localytics
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.extensions.normalizeRessortName
import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.logic.BookmarksRepository
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.ReadingHistoryRepository
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.logic.models.UiTheme
import net.synevio.components.network.model.news.Article
import net.synevio.components.screens.webview.WebViewActivity
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.AppRatingHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.NetworkHelper
import net.synevio.components.util.PaywallHelper
import net.synevio.components.util.ShareHelper
import net.synevio.components.util.TrackingHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.iap.IAPManager

class ArticleActivityViewModel(
    private val articleIds: List<String>,
    private val initiallyShownArticleId: String,
    private val appConfigRepository: AppConfigRepository,
    private val newsRepository: NewsRepository,
    private val bookmarksRepository: BookmarksRepository,
    private val readingHistoryRepository: ReadingHistoryRepository,
    private val audioPlayerManager: AudioPlayerManager,
    private val shareHelper: ShareHelper,
    private val adobeTrackingHelper: AdobeTrackingHelper,
    private val networkHelper: NetworkHelper,
    private val appRatingHelper: AppRatingHelper,
    private val paywallHelper: PaywallHelper,
    private val iapManager: IAPManager,
) : BaseViewModel() {
    private var commentingEnabled = false

    lateinit var dialogActions: DialogActions

    private var loadingBookmark = false

    lateinit var navigationActions: INavigationActions

    lateinit var toastActions: ToastActions

    private val playConfiguration = BaseFazApp.instance.config.googlePlay

    private val hasFPlusSubscription = userStateRepository.hasFPlusSubscription()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * This shows only without an F+ subscription and with a non-blank subscribe product id
     * configured. It stays false until the flows emit.
     */
    val showSubscribeButton = hasFPlusSubscription.map {
        !it && playConfiguration.subscribeButton?.productId?.isNotBlank() == true
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val _articles = MutableLiveData<List<Article>>()
    val articles: LiveData<List<Article>> = _articles

    private val _selectedArticle = MutableLiveData<Article?>(null)
    val selectedArticle: LiveData<Article?> = _selectedArticle

    // Key = articleId, value = summary
    private val articleSummaries = mutableMapOf<String, String>()

    // Note: the toolbar either displays the department name or a logo/icon, but not both.
    // If a logo is defined in app config, that will be displayed
    // all the time and we don't show the department name. Otherwise, departmentName is shown.
    val toolbarLogo = BaseFazApp.instance.config.ui.articleToolbarLogo

    // Note: this title is only shown if there is no toolbarLogo defined (see above)
    private val _title = MutableStateFlow("")
    val title: StateFlow<String> = _title

    private val _fabExpanded = MutableStateFlow(false)
    val fabExpanded = _fabExpanded.asStateFlow()

    private val _bookmarked = MutableStateFlow(false)
    val bookmarked: StateFlow<Boolean> = _bookmarked

    private val _audioAvailable = MutableStateFlow(false)
    val audioAvailable: StateFlow<Boolean> = _audioAvailable

    private val _showCommentOption = MutableStateFlow(false)
    val showCommentOption: StateFlow<Boolean> = _showCommentOption

    private val _refreshContent = MutableStateFlow(false)
    val refreshContent: StateFlow<Boolean> = _refreshContent

    /**
     * Eager sharing lets click handlers read .value synchronously. The value is false until the
     * repository emits.
     */
    private val loggedIn = userStateRepository.isLoggedIn()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    init {
        loadArticles()
    }

    private fun loadArticles() {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.e(this, "Failed to load data", throwable)
            LoggingHelper.trackException(throwable)
        }
        viewModelScope.launch(exceptionHandler) {
            // A null result is treated like an empty list: observers get an empty list and the
            // failure toast shows.
            val newArticles = newsRepository.loadArticles(articleIds = articleIds, withFullContent = true)
            _articles.value = newArticles ?: emptyList()

            if (!newArticles.isNullOrEmpty()) {
                withContext(Dispatchers.Main) {
                    selectArticle(initiallyShownArticleId)
                }
            } else {
                // toastActions must be assigned before the first load finishes. Otherwise this
                // access throws and only the exception handler logs it.
                toastActions.onLoadingArticleFailed()
            }
        }
    }

    interface ToastActions {
        fun onLoadingArticleFailed()
    }

    /**
     * Returns true when a new player session must start. It is false only for a non-podcast
     * article that the prepared, visible player already holds under playlist "TEMP"; in that case
     * the click toggles pause or play instead.
     */
    private fun preconditionsForStartingPlaybackFulfilled(article: Article) =
        article.isPodcastArticle ||
                !audioPlayerManager.isPrepared ||
                !audioPlayerManager.isShowing.get() ||
                article.id != audioPlayerManager.currentArticleId ||
                audioPlayerManager.actualPlaylistId != "TEMP"

    /**
     * An unknown id falls back to the first article. A null or empty list leaves the selection
     * unchanged.
     */
    private fun selectArticle(articleId: String) {
        val selected = articles.value?.firstOrNull { it.id == articleId }
        if (selected != null) {
            selectArticle(selected)
        } else {
            val fallback = articles.value?.firstOrNull() ?: return
            selectArticle(fallback)
        }
    }

    private fun selectArticle(article: Article) {
        _selectedArticle.value = article

        // The title is set only when no toolbar logo is configured, because the logo replaces it.
        if (BaseFazApp.instance.config.ui.articleToolbarLogo == null) {
            _title.value = article.department ?: ""
        }
        // The bookmark state is refreshed only for logged-in users. A logged-out tap goes to login
        // first in onBookmarkClick.
        if (loggedIn.value) {
            viewModelScope.launch {
                _bookmarked.value = bookmarksRepository.isBookmarked(article.id)
            }
        }

        _audioAvailable.value = (article.audioInfo != null) || article.isPodcastArticle

        appRatingHelper.setArticleWasRead()

        // Comment info is resolved first, then reading history, then the optional summary. All of
        // these steps run off the synchronous selection path.
        viewModelScope.launch {
            setCommentInformation(article)

            readingHistoryRepository.markArticleAsRead(article.id, article.department ?: "")
            readingHistoryRepository.addArticleToHistory(article.id)
            readingHistoryRepository.updateReadingHistory()

            if (article.isRegwallRelevant == true) {
                paywallHelper.readArticleForRegistrationPaywallAndShowLeftCount(article.id)
            }

            // The feature config is read once per selection. Later config changes do not affect
            // this article until it is selected again.
            val appConfig = appConfigRepository.getFeatureConfig().first()
            // hide article summary as optional feature
            if (appConfig?.articleSummaryEnabled == true && article.summaryAvailable == true) {
                // collectLatest suspends until the summary flow completes, so anything added after
                // it in this coroutine waits for that. Each emission overwrites the cached summary
                // for this article id.
                newsRepository.loadArticleSummary(article.id).collectLatest {
                    articleSummaries[article.id] = it
                }
            }
        }

        localyticsHelper.trackArticleOpened(article)

        val subDepartment = article.subDepartment?.normalizeRessortName()
        // Worked example: with normalized department "d" and subDepartment "s", the category is
        // "article_d_s". Without a subDepartment it is "article_d".
        val normalizedRessortTag = if (subDepartment != null) "_$subDepartment" else ""

        val department = article.ressortTrackItem?.keyword?.normalizeRessortName() ?: ""

        trackArticleForLocalytics("article_${department}${normalizedRessortTag}", article)

        // When no Adobe page name is present, the article id is used as the page name.
        adobeTrackingHelper.trackPage(
            article = article,
            pageName = article.adobeData?.page?.name ?: article.id
        )
    }

    private suspend fun setCommentInformation(article: Article) {
        val appConfig = appConfigRepository.getFeatureConfig().first()

        _showCommentOption.value = appConfig?.commentsFeatureEnabled ?: false

        if (_showCommentOption.value == false) return

        commentingEnabled = article.isCommentingEnabled ?: false

        // The server comment info overrides the article's own flag. If the two disagree, the
        // article is loaded again with full content.
        newsRepository.getCommentInfoForArticle(article.id)?.let { commentInfo ->
            commentingEnabled = commentInfo.commentsEnabled ?: false

            if ((article.isCommentingEnabled ?: false) != commentingEnabled) {
                // It might be that comments have been enabled or disabled after the article has been loaded.
                // In this case, reload the single article again, to get the updated information.
                LoggingHelper.d(
                    this,
                    "Refresh article since status for isCommentingEnabled has changed"
                )
                newsRepository.loadArticle(article.id, true)
            }
        }
    }

    fun adaptThemeForGallery() {
        changeDarkTheme(UiTheme.DARK, false)
    }

    fun loadArticle() {
        selectedArticle.value?.let { selected ->
            val articleId = selected.id

            articleId?.let {
                viewModelScope.launch {
                    val newArticle = newsRepository.loadArticle(articleId = articleId, withFullContent = true)

                    if (newArticle == null) {
                        // Loading the article failed
                        toastActions.onLoadingArticleFailed()
                    } else {
                        // This relies on the reloaded article's id still being in the list,
                        // because indexOfFirst returns -1 for a missing id.
                        articles.value?.let { currentArticles ->
                            val index = currentArticles.indexOfFirst { it.id == newArticle.id }

                            _articles.value = currentArticles.toMutableList().apply {
                                this[index] = newArticle
                            }

                            selectArticle(newArticle)
                        }
                    }
                }

                // This runs right after the launch, before the reload finishes, so it checks the
                // article that is still selected.
                if (selectedArticle.value?.isPodcastArticle == true) {
                    audioPlayerManager.podcastAudioInfo = null
                }
            }
        }
    }

    fun onAudioPlayerClick() {
        // Every FAB action collapses the menu before it does its own work.
        _fabExpanded.update { false }

        (BaseFazApp.currentActivity?.get() as? BaseActivity<*>)?.let {
            startAudioPlayback(it)
        }
    }

    private fun startAudioPlayback(activity: BaseActivity<*>) =
        selectedArticle.value?.let { button ->
            if (preconditionsForStartingPlaybackFulfilled(button)) {
                showAndStartAudioPlayer(activity, button)
            } else {
                // Not preconditions fulfilled, so simply pause or restart
                if (audioPlayerManager.isPlaying.get()) {
                    audioPlayerManager.pause()
                } else {
                    audioPlayerManager.play()
                }
            }
        }

    fun onBookmarkClick() {
        _fabExpanded.update { false }

        // This blocks repeated taps while a bookmark change is running. Both the success path and
        // the exception handler clear the lock.
        if (loadingBookmark) {
            return
        }

        if (!loggedIn.value) {
            dialogActions.onShowLogin(LoginTrackingSource.BOOKMARKS)
            return
        }

        val article = selectedArticle.value ?: return
        loadingBookmark = true

        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            loadingBookmark = false
            LoggingHelper.e(this, "Failed to change bookmark", throwable)
        }
        viewModelScope.launch(exceptionHandler) {
            if (bookmarked.value) {
                bookmarksRepository.removeBookmark(article.id)
            } else {
                // Tracking happens only when a bookmark is added, never when one is removed.
                adobeTrackingHelper.trackBookmarked(article, true)
                bookmarksRepository.addBookmark(article)
            }

            // The state flips only after the repository call returns. If that call throws, the
            // handler clears the lock and _bookmarked keeps its old value.
            _bookmarked.value = !bookmarked.value
            loadingBookmark = false
        }
    }

    fun onCommentClick(fromToolbar: Boolean) {
        _fabExpanded.update { false }

        if (commentingEnabled) {
            if (loggedIn.value) {
                if (selectedArticle.value?.isFazPlusArticle == true && !hasFPlusSubscription.value) {
                    // The callback reads selectedArticle again when the dialog confirms, so it
                    // opens comments for whatever article is selected at that moment.
                    dialogActions.onShowCommentDialogNoAbo {
                        val article = selectedArticle.value ?: return@onShowCommentDialogNoAbo
                        val articleId = article.id ?: return@onShowCommentDialogNoAbo
                        navigationActions.openCommentaryWebsite(networkHelper.middlewareUrl + "Comments/getCommentWebView/$articleId")
                    }
                } else {
                    // openCommentaryWebsite
                    selectedArticle.value?.id?.let { articleId ->
                        navigationActions.openCommentaryWebsite(networkHelper.middlewareUrl + "Comments/getCommentWebView/$articleId")
                    }
                }
            } else {
                dialogActions.onShowCommentDialogNoLogin()
            }
        } else {
            dialogActions.onShowCommentDialogFeatureDisabled()
        }

        // comment tracking
        adobeTrackingHelper.trackReaderOpinionButton(selectedArticle.value, fromToolbar)
    }

    fun onShareClick() {
        _fabExpanded.update { false }

        selectedArticle.value?.let {
            viewModelScope.launch {
                shareHelper.share(it)
            }
        }
    }

    fun onSummaryClick() {
        _fabExpanded.update { false }

        if (hasFPlusSubscription.value) {
            selectedArticle.value?.let {
                // Nothing happens until the summary has been loaded for this article id.
                val summary = articleSummaries[it.id] ?: return
                navigationActions.openSummary(it.id, it.tag, it.title, summary)
            }
        } else {
            dialogActions.onShowSummaryDialogNoAbo()
        }
    }

    fun refreshContent() {
        // Emit a short pulse: observers see the refresh and the flag is reset right away
        _refreshContent.value = true
        _refreshContent.value = false
    }

    fun selectArticle(position: Int) {
        // A position outside the list falls back to the first article. An empty or unloaded list
        // does nothing.
        val article = articles.value?.getOrNull(position) ?: articles.value?.firstOrNull() ?: return
        selectArticle(article)
    }

    fun selectedArticleHasSummaryAvailable() = selectedArticle.value?.id?.let { articleSummaries[it] } != null

    fun startPodcastForAudio(activity: BaseActivity<*>, article: Article) {
        viewModelScope.launch {
            // Autoplay never interrupts a player that is already playing or paused, and it only
            // starts for podcast articles.
            if (audioPlayerManager.isPlayingOrPaused() || !article.isPodcastArticle) return@launch

            val autoplay = settingsRepository.autoplayPodcast().first()
            if (autoplay)
                showAndStartAudioPlayer(
                    activity = activity,
                    currentButton = article,
                    podcastTrackingFlag = 1
                )
        }
    }

    private fun showAndStartAudioPlayer(
        activity: BaseActivity<*>,
        currentButton: Article,
        podcastTrackingFlag: Int = 0,
    ) {
        TrackingHelper.prepareTtsPlayedTracking("article view")
        // "TEMP" must match the playlist id checked in preconditionsForStartingPlaybackFulfilled,
        // or clicking the same article again would restart it instead of toggling pause.
        audioPlayerManager.showAudioPlayerFromArticle(
            currentButton,
            "TEMP",
            activity,
            podcastTrackingFlag = podcastTrackingFlag,
            startPlaying = true,
        )
    }

    private fun trackArticleForLocalytics(category: String, article: Article) {
        if (!TrackingHelper.localyticsTrackingEnabled()) {
            return
        }

        if (category.isNotBlank()) {
            Localytics.setProfileAttribute(
                "Last Category Viewed",
                category
            )
        }

        if (!article.authors.isNullOrEmpty()) {
            val sb = StringBuilder()

            article.authors?.forEach {
                // Author names are joined with ", ". Worked example: "A" and "B" give "A, B".
                if (sb.isNotEmpty()) sb.append(", ")
                sb.append(it.name)
            }

            if (sb.isNotEmpty()) {
                Localytics.setProfileAttribute("Last Article Viewed Writer", sb.toString())
            }
        }

        Localytics.setProfileAttribute("Last Article Viewed Date", Date())
    }

    fun subscribeFPlus() {
        val activity = BaseFazApp.currentActivity?.get() ?: return

        val productIds = playConfiguration.fplusProductIds
        // Only the first configured F+ product is offered. An empty list makes the click do
        // nothing.
        if (productIds.isEmpty()) return

        viewModelScope.launch {
            val result = iapManager.purchaseProduct(
                productIds.first(),
                activity,
                TrackingIapSource.ARTICLE_DETAIL_TOOLBAR,
                initialTrackingData = selectedArticle.value,
            ) {
                refreshContent()
            }

            // IAP flow not started, fall back to simple webview
            if (!result) {
                // Without a fallback URL, a failed IAP start shows nothing.
                playConfiguration.subscribeButton?.fallbackUrl?.let { fallback ->
                    LoggingHelper.w(this@ArticleActivityViewModel, "IAP flow not started, fall back to open $fallback")

                    WebViewActivity.showUrl(activity, fallback)
                }
            }
        }
    }

    fun toggleFabState() {
        _fabExpanded.update { !fabExpanded.value }
    }

    interface INavigationActions {
        fun openCommentaryWebsite(url: String)
        fun openSummary(articleId: String?, tag: String?, title: String?, summary: String)
    }

    interface DialogActions {
        fun onShowSummaryDialogNoAbo()
        fun onShowCommentDialogNoAbo(openAboWebsite: () -> Unit)
        fun onShowCommentDialogNoLogin()
        fun onShowCommentDialogFeatureDisabled()
        fun onShowLogin(source: LoginTrackingSource)
    }
}
