/*
 * Maps each preference snapshot to whether app starts should still be counted, and emits that flag
 * downstream.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class CountAppStartsCollector(
    private val downstream: FlowCollector<Boolean>,
    private val store: AppRatingDataStore
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {

        // The store keeps a disabled flag, so a missing key means counting is on, and the value is
        // inverted.
        val disable = value[store.appStartCountingDisabledKey] ?: false
        downstream.emit(!disable)
    }
}
