package net.synevio.components.persistence

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import net.synevio.components.base.BaseFazApp

/**
 * Base of the SharedPreferences-backed settings: the app's preferences file (named after the
 * package) and property delegates that read and write one key each.
 */
open class Preferences {
    protected val prefs: SharedPreferences by lazy {
        val context = BaseFazApp.getInstance()
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    protected fun booleanPref(key: String, default: Boolean): ReadWriteProperty<Any, Boolean> =
        object : ReadWriteProperty<Any, Boolean> {
            override fun getValue(thisRef: Any, property: KProperty<*>) = prefs.getBoolean(key, default)
            override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) =
                prefs.edit().putBoolean(key, value).apply()
        }

    protected fun intPref(key: String, default: Int): ReadWriteProperty<Any, Int> =
        object : ReadWriteProperty<Any, Int> {
            override fun getValue(thisRef: Any, property: KProperty<*>) = prefs.getInt(key, default)
            override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) =
                prefs.edit().putInt(key, value).apply()
        }

    protected fun longPref(key: String, default: Long): ReadWriteProperty<Any, Long> =
        object : ReadWriteProperty<Any, Long> {
            override fun getValue(thisRef: Any, property: KProperty<*>) = prefs.getLong(key, default)
            override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) =
                prefs.edit().putLong(key, value).apply()
        }

    /**
     * Setting null removes the key, so the next read gives the default again.
     */
    protected fun stringPref(key: String, default: String? = null): ReadWriteProperty<Any, String?> =
        object : ReadWriteProperty<Any, String?> {
            override fun getValue(thisRef: Any, property: KProperty<*>) = prefs.getString(key, default)
            override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) =
                prefs.edit().putString(key, value).apply()
        }

    /**
     * Reads a copy of the stored set, empty while the key is absent.
     */
    protected fun stringSetPref(key: String): ReadWriteProperty<Any, Set<String>> =
        object : ReadWriteProperty<Any, Set<String>> {
            override fun getValue(thisRef: Any, property: KProperty<*>): Set<String> =
                prefs.getStringSet(key, null)?.toSet() ?: emptySet()
            override fun setValue(thisRef: Any, property: KProperty<*>, value: Set<String>) =
                prefs.edit().putStringSet(key, value).apply()
        }
}

/**
 * The full generic type of T, for Gson.
 */
inline fun <reified T> genericType(): Type = object : TypeToken<T>() {}.type
