package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the show-external-content setting, defaulting to false.
 */
class ShowExternalContentCollector(
    private val collector: FlowCollector<Boolean>,
    private val store: SettingsDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An unset key means external content is hidden; only a stored true shows it.
        collector.emit(value[store.showExternalContentKey] ?: false)
    }
}
