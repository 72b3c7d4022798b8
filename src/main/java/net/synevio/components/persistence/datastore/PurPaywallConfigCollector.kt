/*
 * Parses the JSON under the store's pur paywall key into the same PaywallConfig type used for the
 * default paywall. It emits one possibly null value per Preferences snapshot to the wrapped
 * collector.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.google.gson.JsonParseException
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.logic.models.appconfig.PaywallConfig
import net.synevio.components.util.LoggingHelper

internal class PurPaywallConfigCollector(
    private val collector: FlowCollector<PaywallConfig?>,
    private val store: AppConfigDataStore
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val purPaywallConfig = value[store.purPaywallConfigKey]
        val purPaywall = try {
            Gson().fromJson(purPaywallConfig, PaywallConfig::class.java)
        } catch (e: JsonParseException) {
            // The raw stored string is embedded in the log message, so the logged text shows
            // exactly what failed to parse.
            val errorString = "purPaywallConfig: Could not deserialize $purPaywallConfig to PaywallConfig"
            LoggingHelper.e(store, errorString, e)
            LoggingHelper.trackException(e)
            null
        }
        collector.emit(purPaywall)
    }
}
