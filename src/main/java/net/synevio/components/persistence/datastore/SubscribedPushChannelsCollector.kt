package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the subscribed push channels, defaulting to an empty set.
 */
class SubscribedPushChannelsCollector(
    private val collector: FlowCollector<Set<String>>,
    private val store: SettingsDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key yields an empty set, never null, so no channels are reported.
        collector.emit(value[store.subscribedPushChannelsKey] ?: emptySet())
    }
}
