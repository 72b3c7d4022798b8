/*
 * Routes in-app deeplink URLs with the host route.to to screens, dialogs, settings changes and
 * purchase flows. handleNavigationDeepLink parses the URL, hands any campaign id to tracking and
 * then picks a private handler by the first path segment. Each handler reads further path segments
 * and query parameters, and the dispatcher returns whether the link counted as handled;
 * handleCtaLink opens the URL normally when it did not. Work that suspends or writes to
 * repositories runs in scope, a coroutine scope on the IO dispatcher under one SupervisorJob, so
 * the handlers return before that work finishes. audioDeepLink holds a pending playlist request
 * until clearAudioDeepLink resets it.
 */
package net.synevio.components.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.first
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.DataRepository
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.NotificationsRepository
import net.synevio.components.logic.RegisterHelper
import net.synevio.components.logic.SettingsRepository
import net.synevio.components.logic.SnacksDataRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.logic.models.UiTheme
import net.synevio.components.login.LoginRegisterData
import net.synevio.components.login.LoginRegisterDialogFragment
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.FeedItemType
import net.synevio.components.network.model.news.Ressort
import net.synevio.components.persistence.LocalDataSource
import net.synevio.components.screens.audiotab.PlaylistDetailActivity
import net.synevio.components.screens.main.BaseMainActivity
import net.synevio.components.screens.myfaz.bookmarks.BookmarksActivity
import net.synevio.components.screens.myfaz.readinghistory.ReadingHistoryActivity
import net.synevio.components.screens.notification.ExtendedNotificationsActivity
import net.synevio.components.screens.notification.SimpleNotificationsActivity
import net.synevio.components.screens.policy.PolicyActivity
import net.synevio.components.screens.policy.PolicyType
import net.synevio.components.screens.webview.WebViewActivity
import net.synevio.components.tracking.adobe.AdobeTargetHelper
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.iap.IAPManager

