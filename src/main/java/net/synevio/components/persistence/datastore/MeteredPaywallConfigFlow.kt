/*
 * Adapts the Preferences flow into a MeteredPaywallConfig flow. Each collect wraps the downstream
 * collector in a MeteredPaywallConfigCollector, so one possibly null config is emitted for every
 * upstream snapshot.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.logic.models.appconfig.AppConfig

internal class MeteredPaywallConfigFlow(
    private val flow: Flow<Preferences>,
    private val store: AppConfigDataStore
) : Flow<AppConfig.MeteredPaywallConfig?> {

    override suspend fun collect(collector: FlowCollector<AppConfig.MeteredPaywallConfig?>) {
        flow.collect(MeteredPaywallConfigCollector(collector, store))
    }
}
