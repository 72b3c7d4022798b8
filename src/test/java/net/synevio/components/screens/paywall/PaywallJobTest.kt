package net.synevio.components.screens.paywall

import net.synevio.dertag.AppLauncher.offMain
import androidx.appcompat.app.AlertDialog
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.network.ApiDataSource
import net.synevio.components.persistence.datastore.SubscriptionDataStore
import net.synevio.components.screens.articledetail.ArticleDetailFragment
import net.synevio.components.screens.articledetail.ArticleJobTest
import net.synevio.components.screens.articledetail.ArticleDetailViewModel
import net.synevio.components.screens.articledetail.MultipleArticlesActivity
import net.synevio.components.screens.articledetail.SingleArticleActivity
import net.synevio.components.screens.models.DetailItemText
import net.synevio.components.screens.models.paywall.DetailItemPaywall
import net.synevio.components.R
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.lifecycle.lifecycleScope
import net.synevio.components.screens.webview.WebViewActivity
import net.synevio.components.util.iap.IAPManager
import net.synevio.dertag.AppLauncher
import net.synevio.dertag.AppLauncher.controllerOf
import net.synevio.dertag.AppLauncher.follow
import net.synevio.dertag.AppLauncher.launchMain
import net.synevio.dertag.AppLauncher.nextStarted
import net.synevio.dertag.AppLauncher.visibleTexts
import net.synevio.dertag.AppLauncher.waitFor
import net.synevio.stub.api.ApiStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The paid article 1.1000008 for a reader without subscription ends at the paywall; the
 * paywall dialog offers the config's products with the prices billing gives (none, with no store);
 * buying goes to billing, which can't sell here, so the offer's link opens. A purchase reported
 * by billing (made by the test) is added and verified at the API, after which the article opens.
 * A logged-in F+ reader gets it whole, without the paywall.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "h3000dp")
@OptIn(ExperimentalCoroutinesApi::class)
class PaywallJobTest {

    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private fun <T : Any> koin(type: Class<T>): T = GlobalContext.get().get(type.kotlin)

    /** Starts without any subscription that tests before may have left in the data stores. */
    @Before
    fun withoutSubscriptions() {
        offMain {
            val userState = GlobalContext.get().get<UserStateRepository>()
            userState.updateIapSubscriptionState(emptySet())
            userState.updateFPlusWebSubscriptionState(false)
            userState.updatePurWebSubscriptionState(false)
        }
    }

    @Test
    fun paidArticleShowsThePaywallAndOpensOncePurchased() {
        val main = launchMain()
        waitFor { visibleTexts(main).takeIf { texts -> texts.any { it.startsWith("Bundestag beschließt Haushalt") } } }
        assertEquals("", offMain { koin(ApiDataSource::class.java).login(context, "leser", "Lesen-2026") })

        SingleArticleActivity.show(main, PAID_ARTICLE)
        val article = follow(waitFor { nextStarted() }) as SingleArticleActivity
        waitFor { contentItems(article).takeIf { items -> items.any { it is DetailItemPaywall } } }
        // The paywall row shows the config's description and subline, which come after its bind.
        waitFor { visibleTexts(article).takeIf { it.containsAll(listOf("Lesen Sie weiter mit F+.", "Alle Artikel, alle Hintergründe.")) } }

        // The summary needs F+: its dialog leads to the paywall dialog.
        article.viewModel.onSummaryClick()
        val alert = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val paywall = waitFor {
            article.supportFragmentManager.fragments.filterIsInstance<PaywallDialogFragment>().firstOrNull()
                ?.takeIf { it.viewModel.products.isNotEmpty() }
        }
        assertEquals(listOf("F+ Monat", "F+ Jahr"), paywall.viewModel.products.map { it.productData.name })
        assertEquals("9,99 € im Monat", paywall.viewModel.products.first().disclaimer)

        // Billing can't sell without a store: the offer's link opens instead.
        paywall.viewModel.products.first().onButtonClicked()
        val fallback = waitFor { nextStarted() }
        assertEquals(WebViewActivity::class.java.name, fallback.component?.className)
        assertTrue(fallback.getStringExtra("arg.url")!!.endsWith("/abo/fplus-monat"))
        assertFalse(offMain { koin(UserStateRepository::class.java).hasFPlusSubscription().first() })

        // The store reports a purchase (the test's own), which the app adds and verifies at the API.
        ApiStub.state!!.playStorePurchases[TOKEN] = PRODUCT
        billingListener().onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            mutableListOf(Purchase(PURCHASE_JSON, "")),
        )
        val plenigoToken = waitFor { offMain { koin(SubscriptionDataStore::class.java).plenigoTokenFPlus.first() } }
        assertEquals(PRODUCT, ApiStub.state!!.purchaseTokens[plenigoToken])

