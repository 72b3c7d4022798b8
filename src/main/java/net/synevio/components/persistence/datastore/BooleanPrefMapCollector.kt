/*
 * Adapts a collector of Preferences into a collector of Boolean?, passing on the value stored
 * under pref.key, or null when that key is unset.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanPrefMapCollector(private val collector: FlowCollector<Boolean?>,
                                       private val pref: BooleanPref) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        collector.emit(value[pref.key])
    }
}
