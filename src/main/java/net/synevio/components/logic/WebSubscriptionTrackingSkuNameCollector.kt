/*
 * Relays each SKU name, turning null into an empty string for non-null downstream collectors.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.FlowCollector

internal class WebSubscriptionTrackingSkuNameCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        collector.emit(value ?: "")
    }

}
