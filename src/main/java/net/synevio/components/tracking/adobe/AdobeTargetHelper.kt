/*
 * Sends Adobe Target location requests whose parameters come from app config and from user and
 * subscription state. Each call builds a map by chaining extension functions that each put one key
 * and return the same map. The suspend versions of these functions read the first value of a
 * repository flow. Calls that return nothing only log Target's reply. Suspend loaders turn
 * Target's callback into a CompletableDeferred and await it. The newsletter widget sends two
 * requests and joins their replies through shared local variables.
 */
package net.synevio.components.tracking.adobe

import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Target
import com.adobe.marketing.mobile.TargetParameters
import com.adobe.marketing.mobile.TargetRequest
import com.google.gson.Gson
import com.google.gson.JsonParseException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.TrackingRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.models.appconfig.PaywallConfig
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.ContentType
import net.synevio.components.util.LoggingHelper

/**
 * All request names in the companion are derived from a request id read from app config, so that
 * config must be reachable when the companion is first touched.
 */
class AdobeTargetHelper(
    private val userStateRepository: UserStateRepository,
    private val trackingRepository: TrackingRepository
) {
    /**
     * Reports a click on a paywall product button; Target's reply is only logged.
     */
    fun callPaywallButtonClick(product: PaywallConfig.Product) {
        val parameters = HashMap<String, String>()
            .addEnvironment()
            .apply {
                // The "n/a" fallback means both product keys are sent even when the product has no
                // tracking name or SKU.
                put(TARGET_KEY_PRODUCT_NAME, product.trackingProductName ?: "n/a")
                put(TARGET_KEY_PRODUCT_SKU, product.trackingProductSku ?: "n/a")
            }

        LoggingHelper.d(this, "$ADOBE_TARGET_INPUT_PAYWALL_BUTTON_CLICK request call with parameters $parameters")
        val targetParameters = TargetParameters.Builder()
            .parameters(parameters)
            .build()

        // The same TargetParameters object goes both into the request and into the call-level
        // parameters argument of retrieveLocationContent.
        retrieveTargetLocation(
            TargetRequest(
                ADOBE_TARGET_INPUT_PAYWALL_BUTTON_CLICK,
                targetParameters,
                "",
                AdobeCallback<String?> {
                    LoggingHelper.v(
                        this@AdobeTargetHelper,
                        "receive data from adobeTarget for call $ADOBE_TARGET_INPUT_PAYWALL_BUTTON_CLICK"
                    )
                }
            ),
            targetParameters
        )
    }

    /**
     * Tells Target about a successful in-app purchase from the paywall, like the paywall view.
     */
    fun callPaywallIapSuccessfulPurchases() {
        // Unlike callPaywallView, no environment key or login state is attached here.
        makeRequestWithoutParameters(ADOBE_TARGET_INPUT_PAYWALL_IAP_SUCCESSFUL_PURCHASES)
    }

    /**
     * Reports a paywall view with the environment key and the login state.
     */
    fun callPaywallView() {
        val parameters = HashMap<String, String>()
            .addEnvironment()
            .apply {
                // runBlocking blocks the calling thread until isLoggedIn emits, because this
                // method is not suspend. The key differs from the profile key "isLoggedIn" that
                // addLoginState writes.
                put("app.user.isLoggedIn", runBlocking { userStateRepository.isLoggedIn().first() }.toString())
            }

        LoggingHelper.d(this, "$ADOBE_TARGET_INPUT_PAYWALL_VIEW request call with parameters $parameters")
        val targetParameters = TargetParameters.Builder()
            .parameters(parameters)
            .build()

        retrieveTargetLocation(
            TargetRequest(
                ADOBE_TARGET_INPUT_PAYWALL_VIEW,
                targetParameters,
                "",
                AdobeCallback<String?> {
                    LoggingHelper.v(
                        this@AdobeTargetHelper,
                        "receive data from adobeTarget for call $ADOBE_TARGET_INPUT_PAYWALL_VIEW"
                    )
                }
            ),
            targetParameters
        )
    }

    /**
     * Suspends until Target answers, then parses the reply as PaywallConfig JSON. It returns null
     * when the reply cannot be parsed.
     */
    suspend fun loadPaywallConfig(): PaywallConfig? {
        val parameters = HashMap<String, String>()
            .addEnvironment()
        val targetParameters = TargetParameters.Builder()
            .parameters(parameters)
            .build()

        // The deferred carries the reply out of Target's callback so this coroutine can await it
        // instead of nesting its logic in the callback.
        val callback = CompletableDeferred<String?>()

        retrieveTargetLocation(
            TargetRequest(
                ADOBE_TARGET_INPUT_PAYWALL_PARAM,
                targetParameters,
                "",
                AdobeCallback<String?> { callback.complete(it) }
            ),
            targetParameters
        )

        // The wait ends when the callback completes the deferred or when the calling coroutine is
        // cancelled.
        val result = callback.await()
        return try {
            // Gson returns null for a null reply, so a missing payload yields null without going
            // through the catch.
            Gson().fromJson(result, PaywallConfig::class.java)
        } catch (e: JsonParseException) {
            LoggingHelper.e(this, "loadPaywallConfig: Could not deserialize $result to PaywallConfig", e)
            // The failure is logged and reported, and the caller gets null instead of an
            // exception.
            LoggingHelper.trackException(e)
            null
        }
    }

    /**
     * Returns Target's raw reply for the HTML paywall. Environment goes in as an mbox parameter
     * and subscription, login, product and Clob state as profile parameters. The reply may be
     * null.
     */
    suspend fun loadPaywallHtml(): String? {
        val parameters = LinkedHashMap<String, String>()
            .addEnvironment()
        // LinkedHashMap is a HashMap, so the extensions apply, and it keeps insertion order. With
        // the default asSku = false, addUsedProductName writes its own key and leaves the SKU
        // untouched.
        val profileParameters = LinkedHashMap<String, String>()
            .addPurState()
            .addFplusState()
            .addLoginState()
            .addUsedProductSku()
            .addUsedProductName()
            .addClob()
        val targetParameters = TargetParameters.Builder()
            .parameters(parameters)
            .profileParameters(profileParameters)
            .build()

        val callback = CompletableDeferred<String?>()

        retrieveTargetLocation(
            TargetRequest(
                ADOBE_TARGET_INPUT_HTML_PAYWALL,
                targetParameters,
                "",
                AdobeCallback<String?> { callback.complete(it) }
            ),
            targetParameters
        )
        return callback.await()
    }

    /**
     * Sends an mbox request with no parameters at all: null goes in the request, and
     * retrieveTargetLocation's argument falls back to null.
     */
    fun makeRequestWithoutParameters(mboxRequestName: String) {
        LoggingHelper.d(this, "$mboxRequestName request call without parameters")

        retrieveTargetLocation(
            TargetRequest(
                mboxRequestName,
                null,
                "",
                AdobeCallback<String?> {
                    LoggingHelper.v(
                        this@AdobeTargetHelper,
                        "receive data from adobeTarget for call $mboxRequestName"
                    )
                }
            )
        )
    }

    /**
     * Loads a newsletter widget for an article and passes style HTML followed by widget HTML to
     * result, or "" when the widget reply is blank. The style and widget requests run
     * independently, and result fires from whichever callback arrives second.
     */
    fun callNewsletterWidget(article: Article, position: Int?, result: (String) -> Unit) {
        // null means that reply has not arrived yet. Each callback stores orEmpty() of its reply,
        // so an arrived reply is never null, even when Target sent none.
        var styleResponse: String? = null
        var widgetResponse: String? = null

        val styleParameters = TargetParameters.Builder().build()

        // The style and the content arrive separately; the result is delivered once both are there
        retrieveTargetLocation(
            TargetRequest(
                ARTICLE_WIDGET_STYLE,
                styleParameters,
                "",
                AdobeCallback<String?> { htmlResponse ->
                    styleResponse = htmlResponse.orEmpty()
                    // If the widget reply is already stored, this callback is the second one and
                    // delivers. Otherwise nothing happens here, and the widget callback will
                    // deliver later.
                    widgetResponse?.also { html ->
                        if (html.isNotBlank()) {
                            result("$styleResponse$html")
                        } else {
                            result("")
                        }
                    }
                }
            ),
            styleParameters
        )

        // Nullable article metadata is skipped by the add helpers, so a missing type, ressort,
        // subressort or character count leaves its key out.
        val baseParameters = HashMap<String, String>()
            .addEnvironment()
            .addDigitalAsset()
            .add3rdPartyId()
            .addArticleType(article.adobeData?.article?.type)
            .addRessort(article.adobeData?.page?.ressort)
            .addSubressort(article.adobeData?.page?.subressort)
            .addCharCount(article.adobeData?.article?.characterCount)
        // runBlocking is needed because the suspend helpers are called from a non-suspend method;
        // it blocks the caller while the flows are read.
        val profileParameters = runBlocking {
            HashMap<String, String>()
                .addLoginState()
                .addAccessType()
        }

        val targetParameters = TargetParameters.Builder()
            .parameters(baseParameters)
            .profileParameters(profileParameters)
            .build()

        // Pairs each element with its index in contentElements, keeps only newsletter widgets,
        // then finds which of them sits at position. For example, elements [text, widget, text,
        // widget] with position 3 filter to [(1,w),(3,w)], giving index 1. A null position or a
        // position not found gives -1. Null contentElements gives 0.
        val widgetIndex = article.contentElements
            ?.mapIndexed { index, content -> index to content }
            ?.filter { it.second.type == ContentType.NEWSLETTER_WIDGET }
            ?.indexOfFirst { it.first == position } ?: 0
        // Turns the zero-based widget index into a one-based spot; -1 falls back to spot 1. In the
        // example above, index 1 becomes spot 2.
        val spotNumber = if (widgetIndex >= 0) 1 + widgetIndex else 1

        // The mbox name is prefix + "article-widget-" + spot, so each widget in an article asks
        // for its own spot.
        retrieveTargetLocation(
            TargetRequest(
                "$ADOBE_TARGET_INPUT_PREFIX$ARTICLE_WIDGET$spotNumber",
                targetParameters,
                "",
                AdobeCallback<String?> { htmlResponse ->
                    widgetResponse = htmlResponse.orEmpty()
                    // Delivers only if the style reply is already stored; otherwise the style
                    // callback will deliver once it arrives.
                    styleResponse?.also { style ->
                        widgetResponse?.also { html ->
                            if (html.isNotBlank()) {
                                result("$style$html")
                            } else {
                                result("")
                            }
                        }
                    }
                }
            ),
            targetParameters
        )
    }

    /**
     * Requests the mbox named widgetName with environment and user state, and suspends until
     * Target's reply completes the deferred.
     */
    suspend fun callAudioTabWidget(widgetName: String): String {
        val callback = CompletableDeferred<String>()

        val baseParameters = HashMap<String, String>()
            .addEnvironment()
        // Profile parameters are sent separately from mbox parameters in TargetParameters, and the
        // helpers fill the map in place.
        val profileParameters = HashMap<String, String>()

        profileParameters
            .addLoginState()
            .addAccessType()
            .addFplusState()
            .addPurState()
            .addClob()

        val targetParameters = TargetParameters.Builder()
            .parameters(baseParameters)
            .profileParameters(profileParameters)
            .build()

        retrieveTargetLocation(
            TargetRequest(
                widgetName,
                targetParameters,
                "",
                AdobeCallback<String?> { callback.complete(it!!) }
            ),
            targetParameters
        )

        return callback.await()
    }

    /**
     * Like callAudioTabWidget, but the mbox name has its OS placeholder replaced and the used
     * product SKU and name are added.
     */
    suspend fun callSnacksWidget(widgetName: String, productNameAsSku: Boolean): String {
        val callback = CompletableDeferred<String>()

        val baseParameters = HashMap<String, String>()
            .addEnvironment()
        val profileParameters = HashMap<String, String>()

        // When productNameAsSku is true, addUsedProductName writes under the SKU key after
        // addUsedProductSku. The map keeps only the last put, so the name replaces the SKU value.
        profileParameters
            .addLoginState()
            .addAccessType()
            .addFplusState()
            .addPurState()
            .addUsedProductSku()
            .addUsedProductName(productNameAsSku)
            .addClob()

        val targetParameters = TargetParameters.Builder()
            .parameters(baseParameters)
            .profileParameters(profileParameters)
            .build()

        retrieveTargetLocation(
            TargetRequest(
                widgetName.replace(OS_PLACEHOLDER, OS_NAME_ANDROID),
                targetParameters,
                "",
                AdobeCallback<String?> { callback.complete(it!!) }
            ),
            targetParameters
        )

        return callback.await()
    }

    /**
     * Wraps a single request in a list for the Target SDK call, which accepts several requests at
     * once.
     */
    private fun retrieveTargetLocation(request: TargetRequest, parameters: TargetParameters? = null) {
        Target.retrieveLocationContent(listOf(request), parameters)
    }

    /**
     * Each add helper mutates the receiver and returns it, which is what lets the builders above
     * chain them. The environment value is fixed to "PROD".
     */
    private fun HashMap<String, String>.addEnvironment(): HashMap<String, String> {
        put(TARGET_KEY_ENVIRONMENT, "PROD")
        return this
    }

    private fun HashMap<String, String>.addDigitalAsset(): HashMap<String, String> {
        // The asset value comes from app config at call time.
        put(TARGET_KEY_DIGITAL_ASSET, BaseFazApp.instance.config.adsAndTracking.adobeAsset)
        return this
    }

    private fun HashMap<String, String>.add3rdPartyId(): HashMap<String, String> {
        put(TARGET_KEY_3RD_PARTY_ID, TARGET_VALUE_3RD_PARTY_ID)
        return this
    }

    /**
     * This and the next three helpers add their key only when the value is non-null.
     */
    private fun HashMap<String, String>.addArticleType(articleType: String?): HashMap<String, String> {
        articleType?.also { put(TARGET_KEY_ARTICLE_TYPE, it) }
        return this
    }

    private fun HashMap<String, String>.addRessort(ressort: String?): HashMap<String, String> {
        ressort?.also { put(TARGET_KEY_RESSORT, it) }
        return this
    }

    private fun HashMap<String, String>.addSubressort(subressort: String?): HashMap<String, String> {
        subressort?.also { put(TARGET_KEY_SUBRESSORT, it) }
        return this
    }

    private fun HashMap<String, String>.addCharCount(charCount: Int?): HashMap<String, String> {
        charCount?.also { put(TARGET_KEY_CHAR_COUNT, it.toString()) }
        return this
    }

    /**
     * Reads only the first emission of the flow, so the value is a snapshot taken at the time of
     * the call.
     */
    private suspend fun HashMap<String, String>.addLoginState(): HashMap<String, String> {
        put(TARGET_KEY_LOGGED_IN, userStateRepository.isLoggedIn().first().toString())
        return this
    }

    private suspend fun HashMap<String, String>.addFplusState(): HashMap<String, String> {
        put(TARGET_KEY_HAS_FPLUS, userStateRepository.hasFPlusSubscription().first().toString())
        return this
    }

    private suspend fun HashMap<String, String>.addPurState(): HashMap<String, String> {
        put(TARGET_KEY_PUR, userStateRepository.hasPurSubscription().first().toString())
        return this
    }

    private suspend fun HashMap<String, String>.addAccessType(): HashMap<String, String> {
        // Access type depends only on the F+ subscription; PUR state is not considered here.
        put(TARGET_KEY_ACCESS_TYPE, if (userStateRepository.hasFPlusSubscription().first()) "Abo" else "noAccess")
        return this
    }

    private suspend fun HashMap<String, String>.addClob(): HashMap<String, String> {
        // Keeps the last two characters of the Clob, for example "abc123" becomes "23". A
        // one-character value stays as it is, and a null Clob gives "".
        put(TARGET_KEY_CLOB, trackingRepository.getClob().first()?.takeLast(2).orEmpty())
        return this
    }

    private suspend fun HashMap<String, String>.addUsedProductSku(): HashMap<String, String> {
        put(TARGET_KEY_USED_PRODUCT_SKU, trackingRepository.getWebSubscriptionTrackingSku().first())
        return this
    }

    /**
     * A blank name is replaced by "Kein Abo". asSku only changes which key receives the name.
     */
    private suspend fun HashMap<String, String>.addUsedProductName(asSku: Boolean = false): HashMap<String, String> {
        val key = if (asSku) TARGET_KEY_USED_PRODUCT_SKU else TARGET_KEY_USED_PRODUCT_NAME
        val name = trackingRepository.getWebSubscriptionTrackingSkuName().first().run {
            if (isNotBlank()) this else "Kein Abo"
        }
        put(key, name)
        return this
    }

    companion object {
        private const val OS_NAME_ANDROID = "Android"
        private const val TARGET_KEY_CHAR_COUNT = "entity.articleCharacterCount"
        private const val ARTICLE_WIDGET = "article-widget-"
        private const val TARGET_KEY_ARTICLE_TYPE = "entity.articleType"
        private const val TARGET_KEY_RESSORT = "entity.pageRessort"
        private const val TARGET_KEY_SUBRESSORT = "entity.pageSubressort1"
        private const val TARGET_KEY_DIGITAL_ASSET = "entity.digitalAsset"
        private const val TARGET_KEY_ENVIRONMENT = "Environment"
        private const val TARGET_KEY_LOGGED_IN = "isLoggedIn"
        private const val TARGET_KEY_HAS_FPLUS = "HasFplus"
        private const val TARGET_KEY_PUR = "HasPur"
        private const val TARGET_KEY_ACCESS_TYPE = "accessType"
        private const val TARGET_KEY_CLOB = "Clob"
        private const val TARGET_KEY_3RD_PARTY_ID = "mbox3rdPartyId"

        private const val TARGET_VALUE_3RD_PARTY_ID = "00123456"
        private const val TARGET_KEY_PRODUCT_NAME = "productName"
        private const val TARGET_KEY_PRODUCT_SKU = "productSku"
        private const val TARGET_KEY_USED_PRODUCT_NAME = "usedProductName"
        private const val TARGET_KEY_USED_PRODUCT_SKU = "usedProductSKU"

        /**
         * Read from BaseFazApp.instance when the companion initializes, so every name below is
         * fixed for the life of the process.
         */
        private val APP_ID_NAME = BaseFazApp.instance.config.communication.adobeTargetRequestId
        /**
         * For a request id "abc", the paywall view mbox becomes
         * "abc_mobileApp_Android_Paywall_View".
         */
        private val ADOBE_TARGET_INPUT_PREFIX = APP_ID_NAME + "_mobileApp_Android_"
        private val ADOBE_TARGET_INPUT_PAYWALL_PARAM = ADOBE_TARGET_INPUT_PREFIX + "Paywall"
        private val ADOBE_TARGET_INPUT_PAYWALL_VIEW = ADOBE_TARGET_INPUT_PREFIX + "Paywall_View"
        private val ADOBE_TARGET_INPUT_PAYWALL_BUTTON_CLICK = ADOBE_TARGET_INPUT_PREFIX + "Paywall_Button_Click"
        private val ADOBE_TARGET_INPUT_HTML_PAYWALL = ADOBE_TARGET_INPUT_PREFIX + "htmlPaywall"
        private val ADOBE_TARGET_INPUT_PAYWALL_IAP_SUCCESSFUL_PURCHASES = ADOBE_TARGET_INPUT_PREFIX + "Paywall_IAP_Successful_Purchases"
        private const val OS_PLACEHOLDER = "OS-Placeholder"
        /**
         * These two names are visible outside the class, unlike the other request names.
         */
        val ADOBE_TARGET_INPUT_PLAYLISTS = ADOBE_TARGET_INPUT_PREFIX + "Playlists"
        val ADOBE_TARGET_INPUT_PODCASTS = ADOBE_TARGET_INPUT_PREFIX + "Podcasts"
        /**
         * The style mbox is built from the request id alone, without the mobileApp_Android prefix,
         * and has no spot number.
         */
        private val ARTICLE_WIDGET_STYLE = APP_ID_NAME + "_Article-Widget-style"
    }
}
