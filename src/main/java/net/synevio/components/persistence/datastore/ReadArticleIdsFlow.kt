/*
 * Exposes the upstream preferences stream as a string set read from
 * store.registrationPaywallReadArticleIdsKey, with each collect call subscribing upstream through
 * a new ReadArticleIdsFlowCollector.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReadArticleIdsFlow(
    private val flow: Flow<Preferences>,
    private val store: AppConfigDataStore
) : Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        flow.collect(ReadArticleIdsFlowCollector(collector, store))
    }
}
