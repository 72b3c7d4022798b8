/*
 * Wraps a Preferences flow as an Int flow. Each collection runs upstream through a
 * MajorAppVersionCollector that gets the downstream collector and the store.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MajorAppVersionFlow(
    private val upstream: Flow<Preferences>,
    private val store: AppRatingDataStore
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(MajorAppVersionCollector(collector, store))
    }
}
