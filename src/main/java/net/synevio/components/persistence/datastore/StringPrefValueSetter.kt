/*
 * Writes a new string value for one preference key into MutablePreferences, or removes that key
 * when the value is null.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Sets the String Preference value on Datastore
 */
internal class StringPrefValueSetter(
    private val newValue: String?,
    private val pref: StringPref,
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        when (newValue) {
            // Removing the key instead of storing a value makes StringPrefFlowCollector emit null
            // for it afterwards.
            null -> preferences.remove(pref.key)
            else -> preferences[pref.key] = newValue
        }
    }
}
