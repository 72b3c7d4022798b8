/*
 * Maps each preferences snapshot to the Long under store.registrationPaywallFirstReadTimestampKey
 * and emits 0L when the key is absent, so downstream always gets a number.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class RegistrationPaywallTimestampFlowCollector(
    private val collector: FlowCollector<Long>,
    private val store: AppConfigDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[store.registrationPaywallFirstReadTimestampKey] ?: 0L)
    }
}
