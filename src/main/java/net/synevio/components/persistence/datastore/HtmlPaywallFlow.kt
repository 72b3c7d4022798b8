/*
 * Exposes the upstream preferences stream as a stream of the value stored under
 * store.htmlPaywallKey, with each collect call subscribing upstream through a fresh
 * HtmlPaywallFlowCollector.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HtmlPaywallFlow(
    private val flow: Flow<Preferences>,
    private val store: AppConfigDataStore
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(HtmlPaywallFlowCollector(collector, store))
    }
}
