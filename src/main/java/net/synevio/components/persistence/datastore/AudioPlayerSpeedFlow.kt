/*
 * Exposes the stored audio player speed as a cold Flow of Float: each collection subscribes to the
 * preferences flow and maps every snapshot through AudioPlayerSpeedFlowCollector.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Returns flow for a podcast audio speed setting
 */
internal class AudioPlayerSpeedFlow(
    private val upstream: Flow<Preferences>,
    private val store: SettingsDataStore
) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        upstream.collect(AudioPlayerSpeedFlowCollector(collector, store))
    }
}
