/*
 * Reads and writes one Boolean entry of the app DataStore, under the key built from name. Reading
 * hands dataStore.data to a BooleanPrefMapCollector, and writing runs applyValue inside one
 * DataStore edit.
 */
package net.synevio.components.persistence.datastore

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A single nullable Boolean preference in the app DataStore.
 */
class BooleanPref(private val context: Context, name: String) {
    val key: Preferences.Key<Boolean> = booleanPreferencesKey(name)

    /**
     * This is a cold flow: nothing is read until it is collected, and each collector starts its
     * own collection of the DataStore data.
     */
    val value: Flow<Boolean?> = object : Flow<Boolean?> {
        override suspend fun collect(collector: FlowCollector<Boolean?>) {
            context.dataStore.data.collect(BooleanPrefMapCollector(collector, this@BooleanPref))
        }
    }

    suspend fun setValue(newValue: Boolean?) {
        context.dataStore.edit { applyValue(newValue, it) }
    }
}
