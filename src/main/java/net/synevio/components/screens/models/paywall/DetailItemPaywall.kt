/*
 * Builds a paywall item for an article: picks a paywall config stream by paywall type, combines it
 * with the store price of the first enabled offer, and refills an observable product list whenever
 * either changes. It also shows whether a login prompt should appear and opens the login dialog
 * with a tracking source that matches the type. All flows run in itemScope. The init block must
 * stay below paywallConfig, because Kotlin runs initializers in declaration order.
 */
package net.synevio.components.screens.models.paywall

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.appconfig.PaywallConfig
import net.synevio.components.login.LoginRegisterData
import net.synevio.components.login.LoginRegisterDialogFragment
import net.synevio.components.network.model.news.Article
import net.synevio.components.screens.models.DetailItemBase
import net.synevio.components.util.PaywallHelper
import net.synevio.components.util.iap.IAPManager
import org.koin.core.component.inject

/**
 * PaywallConfig:
 * Paywall Config, either from the app config (default or Adobe Target), the metered paywall config or the PUR config
 *
 * StateFlow with eager started so it has always value
 *
 * */


class DetailItemPaywall(
    article: Article,
    darkTheme: Boolean,
    internal val paywallType: PaywallType,
    private val onLoginDialogDismissed: () -> Unit,
    onBuyClick: (PaywallConfig.Product) -> Unit
) : DetailItemBase(article, darkTheme, true) {

    private val appConfigRepository: AppConfigRepository by inject()
    private val loginHelper: LoginHelper by inject()
    internal val paywallHelper: PaywallHelper by inject()
    internal val iapManager: IAPManager by inject()

    /**
     * An ObservableArrayList tells data-binding observers about each change, so the layout updates
     * when init rewrites it.
     */
    val products = ObservableArrayList<PaywallProductItem>()

    override fun getLayoutId(): Int = R.layout.item_detail_paywall

    /**
     * For F_PLUS the default config wins, and the Adobe Target config is used only while the
     * default is null. Eager start with a null initial value means the flow holds a value at once,
     * and that value is null until a source emits.
     */
    val paywallConfig: StateFlow<PaywallConfig?> = when (paywallType) {
        PaywallType.F_PLUS -> combine(
            appConfigRepository.defaultPaywallConfig,
            appConfigRepository.adobeTargetPaywallConfig
        ) { defaultPw, adbTargetPw -> defaultPw ?: adbTargetPw }

        PaywallType.REGISTRATION -> appConfigRepository.meteredPaywallConfig.map { it?.paywallConfig }

        PaywallType.PUR -> appConfigRepository.purPaywallConfig
    }.stateIn(
        scope = itemScope,
        started = SharingStarted.Eagerly,
        initialValue = null
    )

    init {
        itemScope.launch {
            val price = paywallConfig.map {
                // An offer whose enabled is null counts as valid, and only an explicit false skips
                // it. With no config or no valid offer, the price is null.
                val firstValidProduct = it?.offers?.find { offer -> offer.enabled != false }
                val defaultPrice = firstValidProduct?.productId?.let { productId ->
                    iapManager.getBaseAndOfferPrice(productId)
                }
                defaultPrice
            }
            combine(
                paywallConfig, price
            ) { pwConfig, products ->
                paywallHelper.getProductItems(pwConfig, products, paywallType, onBuyClick)
            }.collectLatest { productItems ->
                products.clear()
                products.addAll(productItems)
            }
        }
    }

    /**
     * Starts as true, so the login prompt shows until the logged-in state arrives. WhileSubscribed
     * stops the upstream when nothing collects.
     */
    val showLogin: StateFlow<Boolean> = userStateRepository.isLoggedIn().map { !it }
        .stateIn(itemScope, SharingStarted.WhileSubscribed(), true)

    fun onLoginClicked(context: Context) {
        (context as? FragmentActivity)?.let {
            loginHelper.showLoginDialog(
                activity = it, data = LoginRegisterData(
                    source = when (paywallType) {
                        // PUR walls report the same tracking source as F_PLUS walls.
                        PaywallType.F_PLUS, PaywallType.PUR -> LoginTrackingSource.PAYWALL
                        PaywallType.REGISTRATION -> LoginTrackingSource.REGISTRATION_WALL
                    },
                    callback = object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                        // Passes the dismissal to the callback given to the constructor.
                        override fun onDialogDismissed() {
                            onLoginDialogDismissed.invoke()
                        }
                    }, articleId = article.id
                )
            )
        }
    }
}
