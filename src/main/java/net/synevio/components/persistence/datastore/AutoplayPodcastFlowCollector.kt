/*
 * Maps each preferences snapshot to the autoplay podcast flag, emitting false when the key is
 * missing, so autoplay stays off until a value is stored.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Returns flow for a autoplay podcast setting
 */
internal class AutoplayPodcastFlowCollector(
    private val collector: FlowCollector<Boolean>,
    private val store: SettingsDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[store.autoplayPodcastKey] ?: false)
    }
}
