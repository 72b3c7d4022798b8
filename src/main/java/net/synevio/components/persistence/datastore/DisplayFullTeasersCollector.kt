package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.base.BaseFazApp

/**
 * Emits the display-full-teasers setting, defaulting to whether the app supports a view type change.
 */
class DisplayFullTeasersCollector(
    private val collector: FlowCollector<Boolean>,
    private val store: SettingsDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // With no stored value the default comes from the app config, read again on every such
        // emission.
        collector.emit(value[store.displayFullTeasersKey] ?: BaseFazApp.instance.config.features.supportsViewTypeChange)
    }
}
