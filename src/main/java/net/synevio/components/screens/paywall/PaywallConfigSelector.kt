/*
 * Adapts a collector of paywall configs to accept metered-paywall app configs, forwarding each
 * one's paywallConfig; a null upstream value is passed on as null.
 */
package net.synevio.components.screens.paywall

import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.logic.models.appconfig.AppConfig
import net.synevio.components.logic.models.appconfig.PaywallConfig

class PaywallConfigSelector(
    private val collector: FlowCollector<PaywallConfig?>,
) : FlowCollector<AppConfig.MeteredPaywallConfig?> {
    override suspend fun emit(value: AppConfig.MeteredPaywallConfig?) {
        collector.emit(value?.paywallConfig)
    }
}
