/*
 * Stores a nullable paywall config as a Gson JSON string under the store's Adobe Target paywall
 * key inside a DataStore edit, or removes that key when the config is null.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.Gson
import com.google.gson.JsonParseException
import net.synevio.components.logic.models.appconfig.PaywallConfig
import net.synevio.components.util.LoggingHelper

internal class AdobeTargetPaywallConfigWriter(
    private val paywallConfig: PaywallConfig?,
    private val store: AppConfigDataStore,
) {

    operator fun invoke(preferences: MutablePreferences) {
        if (paywallConfig == null) {
            preferences.remove(store.adobeTargetPaywallConfigKey)
        } else {
            try {
                val key = store.adobeTargetPaywallConfigKey
                val value = Gson().toJson(paywallConfig)
                preferences[key] = value
            } catch (e: JsonParseException) {
                LoggingHelper.e(store, "SerializedPref: Could not serialize $paywallConfig to json", e)
                LoggingHelper.trackException(e)
            }
        }
    }
}
