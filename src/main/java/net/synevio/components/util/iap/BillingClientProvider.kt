/*
 * Wraps a Play Billing BillingClient so callers can suspend until it is connected. initalize must
 * run first: it builds the client with the purchase listener and pending one-time purchases,
 * stores the error callback and connects. getConnectedBillingClient reconnects whenever the client
 * is not ready and returns null if it still is not. connectBillingClient turns the callback-based
 * startConnection into a suspending call on the given dispatcher, which defaults to IO.
 */
package net.synevio.components.util.iap

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.synevio.components.base.BaseFazApp
import net.synevio.components.util.LoggingHelper
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class BillingClientProvider(private val dispatcher: CoroutineDispatcher = Dispatchers.IO) {

    /**
     * Both lateinit fields are set only by initalize.
     */
    private lateinit var billingClient: BillingClient
    private lateinit var onConnectionError: ((Int) -> Unit)

    /**
     * Connects the billingClient and suspends until the setup has finished.
     */
    private suspend fun connectBillingClient() {
        withContext(dispatcher) {
            suspendCoroutine<Unit> { continuation ->
                billingClient.startConnection(object : BillingClientStateListener {

                    // A disconnect only logs and does not resume the coroutine, so the next
                    // getConnectedBillingClient call reconnects once isReady is false.
                    override fun onBillingServiceDisconnected() {
                        LoggingHelper.w(this@BillingClientProvider, "onBillingServiceDisconnected")
                    }

                    override fun onBillingSetupFinished(result: BillingResult) {

                        LoggingHelper.d(
                            this@BillingClientProvider,
                            "onBillingSetupFinished($result)"
                        )

                        // A non-OK setup result is reported through the callback with its response
                        // code, but the coroutine still resumes; callers check isReady afterwards.
                        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                            onConnectionError(result.responseCode)
                        }

                        // Resuming the same continuation twice throws IllegalStateException;
                        // catching it keeps a repeated setup callback from crashing.
                        try {
                            continuation.resume(Unit)
                        } catch (e: IllegalStateException) {
                            LoggingHelper.w(this@BillingClientProvider, "Already resumed", e)
                        }
                    }
                })
            }
        }
    }

    suspend fun getConnectedBillingClient(): BillingClient? {
        // Fails early with an explicit message when initalize has not been called.
        if (!::billingClient.isInitialized) {
            throw UninitializedPropertyAccessException("You need to invoke initialize() first before using the billing client.")
        }
        if (!billingClient.isReady) {
            connectBillingClient()
        }
        // isReady is checked again because setup can finish without a working connection.
        return if (billingClient.isReady) {
            billingClient
        } else {
            LoggingHelper.e(this, "getConnectedBillingClient: Connection could not be established")
            null
        }
    }

    suspend fun initalize(
        purchasesUpdatedListener: PurchasesUpdatedListener,
        onConnectionError: ((Int) -> Unit)
    ) {

        billingClient = BillingClient.newBuilder(BaseFazApp.instance)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
            )
            .build()

        // The callback is stored before connecting, because onBillingSetupFinished may call it and
        // would otherwise read an uninitialized lateinit.
        this.onConnectionError = onConnectionError
        connectBillingClient()
    }
}
