package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the show-personalisation setting, defaulting to false.
 */
class ShowPersonalisationCollector(
    private val collector: FlowCollector<Boolean>,
    private val store: SettingsDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key means personalisation is off; only a stored true turns it on.
        collector.emit(value[store.showPersonalisationKey] ?: false)
    }
}
