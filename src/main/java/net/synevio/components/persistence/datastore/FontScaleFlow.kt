/*
 * Exposes the font scale setting as a cold Flow of FontScale. Collecting it subscribes to the
 * preferences flow, and FontScaleFlowCollector turns each snapshot into a FontScale entry.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.logic.models.FontScale

/**
 * Returns flow for a font scale setting
 */
internal class FontScaleFlow(
    private val upstream: Flow<Preferences>,
    private val store: SettingsDataStore
) : Flow<FontScale> {
    override suspend fun collect(collector: FlowCollector<FontScale>) {
        upstream.collect(FontScaleFlowCollector(collector, store))
    }
}
