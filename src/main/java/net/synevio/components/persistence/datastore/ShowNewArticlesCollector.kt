/*
 * Turns each Preferences snapshot it receives into the show-new-articles Boolean and forwards it
 * downstream.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the show-new-articles setting, defaulting to true.
 */
class ShowNewArticlesCollector(
    private val collector: FlowCollector<Boolean>,
    private val store: SettingsDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key emits true, so new articles show until false is stored.
        collector.emit(value[store.showNewArticlesKey] ?: true)
    }
}
