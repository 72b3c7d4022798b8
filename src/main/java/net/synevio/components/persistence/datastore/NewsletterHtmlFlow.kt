/*
 * Exposes the upstream preferences stream as a stream of the value under store.newsletterHtmlKey,
 * with each collect call subscribing upstream through a fresh NewsletterHtmlFlowCollector.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NewsletterHtmlFlow(
    private val flow: Flow<Preferences>,
    private val store: AppConfigDataStore
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(NewsletterHtmlFlowCollector(collector, store))
    }
}
