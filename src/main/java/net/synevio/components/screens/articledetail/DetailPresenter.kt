/*
 * Turns a loaded article into the ordered row list `contentElements` that the article detail
 * screen renders. It also drives loading, refresh, paid-session handling, paywall purchases and
 * several trackers. `loadArticle` fetches the article through `DataRepository`. When the article
 * is F+ and the user is subscribed, it starts a session request in parallel. `onArticleLoaded`
 * then decides whether the article is blocked and whether ads show, and rebuilds the list in one
 * of three layouts: gallery, video-only or full content. Session responses, user status changes
 * and refreshes all come back through `onArticleLoaded`, so `blocked`, `showAds` and `darkTheme`
 * must be current before any builder helper adds rows.
 */
package net.synevio.components.screens.articledetail

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.Toast
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.localytics.androidx.Localytics
import com.taboola.android.TaboolaWidget
import de.renvivex.mvplib.annotations.MVPIncludeToState
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BasePresenter
import net.synevio.components.logic.DataRepository
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.TrackingIapSources
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.network.model.news.ABaseArticle
import net.synevio.components.network.model.news.AdItem
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.ArticleType
import net.synevio.components.network.model.news.ContentElement
import net.synevio.components.network.model.news.ContentType
import net.synevio.components.network.model.paywall.FAZProduct
import net.synevio.components.network.model.session.fplus.SessionBody
import net.synevio.components.network.model.session.fplus.SessionFailureData
import net.synevio.components.network.model.session.fplus.SessionResponse
import net.synevio.components.persistence.AppPreferences
import net.synevio.components.persistence.LocalDataSource
import net.synevio.components.screens.articledetail.paywall.PaywallSessionWallEvents
import net.synevio.components.screens.articledetail.events.IUserStatusEvents
import net.synevio.components.screens.models.DetailItemAd
import net.synevio.components.screens.models.DetailItemArticleFooter
import net.synevio.components.screens.models.DetailItemAuthor
import net.synevio.components.screens.models.DetailItemBase
import net.synevio.components.screens.models.DetailItemCommentPreviewOverview
import net.synevio.components.screens.models.DetailItemExternalContentHint
import net.synevio.components.screens.models.DetailItemGallery
import net.synevio.components.screens.models.DetailItemGalleryHeader
import net.synevio.components.screens.models.DetailItemHeader
import net.synevio.components.screens.models.DetailItemHtml
import net.synevio.components.screens.models.DetailItemImage
import net.synevio.components.screens.models.DetailItemInteractive
import net.synevio.components.screens.models.DetailItemPlaceHolder
import net.synevio.components.screens.models.DetailItemRelatedArticles
import net.synevio.components.screens.models.DetailItemSource
import net.synevio.components.screens.models.DetailItemTaboola
import net.synevio.components.screens.models.DetailItemText
import net.synevio.components.screens.models.DetailItemTopicFollow
import net.synevio.components.screens.models.DetailItemVideo
import net.synevio.components.screens.models.DetailItemVideoHeader
import net.synevio.components.screens.models.DetailItemYoutubeVideo
import net.synevio.components.screens.models.FeedItemSubSection
import net.synevio.components.screens.models.ItemNativeVideo
import net.synevio.components.screens.models.audio.DetailItemAudio
import net.synevio.components.screens.models.audio.PlayListTrackEvents
import net.synevio.components.screens.models.audio.PlayableAudioItem
import net.synevio.components.screens.models.paywall.DetailItemPaywall
import net.synevio.components.screens.models.paywall.DetailItemSessionPaywall
import net.synevio.components.tracking.adobe.AdobeTargetHelper
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.tracking.infonline.INFOnlineTracker
import net.synevio.components.util.BookmarkHelper
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.PaywallHelper
import net.synevio.components.util.ReadingHistoryHelper
import net.synevio.components.util.TrackingHelper
import net.synevio.components.util.ads.AdFactory
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.iap.IAPManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Presenter behind the article detail screen. `articleListener` is told each time a rebuild of
 * `contentElements` finishes.
 */
