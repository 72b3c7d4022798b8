package net.synevio.components.logic

import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.synevio.components.persistence.datastore.SubscriptionDataStore
import net.synevio.dertag.AppLauncher
import net.synevio.dertag.AppLauncher.waitFor
import net.synevio.stub.api.ApiStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/**
 * The purchase verification branches against the API stand-in: a purchase the store doesn't know
 * is refused and nothing is stored; a known one gives a token, which verifies and stays; a token
 * the API has no order for is dropped; with no token nothing is asked.
 */
@RunWith(AndroidJUnit4::class)
class PurchaseVerificationTest {

    private val repository: InAppPurchaseRepository get() = GlobalContext.get().get()
    private val subscriptions: SubscriptionDataStore get() = GlobalContext.get().get()

    @Test
    fun addedPurchasesVerifyAndUnknownTokensAreDropped() = runBlocking {
        repository.addInAppPurchase(PRODUCT, "unknown-play-token")
        assertNull(repository.getPlenigoTokenFPlus().first())
        repository.verifyInAppPurchaseForFplus()
        assertNull(repository.getPlenigoTokenFPlus().first())

        ApiStub.state!!.playStorePurchases["play-token-2"] = PRODUCT
        repository.addInAppPurchase(PRODUCT, "play-token-2")
        val token = repository.getPlenigoTokenFPlus().first()
        assertEquals(PRODUCT, ApiStub.state!!.purchaseTokens[token])
        repository.verifyInAppPurchaseForFplus()
        assertEquals(token, repository.getPlenigoTokenFPlus().first())

        subscriptions.setPlenigoTokenFplus("no-orders")
        repository.verifyInAppPurchaseForFplus()
        assertNull(repository.getPlenigoTokenFPlus().first())
    }

    @After
    fun reset() {
        val undo = CoroutineScope(Dispatchers.IO).launch { subscriptions.setPlenigoTokenFplus(null) }
        waitFor { undo.isCompleted.takeIf { it } }
    }

    companion object {
        private const val PRODUCT = "fplus_dertag_200_30_1month"

        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()
    }
}
