package net.synevio.components.screens.paywall

import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.logic.models.GooglePlayPrices
import net.synevio.components.logic.models.appconfig.PaywallConfig

/**
 * Looks up the prices of the first enabled offer of each config and emits them downstream.
*/
class PricesCollector(
    private val collector: FlowCollector<GooglePlayPrices?>,
    private val model: PaywallViewModel,
) : FlowCollector<PaywallConfig?> {
    override suspend fun emit(value: PaywallConfig?) {
        // A null enabled flag counts as enabled; only false skips an offer.
        val product = value?.offers?.firstOrNull { it.enabled != false }
        val prices = product?.productId?.let { model.iapManager.getBaseAndOfferPrice(it) }
        // Null is emitted too, so each config yields exactly one emission.
        collector.emit(prices)
    }
}
