/*
 * Parses the metered paywall JSON from each Preferences snapshot with Gson into a
 * MeteredPaywallConfig and emits it downstream. Null is emitted when the key is absent or the JSON
 * cannot be read.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.google.gson.JsonParseException
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.logic.models.appconfig.AppConfig
import net.synevio.components.util.LoggingHelper

internal class MeteredPaywallConfigCollector(private val collector: FlowCollector<AppConfig.MeteredPaywallConfig?>, private val store: AppConfigDataStore) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val meteredPaywallConfig: String? = value[store.meteredPaywallConfigKey]
        val feature = try {
            // A new Gson instance is built for each snapshot. Only JsonParseException and its
            // subtypes are caught, so any other exception propagates to whoever collects the flow.
            Gson().fromJson(meteredPaywallConfig, AppConfig.MeteredPaywallConfig::class.java)
        } catch (e: JsonParseException) {
            val errorString = "meteredPaywallConfig: Could not deserialize $meteredPaywallConfig to MeteredPaywallConfig"
            LoggingHelper.e(store, errorString, e)
            LoggingHelper.trackException(e)
            null
        }
        collector.emit(feature)
    }
}
