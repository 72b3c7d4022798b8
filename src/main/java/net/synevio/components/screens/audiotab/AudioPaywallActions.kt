package net.synevio.components.screens.audiotab

import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.login.LoginRegisterData

/**
 * One-shot request from AudioPaywallDialogViewModel for AudioPaywallDialogFragment to act on. None
 * means nothing is pending.
 */
sealed class AudioPaywallActions {
    object None : AudioPaywallActions()
    object Close : AudioPaywallActions()
    class Login(val loginRegisterData: LoginRegisterData) : AudioPaywallActions()

    /**
     * Buys productId; without a product id or when the purchase fails, externalLink is opened
     * instead. onPurchased gets the ids of the purchased products.
     */
    class Buy(
        val productId: String?,
        val iapSource: TrackingIapSource,
        val externalLink: String?,
        val onPurchased: (Set<String>) -> Unit,
    ) : AudioPaywallActions()
}
