/*
 * Backs a legal page for one PolicyType. It picks a title resource and, for terms of use, exposes
 * a URL; for the other types, init starts collecting repository content into htmlContent. The
 * privacy-settings button label is recomputed from hasPurSubscription whenever that flow emits.
 * The UI drives the rest: toolbar clicks count toward an easter egg, and the privacy manager is
 * opened, dismissed and given a loading state through separate calls. onSubscribePur starts a PUR
 * purchase and falls back to the offer's CTA link.
 */
package net.synevio.components.screens.policy

import android.webkit.WebChromeClient
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.synevio.components.R
import androidx.fragment.app.FragmentActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.LegalRepository
import net.synevio.components.logic.models.AppResult
import net.synevio.components.logic.models.LegalContent
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.PaywallHelper
import net.synevio.components.util.iap.IAPManager

class PolicyViewModel(
    private val legalRepository: LegalRepository,
    private val paywallHelper: PaywallHelper,
    private val iapManager: IAPManager,
    private val deepLinkHelper: DeepLinkHelper,
    val policyType: PolicyType
) : BaseViewModel() {
    /**
     * Only resetEasterEgg sets this back to zero; clicks past five keep counting.
     */
    private var toolbarClickCount = 0

    @StringRes
    val titleResId: Int = when (policyType) {
        PolicyType.IMPRINT -> R.string.imprint
        PolicyType.PRIVACY -> R.string.privacy
        PolicyType.TERMS_OF_USE -> R.string.agb
    }

    // The terms of use are shown as a web page; the other types as HTML from the repository.
    val url: String? = if (policyType == PolicyType.TERMS_OF_USE) legalRepository.getTermsUrl() else null
    val chromeClient = WebChromeClient()

    /**
     * For TERMS_OF_USE this stays Loading, because loadPolicyContent returns early when url is
     * set.
     */
    private val _htmlContent = MutableStateFlow<AppResult<LegalContent>>(AppResult.Loading)
    val htmlContent: StateFlow<AppResult<LegalContent>> = _htmlContent.asStateFlow()
    private val _showEasterEgg = MutableStateFlow(false)
    /**
     * Follows the stored user state, so a purchase that includes the PUR product shows here.
     */
    val hasPurSubscription: StateFlow<Boolean> =
        userStateRepository.hasPurSubscription().stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * Read once when the view model is built, so later changes are not picked up.
     */
    val purSupported = BaseFazApp.instance.supportsPur()

    private val _isPrivacyManagerLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _isPrivacyManagerLoading.asStateFlow()
    private val _showPrivacyManager = MutableStateFlow(false)
    val showPrivacyManager: StateFlow<Boolean> = _showPrivacyManager.asStateFlow()

    val showEasterEgg: StateFlow<Boolean> = _showEasterEgg.asStateFlow()

    // Only the privacy page has the button: the privacy manager, or with PUR supported and no PUR
    // subscription, the consent message to revert the consent.
    val privacySettingsButtonStringResId: StateFlow<Int?> = hasPurSubscription.map { hasPur ->
        when {
            policyType != PolicyType.PRIVACY -> null
            // For example, PRIVACY with PUR supported and no subscription falls through to
            // pur_revert_consent.
            hasPur || !purSupported -> R.string.privacy_manager
            else -> R.string.pur_revert_consent
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        viewModelScope.launch {
            // collect suspends for as long as the repository flow emits and ends when
            // viewModelScope is cancelled.
            loadPolicyContent()
        }
        setMenuSettingsDarkMode()
    }

    private suspend fun loadPolicyContent() {
        if (url != null) return
        legalRepository.loadPolicy(policyType).collect { _htmlContent.value = it }
    }

    // The easter egg shows on the fifth toolbar click
    fun incrementToolbarClickCount() {
        toolbarClickCount++
        if (toolbarClickCount == 5) {
            _showEasterEgg.value = true
        }
    }

    fun onSubscribePur(activity: FragmentActivity, productId: String) {
        viewModelScope.launch {
            // A purchase that includes the product reaches hasPurSubscription through the user state.
            val processing = iapManager.purchaseProduct(productId, activity, TrackingIapSource.PUR_LAYER, null) { }
            // When purchaseProduct returns false, the CTA link of the PUR offer is handed on; a
            // missing offer passes a null link.
            if (!processing) {
                val purData = paywallHelper.getPurOffer()
                deepLinkHelper.handleCtaLink(purData?.ctaLink, activity)
            }
        }
    }

    fun openPrivacyManager() {
        _showPrivacyManager.value = true
        // Both flags are raised together; the UI ends the loading through
        // updatePrivacyManagerLoadingState.
        _isPrivacyManagerLoading.value = true
    }

    fun resetEasterEgg() {
        _showEasterEgg.value = false
        toolbarClickCount = 0
    }

    fun onPrivacyManagerDismissed() {
        // The loading flag is left as it is; only the UI's next update changes it.
        _showPrivacyManager.value = false
    }

    fun updatePrivacyManagerLoadingState(isLoading: Boolean) {
        _isPrivacyManagerLoading.value = isLoading
    }

}
