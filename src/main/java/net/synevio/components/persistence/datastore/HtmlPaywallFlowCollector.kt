/*
 * Turns each upstream preferences snapshot into the value under store.htmlPaywallKey and passes it
 * downstream, emitting null whenever that key is absent.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class HtmlPaywallFlowCollector(
    private val collector: FlowCollector<String?>,
    private val store: AppConfigDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[store.htmlPaywallKey])
    }
}
