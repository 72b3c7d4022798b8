/*
 * Writes a nullable Boolean into mutable preferences, so it must run inside an edit block. A null
 * value removes the key.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun BooleanPref.applyValue(
    newValue: Boolean?,
    preferences: MutablePreferences
) {
    if (newValue == null) {
        preferences.remove(this.key)
    } else {
        preferences[this.key] = newValue
    }
}
