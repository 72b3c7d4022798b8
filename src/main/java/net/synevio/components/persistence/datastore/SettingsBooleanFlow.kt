/*
 * Exposes a boolean setting as a cold Flow: each collect subscribes to the preferences flow and
 * passes every snapshot through SettingsBooleanFlowCollector before it reaches the caller's
 * collector.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Returns flow for a boolean setting
 */
internal class SettingsBooleanFlow(
    private val upstream: Flow<Preferences>,
    private val store: SettingsDataStore
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SettingsBooleanFlowCollector(collector, store))
    }
}
