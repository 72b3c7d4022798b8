/*
 * Stand-in for the old DataStore key API (1.0.0-alpha): the top-level stringKey/intKey/longKey/
 * booleanKey/stringSetKey functions and a Kotlin-visible PreferencesKeys. The served datastore
 * 1.1.1 has them only as JVM names of the *PreferencesKey functions, not callable from Kotlin.
 * Each one delegates to the real *PreferencesKey function. PreferencesKeys is a typealias, because
 * the library already holds a class of that name in this package.
 */
package androidx.datastore.preferences.core

fun stringKey(name: String): Preferences.Key<String> = stringPreferencesKey(name)

fun intKey(name: String): Preferences.Key<Int> = intPreferencesKey(name)

fun longKey(name: String): Preferences.Key<Long> = longPreferencesKey(name)

fun booleanKey(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)

fun stringSetKey(name: String): Preferences.Key<Set<String>> = stringSetPreferencesKey(name)

object OldPreferencesKeys {
    fun stringKey(name: String): Preferences.Key<String> = stringPreferencesKey(name)

    fun intKey(name: String): Preferences.Key<Int> = intPreferencesKey(name)

    fun booleanKey(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)
}

typealias PreferencesKeys = OldPreferencesKeys
