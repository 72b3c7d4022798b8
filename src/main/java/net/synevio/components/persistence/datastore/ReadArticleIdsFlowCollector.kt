/*
 * Maps each preferences snapshot to the string set under
 * store.registrationPaywallReadArticleIdsKey; when the key is absent it emits emptySet(), so
 * downstream never receives null.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ReadArticleIdsFlowCollector(
    private val collector: FlowCollector<Set<String>>,
    private val store: AppConfigDataStore
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[store.registrationPaywallReadArticleIdsKey] ?: emptySet())
    }
}