/** Handles incoming deeplinks. */
class DeepLinkHelper(
    private val dataRepository: DataRepository,
    internal val userStateRepository: UserStateRepository,
    private val newsRepository: NewsRepository,
    private val snacksDataRepository: SnacksDataRepository,
    private val settingsRepository: SettingsRepository,
    internal val notificationsRepository: NotificationsRepository,
    internal val localyticsHelper: LocalyticsHelper,
    private val localDataSource: LocalDataSource,
    private val loginHelper: LoginHelper,
    private val registerHelper: RegisterHelper,
    private val navigationHelper: NavigationHelper,
    private val iapManager: IAPManager,
    internal val adobeTargetHelper: AdobeTargetHelper,
    private val adobeTrackingHelper: AdobeTrackingHelper,
) {
    /**
     * Pending playplaylist request: segment is the start position parsed from the segment query
     * parameter, and id is the non-blank playlist id from the id query parameter.
     */
    data class AudioDeepLink(val segment: Int, val id: String)

    /**
     * Parent of every coroutine launched in scope; because it is a SupervisorJob, a failure in one
     * launched handler does not cancel the others or the scope itself.
     */
    private val job = SupervisorJob()

    /**
     * Shared scope for all background work in this class. getIoContext runs during initialization
     * and reads job, so job must be declared above this property; with the order swapped, job
     * would still be uninitialized when it is read.
     */
    val scope = CoroutineScope(getIoContext())

    internal val eventUserStatusEmitter = EventUserStatusEmitter()

    /**
     * Playlist and segment requested by a playplaylist deeplink, kept until it is cleared.
     */
    var audioDeepLink: AudioDeepLink? = null

    /**
     * Takes the channel name from the second path segment, so route.to/disable.pushchannel/sport
     * unsubscribes from sport in the background. Without a second segment nothing happens, yet the
     * dispatcher still reports the link as handled.
     */
    private fun disablePushChannel(uri: Uri) {
        uri.pathSegments.getOrNull(1)?.let { channel ->
            scope.launch {
                localyticsHelper.unsubscribePushChannel(channel)
            }
        }
    }

    /**
     * Counterpart of disablePushChannel: route.to/enable.pushchannel/sport subscribes to sport in
     * scope, and a missing second segment is silently ignored.
     */
    private fun enablePushChannel(uri: Uri) {
        uri.pathSegments.getOrNull(1)?.let { channel ->
            scope.launch {
                localyticsHelper.subscribePushChannel(channel)
            }
        }
    }

    /**
     * Reads the third path segment as the filter id, so route.to/snacks/linkfilter/42 gives 42. A
     * missing segment yields null without logging; a non-numeric one such as abc is logged,
     * tracked and also yields null, so callers skip the link in both cases.
     */
    private fun getFilterIdFromUri(uri: Uri): Int? =
        try {
            uri.pathSegments.getOrNull(2)?.toInt()
        } catch (e: NumberFormatException) {
            val errorMessage = "getFilterIdFromUri failed"
            LoggingHelper.e(this, errorMessage, e)
            LoggingHelper.trackException(e)
            null
        }

    /**
     * Adds job to Dispatchers.IO so launched coroutines run off the main thread and share one
     * parent.
     */
    private fun getIoContext(): CoroutineContext = job + Dispatchers.IO

    /**
     * Only the subscribe action is supported: route.to/newsletter/subscribe?id=7 launches the
     * overload that takes the id string with 7. A blank or absent id and any other second segment
     * are only logged, while the dispatcher still reports the link handled.
     */
    private fun handleNewsletterDeeplink(
        uri: Uri,
        activity: FragmentActivity,
    ) {
        val firstSegment = uri.pathSegments.getOrNull(1)
        when (firstSegment) {
            PATH_SUBSCRIBE -> {
                val newsletterIdAsString = uri.getQueryParameter(QUERY_ID)
                if (!newsletterIdAsString.isNullOrBlank()) {
                    scope.launch {
                        // Resolves to the overload with the extra id argument, not to this method,
                        // so there is no recursion.
                        handleNewsletterDeeplink(uri, activity, newsletterIdAsString)
                    }
                } else {
                    LoggingHelper.e(this, "handleNewsletterDeeplink: No newsletter ID")
                }
            }
            else -> LoggingHelper.e(this, "handleNewsletterDeeplink: Unknown action $firstSegment")
        }
    }

    private fun handleRegistrationCase(
        uri: Uri,
        activity: FragmentActivity,
    ) {
        // origin=regwall selects the registration wall source; any other or missing origin is
        // tracked as LOCALYTICS.
        val trackingSource =
            when (uri.getQueryParameter(QUERY_ORIGIN)) {
                QUERY_ORIGIN_VALUE_REGISTRATION_WALL -> LoginTrackingSource.REGISTRATION_WALL
                else -> LoginTrackingSource.LOCALYTICS
            }
        showRegistrationDialog(activity, trackingSource)
    }

    /**
     * Dispatches on the second path segment under snacks. It returns false only for an unknown or
     * missing segment, or when the widget handler rejects its action; linkfilter, unlinkfilter and
     * managefilters count as handled even if their own parameters later prove invalid.
     */
    private fun handleSnacksDeepLinks(
        uri: Uri,
        activity: Activity,
    ): Boolean {
        when (uri.pathSegments.getOrNull(1)) {
            NAVIGATION_DEEPLINK_SNACKS_WIDGET -> {
                return handleWidgetDeeplinks(uri, activity)
            }

            NAVIGATION_DEEPLINK_LINK_SNACKS_FILTER -> {
                handleSnacksFilterLinkDeepLink(uri)
            }

            NAVIGATION_DEEPLINK_UNLINK_SNACKS_FILTER -> {
                handleSnacksFilterUnlinkDeepLink(uri)
            }

            // The managefilters segment is matched through QUERY_NAVIGATE_SNACKS_SETTINGS, whose
            // value is managefilters.
            QUERY_NAVIGATE_SNACKS_SETTINGS -> {
                handleSnacksManageFilters(uri, activity)
            }

            else -> return false
        }
        return true
    }

    /**
     * When the user is logged in both generally and for snacks, the filter is linked at once.
     * Otherwise its id is queued for linking and removed from the unlink queue, so for one id only
     * the latest of a link and an unlink request stays queued. Each login flow is read once
     * through first().
     */
    private fun handleSnacksFilterLinkDeepLink(uri: Uri) {
        getFilterIdFromUri(uri)?.let { filterId ->
            scope.launch {
                val isLoggedIn = userStateRepository.isLoggedIn().first()
                val isLoggedInForSnacks = userStateRepository.isLoggedInForSnacks().first()
                if (isLoggedIn && isLoggedInForSnacks) {
                    snacksDataRepository.linkSnacksFilter(filterId, null)
                } else {
                    snacksDataRepository.addToSnacksLinkFilterQueue(filterId)
                    snacksDataRepository.removeFromSnacksUnlinkFilterQueue(filterId)
                }
            }
        }
    }

    /**
     * Mirror of handleSnacksFilterLinkDeepLink: a user logged in both generally and for snacks
     * unlinks at once; otherwise the id joins the unlink queue and leaves the link queue.
     */
    private fun handleSnacksFilterUnlinkDeepLink(uri: Uri) {
        getFilterIdFromUri(uri)?.let { filterId ->
            scope.launch {
                val isLoggedIn = userStateRepository.isLoggedIn().first()
                val isLoggedInForSnacks = userStateRepository.isLoggedInForSnacks().first()
                if (isLoggedIn && isLoggedInForSnacks) {
                    snacksDataRepository.unlinkSnacksFilter(filterId, null)
                } else {
                    snacksDataRepository.addToSnacksUnlinkFilterQueue(filterId)
                    snacksDataRepository.removeFromSnacksLinkFilterQueue(filterId)
                }
            }
        }
    }

    /**
     * Needs both the selected and groupId query parameters, and groupId must parse as Int.
     * selected=0 opens the followable filters and selected=1 the user's own filters; any other
     * value does nothing. For example ?selected=1&groupId=5 calls openUserSnacksFilters with 5,
     * while groupId=x is logged, tracked and dropped.
     */
    private fun handleSnacksManageFilters(
        uri: Uri,
        activity: Activity,
    ) {
        val filterType = uri.getQueryParameter(QUERY_SELECTED)
        val groupId = uri.getQueryParameter(QUERY_GROUP_ID)
        if (filterType != null && groupId != null) {
            val filterGroupId =
                try {
                    groupId.toInt()
                } catch (e: NumberFormatException) {
                    val errorMessage = "handleSnacksManageFilters failed"
                    LoggingHelper.e(this, errorMessage, e)
                    LoggingHelper.trackException(e)
                    // Leaves handleSnacksManageFilters itself, not just the try expression, so no
                    // navigation follows a bad group id.
                    return
                }
            when (filterType) {
                NAVIGATION_FOLLOWABLE_SNACKS_FILTER -> {
                    navigationHelper.openSnacksFilters(activity, filterGroupId)
                }

                NAVIGATION_UN_FOLLOWABLE_SNACKS_FILTER -> {
                    navigationHelper.openUserSnacksFilters(activity, filterGroupId)
                }
            }
        }
    }

    private fun handleSnacksWidgetVisibility(
        uri: Uri,
        activity: Activity,
    ) {
        // enabled is read with toBoolean, so a case-insensitive true turns personalisation on and
        // any other present value turns it off; an absent parameter leaves the setting unchanged.
        uri.getQueryParameter(QUERY_ENABLED)?.let {
            scope.launch {
                settingsRepository.setShowPersonalisation(it.toBoolean())
            }
        }
        // A missing managefilters parameter reads as false. This check does not depend on enabled,
        // so one link can both change visibility and open the filter settings.
        val shouldOpenSnacksFilterSettings = uri.getQueryParameter(QUERY_NAVIGATE_SNACKS_SETTINGS).toBoolean()
        if (shouldOpenSnacksFilterSettings) {
            navigationHelper.openSnacksFilters(activity)
        }
    }

    /**
     * Handles route.to/snacks/widget/<action>; only visibility is known, and every other action
     * returns false so the dispatcher reports the link unhandled.
     */
    private fun handleWidgetDeeplinks(
        uri: Uri,
        activity: Activity,
    ): Boolean {
        // a widget deeplink without action counts as handled
        val action = uri.pathSegments.getOrNull(2) ?: return true
        return when (action) {
            PATH_VISIBILITY -> {
                handleSnacksWidgetVisibility(uri, activity)
                true
            }

            else -> {
                false
            }
        }
    }

    private fun navigateToArticle(
        uri: Uri,
        activity: Activity,
    ): Boolean {
        // The second path segment is the article id handed to openArticleFromApi; route.to/article
        // alone is not handled.
        val articleId = uri.pathSegments.getOrNull(1) ?: return false
        navigationHelper.openArticleFromApi(activity, articleId)
        return true
    }

    private fun navigateToAudioDetail(
        uri: Uri,
        activity: Activity,
        isPodcast: Boolean,
    ) {
        // Opens the podcast or playlist detail for the id query parameter; autoplay is true only
        // for a case-insensitive true. Without id nothing opens, yet the dispatcher still reports
        // the link handled.
        uri.getQueryParameter(QUERY_ID)?.let { id ->
            val autoStart = uri.getQueryParameter(QUERY_AUTOPLAY).toBoolean()
            PlaylistDetailActivity.show(activity, id, isPodcast, autoStart)
        }
    }

    private fun navigateToBookmarks(activity: Activity) {
        BookmarksActivity.showBookmarks(activity)
    }

    private fun navigateToDataPrivacy(activity: Activity) {
        PolicyActivity.showPolicy(activity, PolicyType.PRIVACY)
    }

    private fun navigateToHistory(activity: FragmentActivity) {
        // The login state is read in scope, so both branches start from the IO coroutine.
        // Logged-in users get a tracked event and the history screen; others see the login dialog,
        // whose NavigateToHistoryCallback receives this helper and the activity.
        scope.launch {
            if (userStateRepository.isLoggedIn().first()) {
                localyticsHelper.trackEvent("History Opened", HashMap())
                ReadingHistoryActivity.showHistory(activity)
            } else {
                loginHelper.showLoginDialog(
                    activity = activity,
                    LoginRegisterData(
                        source = LoginTrackingSource.LOCALYTICS,
                        callback = NavigateToHistoryCallback(this@DeepLinkHelper, activity),
                    ),
                )
            }
        }
    }

    private fun navigateToImprint(activity: Activity) {
        PolicyActivity.showPolicy(activity, PolicyType.IMPRINT)
    }

    private fun navigateToLatestArticle(
        ressortId: String?,
        paidArticle: Boolean?,
        activity: Activity,
    ) {
        scope.launch {
            // Falls back to the configured home ressort id when the link gives none.
            val ressort: Ressort? =
                newsRepository.loadRessort(
                    "",
                    ressortId ?: BaseFazApp.instance.config.content.homeRessortId,
                    true,
                )
            // Keeps only article and article bundle items and replaces each bundle by its
            // children.
            val articles =
                ressort?.feedItems?.filter { it.type == FeedItemType.ARTICLE || it.type == FeedItemType.ARTICLE_BUNDLE }?.flatMap {
                    // ifEmpty keeps an item without children as itself, so plain articles survive:
                    // items [A, Bundle(B1, B2)] become [A, B1, B2].
                    it.childItems.ifEmpty { listOf(it) }
                }

            // Covers both a ressort that failed to load and one without article items.
            if (articles.isNullOrEmpty()) {
                LoggingHelper.e(TAG, "Found no ressort with id $ressortId, or ressort has no articles")
            } else if (paidArticle == null) {
                navigationHelper.openArticleFromApi(activity, articles.first().id)
            } else {
                // load the articles in feed order until one has the requested plus state or the feed ends
                val iterator = articles.iterator()
                var article: Article?
                do {
                    // iterator.next is safe on the first pass because the list was checked to be
                    // non-empty. loadArticle may return null, and null never equals a Boolean, so
                    // the loop moves on to the next article.
                    article = newsRepository.loadArticle(iterator.next().id, true)
                } while (article?.isFazPlusArticle != paidArticle && iterator.hasNext())
                // Rechecked because the loop also stops when the list runs out: with
                // paidArticle=true and articles [free, free], the last loaded article is free and
                // nothing opens.
                if (article != null && article.isFazPlusArticle == paidArticle) {
                    navigationHelper.openArticleFromDatabase(activity, article.id)
                } else {
                    LoggingHelper.e(
                        TAG,
                        "Found no article in ressort id $ressortId with isFazPlusArticle = $paidArticle",
                    )
                }
            }
        }
    }

    private fun navigateToPlaylistAndPlay(
        uri: Uri,
        activity: FragmentActivity,
    ) {
        // Needs an integer segment parameter and a non-blank id, so ?id=abc&segment=2 stores
        // AudioDeepLink(2, abc); anything else is ignored without logging.
        val startSegmentPosition = uri.getQueryParameter(NAVIGATION_DEEPLINK_PLAY_PLAYLIST_SEGMENT)?.toIntOrNull()
        val playlistId = uri.getQueryParameter(QUERY_ID)

        if (startSegmentPosition != null && !playlistId.isNullOrBlank()) {
            // The request is only stored here and stays until clearAudioDeepLink runs; the audio
            // tab is shown only when the activity is a BaseMainActivity.
            audioDeepLink = AudioDeepLink(startSegmentPosition, playlistId)
            (activity as? BaseMainActivity<*>)?.showAudioTabFragment(null)
        }
    }

    private fun navigateToRessort(
        uri: Uri,
        activity: FragmentActivity,
    ): Boolean {
        val ressortPathSegment = uri.pathSegments.getOrNull(1) ?: return false
        // Looks up an id for the path segment in local data; the result may be absent and is
        // passed on as is.
        val ressortId = localDataSource.getRessortIdIfAvailable(ressortPathSegment)
        // Inside BaseMainActivity the ressort opens directly; any other activity stores the
        // request in dataRepository and finishes itself.
        if (activity is BaseMainActivity<*>) {
            activity.openRessort(ressortPathSegment, ressortId)
        } else {
            dataRepository.storeDeeplinkToRessort(ressortPathSegment, ressortId)
            activity.finish()
        }
        return true
    }

    private fun navigateToWebView(
        uri: Uri,
        activity: Activity,
    ): Boolean {
        // Only a case-insensitive true for externalBrowser leaves the app; a missing parameter
        // reads as false.
        val isExternalBrowserFlag = uri.getQueryParameter(QUERY_EXTERNAL_BROWSER).toBoolean()
        // The second path segment, decoded with URLDecoder, is the target URL. Without that
        // segment the link is logged and reported unhandled.
        uri.pathSegments.getOrNull(1)?.let { encodedUrl ->
            val decodedUrl =
                try {
                    // UTF-8 is a charset every JVM must support, so this catch only satisfies the
                    // checked exception of this decode overload.
                    URLDecoder.decode(encodedUrl, "UTF-8")
                } catch (uee: UnsupportedEncodingException) {
                    val errorMessage = "Could not decode $encodedUrl"
                    LoggingHelper.e(this, errorMessage, uee)
                    LoggingHelper.trackException(uee)
                    return false
                }
            if (isExternalBrowserFlag) {
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(decodedUrl))
                // FLAG_ACTIVITY_NEW_TASK starts the external viewer in its own task instead of the
                // app's back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            } else {
                WebViewActivity.showUrl(activity, decodedUrl)
            }
            return true
        }
        LoggingHelper.e(this, "Wanted to open webview, but did not receive any URL for " + uri + "!")
        return false
    }

    /**
     * @param triggerConfirmationEmailResend true if the login dialog should resend the confirmation e-mail
     */
    private fun showLoginDialog(
        activity: FragmentActivity,
        triggerConfirmationEmailResend: Boolean = false,
        checkPurSubscription: Boolean = false,
    ) {
        // Every dismissal of the dialog, whatever its outcome, runs onLoginDialogDismissed in
        // scope; both flags are passed to LoginRegisterData unchanged.
        loginHelper.showLoginDialog(
            activity = activity,
            LoginRegisterData(
                source = LoginTrackingSource.LOCALYTICS,
                callback =
                    object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                        override fun onDialogDismissed() {
                            scope.launch {
                                onLoginDialogDismissed()
                            }
                        }
                    },
                triggerConfirmationEmailResend = triggerConfirmationEmailResend,
                checkPurSubscription = checkPurSubscription,
            ),
        )
    }

    private fun showRegistrationDialog(
        activity: FragmentActivity,
        trackingSource: LoginTrackingSource,
    ) {
        // The tracking source comes from handleRegistrationCase; dismissing the dialog runs
        // onRegistrationDialogDismissed in scope.
        registerHelper.showRegisterDialog(
            activity = activity,
            LoginRegisterData(
                source = trackingSource,
                callback =
                    object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                        override fun onDialogDismissed() {
                            scope.launch {
                                onRegistrationDialogDismissed()
                            }
                        }
                    },
            ),
        )
    }

    private fun startInAppPurchaseFlow(
        uri: Uri,
        activity: Activity,
        actionDone: ((String) -> Unit)?,
    ) {
        // The product id is the last path segment, so route.to/payment/monthly gives monthly; a
        // link without a further segment yields payment itself.
        uri.lastPathSegment?.let { productId ->
            if (actionDone == null) {
                val sourceDeeplinkValue = uri.getQueryParameter(QUERY_SOURCE)
                val trackingSource =
                    TrackingIapSource.entries.firstOrNull { it.deepLinkValue == sourceDeeplinkValue }
                        ?: TrackingIapSource.IN_APP
                scope.launch {
                    iapManager.purchaseProduct(
                        productId = productId,
                        activity = activity,
                        source = trackingSource,
                        article = null,
                        onPurchased = PurchasedProductsHandler(productId, uri, this@DeepLinkHelper),
                    )
                }
            } else {
                // With actionDone set, no purchase starts; the caller gets only the product id.
                actionDone(productId)
            }
        }
    }

    /**
     * Suspends the current coroutine until the login dialog was dismissed.
     */
    internal suspend fun tryLogin(activity: FragmentActivity): Boolean =
        suspendCancellableCoroutine { continuation ->
            loginHelper.showLoginDialog(
                activity = activity,
                data =
                    LoginRegisterData(
                        source = LoginTrackingSource.LOCALYTICS,
                        callback =
                            object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                                override fun onDialogDismissed() {
                                    // Resumes from a new coroutine in scope through
                                    // resumeWithLoginState. If the dialog is never dismissed, the
                                    // caller stays suspended until its coroutine is cancelled.
                                    scope.launch { resumeWithLoginState(continuation) }
                                }
                            },
                    ),
            )
        }

    fun clearAudioDeepLink() {
        audioDeepLink = null
    }

    /**
     * Handles a CTA link as deeplink, or opens it as URL otherwise.
     */
    fun handleCtaLink(
        ctaLink: String?,
        activity: FragmentActivity,
    ) {
        // A null link does nothing. A link that handleNavigationDeepLink rejects, such as any URL
        // whose host is not route.to, opens through openUrl instead.
        ctaLink?.let {
            val isHandled =
                handleNavigationDeepLink(
                    url = ctaLink,
                    activity = activity,
                )
            if (!isHandled) {
                navigationHelper.openUrl(activity, ctaLink)
            }
        }
    }

    /**
     * @param actionDone if set, payment deeplinks pass the product id to it instead of starting the purchase
     * @return Whether the given url could be navigated to or not
     */
    fun handleNavigationDeepLink(
        url: String,
        activity: FragmentActivity,
        actionDone: ((String) -> Unit)? = null,
    ): Boolean {
        // Blank URLs and finishing activities are rejected before parsing, so nothing is started
        // on an activity that is going away.
        if (url.isBlank()) {
            return false
        }
        if (activity.isFinishing) {
            return false
        }

        val uri = Uri.parse(url)
        LoggingHelper.d(this, "navigation deeplink url = $url")
        // Any scheme is accepted as long as the host is route.to; Uri.parse of a string without a
        // host yields null here and is rejected.
        if (uri.host != DEEPLINK_HOST) {
            return false
        }

        // The first path segment selects the handler, so route.to/article/123 goes to
        // navigateToArticle; a URL with no path is rejected.
        val firstPathSegment = uri.pathSegments.getOrNull(0) ?: return false

        // A non-blank campID is handed to tracking with the first segment before dispatch, so it
        // is set even when the link then turns out unhandled.
        if (uri.getQueryParameter(QUERY_CAMPAIGN).isNullOrBlank().not()) {
            adobeTrackingHelper.setCampaignIdForNextTracking(
                uri.getQueryParameter(QUERY_CAMPAIGN)!!,
                firstPathSegment,
            )
        }

        // Simple actions report true unconditionally; snacks, webview, ressort and article return
        // their handler's result, so only those and unknown segments can give false.
        val wasHandled =
            when (firstPathSegment) {
                NAVIGATION_DEEPLINK_BOOKMARKS -> {
                    navigateToBookmarks(activity)
                    true
                }

                NAVIGATION_DEEPLINK_LOGIN -> {
                    // Login links always ask the dialog to check the subscription.
                    val checkPurSubscription = true
                    showLoginDialog(activity, checkPurSubscription = checkPurSubscription)
                    true
                }

                NAVIGATION_DEEPLINK_IMPRINT -> {
                    navigateToImprint(activity)
                    true
                }

                NAVIGATION_DEEPLINK_DATA_PRIVACY -> {
                    navigateToDataPrivacy(activity)
                    true
                }

                NAVIGATION_DEEPLINK_HISTORY -> {
                    navigateToHistory(activity)
                    true
                }

                NAVIGATION_DEEPLINK_REGISTRATION -> {
                    handleRegistrationCase(uri, activity)
                    true
                }

                NAVIGATION_DEEPLINK_ENABLE_NOTIFICATION_CHANNEL -> {
                    enablePushChannel(uri)
                    true
                }

                NAVIGATION_DEEPLINK_DISABLE_NOTIFICATION_CHANNEL -> {
                    disablePushChannel(uri)
                    true
                }

                NAVIGATION_DEEPLINK_RESEND_CONFIRMATION -> {
                    val triggerConfirmationEmailResend = true
                    showLoginDialog(activity, triggerConfirmationEmailResend)
                    true
                }

                NAVIGATION_DEEPLINK_NOTIFICATIONS -> {
                    // A feature flag from the app config picks the extended or the simple
                    // notifications screen.
                    if (BaseFazApp.instance.config.features.extendedNotificationsMenu) {
                        ExtendedNotificationsActivity.show(activity)
                    } else {
                        SimpleNotificationsActivity.show(activity)
                    }
                    true
                }

                NAVIGATION_DEEPLINK_NEWSLETTER -> {
                    handleNewsletterDeeplink(uri, activity)
                    true
                }

                NAVIGATION_DEEPLINK_LATEST_ARTICLE -> {
                    val ressortId = uri.getQueryParameter(QUERY_ID)
                    // toBooleanStrictOrNull accepts only the exact strings true and false;
                    // plusArticle=yes or TRUE becomes null and turns the filter off.
                    val paidArticle = uri.getQueryParameter(QUERY_PLUS_ARTICLE)?.toBooleanStrictOrNull()
                    navigateToLatestArticle(ressortId, paidArticle, activity)
                    true
                }

                NAVIGATION_DEEPLINK_PLAY_PLAYLIST -> {
                    navigateToPlaylistAndPlay(uri, activity)
                    true
                }

                NAVIGATION_DEEPLINK_PODCAST_DETAIL -> {
                    navigateToAudioDetail(uri, activity, true)
                    true
                }

                NAVIGATION_DEEPLINK_PLAYLIST_DETAIL -> {
                    navigateToAudioDetail(uri, activity, false)
                    true
                }

                NAVIGATION_DEEPLINK_NIGHTMODE_ON -> {
                    // Theme and autoplay changes are launched in scope and the link counts as
                    // handled without waiting for the write.
                    scope.launch {
                        settingsRepository.setUiTheme(UiTheme.DARK)
                    }
                    true
                }

                NAVIGATION_DEEPLINK_NIGHTMODE_OFF -> {
                    scope.launch {
                        settingsRepository.setUiTheme(UiTheme.LIGHT)
                    }
                    true
                }

                NAVIGATION_DEEPLINK_PODCAST_AUTOPLAY_ON -> {
                    scope.launch {
                        settingsRepository.setAutoplayPodcast(true)
                    }
                    true
                }

                NAVIGATION_DEEPLINK_PODCAST_AUTOPLAY_OFF -> {
                    scope.launch {
                        settingsRepository.setAutoplayPodcast(false)
                    }
                    true
                }

                NAVIGATION_DEEPLINK_NOTIFICATION_SETTINGS -> {
                    showAndroidNotificationSettings(activity)
                    true
                }

                NAVIGATION_DEEPLINK_IAP -> {
                    startInAppPurchaseFlow(uri, activity, actionDone)
                    true
                }

                NAVIGATION_DEEPLINK_LINK_SNACKS -> {
                    handleSnacksDeepLinks(uri, activity)
                }

                NAVIGATION_DEEPLINK_WEBVIEW -> {
                    navigateToWebView(uri, activity)
                }

                NAVIGATION_DEEPLINK_RESSORT -> {
                    navigateToRessort(uri, activity)
                }

                NAVIGATION_DEEPLINK_ARTICLE -> {
                    navigateToArticle(uri, activity)
                }

                else -> {
                    false
                }
            }

        return wasHandled
    }

    /**
     * Below Android O the package and uid go into the app_package and app_uid extras; from O on,
     * EXTRA_APP_PACKAGE names the package for the same action.
     */
    fun showAndroidNotificationSettings(activity: Activity) {
        val intent =
            Intent().apply {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    putExtra("app_package", activity.packageName)
                    putExtra("app_uid", activity.applicationInfo.uid)
                } else {
                    putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                }
            }
        activity.startActivity(intent)
    }

    companion object {
        private const val TAG = "DeepLinkHelper"

        /**
         * Host every deeplink must carry; public, unlike most constants here.
         */
        const val DEEPLINK_HOST = "route.to"

        /**
         * Segment values are compared with String equality in when, so matching is exact and
         * case-sensitive.
         */
        private const val NAVIGATION_DEEPLINK_WEBVIEW = "webview"
        const val NAVIGATION_DEEPLINK_RESSORT = "ressort"
        const val NAVIGATION_DEEPLINK_ARTICLE = "article"
        private const val NAVIGATION_DEEPLINK_REGISTRATION = "registration"
        private const val NAVIGATION_DEEPLINK_LOGIN = "login"
        private const val NAVIGATION_DEEPLINK_IMPRINT = "imprint"
        private const val NAVIGATION_DEEPLINK_DATA_PRIVACY = "dataprivacy"
        private const val NAVIGATION_DEEPLINK_BOOKMARKS = "bookmarks"
        private const val NAVIGATION_DEEPLINK_HISTORY = "history"
        private const val NAVIGATION_DEEPLINK_NEWSLETTER = "newsletter"
        private const val NAVIGATION_DEEPLINK_DISABLE_NOTIFICATION_CHANNEL = "disable.pushchannel"
        private const val NAVIGATION_DEEPLINK_RESEND_CONFIRMATION = "confirmation.mail.resend"
        private const val NAVIGATION_DEEPLINK_ENABLE_NOTIFICATION_CHANNEL = "enable.pushchannel"
        private const val NAVIGATION_DEEPLINK_NOTIFICATIONS = "notifcationsettings"
        private const val NAVIGATION_DEEPLINK_LATEST_ARTICLE = "latestArticleInRessort"
        private const val NAVIGATION_DEEPLINK_PODCAST_DETAIL = "displaypodcastdetail"
        private const val NAVIGATION_DEEPLINK_PLAYLIST_DETAIL = "displayplaylistdetail"
        private const val NAVIGATION_DEEPLINK_PLAY_PLAYLIST = "playplaylist"
        /**
         * Query parameter name despite its NAVIGATION prefix; read by navigateToPlaylistAndPlay as
         * the start segment.
         */
        private const val NAVIGATION_DEEPLINK_PLAY_PLAYLIST_SEGMENT = "segment"
        const val NAVIGATION_DEEPLINK_DISCOVER = "discover"
        private const val NAVIGATION_DEEPLINK_NIGHTMODE_ON = "nightmode.on"
        private const val NAVIGATION_DEEPLINK_NIGHTMODE_OFF = "nightmode.off"
        private const val NAVIGATION_DEEPLINK_PODCAST_AUTOPLAY_ON = "podcast.autoplay.on"
        private const val NAVIGATION_DEEPLINK_PODCAST_AUTOPLAY_OFF = "podcast.autoplay.off"
        private const val NAVIGATION_DEEPLINK_LINK_SNACKS = "snacks"
        private const val NAVIGATION_DEEPLINK_SNACKS_WIDGET = "widget"
        private const val NAVIGATION_DEEPLINK_LINK_SNACKS_FILTER = "linkfilter"
        private const val NAVIGATION_DEEPLINK_UNLINK_SNACKS_FILTER = "unlinkfilter"
        private const val NAVIGATION_DEEPLINK_MANAGE_FILTER = "managefilters"
        private const val NAVIGATION_DEEPLINK_NOTIFICATION_SETTINGS = "notification.settings"
        const val NAVIGATION_DEEPLINK_IAP = "payment"

        private const val QUERY_AUTOPLAY = "autoplay"
        private const val QUERY_GROUP_ID = "groupId"
        private const val QUERY_ID = "id"
        private const val QUERY_ORIGIN = "origin"
        private const val QUERY_ORIGIN_VALUE_REGISTRATION_WALL = "regwall"
        private const val QUERY_EXTERNAL_BROWSER = "externalBrowser"
        private const val QUERY_PLUS_ARTICLE = "plusArticle"
        private const val QUERY_SELECTED = "selected"
        /**
         * Matched as the second path segment in handleSnacksDeepLinks and read as a boolean query
         * parameter in handleSnacksWidgetVisibility.
         */
        private const val QUERY_NAVIGATE_SNACKS_SETTINGS = "managefilters"
        private const val QUERY_ENABLED = "enabled"
        private const val QUERY_EMAIL = "email"
        private const val QUERY_ADS_ACCEPTED = "ads_accepted"
        private const val QUERY_SOURCE = "source"
        private const val PATH_VISIBILITY = "visibility"
        private const val PATH_SUBSCRIBE = "subscribe"

        /**
         * Query parameter whose non-blank value goes to tracking before dispatch.
         */
        const val QUERY_CAMPAIGN = "campID"
        /**
         * Values of the selected query parameter for managefilters links: 0 opens the followable
         * filters, 1 the user's own filters.
         */
        const val NAVIGATION_FOLLOWABLE_SNACKS_FILTER = "0"
        const val NAVIGATION_UN_FOLLOWABLE_SNACKS_FILTER = "1"
    }
}
