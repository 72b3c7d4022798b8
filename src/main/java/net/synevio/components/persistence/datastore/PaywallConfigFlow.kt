/*
 * Presents the Preferences flow as a flow of the default PaywallConfig. Each collection is routed
 * through a new PaywallConfigCollector that parses one value per upstream snapshot.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.logic.models.appconfig.PaywallConfig

internal class PaywallConfigFlow(
    private val flow: Flow<Preferences>,
    private val store: AppConfigDataStore
) : Flow<PaywallConfig?> {

    override suspend fun collect(collector: FlowCollector<PaywallConfig?>) {
        flow.collect(PaywallConfigCollector(collector, store))
    }
}
