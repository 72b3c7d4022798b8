/*
 * Exposes the upstream preferences stream as a stream of Long read from
 * store.registrationPaywallFirstReadTimestampKey, with each collect call subscribing through a new
 * RegistrationPaywallTimestampFlowCollector.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RegistrationPaywallTimestampFlow(
    private val flow: Flow<Preferences>,
    private val store: AppConfigDataStore
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        flow.collect(RegistrationPaywallTimestampFlowCollector(collector, store))
    }
}
