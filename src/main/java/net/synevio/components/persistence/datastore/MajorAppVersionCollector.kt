/*
 * Maps each preference snapshot to the stored major app version and forwards it to the downstream
 * collector.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class MajorAppVersionCollector(
    private val downstream: FlowCollector<Int>,
    private val store: AppRatingDataStore
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {

        // Before setMajorAppVersion has stored a value, the key is absent and 0 is emitted
        // instead.
        val majorAppVersion = value[store.majorAppVersionKey] ?: 0
        downstream.emit(majorAppVersion)
    }
}
