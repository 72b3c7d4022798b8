/*
 * Exposes the store's Preferences flow as a cold flow of AudioPaywallConfig. Each collect
 * subscribes upstream through a fresh AudioPaywallConfigCollector, so every snapshot, changed or
 * not, yields one possibly null value.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.logic.models.appconfig.AppConfig

internal class AudioPaywallConfigFlow(
    private val flow: Flow<Preferences>,
    private val store: AppConfigDataStore
) : Flow<AppConfig.AudioPaywallConfig?> {

    override suspend fun collect(collector: FlowCollector<AppConfig.AudioPaywallConfig?>) {
        flow.collect(AudioPaywallConfigCollector(collector, store))
    }
}
