package net.synevio.components.screens.paywall

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.logic.models.GooglePlayPrices
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.logic.models.appconfig.PaywallConfig
import net.synevio.components.screens.models.paywall.PaywallProductItem
import net.synevio.components.tracking.adobe.AdobeTargetHelper
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.PaywallHelper
import net.synevio.components.util.iap.IAPManager

/**
 * View model of the paywall dialog: the offers of the paywall config for the given type, with the
 * prices billing gives, and the buy and login actions. Nothing here grants access: a purchase only
 * counts once billing reports it for the offered product (PurchaseRefreshCallback).
 */
class PaywallViewModel(
    val paywallType: PaywallType,
    val sourceForTracking: TrackingIapSource,
    internal val paywallHelper: PaywallHelper,
    appConfigRepository: AppConfigRepository,
    internal val iapManager: IAPManager,
    internal val deepLinkHelper: DeepLinkHelper,
    internal val adobeTargetHelper: AdobeTargetHelper,
) : BaseViewModel() {

    /**
     * The config the app config holds for this paywall type. The registration paywall takes the
     * one of the metered paywall config.
     */
    private val remotePaywallConfig: Flow<PaywallConfig?> = when (paywallType) {
        PaywallType.F_PLUS -> appConfigRepository.defaultPaywallConfig
        PaywallType.PUR -> appConfigRepository.purPaywallConfig
        PaywallType.REGISTRATION -> flow<PaywallConfig?> {
            appConfigRepository.meteredPaywallConfig.collect(PaywallConfigSelector(this))
        }
    }

    /**
     * For the F+ paywall a config stored from Adobe Target takes the place of the app config's.
     */
    val paywallConfig: StateFlow<PaywallConfig?> = when (paywallType) {
        PaywallType.F_PLUS -> combine(appConfigRepository.adobeTargetPaywallConfig, remotePaywallConfig) { local, remote ->
            PaywallConfigMerger()(local, remote)
        }
        PaywallType.PUR,
        PaywallType.REGISTRATION -> remotePaywallConfig
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Null until billing answers; without a store connection it stays null and the offers show
     * without prices.
     */
    private val prices: StateFlow<GooglePlayPrices?> =
        PricesFlow(paywallConfig, this).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * One list instance for the binding; ProductsUpdater refills it in place.
     */
    val products = ObservableArrayList<PaywallProductItem>()

    /**
     * The login button is shown to logged-out users only.
     */
    val showLoginButton: StateFlow<Boolean> =
        NegatedFlag(userStateRepository.isLoggedIn()).stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * True from creation until the dialog is dismissed, so an observer registered when the
     * fragment attaches sees false only once the paywall has closed.
     */
    private val _paywallDialogShowing = MutableStateFlow(true)
    val paywallDialogShowing: StateFlow<Boolean> = _paywallDialogShowing.asStateFlow()

    /**
     * Set by PurchaseRefreshCallback after a purchase of the offered product, or after a login
     * that gives access; the dialog then closes and its caller refreshes the content behind it.
     */
    internal val _refreshAfterPurchaseOrLogin = MutableStateFlow(false)
    val refreshAfterPurchaseOrLogin: StateFlow<Boolean> = _refreshAfterPurchaseOrLogin.asStateFlow()

    private val _showLoginDialog = MutableStateFlow(false)
    val showLoginDialog: StateFlow<Boolean> = _showLoginDialog.asStateFlow()

    private val _showNoPlusUserDialog = MutableStateFlow(false)
    val showNoPlusUserDialog: StateFlow<Boolean> = _showNoPlusUserDialog.asStateFlow()

    /**
     * Buys the product through billing; when billing does not take it, its CTA link opens instead.
     */
    val onBuyClick: (PaywallConfig.Product) -> Unit = { product ->
        adobeTargetHelper.callPaywallButtonClick(product)
        viewModelScope.launch {
            BuyClickAction(product, this@PaywallViewModel)(this)
        }
    }

    init {
        viewModelScope.launch {
            val productItemsMapper = ProductItemsMapper(this@PaywallViewModel)
            val productsUpdater = ProductsUpdater(this@PaywallViewModel)
            combine(paywallConfig.filterNotNull(), prices) { config, prices ->
                productItemsMapper(config, prices)
            }.collect { productsUpdater(it) }
        }
    }

    /**
     * The product's own link, else the link of the paywall config.
     */
    fun determineCtaUrl(ctaLink: String?): String? = ctaLink ?: paywallConfig.value?.ctaUrl

    fun onLoginClick() {
        _showLoginDialog.update { true }
    }

    /**
     * After the login dialog: a login that gives access to this paywall's content closes the
     * paywall with a refresh; a logged-in user without F+ is told so.
     */
    fun onLoginDialogDismissed() {
        _showLoginDialog.update { false }
        viewModelScope.launch {
            if (!userStateRepository.isLoggedIn().first()) {
                return@launch
            }
            val hasAccess = when (paywallType) {
                PaywallType.REGISTRATION -> true
                PaywallType.F_PLUS -> userStateRepository.hasFPlusSubscription().first()
                PaywallType.PUR -> userStateRepository.hasPurSubscription().first()
            }
            if (hasAccess) {
                _refreshAfterPurchaseOrLogin.update { true }
            } else if (paywallType == PaywallType.F_PLUS) {
                _showNoPlusUserDialog.update { true }
            }
        }
    }

    fun onPaywallDialogShowing() {
        _paywallDialogShowing.update { true }
        adobeTargetHelper.callPaywallView()
    }

    fun onPaywallDialogDismissed() {
        _showNoPlusUserDialog.update { false }
        _paywallDialogShowing.update { false }
    }
}
