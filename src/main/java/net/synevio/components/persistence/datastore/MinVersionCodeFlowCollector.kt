/*
 * Maps each preferences snapshot to the Int under store.minVersionCodeKey, so a missing key
 * reaches downstream as 0 rather than null.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class MinVersionCodeFlowCollector(
    private val collector: FlowCollector<Int>,
    private val store: AppConfigDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[store.minVersionCodeKey] ?: 0)
    }
}
