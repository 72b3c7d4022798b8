package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.logic.models.UiTheme

/**
 * Returns flow for a app ui theme setting
 */
internal class UiThemeFlowCollector(
    private val collector: FlowCollector<UiTheme>,
    private val store: SettingsDataStore
) : FlowCollector<Preferences> {
    /**
     * A stored false stays separate from a missing key, so choosing LIGHT explicitly differs from
     * following SYSTEM. Removing the key returns to SYSTEM.
     */
    override suspend fun emit(value: Preferences) {
        collector.emit(
            // this returns nullable Boolean
            when (value[store.uiThemeKey]) {
                true -> UiTheme.DARK
                false -> UiTheme.LIGHT
                // null if the user didn't set it yet, so we use the system theme
                null -> UiTheme.SYSTEM
            })
    }
}
