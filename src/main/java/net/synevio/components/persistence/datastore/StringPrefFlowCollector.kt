/*
 * Forwards one string preference from each preferences snapshot, emitting null when the key is
 * absent instead of substituting a default value.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for the data store preference
 */
internal class StringPrefFlowCollector(
    private val collector: FlowCollector<String?>,
    private val pref: StringPref
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[pref.key])
    }
}
