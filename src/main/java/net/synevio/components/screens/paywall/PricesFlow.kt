package net.synevio.components.screens.paywall

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.logic.models.GooglePlayPrices
import net.synevio.components.logic.models.appconfig.PaywallConfig

/**
 * This class retrieves the prices of the underlying products and returns them as a new [Flow].
*/
class PricesFlow(
    private val upstream: Flow<PaywallConfig?>,
    private val model: PaywallViewModel,
) : Flow<GooglePlayPrices?> {
    /**
     * Each collect subscribes to upstream anew and emits one price lookup result per upstream
     * config.
     */
    override suspend fun collect(collector: FlowCollector<GooglePlayPrices?>) {
        upstream.collect(PricesCollector(collector, model))
    }
}
