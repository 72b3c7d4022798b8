/*
 * Maps each preference snapshot to the stored app start count and passes it on to the downstream
 * collector.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class AppStartCountCollector(
    private val downstream: FlowCollector<Int>,
    private val store: AppRatingDataStore
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {

        // A missing key, as before the first increase, reads as 0.
        val appStartCount = value[store.appStartCountKey] ?: 0
        downstream.emit(appStartCount)
    }
}
