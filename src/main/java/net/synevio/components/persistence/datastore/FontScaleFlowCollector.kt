package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.logic.models.FontScale

/**
 * Returns flow for a font scale setting
 */
internal class FontScaleFlowCollector(
    private val collector: FlowCollector<FontScale>,
    private val store: SettingsDataStore
) : FlowCollector<Preferences> {
    /**
     * Emits on every Preferences snapshot, even if the font scale is unchanged. If entries share a
     * value, the first declared one wins.
     */
    override suspend fun emit(value: Preferences) {
        val v = value[store.fontScaleKey]
        // Fall back to the smallest font scale if the stored value is missing or unknown
        collector.emit(FontScale.entries.firstOrNull { it.value == v } ?: FontScale.SMALL)
    }
}
