/*
 * Exposes the upstream preferences stream as a stream of the value under
 * store.termsOfUsageHtmlKey, with each collect call subscribing upstream through a fresh
 * TermsOfUsageHtmlFlowCollector.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TermsOfUsageHtmlFlow(
    private val flow: Flow<Preferences>,
    private val store: AppConfigDataStore
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(TermsOfUsageHtmlFlowCollector(collector, store))
    }
}
