package net.synevio.components.screens.policy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.DataRepository
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.network.model.HtmlContent
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.PaywallHelper
import net.synevio.components.util.iap.IAPManager

class PolicyViewModel(
    private val dataRepository: DataRepository,
    private val paywallHelper: PaywallHelper,
    private val iapManager: IAPManager,
    private val deepLinkHelper: DeepLinkHelper,
    val policyType: PolicyType
) : BaseViewModel() {
    private var toolbarClickCount = 0

    private val _policyHtmlContent = MutableLiveData<HtmlContent?>()
    private val _showEasterEgg = MutableLiveData(false)
    /**
     * Read once at construction; afterwards refreshed only when a purchase callback includes the
     * requested product.
     */
    private val _hasPurSubscription = MutableStateFlow(getUserStateRepository().hasPurSubscription())
    val hasPurSubscription: StateFlow<Boolean> = _hasPurSubscription.asStateFlow()
    val purSupported = BaseFazApp.instance.supportsPur()

    private val _isPrivacyManagerLoading = MutableLiveData(false)
    val isPrivacyManagerLoading: LiveData<Boolean> = _isPrivacyManagerLoading
    private val _showPrivacyManager = MutableStateFlow(false)
    val showPrivacyManager: StateFlow<Boolean> = _showPrivacyManager.asStateFlow()

    val policyHtmlContent: LiveData<HtmlContent?> = _policyHtmlContent
    val showEasterEgg: LiveData<Boolean> = _showEasterEgg

    init {
        viewModelScope.launch {
            loadPolicyContent()
        }
        setMenuSettingsDarkMode()
    }

    private suspend fun loadPolicyContent() {
        val policyResponse = dataRepository.loadPrivacyPolicy(policyType)
        // A null response or missing HTML posts nothing, so observers keep the previous value,
        // which starts as null.
        policyResponse?.htmlContent?.let { htmlContent ->
            _policyHtmlContent.postValue(htmlContent)
        }
    }

    // The easter egg shows on the fifth toolbar click
    fun incrementToolbarClickCount() {
        toolbarClickCount++
        if (toolbarClickCount == 5) {
            _showEasterEgg.value = true
        }
    }

    fun onSubscribePur(activity: BaseActivity<*>, productId: String) {
        viewModelScope.launch {
            val processing = iapManager.purchaseProduct(productId, activity, TrackingIapSource.PUR_LAYER, null) { purchasedProductsIds ->
                if (purchasedProductsIds.contains(productId)) {
                    _hasPurSubscription.value = getUserStateRepository().hasPurSubscription()
                }
            }
            // When no purchase flow was started, fall back to the PUR offer's CTA link; a missing
            // offer passes a null link.
            if (!processing) {
                val purData = paywallHelper.getPurOffer()
                deepLinkHelper.handleCtaLink(purData?.ctaLink, activity)
            }
        }
    }

    fun openPrivacyManager() {
        _showPrivacyManager.value = true
        // Loading stays true until updatePrivacyManagerLoadingState clears it; dismissing the
        // manager does not reset it.
        _isPrivacyManagerLoading.value = true
    }

    fun resetEasterEgg() {
        _showEasterEgg.value = false
        toolbarClickCount = 0
    }

    fun onPrivacyManagerDismissed() {
        _showPrivacyManager.value = false
    }

    fun updatePrivacyManagerLoadingState(isLoading: Boolean) {
        _isPrivacyManagerLoading.value = isLoading
    }

}