class DetailPresenter(
    private val articleListener: ArticleListener
) : BasePresenter(), SwipeRefreshLayout.OnRefreshListener, IBookMarkActions, IUserStatusEvents, PlayListTrackEvents,
    PaywallSessionWallEvents, KoinComponent {
    @MVPIncludeToState
    var isTaboolaInit = false
    @MVPIncludeToState
    var currentlyVisible = ObservableBoolean(false)
    @MVPIncludeToState
    private var sourceTracked = false
    /**
     * Id passed to `dataRepository.loadArticle`. When it is blank, `onResume` loads nothing.
     */
    @MVPIncludeToState
    var articleId: String = ""
    /**
     * True while a load or session call is running. Set back to false on success, on null results
     * and in the coroutine exception handlers.
     */
    val refreshing = ObservableBoolean(false)
    val article = ObservableField<Article?>()
    private val bookmarkedState = ObservableBoolean(false)
    private val loadingBookmark = ObservableBoolean(false)
    /**
     * Starts from `isDarkTheme` when the presenter is created. `onResume` and
     * `updateDarkThemeSetting` read it again, and a gallery load forces it to true.
     */
    private val darkTheme: ObservableBoolean = ObservableBoolean(isDarkTheme)
    @MVPIncludeToState
    val isTracked = ObservableBoolean(true)
    /**
     * Row index the view should scroll to after a rebuild. It is only set when
     * `lastScrollPosition` is positive.
     */
    val scrollTo = ObservableInt()
    val contentElements = ObservableArrayList<MVPRecyclerItem>()
    val isAudioAvailable = ObservableBoolean(false)
    /**
     * Scroll position to restore after the list is rebuilt. `onArticleLoaded` clamps it to the
     * last valid index.
     */
    var lastScrollPosition = 0
    @MVPIncludeToState
    var isShared = false
    @MVPIncludeToState
    var openAsGallery = false
    @MVPIncludeToState
    var openAsVideo = false
    /**
     * Failure data from the most recent session response. Every `handlePaidSessionResponse` call
     * clears it first, and only the failure branch fills it again.
     */
    var lastSessionFailureData: SessionFailureData? = null
    /**
     * Runs on every change of `currentlyVisible`. When the screen has just become visible, it asks
     * each ad row to preload its ad.
     */
    private val visibilityCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            val article = article.get()
            LoggingHelper.d(
                this,
                "Fragment Visibility: " + currentlyVisible.get() + " for article: " + article?.title
            )

            if (currentlyVisible.get()) {
                contentElements.filterIsInstance<DetailItemAd>().forEach { it.preloadAd() }
            }
        }
    }
    /**
     * Guards against re-entry: `onArticleLoaded` returns early while a previous build is still
     * running.
     */
    private var isArticleBuilding = false
    private val bookmarkHelper by inject<BookmarkHelper>()
    private val readingHistoryHelper by inject<ReadingHistoryHelper>()
    private val appPreferences by inject<AppPreferences>()
    var taboolaWidget: TaboolaWidget? = null
    private val localyticsHelper by inject<LocalyticsHelper>()
    private val paywallHelper by inject<PaywallHelper>()
    internal val dataRepository: DataRepository by inject()
    private val localDataSource by inject<LocalDataSource>()
    private val navigationHelper by inject<NavigationHelper>()
    internal val adobeTrackingHelper by inject<AdobeTrackingHelper>()
    private val audioPlayerManager by inject<AudioPlayerManager>()
    internal val adobeTargetHelper by inject<AdobeTargetHelper>()
    private val infonlineTracker by inject<INFOnlineTracker>()
    internal val iapManager by inject<IAPManager>()
    private val deepLinkHelper by inject<DeepLinkHelper>()
    /**
     * Recomputed on every build in `onArticleLoaded`. It can only be true when the article is not
     * blocked, ads are not disabled for debug and the user has no Pur subscription.
     */
    private var showAds = false

    @MVPIncludeToState
    private var blocked = false
    var paywallViewWasAlreadyTrackedForAdobe = false


    /**
     * Adds one ad row. It takes the theme and visibility at the moment of the call, so an ad added
     * while the screen is hidden only preloads later through `visibilityCallback`.
     */
    private fun addAdToContentElements(
        adItem: AdItem, article: Article, articleBlocked: Boolean,
        adUnitPlaceHolder: String = AdFactory.getAdUnitIdArticle()
    ) {
        this.contentElements.add(
            DetailItemAd(
                article, darkTheme.get(), articleBlocked, adItem,
                adUnitPlaceHolder, currentlyVisible.get()
            )
        )
    }

    /**
     * Adds the blurred comment preview row, built from the article's own `commentPreview`. This
     * only happens when comments are enabled globally, the article allows commenting and at least
     * one newest top comment exists.
     */
    private fun addCommentPreviewIfNeeded(article: Article, blocked: Boolean) {
        if(dataRepository.areCommentsGenerallyEnabled() && article.isCommentingEnabled == true) {
            article.commentPreview?.newestTopComments?.firstOrNull()?.let {
                // Builds a fresh element only to carry the blurred flag and the article-level
                // preview, because this row does not come from the article's content list.
                val contentElement = ContentElement().apply {
                    setBlurred(true)
                    commentPreview = article.commentPreview
                }
                contentElements.add(DetailItemCommentPreviewOverview(article, darkTheme.get(), blocked, contentElement))
            }
        }
    }

    /**
     * Maps each content element of the article to one row type, in the article's order. Unknown
     * types are logged and skipped.
     */
    private fun addContentElements(
        article: Article, blocked: Boolean,
        sessionFailureData: SessionFailureData?, showRegistrationPaywall: Boolean
    ) {
        // A SCRIBBLE article with content shows only its first element, as a placeholder, and none
        // of the other elements.
        if (article.type == ArticleType.SCRIBBLE && !article.contentElements.isNullOrEmpty()) {
            val hiddenArticleElement = article.contentElements!![0]
            contentElements.add(DetailItemPlaceHolder(article, darkTheme.get(), blocked, hiddenArticleElement))
            return
        }

        article.contentElements?.forEach { element: ContentElement ->
            // handle pur content
            if (BaseFazApp.instance.supportsPur() && element.gdprProperties != null
                && !userPreferences.showExternalContent
            ) {
                contentElements.add(DetailItemPlaceHolder(article, darkTheme.get(), blocked, element))
                return@forEach
            }
            when (element.type) {
                ContentType.TEXT -> contentElements.add(DetailItemText(article, darkTheme.get(), blocked, element))
                ContentType.IMAGE -> contentElements.add(DetailItemImage(article, darkTheme.get(), blocked, element))
                ContentType.GALLERY -> contentElements.add(DetailItemGallery(article, darkTheme.get(), blocked, element))
                ContentType.VIDEO -> contentElements.add(DetailItemVideo(article, darkTheme.get(), blocked, element))
                ContentType.AUDIO -> contentElements.add(DetailItemAudio(article, darkTheme.get(), blocked, element))
                ContentType.YOUTUBE_VIDEO -> contentElements.add(
                    DetailItemYoutubeVideo(
                        article, darkTheme.get(), blocked, element
                    )
                )
                ContentType.HTML, ContentType.EXTERNAL_VIDEO, ContentType.TICKER -> {
                    contentElements.add(DetailItemHtml(article, darkTheme.get(), blocked, element))
                }
                ContentType.NEWSLETTER_WIDGET -> {
                    // Records the current list size before the async call, so that the widget is
                    // later inserted where it would have been, even if more rows were appended
                    // meanwhile. For example, if the widget comes fourth, index 3 is kept and the
                    // HTML row goes in at 3 once the call returns.
                    val lastIndex = contentElements.size
                    scope.launch {
                        val contentIndex = article.contentElements?.indexOf(element)
                        val html = adobeTargetHelper.callNewsletterWidget(article, contentIndex)
                        // A null or blank response adds no row at all, so the widget simply does
                        // not appear.
                        if (!html.isNullOrBlank()) {
                            element.html = html
                            contentElements.add(
                                lastIndex,
                                DetailItemHtml(article, darkTheme.get(), blocked, element)
                            )
                        }
                    }
                }
                ContentType.HTML_VIDEO -> {
                    // HTML_VIDEO without a video id is shown as plain HTML; with an id it is shown
                    // as an embedded YouTube video.
                    if (element.videoId.isNullOrBlank()) {
                        contentElements.add(DetailItemHtml(article, darkTheme.get(), blocked, element))
                    } else {
                        contentElements.add(DetailItemYoutubeVideo(article, darkTheme.get(), blocked, element))
                    }
                }
                ContentType.INTERACTIVE, ContentType.SCRIBBLE -> {
                    contentElements.add(DetailItemInteractive(article, darkTheme.get(), blocked, element))
                }
                ContentType.ADVERTISING -> {
                    // Inline ad slots are dropped whenever `showAds` is false, for example on a
                    // blocked article.
                    if (showAds) {
                        element.adItem?.let { adItem ->
                            contentElements.add(DetailItemAd(article, darkTheme.get(), blocked, adItem, AdFactory.getAdUnitIdArticle(), currentlyVisible.get()))
                        }
                    }
                }
                ContentType.RELATED -> {
                    contentElements.add(DetailItemRelatedArticles(article, darkTheme.get(), blocked, element))
                }
                // The paywall row is only added where the article places it, and only when the
                // article is blocked. `addPaywall` picks the kind.
                ContentType.PAYWALL -> if (blocked) {
                    addPaywall(article, sessionFailureData, showRegistrationPaywall)
                }
                ContentType.COMMENT_PREVIEW -> {
                    if (dataRepository.areCommentsGenerallyEnabled() && article.isCommentingEnabled == true) {
                        val commentPreview = element.commentPreview?.newestTopComments?.firstOrNull()
                        if (commentPreview != null) {
                            contentElements.add(DetailItemCommentPreviewOverview(article, darkTheme.get(), blocked, element))
                        }
                    }
                }
                else -> {
                    LoggingHelper.w(this, "Not handling content Item: ${element.type?.name}!")
                }
            }
            // Runs after the element's own row was added, so the hint sits right below the
            // external content it refers to.
            if (BaseFazApp.instance.supportsPur() && element.gdprProperties != null
                && userPreferences.showExternalContent
            ) {
                contentElements.add(DetailItemExternalContentHint(article, darkTheme.get(), blocked, element))
            }
        }
    }

    /**
     * Gallery layout: an optional top ad, the gallery header, then an optional bottom ad. Both ads
     * use the gallery ad unit and are passed `true` as their blocked flag. No body, footer or
     * Taboola rows are added.
     */
    private fun addElementsForGalleryArticle(article: Article, blocked: Boolean) {
        if (showAds) {
            article.topAdItem?.let {
                addAdToContentElements(
                    it,
                    article,
                    true,
                    AdFactory.getAdUnitIdForGallery()
                )
            }
        }
        contentElements.add(
            DetailItemGalleryHeader(
                article,
                darkTheme.get(),
                blocked
            )
        )
        if (showAds) {
            article.bottomAdItem?.let {
                addAdToContentElements(
                    it,
                    article,
                    true,
                    AdFactory.getAdUnitIdForGallery()
                )
            }
        }
    }

    /**
     * Video-only layout: an optional top ad, the video header built from the article header
     * content, then an optional bottom ad. Both ads use the default article ad unit and are passed
     * `true` as their blocked flag.
     */
    private fun addElementsForVideoOnlyArticle(article: Article, blocked: Boolean) {
        if (showAds) {
            article.topAdItem?.let {
                addAdToContentElements(
                    it,
                    article,
                    true
                )
            }
        }

        contentElements.add(
            DetailItemVideoHeader(
                article,
                darkTheme.get(),
                blocked,
                article.header?.content
            )
        )

        if (showAds) {
            article.bottomAdItem?.let {
                addAdToContentElements(
                    it,
                    article,
                    true
                )
            }
        }
    }

    /**
     * Priority order is a session failure, then an F+ article, then the registration wall. For
     * example, an F+ article with failure data gets the session paywall, not the F+ purchase
     * paywall. When none of the three applies, no paywall row is added.
     */
    private fun addPaywall(article: Article, sessionFailureData: SessionFailureData?, showRegistrationPaywall: Boolean) {
        // show Session data in paywall
        when {
            sessionFailureData != null -> {
                val paywall = DetailItemSessionPaywall(article, darkTheme.get(), sessionFailureData)
                contentElements.add(paywall)
            }
            article.isFazPlusArticle -> {
                val paywall = DetailItemPaywall(
                    article = article,
                    darkTheme = darkTheme.get(),
                    paywallType = PaywallType.F_PLUS,
                    onBuy = { product -> onBuyClicked(product) }
                )
                contentElements.add(paywall)
            }
            showRegistrationPaywall -> {
                val paywall = DetailItemPaywall(
                    article = article,
                    darkTheme = darkTheme.get(),
                    paywallType = PaywallType.REGISTRATION,
                    onBuy = { product -> onBuyClicked(product) }
                )
                contentElements.add(paywall)
            }
        }
    }

    /**
     * The dialog appears only when a context is still attached. The session-wall error view is
     * tracked in either case.
     */
    internal fun createErrorDialogForSessionError(article: Article) {
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(R.string.paywall_error_create_session)
                .setNegativeButton(R.string.close) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                .show()
        }

        adobeTrackingHelper.trackSessionWallErrorView(article)
    }

    /**
     * Full article layout, in this order: header, top ad, body elements, footer, source, authors,
     * topic follow, F+ section feed, Taboola, comment preview, bottom ad. `onItemsVisible` looks
     * for the source row, so its place in this order matters.
     */
    private fun fillArticleWithContent(
        article: Article, blocked: Boolean,
        sessionFailureData: SessionFailureData?,
        showRegistrationPaywall: Boolean
    ) {
        contentElements.add(
            DetailItemHeader(
                article,
                darkTheme.get(),
                blocked,
                article.header?.content
            )
        )

        if (showAds) {
            // The top ad is always passed `true` as its blocked flag, while the bottom ad below
            // gets the real `blocked` value.
            article.topAdItem?.let { addAdToContentElements(it, article, true) }
        }

        addContentElements(article, blocked, sessionFailureData, showRegistrationPaywall)

        if (article.footer != null) {
            contentElements.add(
                DetailItemArticleFooter(
                    article,
                    darkTheme.get(),
                    blocked
                )
            )
        }

        if (!article.source.isNullOrBlank()) {
            contentElements.add(
                DetailItemSource(
                    article,
                    darkTheme.get(),
                    blocked
                )
            )
        }

        // Only authors that have a non-blank image URL get a row.
        article.authors?.forEach { author ->
            if (!author.image?.url.isNullOrBlank()) {
                contentElements.add(
                    DetailItemAuthor(
                        article = article,
                        darkTheme = darkTheme.get(),
                        blocked = blocked,
                        author = author,
                        scope = scope
                    )
                )
            }
        }

        val adobeRessort = article.adobeData?.page?.subressort2
        val adobeSubRessort = article.adobeData?.page?.subressort
        // `&&` binds tighter than `||`, so a topic-follow row is added when either `subressort2`
        // or `subressort` is non-empty.
        if(adobeRessort != null && !adobeRessort.isEmpty() || adobeSubRessort != null && !adobeSubRessort.isEmpty()) {
            contentElements.add(
                DetailItemTopicFollow(
                    article = article,
                    darkTheme = darkTheme.get(),
                    blocked = blocked,
                    scope = scope
                )
            )
        }

        // The F+ section teaser is only shown to readers who can already see the F+ article, and
        // only when the local data source has that feed item.
        if (article.isFazPlusArticle && !blocked) {
            localDataSource.fazPlusSectionFeedItem?.let {
                contentElements.add(FeedItemSubSection(darkTheme.get(), it))
            }
        }

        // The `else` branch logs only when the article, app or gallery check fails. A debug ad
        // switch or a Pur subscription skips Taboola without logging.
        if (!article.isHideTaboola && BaseFazApp.instance.isTaboolaEnabled && article.type != ArticleType.GALLERY) {
            if (!appPreferences.areAdsDisabledForDebug && !dataRepository.userHasPurSubscription()) {
                LoggingHelper.d("Taboola", "added in presenter to items")
                contentElements.add(
                    DetailItemTaboola(
                        article,
                        darkTheme.get(),
                        blocked
                    )
                )
            }
        } else {
            LoggingHelper.i("Taboola", "taboola for $articleId not loaded")
        }

        addCommentPreviewIfNeeded(article, blocked)

        if (showAds) {
            article.bottomAdItem?.let {
                addAdToContentElements(it, article, blocked)
            }
        }
    }

    /**
     * An article counts as blocked only when the paywall is not disabled, the article is F+ and
     * the user has no F+ subscription.
     */
    private fun isArticleBlocked(article: ABaseArticle): Boolean {
        return !appPreferences.paywallDisabled && article.isFazPlusArticle && !userPreferences.hasFPlusSubscription()
    }

    /**
     * Galleries are always shown dark, whatever the night mode setting.
     */
    private val isDarkTheme: Boolean
        private get() = userPreferences.nightMode || openAsGallery

    /**
     * Loads the article, publishes it and builds the rows. A paid-session request, if needed, runs
     * in parallel and is only awaited after the first build. The article therefore appears first
     * and may be rebuilt afterwards by `handlePaidSessionResponse`.
     */
    private fun loadArticle(forceUpdate: Boolean, trackArticleOpened: Boolean) {
        refreshing.set(true)
        // Any exception in the coroutine is reported and clears the spinner, so `refreshing` is
        // not left true.
        val loadArticleExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.trackException(throwable)
            refreshing.set(false)
        }
        scope.launch(loadArticleExceptionHandler) {
            val dataRepository = dataRepository
            val article = dataRepository.loadArticle(articleId, forceUpdate)
            LoggingHelper.d(this, "Got article with id: " + (article?.id ?: "null"))
            // The spinner is cleared before the null check, so a failed load shows the toast
            // without a spinner.
            refreshing.set(false)
            if (article == null) {
                showLoadingFailed()
                return@launch
            }
            val sessionResponseDeferred: Deferred<SessionResponse?>?

            if (shouldRequestSession(article)) {
                LoggingHelper.d(this, "start loading session request async")

                sessionResponseDeferred = async { dataRepository.createSession() }
            } else {
                sessionResponseDeferred = null
            }

            appPreferences.markArticleAsRead(articleId, article.department ?: "")
            this@DetailPresenter.article.set(article)
            // Changes the loaded article's type to GALLERY and forces dark mode before the build,
            // so `onArticleLoaded` takes the gallery layout.
            if (openAsGallery) {
                article.type = ArticleType.GALLERY
                darkTheme.set(true)
            }
            articleIsReadForRegistrationPaywall(article)
            onArticleLoaded(article)
            trackArticle(article)
            // Reading history and the opened event are only recorded for a visible screen. Because
            // `onRefresh` passes `trackArticleOpened` false, refreshes do not count as a new open.
            if (currentlyVisible.get()) {
                readingHistoryHelper.addArticleToHistory(article)
                readingHistoryHelper.updateReadingHistory()
                appPreferences.addLatestReadingHistoryList(article.id)
                if (trackArticleOpened) {
                    localyticsHelper.trackArticleOpened(article)
                }
            }
            isAudioAvailable.set(article.audioInfo != null || article.isPodCastArticle)
            // With no session response, or a null one, the first build stays as it is.
            sessionResponseDeferred?.let {
                val sessionResponse = it.await()
                sessionResponse?.let {
                    handlePaidSessionResponse(it, article, false)
                }
            }
        }
    }

    /**
     * Clears and rebuilds every row from scratch, so it can be called again after a session
     * response, a user status change or a non-forced refresh. Passing `sessionFailureData` forces
     * the article into blocked mode with a session paywall.
     */
    private fun onArticleLoaded(article: Article, sessionFailureData: SessionFailureData? = null) {
        if (isArticleBuilding) {
            val exceptionText = "article was loaded twice in a short timeframe"
            LoggingHelper.e(this, exceptionText)
            LoggingHelper.trackException(Exception(exceptionText))
            return
        }
        isArticleBuilding = true
        contentElements.clear()
        this.article.set(article)
        val articleBlocked = isArticleBlocked(article)
        val showRegistrationPaywall =
            !userPreferences.isLoggedIn && paywallHelper.checkRegistrationPaywallVisibility()

        // For example, a free article shown to a logged-out user whose registration wall is
        // visible gives `articleBlocked` false and `showRegistrationPaywall` true. `blocked` is
        // then true, which also makes `showAds` false.
        blocked = articleBlocked || sessionFailureData != null || showRegistrationPaywall
        showAds = !blocked && !appPreferences.areAdsDisabledForDebug && !dataRepository.userHasPurSubscription()

        LoggingHelper.d(
            this,
            "showAds = $showAds, blocked = $blocked, areAdsDisabledForDebug = ${appPreferences.areAdsDisabledForDebug} hasPurAbo = ${dataRepository.userHasPurSubscription()}"
        )

        when {
            article.type == ArticleType.GALLERY -> addElementsForGalleryArticle(article, blocked)
            openAsVideo -> addElementsForVideoOnlyArticle(article, blocked)
            else -> fillArticleWithContent(article, blocked, sessionFailureData, showRegistrationPaywall)
        }

        // Clamps the saved position to the new list. For example, a saved position of 12 with 8
        // rows becomes 7, and a position of 0 leaves the scroll untouched.
        if (lastScrollPosition > 0) {
            if (lastScrollPosition >= contentElements.size) {
                lastScrollPosition = contentElements.size - 1
            }
            scrollTo.set(lastScrollPosition)
        }
        articleListener.onArticleLoaded()
        // Reset only on the normal path. The early return above leaves the flag as it was.
        isArticleBuilding = false
    }

    /**
     * Tracking depends on the paywall kind: F+ articles report to Adobe Target and the fallback
     * click, other articles report a registration-wall click. The purchase then runs in a
     * coroutine that needs a `BaseActivity` context.
     */
    private fun onBuyClicked(product: FAZProduct) {
        article.get()?.let {
            if (it.isFazPlusArticle) {
                adobeTargetHelper.callPaywallButtonClick(product)
                scope.launch {
                    trackPaywallFallBackClick(it, product)
                }
            } else {
                adobeTrackingHelper.trackRegWallClick(it, product)
            }
        }
        scope.launch {
            val activity = context as? BaseActivity ?: return@launch
            // A product with neither an IAP id nor a CTA link does nothing beyond the tracking
            // above.
            if (product.productId == null && product.ctaLink == null) {
                return@launch
            }
            var purchased = false
            val productId = product.productId
            if (productId != null) {
                purchased = iapManager.purchaseProduct(productId, activity, TrackingIapSources.PAYWALL, article.get(), { _ ->
                    LoggingHelper.d(this@DetailPresenter, "purchase finished for product $productId")
                })
            }
            // The CTA link is used both when there is no product id and when `purchaseProduct`
            // returns false. For example, a product with only a `ctaLink` goes straight to the
            // deep-link handler.
            if(!purchased) {
                deepLinkHelper.handleCtaLink(product.ctaLink, activity)
            }
        }
    }

    internal fun showLoadingFailed() {
        context?.let {
            Toast.makeText(it, R.string.loading_failed_article, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Sets Localytics profile attributes for the last viewed category, writers and date. It
     * returns early when Localytics tracking is turned off.
     */
    private fun trackArticleForLocalytics(category: String, article: Article) {
        if (!TrackingHelper.localyticsTrackingEnabled()) {
            return
        }
        if (category.isNotBlank()) {
            Localytics.setProfileAttribute("Last Category Viewed", category)
        }
        LoggingHelper.d("tracking Localytics", "trackArticle:: article: $article")
        val authors = article.authors
        if (!authors.isNullOrEmpty()) {
            val builder = StringBuilder()
            // Joins the author names with ", ". For example, authors A and B give "A, B".
            authors.forEach { author ->
                if (builder.isNotEmpty()) {
                    builder.append(", ")
                }
                builder.append(author.name)
            }
            if (builder.isNotEmpty()) {
                Localytics.setProfileAttribute(
                    "Last Article Viewed Writer",
                    builder.toString()
                )
            }
        }
        Localytics.setProfileAttribute("Last Article Viewed Date", Date())
    }

    /**
     * Reports the content view only when the loaded article is the one stored as the last read id.
     * In every other case, including a null article, it only logs a warning.
     */
    private fun trackLocalytics() {
        LoggingHelper.d(this, "Localytics: Tracking content viewed!")
        val article = article.get()
        if (article != null && appPreferences.lastArticleReadId == article.id) {
            localyticsHelper.trackContentViewed(
                article,
                "Article",
                isShared,
                isBookmarked().get()
            )
        } else {
            LoggingHelper.w(
                this,
                "Could no call Localytics.tagContentViewed() since the article is null."
            )
        }
    }

    internal fun trackPaywallFallBackClick(article: Article, product: FAZProduct) {
        adobeTrackingHelper.trackPaywallFallbackClick(article, product)
    }

    /**
     * Counts the read toward the registration wall and shows how many free reads are left. This
     * only happens with a context, a visible screen and an article whose `isRegwallRelevant` is
     * exactly true.
     */
    fun articleIsReadForRegistrationPaywall(article: Article) {
        val ctx = context ?: return
        LoggingHelper.d(
            this,
            "article with id " + article.id + " is relevant for registrationWall: " + article.isRegwallRelevant
        )
        if (currentlyVisible.get() && article.isRegwallRelevant == true) {
            paywallHelper.readArticleForRegistrationPaywallAndShowLeftCount(article.id, ctx)
        }
    }

    /**
     * Closes the session with the given id and opens a new one. It runs only while the screen is
     * visible. A null response shows the error dialog, and a non-null response goes through
     * `handlePaidSessionResponse` with `createAndCloseSession` set to true.
     */
    override fun closeAndStartSession(sessionId: String) {
        if (!currentlyVisible.get()) {
            return
        }
        refreshing.set(true)
        val closeAndStartSessionExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.trackException(throwable)
            refreshing.set(false)
        }

        scope.launch(closeAndStartSessionExceptionHandler) {
            val sessionResponse = dataRepository.closeAndCreateSession(SessionBody(sessionId))
            val article = article.get()
            if(article != null) {
                if (sessionResponse != null) {
                    handlePaidSessionResponse(sessionResponse, article, true)
                } else {
                    createErrorDialogForSessionError(article)
                }
            }
            // Reached on both outcomes. Exceptions are handled by the handler above, which also
            // clears the spinner.
            refreshing.set(false)
        }
    }

    /**
     * Sends the Localytics content-viewed event when the view detaches.
     */
    fun detach() {
        trackLocalytics()
    }

    override fun getBookmarkArticle(): Article? {
        return article.get()
    }

    override fun getDarkTheme(): ObservableBoolean {
        return darkTheme
    }

    /**
     * Handles a session response by its first non-null field: `sessionOk`, then
     * `fazWebPaymentData`, then `sessionFailureData`. When all three are null, only
     * `lastSessionFailureData` is cleared. `createAndCloseSession` is true for the explicit
     * close-and-create flow and false for the request made in `loadArticle`.
     */
    fun handlePaidSessionResponse(sessionResponse: SessionResponse, loadedArticle: Article, createAndCloseSession: Boolean) {
        lastSessionFailureData = null

        when {
            // create session was successful
            sessionResponse.sessionOk != null -> {
                LoggingHelper.d(
                    sessionResponse,
                    "session was successful created"
                )
                // The session id is stored in all cases, but the rows are rebuilt only in the
                // close-and-create flow. After `loadArticle` the first build already shows the
                // article.
                userPreferences.paidSessionId = sessionResponse.sessionOk?.id
                if(createAndCloseSession) {
                    onArticleLoaded(loadedArticle)
                }
            }
            sessionResponse.fazWebPaymentData != null -> {
                LoggingHelper.w(
                    sessionResponse,
                    "session payment data are not valid anymore"
                )
                onArticleLoaded(loadedArticle)
            }
            sessionResponse.sessionFailureData != null -> {
                LoggingHelper.i(
                    sessionResponse,
                    "session is to often used show session paywall"
                )
                lastSessionFailureData = sessionResponse.sessionFailureData
                // In the close-and-create flow the failure only shows the error dialog. After a
                // normal load the article is rebuilt behind the session paywall.
                if(createAndCloseSession) {
                    createErrorDialogForSessionError(loadedArticle)
                } else {
                    onArticleLoaded(loadedArticle, sessionResponse.sessionFailureData)
                }
            }
        }
    }

    override fun isBookmarked(): ObservableBoolean {
        return bookmarkedState
    }

    override fun isLoadingBookmark(): ObservableBoolean {
        return loadingBookmark
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad views held by the ad rows once the presenter is destroyed.
        contentElements.filterIsInstance<DetailItemAd>().forEach { it.destroyAds() }
    }

    /**
     * Rebuilds the rows when the user's status changes, which needs an Activity context and a
     * loaded article. If the user now has F+, the article is reopened through navigation and the
     * current Activity is finished, unless it is already finishing.
     */
    override fun onFazUserStatusChanged() {
        val activity = context as? Activity ?: return
        val article = this.article.get() ?: return

        onArticleLoaded(article)
        if (userPreferences.hasFPlusSubscription()) {
            if (!activity.isFinishing) {
                navigationHelper.openArticle(activity, article)
                activity.finish()
            }
        }
    }

    /**
     * `first` and `last` are inclusive row indexes, hence `last + 1` for `subList`. The read event
     * is sent once, when the source row first becomes visible on an unblocked article.
     */
    fun onItemsVisible(first: Int, last: Int) {
        if (!sourceTracked && !blocked) {
            val subList = contentElements.subList(first, last + 1)
            if (subList.any { item -> item is DetailItemSource }) {
                adobeTrackingHelper.trackArticleRead(article.get())
                sourceTracked = true
            }
        }
    }

    override fun onPause() {
        // Pauses every row before the base presenter pauses.
        contentElements.filterIsInstance<DetailItemBase>().forEach { it.onPause() }
        super.onPause()
    }

    /**
     * Forces a reload without the opened event. `article.get()` still returns the previously
     * loaded article here, because the load runs in a coroutine.
     */
    override fun onRefresh() {
        loadArticle(true, false)
        article.get()?.let { article ->
            // reset the podcast audio info when a podcast article is refreshed
            if (article.isPodCastArticle) {
                audioPlayerManager.podcastAudioInfo = null
            }
        }
    }

    /**
     * `force` reloads from the repository; otherwise the current article's rows are rebuilt
     * without a network call.
     */
    override fun onRefreshArticle(force: Boolean) {
        if (force) {
            onRefresh()
        } else {
            article.get()?.let { onArticleLoaded(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // preload ads once the detail screen becomes visible
        currentlyVisible.removeOnPropertyChangedCallback(visibilityCallback)
        currentlyVisible.addOnPropertyChangedCallback(visibilityCallback)
        darkTheme.set(isDarkTheme)
        // Loads only on the first resume, or after a failed load, and counts it as an article
        // open. Later resumes keep the existing rows.
        if (article.get() == null) {
            if (articleId.isNotBlank()) {
                loadArticle(false, true)
            } else {
                LoggingHelper.w(this, "No article id!")
            }
        }
        bookmarkHelper.updateBookmarkState(this, articleId)
    }

    /**
     * Starts playback at `position` on every native video, in body rows and header rows, whose URL
     * equals `url`.
     */
    fun playVideo(url: String, position: Int) {
        contentElements.filterIsInstance<DetailItemVideo>().filter { it.nativeVideoItem.get()?.videoUrl?.get() == url }.forEach {
            (it.nativeVideoItem.get() as ItemNativeVideo?)?.playVideo(position)
        }
        contentElements.filterIsInstance<DetailItemHeader>().filter { it.nativeVideoItem.get()?.videoUrl?.get() == url }.forEach {
            (it.nativeVideoItem.get() as ItemNativeVideo?)?.playVideo(position)
        }
    }

    /**
     * `selectedArticleID` is not used: every playable audio row updates its state from the player
     * manager.
     */
    override fun playlistTrackSelected(selectedArticleID: String) {
        contentElements.filterIsInstance<PlayableAudioItem>().map { it.updateAudioState(audioPlayerManager) }
    }

    /**
     * A paid session is requested only when all four checks pass: the article is F+, the user has
     * F+, the app has the F+ family flag enabled and the screen is visible.
     */
    fun shouldRequestSession(loadedArticle: Article): Boolean {
        return loadedArticle.isFazPlusArticle && userPreferences.hasFPlusSubscription() && app?.isFPlusFamilyEnabled == true && currentlyVisible.get()
    }

    /**
     * Stops every native video, in body rows and header rows, whose URL equals `url`.
     */
    fun stopVideo(url: String) {
        contentElements.filterIsInstance<DetailItemVideo>().filter { it.nativeVideoItem.get()?.videoUrl?.get() == url }.forEach { (it.nativeVideoItem.get() as ItemNativeVideo?)?.stopVideo() }
        contentElements.filterIsInstance<DetailItemHeader>().filter { it.nativeVideoItem.get()?.videoUrl?.get() == url }.forEach { (it.nativeVideoItem.get() as ItemNativeVideo?)?.stopVideo() }
    }

    /**
     * Sends the page view to INFOnline, Localytics and Adobe once per cleared `isTracked` flag,
     * and only while the screen is visible with an Activity context.
     */
    fun trackArticle(article: Article) {
        if (currentlyVisible.get() && context is Activity && !isTracked.get()) {
            isTracked.set(true)
            val subDepartment = article.subDepartment
            // A non-blank sub-department gets a leading underscore before normalization; a null or
            // blank one becomes an empty string. For example, sub-department "Sport" with an empty
            // keyword gives "article_" plus the normalized "" plus the normalized "_Sport".
            val categoryName =
                dataRepository.normalizeRessortName(subDepartment?.let { subDepartment ->
                    if (subDepartment.isNotBlank()) "_" + article.subDepartment else ""
                } ?: "")

            val categorySubName =
                dataRepository.normalizeRessortName(article.ressortTrackItem?.keyword ?: "")

            val categoryFull = "article_" + categorySubName + categoryName
            infonlineTracker.trackArticle(categoryFull)
            trackArticleForLocalytics(categoryFull, article)
            // Falls back to the article id when the Adobe page name is missing.
            val artikelName = article.adobeData?.page?.name ?: articleId
            adobeTrackingHelper.trackPage(article, artikelName)
        }
    }

    /**
     * Reads the theme setting again and pushes it into every row that has a `darkTheme` field, so
     * the existing rows switch theme without a rebuild.
     */
    fun updateDarkThemeSetting() {
        val darkTheme: Boolean = isDarkTheme
        this.darkTheme.set(darkTheme)
        contentElements.forEach { item: MVPRecyclerItem? ->
            if (item is DetailItemBase) {
                item.darkTheme?.set(darkTheme)
            }
        }
    }

    /**
     * Callback that fires after each completed rebuild of `contentElements`.
     */
    interface ArticleListener {
        fun onArticleLoaded()
    }

}
