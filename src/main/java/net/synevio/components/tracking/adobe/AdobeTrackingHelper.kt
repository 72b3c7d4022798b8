/*
 * Collects page views ("states") and user interactions ("actions") and sends them to the Adobe
 * Mobile SDK through MobileCore. Each public track method works out a page name, type and title
 * from the article's Adobe data or from fallbacks, then has getContextData build the shared
 * key/value map. That map holds site, user, clob, article and preinstall values and reads
 * repository flows with runBlocking. The method then adds its own click, product, video or
 * campaign keys and sends the map through trackAction or trackState, which also append it to
 * logStringBuilder. Between calls the helper keeps a one-shot campaign id, the last ressort data
 * and the previous page name, so the order of calls changes what later events carry.
 */
package net.synevio.components.tracking.adobe

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.adobe.marketing.mobile.MobileCore
import com.android.billingclient.api.ProductDetails
import java.util.Date
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.TrackingRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.logic.models.appconfig.PaywallConfig
import net.synevio.components.network.model.news.ABaseArticle
import net.synevio.components.network.model.news.AdobeData
import net.synevio.components.network.model.news.Article
import net.synevio.components.util.DateHelper
import net.synevio.components.util.LoggingHelper

/**
 * Registered as a lifecycle observer so that app pause and resume reach the Adobe lifecycle, and
 * used as the single entry point for Adobe tracking calls; it holds mutable state, so all callers
 * share what one call leaves behind.
 */
