/*
 * Exposes the autoplay podcast setting as a cold Flow of Boolean; each collect call wraps the
 * downstream collector and subscribes to the upstream preferences flow.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Returns flow for a autoplay podcast setting
 */
internal class AutoplayPodcastFlow(
    private val upstream: Flow<Preferences>,
    private val store: SettingsDataStore
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(AutoplayPodcastFlowCollector(collector, store))
    }
}
