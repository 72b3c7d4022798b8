/*
 * Reads and writes one String entry of the app DataStore, under the key built from name. Reading
 * hands dataStore.data to a StringPrefFlowCollector, and writing invokes a StringPrefValueSetter
 * inside one DataStore edit.
 */
package net.synevio.components.persistence.datastore

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A single nullable String preference in the app DataStore.
 */
class StringPref(private val context: Context, name: String) {
    val key: Preferences.Key<String> = stringPreferencesKey(name)

    /**
     * This is a cold flow: nothing is read until it is collected, and each collector starts its
     * own collection of the DataStore data.
     */
    val value: Flow<String?> = object : Flow<String?> {
        override suspend fun collect(collector: FlowCollector<String?>) {
            context.dataStore.data.collect(StringPrefFlowCollector(collector, this@StringPref))
        }
    }

    suspend fun setValue(newValue: String?) {
        context.dataStore.edit { StringPrefValueSetter(newValue, this).invoke(it) }
    }
}
