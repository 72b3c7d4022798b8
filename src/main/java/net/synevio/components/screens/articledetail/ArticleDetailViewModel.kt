/*
 * Builds and updates the list of recycler items for one article detail screen, and handles the
 * paywall, session, comment, purchase and audio events that come from those items.
 * onArticlesUpdated loads the article into the article flow. buildContent then decides whether a
 * paywall or ads apply, clears contentElements and refills it through one of three builders chosen
 * by detailScreenType. User, settings and config flows are shared eagerly so the builders and
 * click handlers can read them synchronously. navigationActions and dialogActions must be assigned
 * by the host before any item callback, session result or comment click fires. For plus
 * subscribers, selecting the article requests a paid session, and the response can rebuild the
 * content with a session paywall.
 */
package net.synevio.components.screens.articledetail

import android.net.Uri
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.DataRepository
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.ReadingHistoryRepository
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.TrackingIapSource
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
import net.synevio.components.persistence.LocalDataSource
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.screens.articledetail.events.IArticleDetailEvents
import net.synevio.components.screens.articledetail.events.IUserStatusEvents
import net.synevio.components.logic.models.SessionInfo
import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.logic.EasterEggRepository
import net.synevio.components.logic.models.UiTheme
import net.synevio.components.logic.models.appconfig.PaywallConfig
import net.synevio.components.screens.models.DetailItemAd
import net.synevio.components.screens.models.DetailItemArticleFooter
import net.synevio.components.screens.models.DetailItemAuthor
import net.synevio.components.screens.models.DetailItemCommentPreviewOverview
import net.synevio.components.screens.models.DetailItemExternalContentHint
import net.synevio.components.screens.models.DetailItemGallery
import net.synevio.components.screens.models.DetailItemGalleryHeader
import net.synevio.components.screens.models.DetailItemHeader
import net.synevio.components.screens.models.DetailItemHtml
import net.synevio.components.screens.models.DetailItemImage
import net.synevio.components.screens.models.DetailItemInteractive
import net.synevio.components.screens.models.DetailItemPaywallHtml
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
import net.synevio.components.screens.models.TeaserItemBase
import net.synevio.components.screens.models.audio.DetailItemAudio
import net.synevio.components.screens.models.audio.PlayableAudioItem
import net.synevio.components.screens.models.paywall.DetailItemPaywall
import net.synevio.components.screens.models.paywall.DetailItemSessionPaywall
import net.synevio.components.tracking.adobe.AdobeTargetHelper
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.NetworkHelper
import net.synevio.components.util.PaywallHelper
import net.synevio.components.util.ads.AdFactory
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.iap.IAPManager

/**
 * Holds per-article state for one page of the detail screen: the article id it owns, the screen
 * type that picks the builder, and the helpers it delegates loading, tracking, purchases and audio
 * to.
 */
