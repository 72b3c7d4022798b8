/*
 * Each collection collects the upstream preferences and passes every snapshot's push-channel set
 * to the caller's collector.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the preferences flow to the subscribed push channels.
 */
class SubscribedPushChannelsFlow(
    private val upstream: Flow<Preferences>,
    private val store: SettingsDataStore
) : Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        // A missing key reaches the caller as an empty set, never null.
        upstream.collect(SubscribedPushChannelsCollector(collector, store))
    }
}
