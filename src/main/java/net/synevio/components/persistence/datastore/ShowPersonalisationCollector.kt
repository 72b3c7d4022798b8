package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the show-personalisation setting, defaulting to true.
 */
class ShowPersonalisationCollector(
    private val collector: FlowCollector<Boolean>,
    private val store: SettingsDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key means personalisation is shown; only a stored false turns it off.
        collector.emit(value[store.showPersonalisationKey] ?: true)
    }
}