class ArticleDetailViewModel(
    private val articleId: String,
    private val detailScreenType: DetailScreenType,
    private val networkHelper: NetworkHelper,
    private val appConfigRepository: AppConfigRepository,
    private val dataRepository: DataRepository,
    private val easterEggRepository: EasterEggRepository,
    private val newsRepository: NewsRepository,
    private val readingHistoryRepository: ReadingHistoryRepository,
    private val localDataSource: LocalDataSource,
    private val audioPlayerManager: AudioPlayerManager,
    private val payWallHelper: PaywallHelper,
    internal val adobeTrackingHelper : AdobeTrackingHelper,
    internal val adobeTargetHelper : AdobeTargetHelper,
    internal val deepLinkHelper: DeepLinkHelper,
    internal val iapManager: IAPManager,
) : BaseViewModel() {

    /**
     * lateinit, so reading either before the host assigns it throws
     * UninitializedPropertyAccessException; paywall, comment, session-error and navigation
     * callbacks all go through these two.
     */
    lateinit var dialogActions: DialogActions
    lateinit var navigationActions: INavigationActions

    /**
     * Null until onArticlesUpdated sets it; rebuildArticle, onBuyClicked, onCommentClick and the
     * session code read it and do nothing when it is null.
     */
    private val _article = MutableStateFlow<Article?>(null)
    val article: StateFlow<Article?> = _article
    /**
     * Set only by onArticleSelected. Each DetailItemAd receives the value current at build time,
     * and closeAndStartSession ignores calls while it is false.
     */
    var articleVisible = false
    /**
     * Written by the host and pushed into scrollTo after every build, on onStop, and when
     * onArticlesUpdated skips reloading.
     */
    var lastScrollPosition = 0
    var paywallTracked = false
    /**
     * Guards onItemsVisible, so the read event is tracked at most once for the life of this view
     * model.
     */
    private var sourceTracked = false
    /**
     * Pager position of the gallery header, saved in onStop and written back after each build;
     * stays 0 until a save happens.
     */
    private var lastGalleryIndex: Int = 0
    /**
     * Recomputed at the start of every buildContent, before any builder runs, and read by
     * addAdToContentElements; ads are therefore never added while a paywall applies.
     */
    private var showAds: Boolean = false
    /**
     * Assigned only in handlePaidSessionResponse, which clears it first and sets it again only for
     * a failure response. While it is non-null, buildContent treats the article as paywalled and
     * addPaywall shows the session paywall ahead of the other kinds.
     */
    var lastSessionFailureData: SessionInfo.FailureData? = null
        private set
    private var shared: Boolean = false
    private var blocked: Boolean = false

    /**
     * Starts true so the first onArticlesUpdated loads and builds the article; that load sets it
     * back to false, and later updates skip reloading unless setRefreshing or closeAndStartSession
     * raise it again.
     */
    private val _refreshing = MutableStateFlow(true)
    val refreshing: StateFlow<Boolean> = _refreshing

    /**
     * The list the screen observes. Every build clears it and appends in order; only the
     * newsletter callback inserts at an earlier position afterwards.
     */
    val contentElements= ObservableArrayList<MVPRecyclerItem>()

    /**
     * Carries the restore position to the view; 0 until the host writes lastScrollPosition.
     */
    private val _scrollTo= MutableStateFlow(0)
    val scrollTo= _scrollTo.asStateFlow()

    /**
     * Set when an ad's hide option is clicked; the fragment then offers the PUR paywall and calls
     * onPurPaywallShown.
     */
    private val _showPurPaywall = MutableStateFlow(false)
    val showPurPaywall = _showPurPaywall.asStateFlow()

    /**
     * The article whose content was built last; the fragment hands it to the activity's view
     * model, which starts the player for podcast articles.
     */
    private val _startPodcastArticle = MutableStateFlow<Article?>(null)
    val startPodcastArticle = _startPodcastArticle.asStateFlow()

    /**
     * Shared eagerly so the content builders and click handlers can read the values
     * synchronously; each is false until its repository emits.
     */
    private val loggedIn = userStateRepository.isLoggedIn()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    private val hasFPlusSubscription = userStateRepository.hasFPlusSubscription()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    private val hasPurSubscription = userStateRepository.hasPurSubscription()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    private val showExternalContent = settingsRepository.showExternalContent()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    private val paywallDisabled = newsRepository.isPaywallDisabled()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    private val adsDisabled = easterEggRepository.areAdsDisabled()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * A null feature config maps to false, so comments stay hidden until a config with the flag
     * arrives.
     */
    private val commentsFeatureEnabled = appConfigRepository.featureConfig.map { it?.commentsFeatureEnabled ?: false }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * Starts null; addPaywall uses it only when it is non-blank and falls back to the native plus
     * paywall otherwise.
     */
    private val htmlPaywall = appConfigRepository.htmlPaywall
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    //region methods

    private fun addAdToContentElements(adItem: AdItem?, article: Article, adUnitId: String = AdFactory.adUnitIdArticle) {
        // Adds nothing when showAds is false or adItem is null. The item's hide callback only
        // raises showPurPaywall. darkTheme.value is read once here, as in every builder, so items
        // keep the theme that applied at build time until the next rebuild.
        if (showAds && adItem != null) {
            val adDetailItem = DetailItemAd(article, darkTheme.value, true, adItem, adUnitId, articleVisible) {
                _showPurPaywall.value = true
            }
            contentElements.add(adDetailItem)
        }
    }


    /**
     * Needs the feature flag and isCommentingEnabled exactly true (null counts as false). A
     * missing or empty preview list adds nothing; otherwise a new blurred element carries the
     * article-level preview into the overview item.
     */
    private fun addCommentPreviewIfNeeded(article: Article, blocked: Boolean) {
        if (commentsFeatureEnabled.value && article.isCommentingEnabled == true) {
            val previewList = article.commentPreview?.newestTopComments
            if (previewList != null && previewList.isNotEmpty()) {
                val comment = ContentElement()
                comment.isBlurred = true
                comment.commentPreview = article.commentPreview
                contentElements.add(DetailItemCommentPreviewOverview(article, darkTheme.value, blocked, comment, showAllCommentsForArticle = ::onCommentClick))
            }
        }
    }

    /**
     * For SCRIBBLE articles with at least one element, only a placeholder for the first element is
     * added and the rest are skipped. Every other article maps its elements one by one in order,
     * and a null list adds nothing. Here blocked is the showPayWall value from buildContent, so it
     * is also true for a session failure or a registration wall.
     */
    private fun addContentElements(article: Article, blocked: Boolean, showRegistrationPayWall: Boolean) {
        if (article.contentElements != null && article.type == ArticleType.SCRIBBLE && article.contentElements!!.isNotEmpty()) {
            contentElements.add(DetailItemPlaceHolder(article, darkTheme.value, blocked, article.contentElements!![0], userStatusEvents))
        } else
            article.contentElements?.forEach { contentElement ->
                if (BaseFazApp.instance.supportsPur() && contentElement.gdprProperties != null && !showExternalContent.value) {
                    // When the app supports PUR and the reader has not allowed external content,
                    // any element with gdprProperties becomes a placeholder and the type mapping
                    // below is skipped for it.
                    contentElements.add(DetailItemPlaceHolder(article, darkTheme.value, blocked, contentElement, userStatusEvents))
                } else {
                // The mapping adds at most one item per element; the external-content hint check
                // after it may add a second one.
                when (contentElement.type) {
                    ContentType.TEXT -> {
                        contentElements.add(DetailItemText(article, darkTheme.value, blocked, contentElement))
                    }

                    ContentType.IMAGE -> {
                        contentElements.add(
                            DetailItemImage(
                                article,
                                darkTheme.value,
                                blocked,
                                contentElement,
                            )
                        )
                    }

                    ContentType.GALLERY -> {
                        contentElements.add(
                            DetailItemGallery(
                                article,
                                darkTheme.value,
                                blocked,
                                contentElement,
                                openAsGalleryArticle = {
                                    navigationActions.openAsGalleryArticle(articleId)

                                })
                        )
                    }

                    ContentType.VIDEO -> {
                        contentElements.add(DetailItemVideo(article, darkTheme.value, blocked, contentElement))
                    }

                    ContentType.AUDIO -> {
                        contentElements.add(
                            DetailItemAudio(
                                article,
                                darkTheme.value,
                                blocked,
                                contentElement,
                            )
                        )
                    }

                    ContentType.YOUTUBE_VIDEO -> {
                        contentElements.add(
                            DetailItemYoutubeVideo(
                                article,
                                darkTheme.value,
                                blocked,
                                contentElement,
                            )
                        )
                    }

                    // These three types share the HTML item.
                    ContentType.HTML, ContentType.EXTERNAL_VIDEO, ContentType.TICKER -> {
                        contentElements.add(DetailItemHtml(article, darkTheme.value, blocked, contentElement))
                    }

                    ContentType.HTML_VIDEO -> {
                        // A null or blank videoId falls back to the HTML item; any other value
                        // uses the video item, which receives the whole element.
                        val item =
                            if (contentElement.videoId.isNullOrBlank()) DetailItemHtml(article, darkTheme.value, blocked, contentElement)
                            else DetailItemYoutubeVideo(article, darkTheme.value, blocked, contentElement)
                        contentElements.add(item)
                    }

                    ContentType.NEWSLETTER_WIDGET -> {
                        // The slot is the list size at this moment, so the widget lands where it
                        // would have been appended even if the callback runs after later elements
                        // were added. A blank result adds nothing, and the element's html is set
                        // before the item is created.
                        val index = contentElements.size
                        adobeTargetHelper.callNewsletterWidget(
                            article,
                            article.contentElements?.indexOf(contentElement)
                        ) { html ->
                            if (html.isNotBlank()) {
                                contentElement.html = html
                                contentElements.add(
                                    index,
                                    DetailItemHtml(article, darkTheme.value, blocked, contentElement)
                                )
                            }
                        }
                    }

                    ContentType.INTERACTIVE, ContentType.SCRIBBLE -> {
                        contentElements.add(
                            DetailItemInteractive(
                                article,
                                darkTheme.value,
                                blocked,
                                contentElement,
                            )
                        )
                    }

                    ContentType.ADVERTISING -> {
                        // Still subject to showAds, so ads placed in the body disappear with a
                        // paywall like the top and bottom ads.
                        addAdToContentElements(contentElement.adItem, article)
                    }

                    ContentType.RELATED -> {
                        contentElements.add(
                            DetailItemRelatedArticles(
                                article,
                                darkTheme.value,
                                blocked,
                                contentElement,
                                teaserEvents
                            )
                        )
                    }

                    // The PAYWALL element marks where the paywall goes in the body. It adds one
                    // only when blocked, which includes the registration case; for example, a
                    // logged-out reader with the registration wall visible gets the registration
                    // paywall at this position.
                    ContentType.PAYWALL -> {
                        if (blocked) {
                            addPaywall(article, showRegistrationPayWall)
                        }
                    }

                    ContentType.COMMENT_PREVIEW -> {
                        // Added only when the element's own preview has at least one newest top
                        // comment; the comment list button routes through onCommentClick.
                        if (commentsFeatureEnabled.value && article.isCommentingEnabled == true) {

                            contentElement.commentPreview?.newestTopComments?.firstOrNull()
                                ?.let {
                                    contentElements.add(
                                        DetailItemCommentPreviewOverview(
                                            article,
                                            darkTheme.value,
                                            blocked,
                                            contentElement,
                                            showAllCommentsForArticle = { onCommentClick() })
                                    )
                                }
                        }
                    }

                    else -> {
                        // Unknown or null types are only logged and add no item.
                        LoggingHelper.w(this, "Not handling content item: ${contentElement.type?.name}!")
                    }
                }
                    // Runs after the mapping for any element with gdprProperties when PUR is
                    // supported, external content is shown and the user has a PUR subscription.
                    // The hint's callback rebuilds the article through userStatusEvents.
                    if (BaseFazApp.instance.supportsPur()&& contentElement.gdprProperties != null && showExternalContent.value && hasPurSubscription.value) {
                        contentElements.add(DetailItemExternalContentHint(article, darkTheme.value, blocked, contentElement, {
                            userStatusEvents.onRefreshArticle()
                        }))
                    }
                }
            }
    }


    private fun addPaywall(
        article: Article,
        showRegistrationPayWall: Boolean
    ) {
        // Only one paywall is chosen, in this order: session failure gives the session paywall;
        // otherwise a plus article gets the HTML paywall when configured, or else the native plus
        // paywall; otherwise the registration paywall when requested; otherwise nothing.
        val sessionFailureData = lastSessionFailureData
        if (sessionFailureData != null) {
            contentElements.add(
                DetailItemSessionPaywall(
                    article,
                    darkTheme.value,
                    sessionFailureData,
                    closeAndStartSession = { closeAndStartSession(it) })
            )
        } else if (article.isFazPlusArticle) {

            // A null or blank configured HTML falls through to the native plus paywall in run.
            htmlPaywall.value?.takeIf { it.isNotBlank() }
                ?.let {
                    contentElements.add(DetailItemPaywallHtml(article, darkTheme.value, blocked, it))
                }
                    ?: run {
                        // After the login dialog closes, a logged-in subscriber is sent to
                        // openArticle, a logged-in non-subscriber gets the no-plus dialog, and a
                        // reader still logged out gets nothing.
                        contentElements.add(
                            DetailItemPaywall(
                                article,
                                darkTheme.value,
                                PaywallType.F_PLUS,
                                onLoginDialogDismissed = {
                                    if (loggedIn.value) {
                                        if (hasFPlusSubscription.value) {
                                            navigationActions.openArticle(article)
                                        } else {
                                            dialogActions.showNoPlusUserDialog()
                                        }
                                    }
                                },
                                onBuyClick = { fazProduct ->
                                    onBuyClicked(fazProduct)
                                })
                        )
                    }
        } else if (showRegistrationPayWall) {
            // registration paywall
            contentElements.add(
                DetailItemPaywall(
                    article,
                    darkTheme.value,
                    PaywallType.REGISTRATION,
                    onLoginDialogDismissed = {
                        // rebuild in case the user has logged in meanwhile
                        if (loggedIn.value) {
                            // Not blocked by plus, so a new login is enough; the rebuild
                            // recomputes showRegistrationPayWall, which is false once logged in.
                            rebuildArticle()
                        }
                    },
                    onBuyClick = { fazProduct -> onBuyClicked(fazProduct)}
                )
            )
        }
    }

    /**
     * Derives the paywall and ad flags, then rebuilds the list. Example: a logged-out reader on a
     * free article with the registration wall visible gives blocked false, showRegistrationPayWall
     * true and showPayWall true, so showAds is false. A plus article with no subscription and the
     * paywall enabled gives blocked true and showPayWall true. A subscriber with no session
     * failure, ads enabled and no PUR subscription gets showAds true.
     */
    private suspend fun buildContent(article: Article) {
        val hasSessionFailureData = lastSessionFailureData != null
        val blocked = isArticleBlocked(article)
        val showRegistrationPayWall =
            !loggedIn.value && payWallHelper.checkRegistrationPaywallVisibility(loggedIn.value)
        val showPayWall: Boolean = blocked || hasSessionFailureData || showRegistrationPayWall
        showAds = !showPayWall && !adsDisabled.value && !hasPurSubscription.value
        // Every build starts from an empty list; without the clear, each rebuild would append a
        // duplicate set of items.
        contentElements.clear()

        // Any other screen type leaves the list empty, though scroll and gallery restoring below
        // still run.
        when (detailScreenType) {
            DetailScreenType.GALLERY -> {
                buildContentForGalleryArticle(article, showPayWall)
            }

            DetailScreenType.VIDEO -> {
                buildContentForVideoArticle(article, showPayWall)
            }

            DetailScreenType.NORMAL -> {
                buildContentForNormalArticle(article, showPayWall, showRegistrationPayWall)
            }

            else -> {}
        }

        // Restoring runs after every build, so a rebuild triggered by login or purchase returns to
        // the saved scroll position and gallery page.
        _scrollTo.value = lastScrollPosition
        restoreLastGalleryIndex()
    }

    /**
     * blocked receives showPayWall; the gallery layout adds no paywall item itself and only passes
     * the flag to the header. Both ads use the gallery ad unit and surround the header.
     */
    private fun buildContentForGalleryArticle(
        article: Article,
        blocked: Boolean
    ) {
            addAdToContentElements(article.topAdItem, article, AdFactory.adUnitIdForGallery)
            val galleryHeaderDetailItem = DetailItemGalleryHeader(article,
                darkTheme.value,
                blocked,
                openImageFullscreen =
                { imageUrl: String?, imageCaption: String?, source: String? ->
                    imageUrl?.let {
                        // Fullscreen opens only when the tapped image has a URL; a null URL makes
                        // the tap do nothing.
                        navigationActions.openImageFullscreen(
                            it,
                            imageCaption,
                            source
                        )
                    }
                })
            contentElements.add(galleryHeaderDetailItem)
            addAdToContentElements(article.bottomAdItem, article, AdFactory.adUnitIdForGallery)
    }


    /**
     * Appends in a fixed order: header, top ad, body, footer, source, authors, topic follow, plus
     * section, recommendations, comment preview, bottom ad. onItemsVisible detects the read event
     * by the source item, so its place after the body matters.
     */
    private fun buildContentForNormalArticle(
        article:
        Article,
        blocked: Boolean,
        showRegistrationPayWall: Boolean
    ) {

        contentElements.add(
            DetailItemHeader(article,
                darkTheme.value,
                blocked,
                article.header?.content,
                userStatusEvents,
                object : IArticleDetailEvents {
                    override fun onOpenUrl(url: String) {
                        // Blank or null URLs are ignored.
                        if (!url.isNullOrBlank()) navigationActions.openWebView(url)
                    }

                    override fun openArticleAsGalleryArticle(article: Article) {
                        navigationActions.openAsGalleryArticle(article.id)
                    }
                },
                audioPlayerManagerCallback
            )

        )

        addAdToContentElements(article.topAdItem, article)

        addContentElements(article, blocked, showRegistrationPayWall)

        if (article.footer != null) {
            contentElements.add(DetailItemArticleFooter(article, darkTheme.value, blocked))
        }

        if (!article.source.isNullOrBlank()) {
            contentElements.add(DetailItemSource(article, darkTheme.value, blocked))
        }

        // Authors without an image URL get no item.
        article.authors?.asSequence()?.filterNot { it.image?.url.isNullOrBlank() }?.forEach { author ->
            contentElements.add(DetailItemAuthor(article, darkTheme.value, blocked, author))
        }

        // Topic follow is only offered when a subressort is set.
        if (!article.adobeData?.page?.subressort2.isNullOrEmpty() || !article.adobeData?.page?.subressort.isNullOrEmpty()) {
            contentElements.add(
                DetailItemTopicFollow(
                    article, darkTheme.value, blocked
                )
            )
        }

        // The plus section feed item appears only when the plus article is not paywalled and
        // localDataSource has a section cached.
        if (article.isFazPlusArticle && !blocked) {
            localDataSource.fazPlusSectionFeedItem?.let { fazPlusSection ->
                contentElements.add(FeedItemSubSection(darkTheme.value, fazPlusSection, teaserEvents))
            }
        }

        // Checks ads disabled and PUR subscription but not showAds, so this item can still be
        // added while a paywall is shown.
        if (!article.isHideTaboola && BaseFazApp.instance.isTaboolaEnabled && !adsDisabled.value&& !hasPurSubscription.value) {
            LoggingHelper.d("Taboola", "added in presenter to items")

            contentElements.add(DetailItemTaboola(article, darkTheme.value, blocked))
        }

        addCommentPreviewIfNeeded(article, blocked)

        addAdToContentElements(article.bottomAdItem, article)

    }

    /**
     * Video pages add no body or paywall item; the flag only reaches the header.
     */
    private fun buildContentForVideoArticle(
        article:
        Article,
        blocked: Boolean
    ) {
        addAdToContentElements(article.topAdItem, article)
        contentElements.add(DetailItemVideoHeader(article, darkTheme.value, blocked, article.header?.content, userStatusEvents))
        addAdToContentElements(article.bottomAdItem, article)
    }

    /**
     * Sets refreshing for the call's duration. A thrown exception goes to the handler, which
     * clears refreshing and shows the session error. A null response shows the same error; any
     * other response is handled with createAndCloseSession true.
     */
    private fun closeAndStartSession(sessionId: String) {
        if (!articleVisible) return

        _refreshing.value = true
        val handler = CoroutineExceptionHandler { context, exception ->
            LoggingHelper.e(this, "closeAndStartSession: coroutine failed", exception)
            LoggingHelper.trackException(exception)
            _refreshing.value = false
            // The closing refreshing update inside the launch is skipped when an exception is
            // thrown, so the handler has to reset it here.
            article.value?.let(::createErrorDialogForSessionError)
        }
        this.viewModelScope.launch(handler) {
            val sessionResponse = dataRepository.closeAndCreateSession(sessionId)
            article.value?.let {
                if (sessionResponse != null) {
                    handlePaidSessionResponse(sessionResponse, it, true)
                } else {
                    createErrorDialogForSessionError(it)
                }
            }
            _refreshing.value = false
        }
    }

    /**
     * Every session failure path ends here except the null response in onArticleSelected, which
     * shows the dialog without tracking.
     */
    internal fun createErrorDialogForSessionError(article: Article) {
        dialogActions.showErrorDialogForSessionError()
        adobeTrackingHelper.trackSessionWallErrorView(article)
    }

    /**
     * Cases are checked in order, so a response with a session wins over payment or failure data.
     * createAndCloseSession is true only from closeAndStartSession. With a session, only that path
     * rebuilds, which removes the session paywall now that the failure data is cleared. With
     * failure data, that path shows an error instead, while the selection path rebuilds so the
     * session paywall appears.
     */
    private suspend fun handlePaidSessionResponse(
        sessionResponse: SessionInfo,
        loadedArticle: Article,
        createAndCloseSession: Boolean,
    ) {
        lastSessionFailureData = null
        when {
            sessionResponse.session != null -> {
                val sessionOk = sessionResponse.session
                LoggingHelper.d(this,"session was successful created with sessionId " + sessionOk?.id)
                // Storing the id lets the next onArticleSelected refresh this session instead of
                // creating a new one.
                userStateRepository.setPaidSessionId(sessionOk?.id)
                if (createAndCloseSession) {
                    buildContent(loadedArticle)
                }
            }

            sessionResponse.paymentData != null -> {
                LoggingHelper.w(this, "session payment data are not valid anymore")
                // Always rebuilds; the failure data was cleared above, so no session paywall comes
                // from this response.
                buildContent(loadedArticle)
            }

            sessionResponse.failureData != null -> {
                LoggingHelper.i(this, "session is too often used, show session paywall")
                lastSessionFailureData = sessionResponse.failureData
                if (createAndCloseSession) {
                    createErrorDialogForSessionError(loadedArticle)
                } else {
                    buildContent(loadedArticle)
                }
            }

            else -> {}
        }
    }

    /**
     * Blocked when the paywall is not globally disabled and a plus article meets a user without a
     * plus subscription. The subscription is read from its repository: the shared copy above is
     * false until it emits, which may be after the first build.
     */
    private suspend fun isArticleBlocked(article: ABaseArticle): Boolean {
        return !paywallDisabled.value
                && (article.isFazPlusArticle && !userStateRepository.hasFPlusSubscription().first())
    }

    /**
     * Runs two independent parts. First, tracking: plus articles report the click with product
     * details when the IAP manager finds them, or through the fallback otherwise, and other
     * articles report a registration-wall click. Second, the purchase, launched separately.
     */
    private fun onBuyClicked(fazProduct: PaywallConfig.Product) {
        article.value?.let { article ->
            if (article.isFazPlusArticle) {
                adobeTargetHelper.callPaywallButtonClick(fazProduct)
                viewModelScope.launch {
                    fazProduct.productId?.let { productId ->
                        iapManager.getProductDetailsById(productId)?.let {
                            adobeTrackingHelper.trackPaywallClick(article, it)
                        } ?: run {
                            trackPaywallFallBackClick(article, fazProduct)
                        }
                    } ?: run {
                        trackPaywallFallBackClick(article, fazProduct)
                    }

                }

            } else {
                adobeTrackingHelper.trackRegWallClick(article, fazProduct)
            }
        }

        viewModelScope.launch {

            (BaseFazApp.currentActivity?.get() ?: return@launch).let {
                // A product with neither productId nor ctaLink does nothing.
                if (fazProduct.productId == null && fazProduct.ctaLink == null) return@launch
                var purchasedFromIAPManager = false
                fazProduct.productId?.let { productId ->
                    purchasedFromIAPManager = iapManager.purchaseProduct(productId,
                        it,
                        source = TrackingIapSource.PAYWALL,
                        article = article.value,
                        onPurchased = { purchasedProductIds ->
                            if (purchasedProductIds.contains(productId)) {
                                // Only a purchase containing this productId counts; it reports
                                // success and rebuilds so the paywall state is computed again.
                                adobeTargetHelper.callPaywallIapSuccessfulPurchases()
                                rebuildArticle()
                            }
                        })

                }
                // The CTA link is used when there is no productId or the IAP manager reports no
                // purchase, and only from a BaseActivity.
                if (!purchasedFromIAPManager && it is BaseActivity<*>) {
                    deepLinkHelper.handleCtaLink(fazProduct.ctaLink, it)
                }
            }

        }
    }

    /**
     * Logged-in readers of a plus article without a subscription must confirm a dialog before the
     * comment page opens; other logged-in readers open it directly; logged-out readers get the
     * login dialog. Nothing opens when the article or its id is null. The click is tracked in
     * every case.
     */
    private fun onCommentClick() {
        if (loggedIn.value) {
            if (article.value?.isFazPlusArticle == true && !hasFPlusSubscription.value) {
                dialogActions.showCommentDialogNoAbo {
                    this.article.value?.let {
                        it.id?.let { articleId ->
                            navigationActions.openCommentaryWebsite("${networkHelper.middlewareUrl}Comments/getCommentWebView/$articleId")
                        }
                    }
                }
            } else {
                this.article.value?.let {
                    it.id?.let { articleId ->
                        navigationActions.openCommentaryWebsite("${networkHelper.middlewareUrl}Comments/getCommentWebView/$articleId")
                    }
                }
            }
        } else {
            dialogActions.showCommentDialogNoLogin()
        }
        adobeTrackingHelper.trackReaderOpinionButton(article.value, false)
    }

    /**
     * Only the first gallery header in the list is updated, after a short delay on the view model
     * scope instead of during the build.
     */
    private fun restoreLastGalleryIndex() {
        viewModelScope.launch {
            delay(50)
            contentElements.filterIsInstance<DetailItemGalleryHeader>().firstOrNull()
                ?.pagerIndex?.set(lastGalleryIndex)
        }
    }

    /**
     * A missing header or null pager value keeps the previous index.
     */
    private fun saveLastGalleryIndex() {
        contentElements.filterIsInstance<DetailItemGalleryHeader>().firstOrNull()?.pagerIndex?.get()
            ?.let {
                lastGalleryIndex = it
            }
    }

    /**
     * Reads the shared subscription copy, so this is false if that flow has not emitted yet when
     * the article is selected.
     */
    private fun shouldRequestSession(article: Article): Boolean {
        return article.isFazPlusArticle &&
                hasFPlusSubscription.value &&
                BaseFazApp.instance.isFPlusFamilyEnabled
    }

    internal fun trackPaywallFallBackClick(article: Article, fazProduct: PaywallConfig.Product) {
        adobeTrackingHelper.trackPaywallFallbackClick(article, fazProduct)
    }

    //endregion

    //region UI events

    fun trackContentViewed(article: Article, bookmarked: Boolean) {
        // Tracks only when the reading history's current last-read id equals this article's id,
        // using its first emitted value.
        viewModelScope.launch {
            if (readingHistoryRepository.lastArticleReadId.first() == article.id) {
                localyticsHelper.trackContentViewed(
                    article, "Article", shared, bookmarked
                )
            }
        }
    }

    /**
     * The host reports each newly selected article. Only the first selection after being hidden
     * does the work, so ad preloading and the session request run once per visit. Example: select
     * this article and it becomes visible and runs; select another and it is hidden; select it
     * again and it runs again.
     */
    fun onArticleSelected(article: Article) {
        if (article.id == articleId) {
            if(articleVisible) return
            articleVisible = true
            // Ad items built while the article was hidden received articleVisible false, so they
            // are preloaded here.
            contentElements.filterIsInstance<DetailItemAd>().forEach { it.preloadAd() }
            if (shouldRequestSession(article)) {
                val handler = CoroutineExceptionHandler { context, exception ->
                    LoggingHelper.e(this, "create or refresh session failed", exception)
                    LoggingHelper.trackException(exception)
                    createErrorDialogForSessionError(article)
                }
                this.viewModelScope.launch(handler) {
                    // Sends the stored paid session id, so an existing session is refreshed and a
                    // new one is created when none is stored.
                    val sessionResponse: SessionInfo? = dataRepository.createOrRefreshSession(userStateRepository.paidSessionId.first())
                    if (sessionResponse != null) {
                        handlePaidSessionResponse(sessionResponse, article, false)
                    } else {
                        dialogActions.showErrorDialogForSessionError()
                    }
                }
            }
        } else {
            articleVisible = false
        }
    }

    private val teaserEvents: TeaserEvents = object : TeaserEvents {
        override fun onTeaserClicked(item: TeaserItemBase) {
            navigationActions.openArticle(item.article)
        }

        override fun onContextMenuIconClicked(articleId: String) {
            navigationActions.openContextMenu(articleId)
        }
    }

    fun onArticlesUpdated(articles: List<Article>) {
        // Reloads only while refreshing is true or on a gallery page; otherwise the list is kept
        // and only the scroll position is pushed again.
        if (refreshing.value || detailScreenType == DetailScreenType.GALLERY) {
            viewModelScope.launch {
                // The article from the update is used only when its content is non-empty;
                // otherwise it is loaded from newsRepository. A null result builds nothing but
                // still ends refreshing.
                _article.value = articles.firstOrNull { it.id == articleId }
                    ?.takeIf { !it.contentElements.isNullOrEmpty() }
                    ?: newsRepository.loadArticle(articleId, true)
                article.value?.let { article ->
                    if (detailScreenType == DetailScreenType.GALLERY) {
                        // Gallery pages switch to the dark theme before building, because every
                        // item captures the theme when it is created.
                        changeDarkTheme(UiTheme.DARK, false)
                    }
                    // For podcast articles, the stored audio info is cleared before the build.
                    if (article.isPodcastArticle()) audioPlayerManager.podcastAudioInfo = null
                    buildContent(article)
                    // Published after the build for every loaded article.
                    _startPodcastArticle.value = article
                }
                _refreshing.value = false
            }
        } else {
            _scrollTo.value = lastScrollPosition
        }
    }

    // Reopens or rebuilds the article when the user state changes
    private val userStatusEvents: IUserStatusEvents = object : IUserStatusEvents {
        override fun onFazUserStatusChanged() {
            article.value?.let(navigationActions::openArticle)
        }

        // force is not used; every call rebuilds.
        override fun onRefreshArticle(force: Boolean) {
            rebuildArticle()
        }

    }

    /**
     * Releases the ad views of all current ad items and unregisters the audio callback the header
     * received.
     */
    override fun onCleared() {
        contentElements.filterIsInstance<DetailItemAd>().forEach(DetailItemAd::destroyAds)
        audioPlayerManager.removeCallback(audioPlayerManagerCallback)
    }

    fun onItemsVisible(first: Int, last: Int) {
        // first and last are inclusive, so subList takes first..last and must fit 0 ≤ first ≤ last
        // < size, or it throws IndexOutOfBoundsException. Example: items 3 to 7 visible checks
        // five items for the source item.
        if (!sourceTracked && !blocked && contentElements.subList(first, last+1).any { it is DetailItemSource }) {
            adobeTrackingHelper.trackArticleRead(article.value)
            sourceTracked = true
        }
    }

    fun onPurPaywallShown() {
        // Resets the flag after the host shows the PUR paywall, so the next ad hide click can
        // raise it again.
        _showPurPaywall.value = false
    }

    fun onPause() {
        // Pauses only the audio items in the list.
        contentElements.filterIsInstance<DetailItemAudio>().forEach(DetailItemAudio::onPause)
    }
    override fun onStop(owner: LifecycleOwner) {
        // Save last displayed gallery item to restore after lifecycle recreation.
        saveLastGalleryIndex()
        // Saving the gallery index first lets the next build restore it; the scroll position is
        // pushed again for the view.
        _scrollTo.value = lastScrollPosition
        super.onStop(owner)
    }

    fun rebuildArticle() {
        // Runs asynchronously on the view model scope and does nothing while no article is loaded.
        article.value?.let { viewModelScope.launch { buildContent(it) } }
    }

    fun setRefreshing(refreshing: Boolean) {
        this._refreshing.value = refreshing
    }

    /**
     * Every playback event refreshes all playable audio items in the list from the manager's
     * current state.
     */
    private val audioPlayerManagerCallback: AudioPlayerManager.Callback = object : AudioPlayerManager.Callback {

        private fun updateAudioItems() {
            contentElements.filterIsInstance<PlayableAudioItem>().forEach {
                it.updateAudioState(audioPlayerManager)
            }
        }

        override fun onPlayOrPause(isPlaying: Boolean) = updateAudioItems()

        override fun onPlaybackEnd() = updateAudioItems()

        override fun onTrackChanged() = updateAudioItems()
    }

    fun trackNextPaywallClick(trackNextPaywallClick: Boolean) {
        // Forwards the flag to the IAP manager and keeps nothing here.
        iapManager.trackNextPaywallClick = trackNextPaywallClick
    }

    /**
     * Implemented by the host; the builders, teaser events and paywall callbacks call it from item
     * interactions.
     */
    interface INavigationActions {
        fun openArticle(article: ABaseArticle)
        fun openAsGalleryArticle(articleId: String)
        fun openWebView(url: String)
        fun openUri(uri: Uri)
        fun openCommentaryWebsite(url: String)
        fun openContextMenu(articleId: String)

        fun openImageFullscreen(
            imageUrl: String,
            imageCaption: String?,
            source: String?,
        )
    }

    /**
     * Implemented by the host for the comment, paywall and session error dialogs.
     */
    interface DialogActions {
        fun showCommentDialogNoAbo(openAboWebsite: () -> Unit)
        fun showCommentDialogNoLogin()
        fun showErrorDialogForSessionError()
        fun showNoPlusUserDialog()
    }
}
