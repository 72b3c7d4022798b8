/*
 * Maps each Preferences snapshot to an AudioPaywallConfig parsed with Gson from the JSON string
 * under the store's key, and forwards one result per snapshot to the wrapped collector.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.google.gson.JsonParseException
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.logic.models.appconfig.AppConfig
import net.synevio.components.util.LoggingHelper

internal class AudioPaywallConfigCollector(
    private val collector: FlowCollector<AppConfig.AudioPaywallConfig?>,
    private val store: AppConfigDataStore
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val audioPaywallConfig = value[store.audioPaywallConfigKey]
        val audioPaywall = try {
            // A missing key gives a null string, for which Gson returns null; malformed JSON
            // throws a JsonParseException subtype and also ends up as null.
            Gson().fromJson(audioPaywallConfig, AppConfig.AudioPaywallConfig::class.java)
        } catch (e: JsonParseException) {
            val errorString = "featureConfig: Could not deserialize $audioPaywallConfig to AudioPaywallConfig"
            LoggingHelper.e(store, errorString, e)
            LoggingHelper.trackException(e)
            null
        }
        collector.emit(audioPaywall)
    }
}
