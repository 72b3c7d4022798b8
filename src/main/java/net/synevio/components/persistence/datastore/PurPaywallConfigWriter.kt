/*
 * Writes the given paywall config under the store's purPaywallConfigKey in a DataStore preferences
 * edit. Null removes the entry, and a non-null config is stored as the JSON string Gson produces.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.Gson
import com.google.gson.JsonParseException
import net.synevio.components.logic.models.appconfig.PaywallConfig
import net.synevio.components.util.LoggingHelper

internal class PurPaywallConfigWriter(
    private val purPaywallConfig: PaywallConfig?,
    private val store: AppConfigDataStore,
) {

    operator fun invoke(preferences: MutablePreferences) {
        // Removing the key keeps an earlier config from outliving a null update.
        if (purPaywallConfig == null) {
            preferences.remove(store.purPaywallConfigKey)
        } else {
            try {
                val key = store.purPaywallConfigKey
                val value = Gson().toJson(purPaywallConfig)
                preferences[key] = value
            } catch (e: JsonParseException) {
                LoggingHelper.e(
                    store,
                    "SerializedPref: Could not serialize $purPaywallConfig to json",
                    e
                )
                LoggingHelper.trackException(e)
            }
        }
    }
}
