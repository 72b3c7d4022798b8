/*
 * Maps each preferences snapshot to the audio player speed, emitting 1f when the key is absent, so
 * a speed that was never set reads as normal playback.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Returns flow for a podcast audio speed setting
 */
internal class AudioPlayerSpeedFlowCollector(
    private val collector: FlowCollector<Float>,
    private val store: SettingsDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[store.audioPlayerSpeedKey] ?: 1f)
    }
}
