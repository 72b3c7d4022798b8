/*
 * Persists the metered paywall config as JSON under the store's metered paywall key during a
 * DataStore edit. A null config clears the key instead.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.Gson
import com.google.gson.JsonParseException
import net.synevio.components.logic.models.appconfig.AppConfig
import net.synevio.components.util.LoggingHelper

internal class MeteredPaywallConfigWriter(
    private val meteredPaywallConfig: AppConfig.MeteredPaywallConfig?,
    private val store: AppConfigDataStore,
) {

    operator fun invoke(preferences: MutablePreferences) {
        if (meteredPaywallConfig == null) {
            preferences.remove(store.meteredPaywallConfigKey)
        } else {
            try {
                val key = store.meteredPaywallConfigKey
                val value = Gson().toJson(meteredPaywallConfig)
                preferences[key] = value
            } catch (e: JsonParseException) {
                // If Gson throws a JsonParseException, the error is logged and tracked and the
                // edit goes on without touching this key, so any earlier value remains.
                LoggingHelper.e(
                    store,
                    "SerializedPref: Could not serialize $meteredPaywallConfig to json",
                    e
                )
                LoggingHelper.trackException(e)
            }
        }
    }
}
