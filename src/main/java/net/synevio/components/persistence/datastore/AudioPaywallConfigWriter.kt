/*
 * Writes the audio paywall config into a MutablePreferences passed in by the caller. A null config
 * deletes the key so a stale config does not linger. A present config is serialized with a new
 * Gson instance on each call.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.Gson
import com.google.gson.JsonParseException
import net.synevio.components.logic.models.appconfig.AppConfig
import net.synevio.components.util.LoggingHelper

internal class AudioPaywallConfigWriter(
    private val audioPaywallConfig: AppConfig.AudioPaywallConfig?,
    private val store: AppConfigDataStore,
) {

    operator fun invoke(preferences: MutablePreferences) {
        if (audioPaywallConfig == null) {
            preferences.remove(store.audioPaywallConfigKey)
        } else {
            try {
                val key = store.audioPaywallConfigKey
                val value = Gson().toJson(audioPaywallConfig)
                preferences[key] = value
            } catch (e: JsonParseException) {
                // The failure is logged with the store and tracked, and the old value under the
                // key is kept because nothing was assigned.
                LoggingHelper.e(
                    store,
                    "SerializedPref: Could not serialize $audioPaywallConfig to json",
                    e
                )
                LoggingHelper.trackException(e)
            }
        }
    }
}
