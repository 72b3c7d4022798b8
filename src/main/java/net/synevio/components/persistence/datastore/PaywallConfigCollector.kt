/*
 * Reads the default paywall JSON from each Preferences snapshot, parses it with Gson into a
 * PaywallConfig and forwards it, so subscribers get one value for every snapshot.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.google.gson.JsonParseException
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.logic.models.appconfig.PaywallConfig
import net.synevio.components.util.LoggingHelper

internal class PaywallConfigCollector(
    private val collector: FlowCollector<PaywallConfig?>,
    private val store: AppConfigDataStore
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val defaultPaywallConfig = value[store.defaultPaywallConfigKey]
        val defaultPaywall = try {
            Gson().fromJson(defaultPaywallConfig, PaywallConfig::class.java)
        } catch (e: JsonParseException) {
            val errorString = "defaultPaywallConfig: Could not deserialize $defaultPaywallConfig to PaywallConfig"
            LoggingHelper.e(store, errorString, e)
            LoggingHelper.trackException(e)
            null
        }
        // Null reaches the collector both when the key is unset and when parsing failed, so
        // callers cannot tell the two cases apart from the value alone.
        collector.emit(defaultPaywall)
    }
}
