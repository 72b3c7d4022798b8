/*
 * Forwards each received Boolean to the wrapped collector inverted, so true arrives as false.
 */
package net.synevio.components.screens.paywall

import kotlinx.coroutines.flow.FlowCollector

class NegatedFlagCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        collector.emit(!value)
    }
}
