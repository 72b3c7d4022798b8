/*
 * Builds the audio paywall shown in a dialog. It turns the repository's paywall config into an
 * AudioPaywall whose texts carry prices that IAPManager fetches for the config's product, and it
 * refills the shared bullet list while doing so. Button clicks and login or close requests are
 * posted as AudioPaywallActions on one state flow, and the view resets that flow through
 * onActionDone after handling each action.
 */
package net.synevio.components.screens.audiotab

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.synevio.components.base.BaseViewModel
import net.synevio.components.extensions.replacePrice
import net.synevio.components.extensions.replacePrices
import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.logic.models.AudioPaywall
import net.synevio.components.logic.models.GooglePlayPrices
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.logic.models.appconfig.AppConfig
import net.synevio.components.login.LoginRegisterData
import net.synevio.components.screens.models.BulletPointItem
import net.synevio.components.util.iap.IAPManager

class AudioPaywallDialogViewModel(
    appConfigRepository: AppConfigRepository,
    val iapManager: IAPManager
) : BaseViewModel() {

    private val audioPaywallConfig: StateFlow<AppConfig.AudioPaywallConfig?> = appConfigRepository.audioPaywallConfig.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * Prices are looked up only when the config has a productId. Until then, or without one, the
     * value stays null and the paywall texts are passed through unreplaced.
     */
    private val googlePlayPrices: StateFlow<GooglePlayPrices?> = audioPaywallConfig.map { it?.productId?.let { iapManager.getBaseAndOfferPrice(it) } }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val items = ObservableArrayList<BulletPointItem>()

    val audioPaywall: StateFlow<AudioPaywall?> = combine(
        audioPaywallConfig,
        googlePlayPrices
    ) { config, priceInfo ->
        config?.let {
            // The same items list is cleared and refilled on every emission, so bullets always
            // points at this one list. Each bullet reads darkTheme at emission time and does not
            // follow later theme changes.
            items.clear()
            items.addAll(it.bullets?.map {
                BulletPointItem(it, darkTheme.value)
            } ?: listOf())
            // The CTA and description use only the promo price, while info gets the whole price
            // object through replacePrices. Without price info, each field falls back to the raw
            // config text.
            AudioPaywall(ctaButtonText = priceInfo?.promoPrice?.let { price -> it.ctaButtonText?.replacePrice(price) } ?: it.ctaButtonText,
                ctaLink = it.ctaLink,
                description = priceInfo?.promoPrice?.let { price -> it.description?.replacePrice(price) } ?: it.description,
                info = priceInfo?.let { prices -> it.info?.replacePrices(prices) } ?: it.info,
                name = it.name,
                priceTag = it.priceTag,
                bullets = items)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val _refreshAfterPurchase: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val refreshAfterPurchase: StateFlow<Boolean> = _refreshAfterPurchase.asStateFlow()

    private val _actions: MutableStateFlow<AudioPaywallActions> = MutableStateFlow(AudioPaywallActions.None)
    val actions: StateFlow<AudioPaywallActions> = _actions.asStateFlow()

    fun onCtaButtonClicked() {
        localyticsHelper.trackAudioPaywallCtaButton()
        val product = audioPaywallConfig.value
        // The method returns without posting an action when the config is missing or has neither a
        // product id nor a link. The tracking call above still runs in that case.
        if (product?.productId == null && product?.ctaLink == null)
            return

        _actions.update {
            AudioPaywallActions.Buy(productId = product?.productId, iapSource = TrackingIapSource.AUDIO, externalLink = product?.ctaLink) {
                // The callback receives the purchased ids, and a refresh is flagged only when they
                // include this paywall's product.
                if (it.contains(product?.productId))
                    _refreshAfterPurchase.update { true }
            }
        }
    }

    fun login() {
        _actions.update {
            AudioPaywallActions.Login(LoginRegisterData(source = LoginTrackingSource.AUDIO_PAYWALL))
        }
    }

    fun dismiss() {
        _actions.update {
            AudioPaywallActions.Close
        }
    }

    /**
     * Resetting to None keeps an action from being handled twice. Because the flow holds only its
     * latest value, a new action replaces any action that has not been handled yet.
     */
    fun onActionDone() {
        _actions.update {
            AudioPaywallActions.None
        }
    }

    init {
        localyticsHelper.trackAudioPaywall()
    }
}
