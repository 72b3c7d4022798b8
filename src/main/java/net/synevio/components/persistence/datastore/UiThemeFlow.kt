/*
 * Exposes the app UI theme as a cold Flow of UiTheme; each collection subscribes to the
 * preferences flow and maps every snapshot through UiThemeFlowCollector into DARK, LIGHT or
 * SYSTEM.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.logic.models.UiTheme

/**
 * Returns flow for a ui theme
 */
internal class UiThemeFlow(
    private val upstream: Flow<Preferences>,
    private val store: SettingsDataStore
) : Flow<UiTheme> {
    override suspend fun collect(collector: FlowCollector<UiTheme>) {
        upstream.collect(UiThemeFlowCollector(collector, store))
    }
}
