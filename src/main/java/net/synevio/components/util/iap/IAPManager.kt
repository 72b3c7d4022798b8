package net.synevio.components.util.iap

import android.app.Activity
import android.widget.Toast

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.Purchase.PurchaseState
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchaseHistory
import com.android.billingclient.api.queryPurchasesAsync

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.InAppPurchaseRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.models.GooglePlayPrices
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.network.model.news.Article
import net.synevio.components.persistence.Mapper
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.LoggingHelper

/**
 * Wraps the Play Billing client for subscriptions. purchaseProduct saves tracking context, looks
 * up product details, picks an offer and starts the billing flow. Results come back later through
 * purchasesUpdatedListener into handlePurchase, which acknowledges, stores, verifies and tracks
 * them. Background work runs in iapScope, whose SupervisorJob stops one failed launch from
 * cancelling the others.
 */
class IAPManager(
    private val billingClientProvider: BillingClientProvider,
    private val userStateRepository: UserStateRepository,
    private val localyticsHelper: LocalyticsHelper,
    private val adobeTrackingHelper: AdobeTrackingHelper,
    private val inAppPurchaseRepository: InAppPurchaseRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val iapScope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher),
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
) {

    /**
     * Read only by purchaseProduct: when true and an article is given, a paywall click is tracked
     * before the flow starts. Nothing in this class resets it.
     */
    var trackNextPaywallClick = false

    /**
     * Makes ensureIapManagerInitialization call initalize on the provider only on its first run
     * for this instance.
     */
    private var iapManagerInitialized = false

    /**
     * Tracking context is saved by purchaseProduct and launchPurchaseFlow and read later in
     * handlePurchase, because the listener's result does not carry it. lastArticle and
     * lastSuccessfulProductOffer are cleared after an Adobe completion is tracked. The source
     * stays until the next purchaseProduct.
     */
    private var lastTackingScreenSource = TrackingIapSource.UNKNOWN
    private var lastArticle: Article? = null
    private var lastSuccessfulProductOffer: SubscriptionOfferDetails? = null

    /**
     * One listener instance is handed to the provider at initialization and sends every purchase
     * update to onPurchasesUpdated.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases -> onPurchasesUpdated(billingResult, purchases) }

    /**
     * Callback from the latest flow that launched with OK. The next purchased update invokes it
     * with the bought product ids and then clears it, so it runs at most once per flow.
     */
    private var onPurchased: ((Set<String>) -> Unit)? = null

    private fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?,
    ) {
        // Purchases are handled only for OK with a non-null list. OK with a null list falls
        // through to the error branch and shows the toast, while a user cancel shows nothing.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
        } else {
            // Handle any other error codes.
            handleErrorState()
        }
    }

    /**
     * Every billing call in this class goes through here first, so the listener and the error
     * callback are registered before any query or flow.
     */
    private suspend fun ensureIapManagerInitialization() {
        if (!iapManagerInitialized) {
            billingClientProvider.initalize(purchasesUpdatedListener) {
                handleErrorState()
            }
            iapManagerInitialized = true
        }
    }

    /**
     * Returns null when there is no connected client or the response is not OK. An empty list
     * means the query worked and nothing is owned, which synchronizePurchaseStatus treats
     * differently from null.
     */
    private suspend fun getCurrentSubscription(): List<Purchase>? = withContext(dispatcher) {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        ensureIapManagerInitialization()
        val purchasesResult = billingClientProvider.getConnectedBillingClient()?.queryPurchasesAsync(params)
        if (purchasesResult?.billingResult?.responseCode == BillingResponseCode.OK) {
            purchasesResult.purchasesList
        } else {
            null
        }
    }

    /**
     * For F+ ids the purchase history picks the offer. Example: offers A tagged "new-subscriber"
     * and B untagged give B to a former subscriber and A to a new one. Other ids take the first
     * offer. A null list or no match yields null, and launchPurchaseFlow then returns false
     * without a toast.
     */
    private suspend fun getOffer(productId: String, productDetailsList: List<SubscriptionOfferDetails>?): SubscriptionOfferDetails? =
        if (productId in BaseFazApp.instance.config.googlePlay.fplusProductIds) {
            // The history query runs even when productDetailsList is null.
            val hasBeenPaywallSubscriber = hasAlreadyPurchasedFPlusSubscription()

            productDetailsList?.find { offerDetails ->
                if (hasBeenPaywallSubscriber) {
                    // has also used the F+ Abo (before added as web subscription)
                    // or has canceled a first subscription (his old token should contain 'new-subscriber')
                    !offerDetails.offerTags.contains("new-subscriber")
                } else {
                    // new user on our iap system subscriber with special offer
                    offerDetails.offerTags.any { it == "new-subscriber" }
                }
            }
        } else {
            productDetailsList?.firstOrNull()
        }

    /**
     * Launched in iapScope so callers do not wait. The toast is shown on mainDispatcher and
     * skipped when there is no current activity.
     */
    private fun handleErrorState() {
        iapScope.launch {
            BaseFazApp.currentActivity?.get()?.baseContext?.let {
                withContext(mainDispatcher) {
                    Toast.makeText(it, R.string.error_general, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Only PURCHASED is handled, so pending and other states are ignored here. The acknowledgement
     * runs in its own coroutine, separate from the state updates below.
     */
    private fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                iapScope.launch {
                    ensureIapManagerInitialization()
                    billingClientProvider.getConnectedBillingClient()?.acknowledgePurchase(acknowledgePurchaseParams)
                }
            }

            val purchaseProductIds = purchase.products.toSet()
            // Within this coroutine the steps run in order: set the state, store one token per
            // product, then verify F+ and then pur.
            iapScope.launch {
                userStateRepository.addIapSubscriptionState(purchaseProductIds)
                // The purchase is handed to the API, which gives the token it is verified by.
                purchaseProductIds.forEach { inAppPurchaseRepository.addInAppPurchase(it, purchase.purchaseToken) }
                inAppPurchaseRepository.verifyInAppPurchaseForFplus()
                inAppPurchaseRepository.verifyInAppPurchaseForPur()
                purchaseProductIds.forEach { productId ->
                    localyticsHelper.trackInAppPurchaseComplete(productId, lastTackingScreenSource)
                    // return@launch ends the whole coroutine, not just this iteration. Once one
                    // product is tracked and the offer is cleared below, any later id gets only
                    // the Localytics call before the coroutine ends at the offer check.
                    val pd = getProductDetailsById(productId) ?: return@launch
                    val offer = lastSuccessfulProductOffer ?: return@launch
                    val purchaseInformation = with(Mapper) { offer.toAdobePurchaseInformation(purchase, pd.productId, pd.name) }
                    adobeTrackingHelper.trackIapComplete(lastArticle, purchaseInformation, lastTackingScreenSource)

                    lastArticle = null
                    lastSuccessfulProductOffer = null
                }
            }
            // Runs right away in handlePurchase, without waiting for the launched coroutines to
            // store or verify the purchase.
            onPurchased?.invoke(purchaseProductIds)
            onPurchased = null
        }
    }

    // Whether the user ever had an F+ subscription, via Google Play or the web.
    private suspend fun hasAlreadyPurchasedFPlusSubscription(): Boolean {
        // Returns true when any history record shares a product id with fplusProductIds. A missing
        // client, a failed query or no match all fall back to the first value of the
        // web-subscription flow.
        val queryPurchaseHistoryParams =
            QueryPurchaseHistoryParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        ensureIapManagerInitialization()
        val purchaseHistoryResult =
            billingClientProvider.getConnectedBillingClient()?.queryPurchaseHistory(queryPurchaseHistoryParams)
        return if (purchaseHistoryResult?.billingResult?.responseCode == BillingResponseCode.OK &&
            purchaseHistoryResult.purchaseHistoryRecordList?.any {
                it.products.intersect(BaseFazApp.instance.config.googlePlay.fplusProductIds).isNotEmpty()
            } == true
        ) {
            true
        } else {
            // fall back to whether the user ever had a FazPlus web subscription
            userStateRepository.hadEverFazPlusWebSubscription().first()
        }
    }

    /**
     * The offer is remembered before launching, even if the launch then fails. A null client gives
     * a null result, which counts as not OK and shows the toast. onPurchased is replaced only on
     * success, so a failed launch keeps any earlier callback.
     */
    private suspend fun launchPurchaseFlow(
        productDetails: ProductDetails,
        activity: Activity,
        onPurchased: (Set<String>) -> Unit,
    ): Boolean {
        val productId = productDetails.productId
        getOffer(productId, productDetails.subscriptionOfferDetails)?.let { offer ->
            lastSuccessfulProductOffer = offer
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(offer.offerToken)
                    .build(),
            )
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()
            ensureIapManagerInitialization()
            val billingResult =
                billingClientProvider.getConnectedBillingClient()?.launchBillingFlow(activity, billingFlowParams)
            return if (billingResult?.responseCode == BillingResponseCode.OK) {
                this.onPurchased = onPurchased
                localyticsHelper.trackInAppPurchaseStart(productId, lastTackingScreenSource)
                true
            } else {
                handleErrorState()
                false
            }
        }
        return false
    }

    /**
     * The base price comes from the first offer with a null offerId, and the promo price from the
     * first offer that has one. Each uses the formatted price of the first pricing phase. Example:
     * a base plan with phases [9.99] and an intro offer with phases [0.99, 9.99] give 9.99 and
     * 0.99. Either is null if missing or if the lookup fails.
     */
    suspend fun getBaseAndOfferPrice(productId: String): GooglePlayPrices {
        val productDetails = getProductDetailsById(productId)
        return GooglePlayPrices(
            basePrice = productDetails?.subscriptionOfferDetails?.firstOrNull { it.offerId == null }?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice,
            promoPrice = productDetails?.subscriptionOfferDetails?.firstOrNull { it.offerId != null }?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice,
        )
    }

    /**
     * Queries one subscription product and returns the entry whose id matches. It returns null for
     * no client, a non-OK response or no match. handlePurchase calls it once per product id, so
     * each tracking pass makes a fresh query.
     */
    suspend fun getProductDetailsById(productId: String): ProductDetails? {
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build(),
                ),
            )
            .build()
        ensureIapManagerInitialization()
        val productDetailsResult = billingClientProvider.getConnectedBillingClient()?.queryProductDetails(queryProductDetailsParams)
        return if (productDetailsResult?.billingResult?.responseCode == BillingResponseCode.OK) {
            productDetailsResult.productDetailsList?.find { it.productId == productId }
        } else {
            null
        }
    }

    suspend fun purchaseProduct(
        productId: String,
        activity: Activity,
        source: TrackingIapSource,
        article: Article?,
        onPurchased: (Set<String>) -> Unit,
    ): Boolean {
        ensureIapManagerInitialization()
        // Returns false early when no connected client is available. Ids outside fplusProductIds
        // and purProductIds also return false, before the tracking context is touched.
        billingClientProvider.getConnectedBillingClient() ?: return false
        if (productId in BaseFazApp.instance.config.googlePlay.fplusProductIds ||
            productId in BaseFazApp.instance.config.googlePlay.purProductIds
        ) {
            // The context is set before the details lookup, so it is overwritten even when the
            // lookup fails and false is returned.
            lastTackingScreenSource = source
            lastArticle = article
            val productDetails = getProductDetailsById(productId) ?: return false

            if (trackNextPaywallClick && article != null) adobeTrackingHelper.trackPaywallClick(
                article,
                productDetails,
            )

            return launchPurchaseFlow(
                productDetails,
                activity,
                onPurchased,
            )
        } else {
            return false
        }
    }

    /**
     * Updates the user's IAP subscription state from the currently owned subscriptions.
     */
    suspend fun synchronizePurchaseStatus() {
        // Gathers the product ids of all owned purchases into one set. A failed query logs an
        // error and leaves the state as it was. A successful empty result passes an empty set to
        // updateIapSubscriptionState.
        val subscriptions = getCurrentSubscription()?.flatMap {
            it.products
        }?.toSet()
        if (subscriptions == null) {
            LoggingHelper.e(this, "could not verify purchased IAP Products")
            return
        }
        userStateRepository.updateIapSubscriptionState(subscriptions)
    }
}
