/*
 * Writes the default paywall config into a DataStore preferences edit supplied by the caller. It
 * removes the store's default paywall key when the config is null and otherwise stores the config
 * as Gson JSON.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.Gson
import com.google.gson.JsonParseException
import net.synevio.components.logic.models.appconfig.PaywallConfig
import net.synevio.components.util.LoggingHelper

internal class DefaultPaywallConfigWriter(
    private val defaultPaywallConfig: PaywallConfig?,
    private val store: AppConfigDataStore,
) {

    operator fun invoke(preferences: MutablePreferences) {
        if (defaultPaywallConfig == null) {
            preferences.remove(store.defaultPaywallConfigKey)
        } else {
            try {
                val key = store.defaultPaywallConfigKey
                // A fresh Gson with default settings is built on every call, so null fields are
                // left out of the stored JSON.
                val value = Gson().toJson(defaultPaywallConfig)
                preferences[key] = value
            } catch (e: JsonParseException) {
                LoggingHelper.e(
                    store,
                    "SerializedPref: Could not serialize $defaultPaywallConfig to json",
                    e
                )
                LoggingHelper.trackException(e)
            }
        }
    }
}