class AdobeTrackingHelper(
    private val userStateRepository: UserStateRepository,
    private val trackingRepository: TrackingRepository,
    private val adobeTargetHelper: AdobeTargetHelper,
    private val dateHelper: DateHelper
) : DefaultLifecycleObserver {

    /**
     * Set by init; the tracking code shown reads BaseFazApp.instance instead of this field.
     */
    private var app: BaseFazApp? = null
    /**
     * Grows with every event that goes through trackAction or trackState and is never cleared
     * here, so it holds the whole history since this object was created, starting with the header
     * text.
     */
    val logStringBuilder = StringBuilder(LOGGING_START_MESSAGE)
    /**
     * One-shot campaign marker: trackPage, trackIapComplete or trackRessortPage copies it into the
     * data of the first matching event and then sets it back to null.
     */
    private var campaignIdWithDestination: CampaignIdWithDestination? = null
    /**
     * Holds the Adobe data of the last ressort page tracked; trackRessortPage writes it, and
     * bookmark-overview and Snacks widget events reuse it as their page context.
     */
    var lastRessortTrackingData: AdobeData? = null

    /** For the callers that use the Java accessor name from Kotlin. */
    @JvmName("lastRessortTrackingDataCompat")
    fun setLastRessortTrackingData(data: AdobeData?) {
        // A plain function named setLastRessortTrackingData would clash on the JVM with the
        // property's generated setter, so @JvmName gives it a different JVM name while Kotlin
        // callers keep the setter-style name.
        lastRessortTrackingData = data
    }

    /**
     * Must run before anything that needs the stored app; it only keeps the reference and changes
     * no tracking behaviour shown here.
     */
    fun init(app: BaseFazApp) {
        this.app = app
    }

    /**
     * Tells the Adobe SDK that the lifecycle session is paused before the default observer
     * handling runs.
     */
    override fun onPause(owner: LifecycleOwner) {
        MobileCore.lifecyclePause()
        super.onPause(owner)
    }

    /**
     * On every resume the Adobe SDK gets the application again and a lifecycle start with the site
     * digital asset from the app config, so lifecycle hits carry the same asset value as the
     * context data in getContextData.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        MobileCore.setApplication(BaseFazApp.instance)
        MobileCore.lifecycleStart(
            mapOf(
                KEY_PREFIX + ADOBE_KEY_SITE_DIGITAL_ASSET to BaseFazApp.instance.config.adsAndTracking.adobeAsset
            )
        )
    }

    /**
     * Every action sent through here is also written to logStringBuilder. Methods that call
     * MobileCore.trackAction directly skip that log.
     */
    private fun trackAction(action: String, contextData: Map<String, String>) {
        MobileCore.trackAction(action, contextData)
        addTrackingToLogStringBuilder(action, contextData, isAction = true)
    }

    /**
     * States (page views) use the same context map format as actions; trackPage and
     * trackRessortPage send them through here.
     */
    private fun trackState(state: String, contextData: Map<String, String>) {
        MobileCore.trackState(state, contextData)
        addTrackingToLogStringBuilder(state, contextData, isAction = false)
    }

    /**
     * Each entry is a timestamp line tagged "ACTION: " or "STATE: " with the event name, then one
     * "key = value" line per context entry in HashMap order, then a blank line.
     */
    private fun addTrackingToLogStringBuilder(
        stateOrAction: String, contextData: Map<String, String>, isAction: Boolean
    ) {
        logStringBuilder.append(dateHelper.formatToDateTimeString(Date())).append(" ")
            .append(if (isAction) "ACTION: " else "STATE: ").append(stateOrAction).append("\n")
        // Keys are logged with their "app." prefix, exactly as sent.
        contextData.forEach { (key, value) -> logStringBuilder.append(key).append(" = ").append(value).append("\n") }
        logStringBuilder.append("\n")
    }

    /**
     * The action name is also the fallback page title. Page name falls back to the article id and
     * page type to NOT_AVAILABLE.
     */
    private fun trackActionForSimpleArticle(article: Article, trackingActionNameAndDefaultValue: String) {
        val pageName = article.adobeData?.page?.name ?: article.id
        val pageType = article.adobeData?.page?.type ?: NOT_AVAILABLE
        val pageTitle = article.adobeData?.page?.title ?: trackingActionNameAndDefaultValue
        trackAction(
            trackingActionNameAndDefaultValue,
            getContextData(
                article = article, pageName = pageName, pageType = pageType, pageTitle = pageTitle
            )
        )
    }

    /**
     * Builds the shared context map used by every event. Site asset, page name, type, title and
     * previous page are always set. Login, user, product and article keys are added only when the
     * data exists. Each repository value is read by blocking the calling thread with runBlocking
     * until its flow emits a first value, so a flow that never emits stalls the caller.
     */
    private fun getContextData(
        article: Article?, pageName: String, pageType: String, pageTitle: String
    ): HashMap<String, String> {
        val contextData = HashMap<String, String>(18)
        contextData[KEY_PREFIX + ADOBE_KEY_SITE_DIGITAL_ASSET] =
            BaseFazApp.instance.config.adsAndTracking.adobeAsset
        contextData[KEY_PREFIX + ADOBE_KEY_PAGE_NAME] = pageName

        // The ressort comes from the article's Adobe page data, otherwise from the article's
        // department fields. When article is null, both are null and addRessortAttributes writes
        // nothing; createDefaultRessortContextObject adds them afterwards.
        val ressort = article?.adobeData?.page?.ressort ?: article?.department
        val subRessort = article?.adobeData?.page?.subressort ?: article?.subDepartment
        addRessortAttributes(ressort, subRessort, contextData)

        contextData[KEY_PREFIX + ADOBE_KEY_PAGE_TYPE] = pageType
        contextData[KEY_PREFIX + ADOBE_KEY_PAGE_TITLE] = pageTitle
        // previousPage is the name stored by the last trackPage or trackRessortPage call, or
        // NOT_AVAILABLE before the first one.
        contextData[KEY_PREFIX + ADOBE_KEY_PAGE_PREVIOUS_PAGE_NAME] = previousPage
        // The flag is sent as the text "true" or "false", and it controls whether any user keys
        // below are added.
        val isLoggedIn = runBlocking { userStateRepository.isLoggedIn().first() }
        contextData[KEY_PREFIX + ADOBE_KEY_USER_IS_LOGGED_IN] = isLoggedIn.toString()
        // For logged-in users, a missing email hash, SSO hash or user id is sent as an empty
        // string rather than dropped.
        if (isLoggedIn) {
            contextData[KEY_PREFIX + ADOBE_KEY_USER_ID_EMAIL] =
                runBlocking { userStateRepository.emailHash.first() } ?: ""
            contextData[KEY_PREFIX + ADOBE_KEY_USER_ID_SSO] =
                runBlocking { userStateRepository.ssoIdHash.first() } ?: ""
            contextData[KEY_PREFIX + ADOBE_KEY_USER_ID_USER_NAME] =
                runBlocking { userStateRepository.userId.first() } ?: ""

            // A plus subscription maps the access type to ADOBE_CONTEXT_DATA_ACCESS_TYPE_ABO.
            // Every other logged-in user gets the no-access value, and logged-out users get no
            // access-type key at all.
            val isPlusUser = runBlocking { userStateRepository.hasFPlusSubscription().first() }
            contextData[KEY_PREFIX + ADOBE_KEY_USER_ID_USER_ACCESS_TYPE] =
                if (isPlusUser) ADOBE_CONTEXT_DATA_ACCESS_TYPE_ABO else ADOBE_CONTEXT_DATA_ACCESS_TYPE_NO_ACCESS

            // The used product SKU and its name are added only when non-blank, each checked on its
            // own.
            val userSku = runBlocking { trackingRepository.webSubscriptionTrackingSku.first() }
            if (!userSku.isNullOrBlank()) {
                contextData[KEY_PREFIX + ADOBE_KEY_USER_ID_USER_USED_PRODUCT_SKU] = userSku
            }
            val skuName =
                runBlocking { trackingRepository.webSubscriptionTrackingSkuName.first() }
            if (!skuName.isNullOrBlank()) {
                contextData[KEY_PREFIX + ADOBE_KEY_USER_ID_USER_USED_PRODUCT_NAME] = skuName
            }
        }
        // Clob is added whether or not the user is logged in.
        addClobAttribute(contextData)

        // The article keys are only added when an article is given. Missing Adobe values fall back
        // to NOT_AVAILABLE, or to 0 for the character count. The author key is left out entirely
        // when there is no author.
        if (article != null) {
            article.adobeData?.article?.author?.let { author ->
                contextData[KEY_PREFIX + ADOBE_KEY_ARTICLE_AUTHOR] = author
            }
            contextData[KEY_PREFIX + ADOBE_KEY_ARTICLE_CHARACTER_COUNT] =
                (article.adobeData?.article?.characterCount ?: 0).toString()
            contextData[KEY_PREFIX + ADOBE_KEY_ARTICLE_PUBLISHED_FIRST] =
                article.adobeData?.article?.publishedFirst ?: NOT_AVAILABLE
            contextData[KEY_PREFIX + ADOBE_KEY_ARTICLE_PUBLISHED_LAST] =
                article.adobeData?.article?.publishedLast ?: NOT_AVAILABLE
            contextData[KEY_PREFIX + ADOBE_KEY_ARTICLE_TYPE] =
                article.adobeData?.article?.type ?: NOT_AVAILABLE
            contextData[KEY_PREFIX + ADOBE_KEY_ARTICLE_UNTOUCHED] =
                article.adobeData?.article?.untouched?.toString() ?: NOT_AVAILABLE
            contextData[KEY_PREFIX + ADOBE_KEY_EDITORIAL_FORMAT] = ADOBE_CONTEXT_DATA_MULTIMEDIA_EDITION
            // The article's own source field is used as the editorial product, not its Adobe data.
            // The sub-product is always NOT_AVAILABLE, and the editorial date is publishedAt
            // formatted as "dd.MM.yyyy".
            contextData[KEY_PREFIX + ADOBE_KEY_EDITORIAL_PRODUCT] = article.source ?: NOT_AVAILABLE
            contextData[KEY_PREFIX + ADOBE_KEY_EDITORIAL_SUB_PRODUCT] = NOT_AVAILABLE
            contextData[KEY_PREFIX + ADOBE_KEY_EDITORIAL_DATE] =
                dateHelper.formatToDateTimeString(Date(article.publishedAt), "dd.MM.yyyy")
        }
        // The preinstall provider is read last and added only when non-blank, for articles and
        // non-articles alike.
        val preinstallProvider =
            runBlocking { trackingRepository.preinstallProviderName.first() }
        if (!preinstallProvider.isNullOrBlank()) {
            contextData[KEY_PREFIX + ADOBE_KEY_PREINSTALL_PROVIDER] = preinstallProvider
        }
        // The caller owns the returned mutable map and usually adds event-specific keys before
        // sending it.
        return contextData
    }

    private fun addSnacksAttributes(
        snacksTrackingInformation: SnacksTrackingInformation, contextData: HashMap<String, String>
    ) {
        // Snacks events carry the snacks id plus the four click keys copied from the same
        // information object.
        contextData[KEY_PREFIX + ADOBE_KEY_SNACKS_ID] = snacksTrackingInformation.snacksId
        addClickAttributes(
            ClickTrackingInformation(
                clickPosition = snacksTrackingInformation.clickPosition,
                clickSubPosition = snacksTrackingInformation.clickSubPosition,
                clickElement = snacksTrackingInformation.clickElement,
                clickLabel = snacksTrackingInformation.clickLabel
            ), contextData
        )
    }

    private fun addClickAttributes(
        clickTrackingInformation: ClickTrackingInformation, contextData: HashMap<String, String>
    ) {
        // All four click keys are always written, even for values the caller did not set, which
        // then take whatever defaults ClickTrackingInformation gives them.
        contextData[KEY_PREFIX + ADOBE_KEY_CLICK_POSITION] = clickTrackingInformation.clickPosition
        contextData[KEY_PREFIX + ADOBE_KEY_CLICK_SUBPOSITION] = clickTrackingInformation.clickSubPosition
        contextData[KEY_PREFIX + ADOBE_KEY_CLICK_ELEMENT] = clickTrackingInformation.clickElement
        contextData[KEY_PREFIX + ADOBE_KEY_CLICK_LABEL] = clickTrackingInformation.clickLabel
    }

    private fun addClobAttribute(contextData: HashMap<String, String>) {
        // A null or blank clob leaves the key out entirely. Otherwise every non-digit is stripped,
        // and only a digit string found in adobeValidClobValues is kept. For example " 1-1 "
        // becomes "11" and is sent, while "12" is sent as NOT_AVAILABLE.
        runBlocking { trackingRepository.clob.first() }?.let { clob ->
            if (clob.isBlank()) {
                return@let
            }
            val adobeFormattedClob = clob.replace("[^\\d]".toRegex(), "")
            contextData[KEY_PREFIX + ADOBE_KEY_USER_ID_CLOB] =
                if (adobeValidClobValues.contains(adobeFormattedClob)) adobeFormattedClob else NOT_AVAILABLE
        }
    }

    private fun addRessortAttributes(
        ressortName: String?, subRessortName: String?, contextData: HashMap<String, String>
    ) {
        // Null names are skipped, so an earlier value stays in the map. Non-null names overwrite,
        // which is how createDefaultRessortContextObject puts the page data's ressort over the
        // empty article branch.
        if (ressortName != null) {
            contextData[KEY_PREFIX + ADOBE_KEY_PAGE_RESSORT] = ressortName
        }
        if (subRessortName != null) {
            contextData[KEY_PREFIX + ADOBE_KEY_PAGE_SUBRESSORT] = subRessortName
        }
    }

    /**
     * Builds context for overview and ressort pages from ressort Adobe data alone. With null data
     * the page name is "", the type is ADOBE_RESSORT_TYPE and the title is NOT_AVAILABLE.
     */
    private fun createDefaultRessortContextObject(ressortAdobeData: AdobeData?): HashMap<String, String> {
        val pageName = ressortAdobeData?.page?.name ?: ""
        val pageType = ressortAdobeData?.page?.type ?: ADOBE_RESSORT_TYPE
        val pageTitle = ressortAdobeData?.page?.title ?: NOT_AVAILABLE
        val contextData = getContextData(article = null, pageName = pageName, pageType = pageType, pageTitle = pageTitle)
        // Ressort keys are only added when page data exists, because getContextData got no article
        // to take them from.
        ressortAdobeData?.page?.let {
            addRessortAttributes(it.ressort, it.subressort, contextData)
        }
        return contextData
    }

    fun trackAndroidAutoProgress(
        actionName: String, clickElement: String, clickLabel: String, article: Article?, mediaId: String?
    ) {
        LoggingHelper.d(this, "trackAndroidAutoProgress")
        // Without an article the media id becomes the page name, and NOT_AVAILABLE when that is
        // missing too.
        val pageName = if (article != null) {
            article.adobeData?.page?.name ?: article.id
        } else {
            mediaId ?: NOT_AVAILABLE
        }
        val pageType = article?.adobeData?.page?.type ?: NOT_AVAILABLE
        val pageTitle = article?.adobeData?.page?.title ?: NOT_AVAILABLE
        val contextData =
            getContextData(article = article, pageName = pageName, pageType = pageType, pageTitle = pageTitle)
        addClickAttributes(
            ClickTrackingInformation(
                clickPosition = ADOBE_ANDROID_AUTO_PROGRESS_CLICK_POSITION,
                clickSubPosition = ADOBE_ANDROID_AUTO_PROGRESS_SUB_POSITION,
                clickElement = clickElement,
                clickLabel = clickLabel
            ), contextData
        )
        trackAction(actionName, contextData)
    }

    fun trackAndroidAutoStart() {
        LoggingHelper.d(this, "trackAndroidAutoStart")
        // Page name and action name are both the string "<position> - Start", built from two
        // equal-valued position constants.
        val contextData = getContextData(
            article = null,
            pageName = ADOBE_ANDROID_AUTO_PROGRESS_CLICK_POSITION + "" +
                    " - " + ADOBE_ANDROID_AUTO_START_CLICK_LABEL + "",
            pageType = NOT_AVAILABLE,
            pageTitle = NOT_AVAILABLE
        )
        addClickAttributes(
            ClickTrackingInformation(
                clickPosition = ADOBE_ANDROID_AUTO_START_CLICK_POSITION, clickLabel = ADOBE_ANDROID_AUTO_START_CLICK_LABEL
            ), contextData
        )
        trackAction(ADOBE_ANDROID_AUTO_START_CLICK_POSITION + "" +
                " - " + ADOBE_ANDROID_AUTO_START_CLICK_LABEL + "", contextData)
    }

    /**
     * Page type is fixed to "artikel.text" no matter what the article's Adobe data says. Because
     * MobileCore is called directly, this action does not appear in logStringBuilder.
     */
    fun trackArticleRead(article: Article?) {
        LoggingHelper.d(this@AdobeTrackingHelper, "trackArticleRead: article = $article")
        val pageName = article?.adobeData?.page?.name ?: article?.id ?: NOT_AVAILABLE
        val pageTitle = article?.adobeData?.page?.title ?: NOT_AVAILABLE
        MobileCore.trackAction(ACTION_ARTICLE_READ, getContextData(article, pageName, "artikel.text", pageTitle))
    }

    /**
     * In detail view only an Article instance is tracked; other ABaseArticle types send nothing.
     * The overview branch ignores the article and uses the last ressort page's context.
     */
    fun trackBookmarked(article: ABaseArticle?, isDetail: Boolean) {
        LoggingHelper.d(this@AdobeTrackingHelper, "trackBookmarked: article = $article")
        if (isDetail) {
            if (article is Article) {
                val pageName = article.adobeData?.page?.name ?: article.id
                val pageType = article.adobeData?.page?.type ?: NOT_AVAILABLE
                val pageTitle = article.adobeData?.page?.title ?: NOT_AVAILABLE
                trackAction(
                    ADOBE_ACTION_BOOKMARK_TOOLBAR,
                    getContextData(article, pageName, pageType, pageTitle)
                )
            }
        } else {
            // If no ressort page was tracked yet, the overview bookmark action is sent with an
            // empty context map.
            val contextData: HashMap<String, String> = lastRessortTrackingData?.let { ressortData ->
                createDefaultRessortContextObject(ressortData)
            } ?: HashMap()
            trackAction(ADOBE_ACTION_BOOKMARK_OVERVIEW, contextData)
        }
    }

    fun trackClosableAdClick(article: Article? = null) {
        LoggingHelper.d(this@AdobeTrackingHelper, "trackClosableAdClick: article = $article")
        val pageName = article?.adobeData?.page?.name ?: article?.id ?: NOT_AVAILABLE
        val pageType = article?.adobeData?.page?.type ?: NOT_AVAILABLE
        val pageTitle = article?.adobeData?.page?.title ?: NOT_AVAILABLE
        val contextData = getContextData(article, pageName, pageType, pageTitle)
        addClickAttributes(
            ClickTrackingInformation(
                clickPosition = "Body",
                clickElement = "Closable Ad",
                clickLabel = "Close",
                clickSubPosition = "In-Article"
            ), contextData
        )
        // Sent directly through MobileCore, so neither the closable-ad click nor the view below is
        // written to logStringBuilder.
        MobileCore.trackAction(ADOBE_ACTION_CLOSABLE_AD_CLICK, contextData)
    }

    fun trackClosableAdView(article: Article?) {
        LoggingHelper.d(this@AdobeTrackingHelper, "trackClosableAdView: article = $article")
        val pageName = article?.adobeData?.page?.name ?: article?.id ?: NOT_AVAILABLE
        val pageType = article?.adobeData?.page?.type ?: NOT_AVAILABLE
        val pageTitle = article?.adobeData?.page?.title ?: NOT_AVAILABLE
        MobileCore.trackAction(ADOBE_ACTION_CLOSABLE_AD_VIEW, getContextData(article, pageName, pageType, pageTitle))
    }

    /**
     * The caller chooses the page name. The type and title fall back to the "sonstige" page type
     * and the login title, not to NOT_AVAILABLE.
     */
    fun trackGeneralLogin(article: Article?, pageName: String) {
        LoggingHelper.d(this@AdobeTrackingHelper, "trackGeneralLogin: article = $article, pageName = $pageName")
        val pageType = article?.adobeData?.page?.type ?: ADOBE_CONTEXT_DATA_PAGE_TYPE_OTHER
        val pageTitle = article?.adobeData?.page?.title ?: ADOBE_STATE_LOGIN_TITLE
        trackAction(
            ADOBE_ACTION_GENERAL_LOGIN,
            getContextData(article = article, pageName = pageName, pageType = pageType, pageTitle = pageTitle)
        )
    }

    /**
     * A login from the onboarding is a general login on the login page, without an article.
     */
    fun trackOnboardingLogin() = trackGeneralLogin(null, ADOBE_STATE_LOGIN)

    /**
     * Adds purchase keys on top of the shared context. Revenue and unit price 1 both take
     * firstUnitPrice, and missing prices 2 to 4 or a missing order id become NOT_AVAILABLE.
     */
    fun trackIapComplete(article: Article?, purchaseInformation: AdobePurchaseInformation, source: TrackingIapSource) {
        val productId = purchaseInformation.productId
        LoggingHelper.d(
            this@AdobeTrackingHelper,
            "trackIapComplete: article = $article, productId = $productId, source = $source"
        )
        val pageName = article?.adobeData?.page?.name ?: article?.id ?: NOT_AVAILABLE
        val pageType = article?.adobeData?.page?.type ?: NOT_AVAILABLE
        val pageTitle = article?.adobeData?.page?.title ?: ADOBE_ACTION_IAP_COMPLETE
        val contextData = getContextData(article, pageName, pageType, pageTitle)
        contextData[KEY_PREFIX + ADOBE_KEY_EVENT_LABEL] = source.adobeValue
        contextData[KEY_PREFIX + ADOBE_KEY_PRODUCT_NAME] = purchaseInformation.productName
        contextData[KEY_PREFIX + ADOBE_KEY_PRODUCT_SKU] = purchaseInformation.productId
        contextData[KEY_PREFIX + ADOBE_KEY_IAP_ORDER_ID] = purchaseInformation.orderId ?: NOT_AVAILABLE
        contextData[KEY_PREFIX + ADOBE_KEY_IAP_PAYMENT_CYCLE_ID] = purchaseInformation.paymentCycle.value
        contextData[KEY_PREFIX + ADOBE_KEY_IAP_PAYMENT_REVENUE] = purchaseInformation.firstUnitPrice
        contextData[KEY_PREFIX + ADOBE_KEY_IAP_UNIT_PRICE_1] = purchaseInformation.firstUnitPrice
        contextData[KEY_PREFIX + ADOBE_KEY_IAP_UNIT_PRICE_2] = purchaseInformation.secondUnitPrice ?: NOT_AVAILABLE
        contextData[KEY_PREFIX + ADOBE_KEY_IAP_UNIT_PRICE_3] = purchaseInformation.thirdUnitPrice ?: NOT_AVAILABLE
        contextData[KEY_PREFIX + ADOBE_KEY_IAP_UNIT_PRICE_4] = purchaseInformation.fourthUnitPrice ?: NOT_AVAILABLE
        // The products value has the form "name;sku;1;price;", with quantity fixed to 1. For
        // example product "Monat", id "m1" and price "9.99" give "Monat;m1;1;9.99;".
        contextData[ADOBE_KEY_PRODUCTS] =
            purchaseInformation.productName + ";" + purchaseInformation.productId + ";" + 1 + ";" + purchaseInformation.firstUnitPrice + ";"
        // eVar81 joins the order id, the payment label and the payment cycle with "&" and ends
        // with two NOT_AVAILABLE-style fields.
        contextData[KEY_PREFIX + ADOBE_KEY_IAP_VAR_81] =
            "${purchaseInformation.orderId}&Google Pay&${purchaseInformation.paymentCycle.value}&n/a&n/a"
        // A pending campaign is used only when its destination is "payment". It is then cleared,
        // so only the first purchase after setCampaignIdForNextTracking carries it.
        if (campaignIdWithDestination?.let { it.destination == "payment" } == true) {
            contextData[ADOBE_KEY_CAMPAIGN] = campaignIdWithDestination!!.id
            with(campaignIdWithDestination!!) {
                // The affiliate id is the campaign id text after the first '-'. For example
                // "abc-123-x" gives "123-x", and an id without '-' is sent whole, because that is
                // what substringAfter returns then.
                contextData[KEY_PREFIX + ADOBE_KEY_AFFILIATE_ID] = id.substringAfter('-')
            }
            campaignIdWithDestination = null
        }
        trackAction(ADOBE_ACTION_IAP_COMPLETE, contextData)
    }

    /**
     * Uses fixed search-result page data. The search term is sent both as the search key and as
     * the click label.
     */
    fun trackInternalSearch(searchTerm: String) {

        LoggingHelper.d(this@AdobeTrackingHelper, "trackInternalSearch: searchTerm = $searchTerm")
        val contextData = getContextData(
            article = null,
            pageName = ADOBE_ACTION_INTERNAL_SEARCH_NAME,
            pageType = ADOBE_ACTION_INTERNAL_SEARCH_TYPE,
            pageTitle = ADOBE_ACTION_INTERNAL_SEARCH_TITLE
        )
        contextData[KEY_PREFIX + ADOBE_KEY_SEARCH_TERM] = searchTerm
        addClickAttributes(
            ClickTrackingInformation(
                clickPosition = ADOBE_STATE_BURGER_MENU_TITLE,
                clickElement = ADOBE_ACTION_INTERNAL_SEARCH_ELEMENT,
                clickLabel = searchTerm,
                clickSubPosition = ADOBE_ACTION_INTERNAL_SEARCH_SUBPOSITION
            ), contextData
        )
        trackAction(ADOBE_ACTION_INTERNAL_SEARCH_ACTION, contextData)
    }

    fun trackMediaPlayProcess(
        actionName: String,
        article: Article?,
        videoTrackingInformation: VideoTrackingInformation?,
        mediaId: String? = null
    ) {
        LoggingHelper.d(this@AdobeTrackingHelper, "trackVideoPlayProcess")
        // With an article its Adobe page name or id is used; otherwise the media id, or
        // NOT_AVAILABLE.
        val pageName = if (article == null) {
            mediaId ?: NOT_AVAILABLE
        } else {
            article.adobeData?.page?.name ?: article.id
        }
        val pageType = article?.adobeData?.page?.type ?: NOT_AVAILABLE
        val pageTitle = article?.adobeData?.page?.title ?: NOT_AVAILABLE
        val contextData = getContextData(
            article = article, pageName = pageName, pageType = pageType, pageTitle = pageTitle
        )
        // Video keys are only present when video information is passed. Length is sent as its
        // string form.
        if (videoTrackingInformation != null) {
            contextData[KEY_PREFIX + ADOBE_KEY_VIDEO_ID] = videoTrackingInformation.videoId
            contextData[KEY_PREFIX + ADOBE_KEY_VIDEO_TITLE] = videoTrackingInformation.videoTitle
            contextData[KEY_PREFIX + ADOBE_KEY_VIDEO_LENGTH] = videoTrackingInformation.videoLength.toString()
        }
        trackAction(actionName, contextData)
    }

    /**
     * Sends a page view state and records its name as previousPage for the next event's context.
     */
    fun trackPage(
        article: Article?,
        pageName: String,
        pageType: String = ADOBE_CONTEXT_DATA_PAGE_TYPE_OTHER,
        pageTitle: String? = null
    ) {
        LoggingHelper.d(
            this@AdobeTrackingHelper,
            "trackpage: pageName = $pageName, pageType = $pageType, pageTitle = $pageTitle"
        )
        // The article's Adobe page type and title win over the parameters. The title then falls
        // back to the parameter and finally to NOT_AVAILABLE.
        val utilizedPageType = article?.adobeData?.page?.type ?: pageType
        val utilizedPageTitle = article?.adobeData?.page?.title ?: pageTitle ?: NOT_AVAILABLE
        val contextData = getContextData(article, pageName, utilizedPageType, utilizedPageTitle)
        // A pending campaign with destination "article" is used only when the resolved page type
        // contains "artikel". Otherwise it stays pending for a later event.
        campaignIdWithDestination?.let { campaignId ->
            if (campaignId.destination == "article" && utilizedPageType.contains("artikel")) {
                contextData[ADOBE_KEY_CAMPAIGN] = campaignId.id
                with(campaignId) {
                    contextData[KEY_PREFIX + ADOBE_KEY_AFFILIATE_ID] = id.substringAfter('-')
                }
                campaignIdWithDestination = null
            }
        }
        // previousPage is updated after sending, so this state still reports the page before it,
        // and the next event reports this one. For example trackPage(null, "a") then
        // trackPage(null, "b") sends "b" with previousPageName "a".
        trackState(pageName, contextData)
        previousPage = pageName
    }

    /**
     * Product name and id come from the Play Billing ProductDetails. The products value has empty
     * quantity and price fields: "name;id;;".
     */
    fun trackPaywallClick(article: Article, productDetails: ProductDetails) {
        val productId = productDetails.productId
        LoggingHelper.d(this@AdobeTrackingHelper, "trackPaywallClick: article = $article, productId = $productId")
        val pageName = article.adobeData?.page?.name ?: article.id
        val pageType = article.adobeData?.page?.type ?: NOT_AVAILABLE
        val pageTitle = article.adobeData?.page?.title ?: ADOBE_ACTION_PAYWALL_CLICK
        val contextData = getContextData(article, pageName, pageType, pageTitle)
        contextData[KEY_PREFIX + ADOBE_KEY_PRODUCT_NAME] = productDetails.name
        contextData[KEY_PREFIX + ADOBE_KEY_PRODUCT_SKU] = productDetails.productId
        contextData[ADOBE_KEY_PRODUCTS] = "${productDetails.name};${productDetails.productId};;"
        trackAction(ADOBE_ACTION_PAYWALL_CLICK, contextData)
    }

    /**
     * Nothing is sent when article is null. The product SKU key uses trackingProductId, while the
     * products string uses trackingProductName and trackingProductSku.
     */
    fun trackPaywallFallbackClick(article: Article?, product: PaywallConfig.Product) {
        LoggingHelper.d(
            this@AdobeTrackingHelper,
            "trackPaywallFallbackClick: article = $article, product = $product"
        )
        article?.let {
            val pageName = it.adobeData?.page?.name ?: it.id
            val pageType = it.adobeData?.page?.type ?: NOT_AVAILABLE
            val pageTitle = it.adobeData?.page?.title ?: ADOBE_ACTION_PAYWALL_CLICK
            val contextData = getContextData(it, pageName, pageType, pageTitle)
            contextData[KEY_PREFIX + ADOBE_KEY_PRODUCT_NAME] = product.name
            contextData[KEY_PREFIX + ADOBE_KEY_PRODUCT_SKU] = product.trackingProductId ?: NOT_AVAILABLE
            contextData[ADOBE_KEY_PRODUCTS] =
                (product.trackingProductName
                    ?: NOT_AVAILABLE) + ";" + (product.trackingProductSku ?: NOT_AVAILABLE) + ";;"
            trackAction(ADOBE_ACTION_PAYWALL_CLICK, contextData)
        }
    }

    fun trackPaywallLogin(article: Article?) {
        LoggingHelper.d(this@AdobeTrackingHelper, "trackPaywallLogin: article = $article")
        val pageName = article?.adobeData?.page?.name ?: article?.id ?: NOT_AVAILABLE
        val pageType = article?.adobeData?.page?.type ?: NOT_AVAILABLE
        val pageTitle = article?.adobeData?.page?.title ?: NOT_AVAILABLE
        trackAction(ADOBE_ACTION_PAYWALL_LOGIN, getContextData(article, pageName, pageType, pageTitle))
    }

    /**
     * The Adobe action is sent first, then the target helper is told about the paywall view.
     */
    fun trackPaywallView(article: Article) {
        LoggingHelper.d(this@AdobeTrackingHelper, "trackPaywallView: article = $article")
        val pageName = article.adobeData?.page?.name ?: article.id
        val pageType = article.adobeData?.page?.type ?: NOT_AVAILABLE
        val pageTitle = article.adobeData?.page?.title ?: NOT_AVAILABLE
        trackAction(ADOBE_ACTION_PAYWALL_VIEW, getContextData(article, pageName, pageType, pageTitle))
        adobeTargetHelper.callPaywallView()
    }

    fun trackPodcastAutoPlayToggle() {
        LoggingHelper.d(this@AdobeTrackingHelper, "trackPodcastAutoPlayToggle")
        trackAction(
            ADOBE_ACTION_PODCAST_AUTOPLAY_TOGGLE, getContextData(
                article = null,
                pageName = ADOBE_STATE_ACTION_SETTINGS_NAME,
                pageType = ADOBE_CONTEXT_DATA_PAGE_TYPE_OTHER,
                pageTitle = ADOBE_STATE_ACTION_SETTINGS_TITLE
            )
        )
    }

    fun trackPodcastManualPlay(article: Article) {
        LoggingHelper.d(this@AdobeTrackingHelper, "trackPodcastManualPlay: article = $article")
        trackActionForSimpleArticle(article, ADOBE_ACTION_PODCAST_PLAY_MANUAL)
    }

    /**
     * A missing tag formats as an empty string. For example tag "Daily" gives "Podcast (Daily)
     * Teaser Played", and a null tag gives "Podcast () Teaser Played"; this name is also the
     * fallback page title.
     */
    fun trackPodcastManualPlayByTeaser(article: Article) {
        val teaserTag = article.tag ?: ""
        val trackingActionName = String.format(ADOBE_ACTION_PODCAST_PLAY_MANUAL_TEASER, teaserTag)
        trackActionForSimpleArticle(article, trackingActionName)
    }

    fun trackPodcastPlay(article: Article) {
        LoggingHelper.d(this@AdobeTrackingHelper, "trackPodcastPlay: article = $article")
        trackActionForSimpleArticle(article, ADOBE_ACTION_PODCAST_PLAY)
    }

    /**
     * Click data has no label set here. The sub-position tells toolbar and in-article opens apart.
     */
    fun trackReaderOpinionButton(article: Article?, comesFromToolbar: Boolean) {
        LoggingHelper.d(this@AdobeTrackingHelper, "trackReaderOpinionButton: article = $article")
        val pageName = article?.adobeData?.page?.name ?: article?.id ?: NOT_AVAILABLE
        val pageType = article?.adobeData?.page?.type ?: NOT_AVAILABLE
        val pageTitle = article?.adobeData?.page?.title ?: NOT_AVAILABLE
        val contextData = getContextData(
            article, pageName, pageType, pageTitle
        )
        addClickAttributes(
            ClickTrackingInformation(
                clickPosition = "Body",
                clickElement = "Lesermeinungen",
                clickSubPosition = if (comesFromToolbar) "Toolbar" else "In-Article"
            ), contextData
        )
        trackAction(ADOBE_ACTION_READING_OPINION, contextData)
    }

    /**
     * Nothing is sent when article is null. The product keys follow trackPaywallFallbackClick,
     * plus RegWall click keys.
     */
    fun trackRegWallClick(article: Article?, product: PaywallConfig.Product) {
        LoggingHelper.d(this@AdobeTrackingHelper, "trackRegWallClick: article = $article, product = $product")
        article?.let {
            val pageName = it.adobeData?.page?.name ?: it.id
            val pageType = it.adobeData?.page?.type ?: NOT_AVAILABLE
            val pageTitle = it.adobeData?.page?.title ?: ADOBE_ACTION_REG_WALL_CLICK
            val contextData = getContextData(it, pageName, pageType, pageTitle)
            contextData[KEY_PREFIX + ADOBE_KEY_PRODUCT_NAME] = product.name
            contextData[KEY_PREFIX + ADOBE_KEY_PRODUCT_SKU] = product.trackingProductId ?: NOT_AVAILABLE
            contextData[ADOBE_KEY_PRODUCTS] =
                (product.trackingProductName
                    ?: NOT_AVAILABLE) + ";" + (product.trackingProductSku ?: NOT_AVAILABLE) + ";;"
            // Arguments are passed by position, so their meaning follows the parameter order of
            // the ClickTrackingInformation constructor. The last one joins product name and SKU
            // with ';'.
            addClickAttributes(
                ClickTrackingInformation(
                    ADOBE_REG_WALL_CLICK_POSITION,
                    ADOBE_REG_WALL_CLICK_SUB_POSITION,
                    product.ctaLabel ?: NOT_AVAILABLE,
                    "${product.trackingProductName ?: NOT_AVAILABLE};${product.trackingProductSku ?: NOT_AVAILABLE}"
                ), contextData
            )
            trackAction(ADOBE_ACTION_REG_WALL_CLICK, contextData)
        }
    }

    fun trackRegWallView(article: Article) {
        LoggingHelper.d(this@AdobeTrackingHelper, "trackRegWallView: article = $article")
        val pageName = article.adobeData?.page?.name ?: article.id
        val pageType = article.adobeData?.page?.type ?: NOT_AVAILABLE
        val pageTitle = article.adobeData?.page?.title ?: NOT_AVAILABLE
        trackAction(ADOBE_ACTION_REG_WALL_VIEW, getContextData(article, pageName, pageType, pageTitle))
    }

    /**
     * Without an article the action name itself serves as page name and title. promo chooses the
     * event label text.
     */
    fun trackRegistrationSubmit(article: Article?, promo: Boolean) {
        LoggingHelper.d(this@AdobeTrackingHelper, "trackRegistrationSubmit: article = $article, promo = $promo")
        val pageName = (article?.adobeData?.page?.name ?: article?.id ?: ADOBE_ACTION_REGISTRATION_FORM_SUBMIT)
        val pageType = (article?.adobeData?.page?.type ?: ADOBE_CONTEXT_DATA_PAGE_TYPE_OTHER)
        val pageTitle = (article?.adobeData?.page?.title ?: ADOBE_ACTION_REGISTRATION_FORM_SUBMIT)
        val contextData = getContextData(article, pageName, pageType, pageTitle)
        contextData[KEY_PREFIX + ADOBE_KEY_EVENT_LABEL] =
            if (promo) ADOBE_CONTEXT_DATA_WITH_PROMO else ADOBE_CONTEXT_DATA_WITHOUT_PROMO
        trackAction(ADOBE_ACTION_REGISTRATION_FORM_SUBMIT, contextData)
    }

    /**
     * Same shape as trackRegistrationSubmit, but with the RegWall action name and RegWall promo
     * labels.
     */
    fun trackRegistrationSubmitForRegistrationWall(article: Article?, promo: Boolean) {
        LoggingHelper.d(this@AdobeTrackingHelper, "trackRegistrationRegistrationWallSubmit:: article = $article, promo = $promo")
        val pageName = (article?.adobeData?.page?.name ?: article?.id ?: ADOBE_ACTION_REGISTRATION_FORM_SUBMIT_REG_WALL)
        val pageType = (article?.adobeData?.page?.type ?: ADOBE_CONTEXT_DATA_PAGE_TYPE_OTHER)
        val pageTitle = (article?.adobeData?.page?.title ?: ADOBE_ACTION_REGISTRATION_FORM_SUBMIT_REG_WALL)
        val contextData = getContextData(article, pageName, pageType, pageTitle)
        contextData[KEY_PREFIX + ADOBE_KEY_EVENT_LABEL] =
            if (promo) ADOBE_CONTEXT_DATA_REG_WALL_WITH_PROMO else ADOBE_CONTEXT_DATA_REG_WALL_WITHOUT_PROMO
        trackAction(ADOBE_ACTION_REGISTRATION_FORM_SUBMIT_REG_WALL, contextData)
    }

    fun trackRegistrationWallLogin(article: Article?) {
        LoggingHelper.d(this@AdobeTrackingHelper, "trackRegWallLogin: article = $article")
        val pageName = article?.adobeData?.page?.name ?: article?.id ?: NOT_AVAILABLE
        val pageType = article?.adobeData?.page?.type ?: NOT_AVAILABLE
        val pageTitle = article?.adobeData?.page?.title ?: NOT_AVAILABLE
        trackAction(ADOBE_ACTION_REG_WALL_LOGIN, getContextData(article, pageName, pageType, pageTitle))
    }

    /**
     * Sends a ressort page state, may consume a pending "ressort" campaign, and stores the data
     * for later bookmark and Snacks events.
     */
    fun trackRessortPage(ressortAdobeData: AdobeData?) {
        val adobePageData = ressortAdobeData?.page
        val ressort = adobePageData?.ressort
        LoggingHelper.d(this@AdobeTrackingHelper, "trackRessortPage $ressort")
        val contextData = createDefaultRessortContextObject(ressortAdobeData)
        val subRessortName = adobePageData?.subressort
        // The page type sent is ADOBE_RESSORT_TYPE only when both subressort and subressort2 are
        // null or blank. Otherwise it is ADOBE_SUBRESSORT_TYPE, which overrides the type from
        // createDefaultRessortContextObject.
        val pageType = if (subRessortName.isNullOrBlank() && adobePageData?.subressort2.isNullOrBlank())
            ADOBE_RESSORT_TYPE else ADOBE_SUBRESSORT_TYPE
        contextData[KEY_PREFIX + ADOBE_KEY_PAGE_TYPE] = pageType
        campaignIdWithDestination?.let { campaignId ->
            val currentPageType = adobePageData?.type ?: ADOBE_RESSORT_TYPE
            // The match uses the data's own page type, not the computed one. Since && binds
            // tighter than ||, an id ending in "HP" matches a homepage type and an id ending in
            // "R1" matches a ressort type; for example "x-R1" on a subressort page whose data type
            // is "ressort" still matches.
            if (campaignId.destination == "ressort" && campaignId.id.run {
                    (endsWith("HP") && currentPageType == ADOBE_STATE_HOMEPAGE || endsWith("R1") && currentPageType == ADOBE_RESSORT_TYPE)
                }) {
                contextData[ADOBE_KEY_CAMPAIGN] = campaignId.id
                with(campaignId) {
                    contextData[KEY_PREFIX + ADOBE_KEY_AFFILIATE_ID] = id.substringAfter('-')
                }
                campaignIdWithDestination = null
            }
        }
        // A missing name becomes "", and that empty string is both the state name and the next
        // previousPage.
        val pageName = adobePageData?.name ?: ""
        trackState(pageName, contextData)
        previousPage = pageName
        // Stored last, so the helpers that read lastRessortTrackingData see this page only after
        // its state has been sent.
        lastRessortTrackingData = ressortAdobeData
    }

    /**
     * Nothing is sent when article is null. The caller supplies all click keys.
     */
    fun trackSessionWallClick(article: Article?, clickTrackingInformation: ClickTrackingInformation) {
        LoggingHelper.d(
            this@AdobeTrackingHelper,
            "trackSessionWallClick: article = $article, product = $clickTrackingInformation"
        )
        article?.let {
            val pageName = it.adobeData?.page?.name ?: it.id
            val pageType = it.adobeData?.page?.type ?: NOT_AVAILABLE
            val pageTitle = it.adobeData?.page?.title ?: ADOBE_ACTION_SESSION_WALL_CLICK
            val contextData = getContextData(it, pageName, pageType, pageTitle)
            addClickAttributes(clickTrackingInformation, contextData)
            trackAction(ADOBE_ACTION_SESSION_WALL_CLICK, contextData)
        }
    }

    fun trackSessionWallErrorView(article: Article) {
        LoggingHelper.d(
            this@AdobeTrackingHelper,
            "trackSessionWallErrorView: article = $article"
        )
        val pageName = article.adobeData?.page?.name ?: article.id
        val pageType = article.adobeData?.page?.type ?: NOT_AVAILABLE
        val pageTitle = article.adobeData?.page?.title ?: NOT_AVAILABLE
        trackAction(ADOBE_ACTION_SESSION_WALL_ERROR_VIEW, getContextData(article, pageName, pageType, pageTitle))
    }

    fun trackSessionWallSecondView(article: Article) {
        LoggingHelper.d(
            this@AdobeTrackingHelper,
            "trackSessionWallSecondView: article = $article"
        )
        val pageName = article.adobeData?.page?.name ?: article.id
        val pageType = article.adobeData?.page?.type ?: NOT_AVAILABLE
        val pageTitle = article.adobeData?.page?.title ?: NOT_AVAILABLE
        trackAction(ADOBE_ACTION_SESSION_WALL_SECOND_VIEW, getContextData(article, pageName, pageType, pageTitle))
    }

    /**
     * Same as trackSessionWallClick, but with the second-view action name and fallback title.
     */
    fun trackSessionWallSecondViewClick(article: Article?, clickTrackingInformation: ClickTrackingInformation) {
        LoggingHelper.d(
            this@AdobeTrackingHelper,
            "trackSessionWallSecondViewClick: article = $article, product = $clickTrackingInformation"
        )
        article?.let {
            val pageName = it.adobeData?.page?.name ?: it.id
            val pageType = it.adobeData?.page?.type ?: NOT_AVAILABLE
            val pageTitle = it.adobeData?.page?.title ?: ADOBE_ACTION_SESSION_WALL_CLICK_SECOND_VIEW
            val contextData = getContextData(it, pageName, pageType, pageTitle)
            addClickAttributes(clickTrackingInformation, contextData)
            trackAction(ADOBE_ACTION_SESSION_WALL_CLICK_SECOND_VIEW, contextData)
        }
    }

    fun trackSessionWallView(article: Article) {
        LoggingHelper.d(
            this@AdobeTrackingHelper,
            "trackSessionWallView: article = $article"
        )
        val pageName = article.adobeData?.page?.name ?: article.id
        val pageType = article.adobeData?.page?.type ?: NOT_AVAILABLE
        val pageTitle = article.adobeData?.page?.title ?: NOT_AVAILABLE
        trackAction(ADOBE_ACTION_SESSION_WALL_VIEW, getContextData(article, pageName, pageType, pageTitle))
    }

    /**
     * Context uses the caller's page name and title with the "sonstige" type and no article, then
     * adds Snacks and click keys.
     */
    fun trackSnacksSettingsAction(
        trackingActionName: String,
        pageName: String,
        pageTitle: String,
        snacksTrackingInformation: SnacksTrackingInformation
    ) {
        LoggingHelper.d(
            this@AdobeTrackingHelper,
            "trackGeneralAction: trackingActionName = $trackingActionName, pageName = $pageName, pageTitle = $pageTitle, snacksTrackingInformation = $snacksTrackingInformation"
        )
        val contextData = getContextData(
            article = null,
            pageName = pageName,
            pageType = ADOBE_CONTEXT_DATA_PAGE_TYPE_OTHER,
            pageTitle = pageTitle
        )
        addSnacksAttributes(snacksTrackingInformation, contextData)
        trackAction(trackingActionName, contextData)
    }

    /**
     * Page context comes from the last ressort page. If none was tracked, it falls back to an
     * empty page name with the ressort type.
     */
    fun trackSnacksWidgetActions(
        trackingActionName: String,
        snacksTrackingInformation: SnacksTrackingInformation
    ) {
        val contextData = createDefaultRessortContextObject(lastRessortTrackingData)
        addSnacksAttributes(snacksTrackingInformation, contextData)
        trackAction(trackingActionName, contextData)
    }

    /**
     * The share type goes into the event label and defaults to native sharing.
     */
    fun trackSocialMediaShare(article: Article, shareType: String = ADOBE_APP_SHARE_TYPE_NATIVE) {
        LoggingHelper.d(this@AdobeTrackingHelper, "trackSocialMediaShare: article = $article, shareType = $shareType")
        val pageName = article.adobeData?.page?.name ?: article.id
        val pageType = article.adobeData?.page?.type ?: NOT_AVAILABLE
        val pageTitle = article.adobeData?.page?.title ?: NOT_AVAILABLE
        val contextData = getContextData(
            article = article, pageName = pageName, pageType = pageType, pageTitle = pageTitle
        )
        contextData[KEY_PREFIX + ADOBE_KEY_EVENT_LABEL] = shareType
        trackAction(ADOBE_ACTION_SOCIAL_MEDIA_SHARE, contextData)
    }

    /**
     * These audio tab states go through trackPage, so they update previousPage. Their Podcast or
     * Playlist types do not contain "artikel", so they never consume a pending article campaign.
     */
    fun trackStateForPlaylistDetail(playlistName: String) {
        trackPage(null, pageName = ADOBE_AUDIOTAB_NAME, pageType = ADOBE_AUDIOTAB_TYPE_PLAYLIST, pageTitle = playlistName)
    }

    fun trackStateForPlaylistTab() = trackPage(
        article = null, pageName = ADOBE_AUDIOTAB_NAME,
        pageType = ADOBE_AUDIOTAB_TYPE_PLAYLIST, pageTitle = ADOBE_AUDIOTAB_TYPE_PLAYLIST
    )

    fun trackStateForPodcastDetail(playlistName: String) {
        trackPage(null, pageName = ADOBE_AUDIOTAB_NAME, pageType = ADOBE_AUDIOTAB_TYPE_PODCAST, pageTitle = playlistName)
    }

    fun trackStateForPodcastTab() = trackPage(
        article = null, pageName = ADOBE_AUDIOTAB_NAME,
        pageType = ADOBE_AUDIOTAB_TYPE_PODCAST, pageTitle = ADOBE_AUDIOTAB_TYPE_PODCAST
    )

    /**
     * Yes or no is carried in the click label.
     */
    fun trackSummaryFeedback(
        article: Article?,
        feedbackPositive: Boolean
    ) {
        LoggingHelper.d(this@AdobeTrackingHelper, "trackSummaryFeedback(article = $article, feedbackPositive = $feedbackPositive)")
        LoggingHelper.d(this@AdobeTrackingHelper, "trackSummaryFeedback: article = $article, feedbackPositive = $feedbackPositive")
        val pageName = article?.adobeData?.page?.name ?: article?.id ?: NOT_AVAILABLE
        val pageType = article?.adobeData?.page?.type ?: NOT_AVAILABLE
        val pageTitle = article?.adobeData?.page?.title ?: NOT_AVAILABLE
        val contextData = getContextData(article, pageName, pageType, pageTitle)
        addClickAttributes(
            ClickTrackingInformation(
                clickPosition = ADOBE_CLICK_POSITION_ARTICLE,
                clickElement = ADOBE_CLICK_ELEMENT_SUMMARY,
                clickLabel = if (feedbackPositive) ADOBE_CLICK_LABEL_YES else ADOBE_CLICK_LABEL_NO,
                clickSubPosition = ADOBE_CLICK_SUBPOSITION_TOOLBAR
            ), contextData
        )
        // Sent directly through MobileCore, so neither summary action is written to
        // logStringBuilder.
        MobileCore.trackAction(ADOBE_ACTION_SUMMARY_ANSWER, contextData)
    }

    fun trackSummaryOpened(article: Article?) {
        LoggingHelper.d(this@AdobeTrackingHelper, "trackSummaryOpened: article = $article")
        val pageName = article?.adobeData?.page?.name ?: article?.id ?: NOT_AVAILABLE
        val pageType = article?.adobeData?.page?.type ?: NOT_AVAILABLE
        val pageTitle = article?.adobeData?.page?.title ?: NOT_AVAILABLE
        val contextData = getContextData(article, pageName, pageType, pageTitle)
        addClickAttributes(
            ClickTrackingInformation(
                clickPosition = ADOBE_CLICK_POSITION_ARTICLE,
                clickElement = ADOBE_CLICK_ELEMENT_SUMUP_ARTICLE,
                clickSubPosition = ADOBE_CLICK_SUBPOSITION_TOOLBAR
            ), contextData
        )
        MobileCore.trackAction(ADOBE_ACTION_SUMMARY_TOOLBAR, contextData)
    }

    fun trackTextToSpeechPlay(article: Article) {
        LoggingHelper.d(this@AdobeTrackingHelper, "trackTextToSpeechPlay: article = $article")
        trackActionForSimpleArticle(article, ADOBE_ACTION_TTS_PLAY)
    }

    /**
     * Without an article the unlock action is reported against the settings page data.
     */
    fun trackUnlockArticle(article: Article?) {
        LoggingHelper.d(this@AdobeTrackingHelper, "trackUnlockArticle: article = $article")
        if (article != null) {
            trackActionForSimpleArticle(article, ADOBE_ACTION_UNLOCK_ARTICLE)
        } else {
            trackAction(
                ADOBE_ACTION_UNLOCK_ARTICLE, getContextData(
                    article = null,
                    pageName = ADOBE_STATE_ACTION_SETTINGS_NAME,
                    pageType = ADOBE_CONTEXT_DATA_PAGE_TYPE_OTHER,
                    pageTitle = ADOBE_STATE_ACTION_SETTINGS_TITLE
                )
            )
        }
    }

    /**
     * The id supplies both the campaign value and the affiliate id part after '-'; destination
     * chooses which kind of tracking call may consume it.
     */
    private data class CampaignIdWithDestination(val id: String, val destination: String)

    /**
     * Replaces any campaign still pending. The first matching state or purchase afterwards sends
     * it once and clears it.
     */
    fun setCampaignIdForNextTracking(campaignId: String, destination: String) {
        campaignIdWithDestination = CampaignIdWithDestination(campaignId, destination)
    }

    companion object {
        /**
         * Placeholder sent whenever a value is missing.
         */
        const val NOT_AVAILABLE = "n/a"

        /**
         * Prepended to nearly every context key. The "&&" keys below are put in without it.
         */
        const val KEY_PREFIX = "app."

        // States
        const val ADOBE_STATE_LOGIN = "login"
        private const val LOGGING_START_MESSAGE = "ADOBE STATE AND ACTION TRACKINGS\n"
        const val ADOBE_STATE_RESET_PASSWORD = "reset_passwort"
        const val ADOBE_STATE_RESET_USER = "reset_user"
        const val ADOBE_STATE_REGISTER = "register"
        const val ADOBE_STATE_PROFILE_MENU_NAME = "Menu"
        const val ADOBE_STATE_PROFILE = "menu/profil"
        const val ADOBE_STATE_PROFILE_MENU_TITLE = "Menu"
        const val ADOBE_STATE_LOGIN_TITLE = "Mein FAZ.NET Login"
        const val ADOBE_STATE_BURGER_MENU_NAME = "Burger"
        const val ADOBE_STATE_BURGER_MENU_TITLE = "Burger"
        const val ADOBE_STATE_MY_FAZ_BOOKMARKS = "Meine FAZ - Merkzettel"
        const val ADOBE_STATE_MY_FAZ_MY_TOPICS = "Meine FAZ - Meine Themen"
        const val ADOBE_STATE_MY_FAZ_READING_HISTORY = "Meine FAZ - Lesehistorie"
        const val ADOBE_STATE_EXPLORE = "Entdecken"
        const val ADOBE_STATE_ACTION_SETTINGS_NAME = "menu/einstellungen"
        const val ADOBE_STATE_ACTION_SETTINGS_TITLE = "Einstellungen"
        const val ADOBE_STATE_ACTION_SNACKS_SETTINGS_NAME = "menu/Präferenzen"
        const val ADOBE_STATE_ACTION_SNACKS_SETTINGS_TITLE = "Präferenzen"
        const val ADOBE_STATE_HOMEPAGE = "homepage"

        // Custom variables
        const val ADOBE_KEY_PAGE_NAME = "page.name"
        const val ADOBE_KEY_PAGE_RESSORT = "page.ressort"
        const val ADOBE_KEY_PAGE_SUBRESSORT = "page.subressort1"
        const val ADOBE_KEY_PAGE_TYPE = "page.type"
        const val ADOBE_KEY_PAGE_TITLE = "page.title"
        const val ADOBE_KEY_PAGE_PREVIOUS_PAGE_NAME = "page.previousPageName"

        const val ADOBE_KEY_ARTICLE_AUTHOR = "article.author"
        const val ADOBE_KEY_ARTICLE_CHARACTER_COUNT = "article.characterCount"
        const val ADOBE_KEY_ARTICLE_PUBLISHED_FIRST = "article.publishedFirst"
        const val ADOBE_KEY_ARTICLE_PUBLISHED_LAST = "article.publishedLast"
        const val ADOBE_KEY_ARTICLE_TYPE = "article.type"
        const val ADOBE_KEY_ARTICLE_UNTOUCHED = "article.untouched"

        const val ADOBE_KEY_EDITORIAL_DATE = "editorial.date"
        const val ADOBE_KEY_EDITORIAL_FORMAT = "editorial.format"
        const val ADOBE_KEY_EDITORIAL_PRODUCT = "editorial.product"
        const val ADOBE_KEY_EDITORIAL_SUB_PRODUCT = "editorial.subProduct"

        private const val ADOBE_KEY_SITE_DIGITAL_ASSET = "site.digitalAsset"
        private const val ADOBE_KEY_PREINSTALL_PROVIDER = "site.preinstallProvider"

        const val ADOBE_KEY_USER_IS_LOGGED_IN = "user.isLoggedIn"
        private const val ADOBE_KEY_USER_ID_EMAIL = "user.idEmail"
        private const val ADOBE_KEY_USER_ID_SSO = "user.idSSO"
        private const val ADOBE_KEY_USER_ID_CLOB = "user.clob"
        private const val ADOBE_KEY_USER_ID_USER_NAME = "user.idUserName"
        private const val ADOBE_KEY_USER_ID_USER_ACCESS_TYPE = "user.accessType"
        private const val ADOBE_KEY_USER_ID_USER_USED_PRODUCT_NAME = "user.usedProductName"
        private const val ADOBE_KEY_USER_ID_USER_USED_PRODUCT_SKU = "user.usedProductSKU"

        private const val ADOBE_KEY_CLICK_POSITION = "click.position"
        private const val ADOBE_KEY_CLICK_SUBPOSITION = "click.subposition"
        private const val ADOBE_KEY_CLICK_ELEMENT = "click.element"
        private const val ADOBE_KEY_CLICK_LABEL = "click.label"

        private const val ADOBE_KEY_SNACKS_ID = "snacks.id"
        private const val ADOBE_KEY_VIDEO_ID = "video.id"
        private const val ADOBE_KEY_VIDEO_TITLE = "video.title"
        private const val ADOBE_KEY_VIDEO_LENGTH = "video.length"

        private const val ADOBE_KEY_EVENT_LABEL = "event.label"
        private const val ADOBE_KEY_AFFILIATE_ID = "affiliateID"

        private const val ADOBE_KEY_PRODUCT_NAME = "product.name"
        private const val ADOBE_KEY_PRODUCT_SKU = "product.sku"
        /**
         * The products and campaign keys start with "&&" and are added to the map without
         * KEY_PREFIX.
         */
        private const val ADOBE_KEY_PRODUCTS = "&&products"
        private const val ADOBE_KEY_CAMPAIGN = "&&campaign"
        private const val ADOBE_KEY_SEARCH_TERM = "search.term"

        private const val ADOBE_KEY_IAP_VAR_81 = "transaction.eVar81"
        private const val ADOBE_KEY_IAP_ORDER_ID = "transaction.id"
        private const val ADOBE_KEY_IAP_PAYMENT_CYCLE_ID = "transaction.paymentCycle"
        private const val ADOBE_KEY_IAP_PAYMENT_REVENUE = "transaction.revenue"
        private const val ADOBE_KEY_IAP_UNIT_PRICE_1 = "transaction.unitPrice1"
        private const val ADOBE_KEY_IAP_UNIT_PRICE_2 = "transaction.unitPrice2"
        private const val ADOBE_KEY_IAP_UNIT_PRICE_3 = "transaction.unitPrice3"
        private const val ADOBE_KEY_IAP_UNIT_PRICE_4 = "transaction.unitPrice4"

        private const val ADOBE_CLICK_POSITION_ARTICLE = "Article"
        const val ADOBE_CLICK_POSITION_SNACKS_WIDGET = "Snacks Widget"
        const val ADOBE_CLICK_SUB_POSITION_SNACKS_WIDGET = "Settings"
        private const val ADOBE_CLICK_SUBPOSITION_TOOLBAR = "Toolbar"

        private const val ADOBE_CLICK_ELEMENT_SUMUP_ARTICLE = "Article zusammenfassen"
        private const val ADOBE_CLICK_ELEMENT_SUMMARY = "Summary"
        const val ADOBE_CLICK_ELEMENT_TEASER_CLICK = "Teaser clicked"
        const val ADOBE_CLICK_ELEMENT_SETTINGS_CLICK = "Settings clicked"
        const val ADOBE_CLICK_ELEMENT_FILLED_VIEW = "Filled view"
        const val ADOBE_CLICK_ELEMENT_TEASER_SWIPE = "Teaser swiped"
        const val ADOBE_CLICK_ELEMENT_SNACKS_FILTER_ADD = "Add filter"
        const val ADOBE_CLICK_ELEMENT_SNACKS_FILTER_REMOVE = "Delete filter"

        const val ADOBE_CLICK_LABEL_MY_FAZ = "Meine F.A.Z."
        private const val ADOBE_CLICK_LABEL_YES = "Ja"
        private const val ADOBE_CLICK_LABEL_NO = "Nein"

        private const val ADOBE_REG_WALL_CLICK_POSITION = "RegWall"
        private const val ADOBE_REG_WALL_CLICK_SUB_POSITION = "CTA"

        const val ADOBE_SESSION_WALL_CLICK_POSITION = "Session Wall"

        /**
         * Builds the Snacks filter click label from a filter id, for example 7 gives "filter_7".
         */
        fun getClickLabelSnacksFilter(filterID: Int): String = "filter_$filterID"

        // Values
        const val ADOBE_AUDIOTAB_TYPE_PODCAST = "Podcast"
        const val ADOBE_AUDIOTAB_TYPE_PLAYLIST = "Playlist"
        const val ADOBE_AUDIOTAB_NAME = "Anhören Tab"

        const val ADOBE_CONTEXT_DATA_PAGE_TYPE_OTHER = "sonstige"
        const val ADOBE_RESSORT_TYPE = "ressort"
        const val ADOBE_SUBRESSORT_TYPE = "subressort"
        private const val ADOBE_CONTEXT_DATA_MULTIMEDIA_EDITION = "Multimedia Ausgabe"
        private const val ADOBE_CONTEXT_DATA_WITH_PROMO = "mit Promo"
        private const val ADOBE_CONTEXT_DATA_WITHOUT_PROMO = "ohne Promo"
        private const val ADOBE_CONTEXT_DATA_ACCESS_TYPE_ABO = "Abo"
        private const val ADOBE_CONTEXT_DATA_ACCESS_TYPE_NO_ACCESS = "noAccess"
        private const val ADOBE_CONTEXT_DATA_REG_WALL_WITH_PROMO = "RegWall - mit Promo"
        private const val ADOBE_CONTEXT_DATA_REG_WALL_WITHOUT_PROMO = "RegWall - ohne Promo"

        const val ADOBE_PAYMENT_CYCLE_VALUE_YEARLY = "jährlich"
        const val ADOBE_PAYMENT_CYCLE_VALUE_MONTHLY = "monatlich"
        const val ADOBE_PAYMENT_CYCLE_VALUE_ONE_TIME = "einmalig"

        const val ADOBE_APP_SHARE_TYPE_NATIVE = "native share"

        // Actions
        const val ADOBE_ACTION_VIDEO_STARTED = "Video Started"
        const val ADOBE_ACTION_VIDEO_25_PERCENT_PLACED = "Video 25% Milestone"
        const val ADOBE_ACTION_VIDEO_50_PERCENT_PLACED = "Video 50% Milestone"
        const val ADOBE_ACTION_VIDEO_75_PERCENT_PLACED = "Video 75% Milestone"
        const val ADOBE_ACTION_VIDEO_COMPLETED = "Video Completed"

        const val ADOBE_ACTION_AUDIO_STARTED = "Audio Started"
        const val ADOBE_ACTION_AUDIO_TTS_25_PERCENT_PLACED = "Audio TTS - 25% Milestone"
        const val ADOBE_ACTION_AUDIO_TTS_50_PERCENT_PLACED = "Audio TTS - 50% Milestone"
        const val ADOBE_ACTION_AUDIO_TTS_75_PERCENT_PLACED = "Audio TTS - 75% Milestone"
        const val ADOBE_ACTION_AUDIO_TTS_COMPLETED = "Audio - TTS Completed"

        const val ADOBE_ACTION_AUDIO_PODCAST_25_PERCENT_PLACED = "Audio Podcast - 25% Milestone"
        const val ADOBE_ACTION_AUDIO_PODCAST_50_PERCENT_PLACED = "Audio Podcast - 50% Milestone"
        const val ADOBE_ACTION_AUDIO_PODCAST_75_PERCENT_PLACED = "Audio Podcast - 75% Milestone"
        const val ADOBE_ACTION_AUDIO_PODCAST_COMPLETED = "Audio - Podcast Completed"

        const val ADOBE_ACTION_CHANGE_SNACKS_FILTER = "Snacks Widget - Add/Delete Filter"
        const val ADOBE_ACTION_SNACKS_WIDGET_FILLED_VIEW = "Snacks Widget - Filled View"
        const val ADOBE_ACTION_SNACKS_WIDGET_SETTINGS_CLICK = "Snacks Widget - Settings clicked"
        const val ADOBE_ACTION_SNACKS_WIDGET_TEASER_CLICK = "Snacks Widget - Teaser clicked"
        const val ADOBE_ACTION_SNACKS_WIDGET_TEASER_SWIPE = "Snacks Widget - Teaser swiped"

        private const val ADOBE_ACTION_GENERAL_LOGIN = "General login"
        private const val ADOBE_ACTION_PAYWALL_CLICK = "Paywall click"
        private const val ADOBE_ACTION_SOCIAL_MEDIA_SHARE = "Social media share"
        private const val ADOBE_ACTION_IAP_COMPLETE = "InApp-Purchase"
        private const val ADOBE_ACTION_INTERNAL_SEARCH_ACTION = "Internal search"
        private const val ADOBE_ACTION_READING_OPINION = "Lesermeinungen - Toolbar"
        private const val ADOBE_ACTION_PAYWALL_VIEW = "Paywall view"
        private const val ADOBE_ACTION_PAYWALL_LOGIN = "Paywall login"
        private const val ADOBE_ACTION_PODCAST_PLAY = "Podcast Play"
        private const val ADOBE_ACTION_PODCAST_PLAY_MANUAL = "Podcast Button Pressed"
        /**
         * A String.format pattern whose %s is filled with the article tag in
         * trackPodcastManualPlayByTeaser.
         */
        private const val ADOBE_ACTION_PODCAST_PLAY_MANUAL_TEASER = "Podcast (%s) Teaser Played"
        private const val ADOBE_ACTION_SUMMARY_TOOLBAR = "Summary Click - Toolbar"
        private const val ADOBE_ACTION_SUMMARY_ANSWER = "Summary Answer"
        private const val ADOBE_ACTION_PODCAST_AUTOPLAY_TOGGLE = "Podcast Autoplay Toggle"
        private const val ADOBE_ACTION_TTS_PLAY = "Text to Speech"
        private const val ADOBE_ACTION_REGISTRATION_FORM_SUBMIT = "Registrierung - Bestätigung"
        private const val ADOBE_ACTION_REGISTRATION_FORM_SUBMIT_REG_WALL = "RegWall Registration Success"
        private const val ADOBE_ACTION_INTERNAL_SEARCH_ELEMENT = "Suchen"
        const val ADOBE_ACTION_BOOKMARK_TOOLBAR = "Article merken - Toolbar"
        const val ADOBE_ACTION_BOOKMARK_OVERVIEW = "Article merken - Übersichtseite"
        private const val ADOBE_ACTION_UNLOCK_ARTICLE = "F+ Artikel Freischalten"
        private const val ADOBE_ACTION_SESSION_WALL_VIEW = "Session Wall - First View"
        private const val ADOBE_ACTION_SESSION_WALL_CLICK = "Session Wall - First View - Click"
        private const val ADOBE_ACTION_SESSION_WALL_SECOND_VIEW = "Session Wall - Second View"
        private const val ADOBE_ACTION_SESSION_WALL_CLICK_SECOND_VIEW = "Session Wall - Second View - Click"
        private const val ADOBE_ACTION_SESSION_WALL_ERROR_VIEW = "Session Wall - Error View"
        private const val ADOBE_ACTION_INTERNAL_SEARCH_TYPE = "suche"
        private const val ADOBE_ACTION_INTERNAL_SEARCH_NAME = "Suchergebnisse"
        private const val ADOBE_ACTION_INTERNAL_SEARCH_TITLE = "Suche"
        private const val ADOBE_ACTION_INTERNAL_SEARCH_SUBPOSITION = "Tools"
        private const val ADOBE_ACTION_REG_WALL_VIEW = "RegWall View"
        private const val ADOBE_ACTION_REG_WALL_LOGIN = "RegWall Login"
        private const val ADOBE_ACTION_REG_WALL_CLICK = "RegWall Click"
        private const val ACTION_ARTICLE_READ = "Article read"
        private const val ADOBE_ACTION_CLOSABLE_AD_CLICK = "Closable Ad Click"
        private const val ADOBE_ACTION_CLOSABLE_AD_VIEW = "Closable Ad View"

        const val ADOBE_ACTION_ANDROID_AUTO_AUDIO_25_PERCENT_PLACED = "Android Auto Extension - Audio 25% Milestone"
        const val ADOBE_ACTION_ANDROID_AUTO_AUDIO_50_PERCENT_PLACED = "Android Auto Extension - Audio 50% Milestone"
        const val ADOBE_ACTION_ANDROID_AUTO_AUDIO_75_PERCENT_PLACED = "Android Auto Extension - Audio 75% Milestone"
        const val ADOBE_ACTION_ANDROID_AUTO_AUDIO_COMPLETED = "Android Auto Extension - Audio Completed"

        const val ADOBE_ANDROID_AUTO_25_PERCENT_PLACED = "25% Milestone"
        const val ADOBE_ANDROID_AUTO_50_PERCENT_PLACED = "50% Milestone"
        const val ADOBE_ANDROID_AUTO_75_PERCENT_PLACED = "75% Milestone"
        const val ADOBE_ANDROID_AUTO_COMPLETED = "Completed"

        const val ADOBE_ANDROID_AUTO_STARTED = "Started"

        const val ADOBE_ACTION_ANDROID_AUTO_STARTED_PODCAST = "Android Auto Extension - Podcast Audio Started"
        const val ADOBE_ACTION_ANDROID_AUTO_STARTED_ENTDECKEN = "Android Auto Extension - Entdecken Audio Started"
        const val ADOBE_ACTION_ANDROID_AUTO_STARTED_TTS = "Android Auto Extension - Text-to-Speech Audio Started"
        const val ADOBE_ACTION_ANDROID_AUTO_STARTED_BOOKMARK = "Android Auto Extension - Merkzettel Audio Started"

        const val ADOBE_ANDROID_AUTO_START_CLICK_POSITION = "Android Auto Extension"
        const val ADOBE_ANDROID_AUTO_START_CLICK_LABEL = "Start"

        const val ADOBE_ACTION_ANDROID_AUTO_START = "Android Auto Extension - Start"

        private const val ADOBE_ANDROID_AUTO_PROGRESS_CLICK_POSITION = "Android Auto Extension"
        private const val ADOBE_ANDROID_AUTO_PROGRESS_SUB_POSITION = "Audio"

        const val ADOBE_ANDROID_AUTO_PROGRESS_CLICK_ELEMENT_PODCAST = "Podcast"
        const val ADOBE_ANDROID_AUTO_PROGRESS_CLICK_ELEMENT_ENTDECKEN = "Entdecken"
        const val ADOBE_ANDROID_AUTO_PROGRESS_CLICK_ELEMENT_BOOKMARK = "Merkzettel"
        const val ADOBE_ANDROID_AUTO_PROGRESS_CLICK_ELEMENT_TTS = "Text-to-Speech"

        /**
         * Only these digit strings are sent as clob; any other digits-only result becomes
         * NOT_AVAILABLE.
         */
        private val adobeValidClobValues = setOf("01", "11")
        /**
         * Lives in the companion, so it is shared by every instance of this helper. Only trackPage
         * and trackRessortPage change it.
         */
        private var previousPage: String = NOT_AVAILABLE
    }
}
