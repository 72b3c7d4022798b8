/*
 * Exposes the upstream preferences stream as a stream of Int read from store.minVersionCodeKey,
 * with each collect call subscribing upstream through a new MinVersionCodeFlowCollector.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MinVersionCodeFlow(
    private val flow: Flow<Preferences>,
    private val store: AppConfigDataStore
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(MinVersionCodeFlowCollector(collector, store))
    }
}
