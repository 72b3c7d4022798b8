/*
 * Wraps a Boolean flow so collectors see each value inverted, by routing upstream emissions
 * through a NegatedFlagCollector.
 */
package net.synevio.components.screens.paywall

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Emits the negation of each upstream value. */
class NegatedFlag(
    private val upstream: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(NegatedFlagCollector(collector))
    }
}
