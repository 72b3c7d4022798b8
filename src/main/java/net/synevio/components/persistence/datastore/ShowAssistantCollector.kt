/*
 * Adapts each upstream Preferences snapshot into the show-assistant Boolean for a downstream
 * collector.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the show-assistant setting, defaulting to true.
 */
class ShowAssistantCollector(
    private val collector: FlowCollector<Boolean>,
    private val store: SettingsDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An unset key yields true; only a stored false hides the assistant.
        collector.emit(value[store.showAssistantKey] ?: true)
    }
}
