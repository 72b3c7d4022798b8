/*
 * Each collection collects the upstream preferences, wrapping the caller's collector so every
 * snapshot arrives as a Boolean.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the preferences flow to the show-new-articles setting.
 */
class ShowNewArticlesFlow(
    private val upstream: Flow<Preferences>,
    private val store: SettingsDataStore
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Returns only when the upstream collection ends.
        upstream.collect(ShowNewArticlesCollector(collector, store))
    }
}