        // Pulled to refresh, the article comes whole.
        val refresh = article.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").run {
            isAccessible = true
            (get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        }
        val open = waitFor { contentItems(article).takeIf { items -> items.count { it is DetailItemText } == 3 } }
        assertFalse(open.any { it is DetailItemPaywall })
    }

    /**
     * A logged-in F+ reader gets the paid article whole at once: opened by itself, and again from
     * the feed, which the login flagged for an update that runs when the feed shows again.
     */
    @Test
    fun subscriberReadsThePaidArticleWhole() {
        val main = launchMain()
        waitFor { visibleTexts(main).takeIf { texts -> texts.any { it.startsWith("Bundestag beschließt Haushalt") } } }
        var loggedIn: Boolean? = null
        koin(LoginHelper::class.java).login(main, main.lifecycleScope, "plusleser", "Plus-Abo-2026", object : LoginHelper.ILoginCallback {
            override fun onLoginResult(success: Boolean) { loggedIn = success }
        })
        assertEquals(true, waitFor { loggedIn })

        SingleArticleActivity.show(main, PAID_ARTICLE)
        val single = follow(waitFor { nextStarted() }) as SingleArticleActivity
        assertWhole(waitFor { contentItems(single).takeIf { it.isNotEmpty() } })

        single.finish()
        controllerOf(main).pause().stop().start().resume()
        ArticleJobTest.openTeaser(main, "Bundestag beschließt Haushalt")
        val articles = follow(waitFor { nextStarted() }) as MultipleArticlesActivity
        waitFor { ArticleJobTest.articleList(articles, "1.1000001") }
        articles.binding.detailsSwipeViewPager.currentItem = 1
        assertWhole(waitFor { ArticleJobTest.articleList(articles, PAID_ARTICLE)?.let { ArticleJobTest.items(it) }?.takeIf { it.isNotEmpty() } })
    }

    /** The first content built: the article's three texts, no paywall. */
    private fun assertWhole(items: List<Any>) {
        assertEquals(3, items.count { it is DetailItemText })
        assertFalse(items.any { it is DetailItemPaywall })
    }

    /** Runs [block] off the main thread, running the main looper until it is done. */
    /** The items of the article screen's content list. */
    private fun contentItems(activity: SingleArticleActivity): List<Any> {
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ArticleDetailFragment>().firstOrNull()
            ?: return emptyList()
        val model = ArticleDetailFragment::class.java.getDeclaredMethod("getViewModel").run {
            isAccessible = true
            invoke(fragment) as ArticleDetailViewModel
        }
        return model.contentElements.toList()
    }

    /** The listener IAPManager gives billing for purchase results. */
    private fun billingListener(): PurchasesUpdatedListener =
        IAPManager::class.java.getDeclaredField("purchasesUpdatedListener").run {
            isAccessible = true
            get(koin(IAPManager::class.java)) as PurchasesUpdatedListener
        }

    /** Undoes the login and the purchase, running the main looper meanwhile. */
    @After
    fun logOut() {
        val undo = CoroutineScope(Dispatchers.IO).launch {
            val userState = koin(UserStateRepository::class.java)
            userState.setAuthToken(null)
            userState.setSsoIdHash(null)
            userState.updateIapSubscriptionState(emptySet())
            koin(SubscriptionDataStore::class.java).setPlenigoTokenFplus(null)
        }
        waitFor { undo.isCompleted.takeIf { it } }
    }

    companion object {
        private const val PAID_ARTICLE = "1.1000008"
        private const val REST = "Ob sich die Investition rechnet, hängt vom Preis für CO₂-Zertifikate ab."
        private const val PRODUCT = "fplus_dertag_200_30_1month"
        private const val TOKEN = "play-token-1"
        private const val PURCHASE_JSON = """{"orderId":"GPA.1234","packageName":"net.synevio.dertag",
            "productId":"$PRODUCT","purchaseTime":1797235200000,"purchaseState":0,"purchaseToken":"$TOKEN",
            "acknowledged":true,"autoRenewing":true}"""

        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()
    }
}
