/*
 * Wraps a Preferences flow as a Boolean flow. Each collection runs upstream through a
 * CountAppStartsCollector that gets the downstream collector and the store.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CountAppStartsFlow(
    private val upstream: Flow<Preferences>,
    private val store: AppRatingDataStore
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(CountAppStartsCollector(collector, store))
    }
}
