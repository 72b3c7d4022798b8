package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences

import com.google.gson.Gson
import com.google.gson.JsonParseException

import kotlinx.coroutines.flow.FlowCollector

import net.synevio.components.logic.models.appconfig.PaywallConfig
import net.synevio.components.util.LoggingHelper

/**
 * The main logic class for the Adobe Target Paywall Config flow.
 *
 * This class collects the [PaywallConfig] data from [Preferences], and emits it to the [downstream] collector.
 *
 * If [PaywallConfig] cannot be deserialized, the error is logged and tracked and null is emitted.
 *
 * @param downstream The flow collector that requires PaywallConfig data.
 * @param store An instance of [AppConfigDataStore]
 */
class AdobeTargetPaywallConfigCollector(
    private val downstream: FlowCollector<PaywallConfig?>,
    private val store: AppConfigDataStore
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {

        // Null when the key was never written; Gson returns null for null input, so null is
        // emitted without logging.
        val json = value[store.adobeTargetPaywallConfigKey]
        val config = try {
            Gson().fromJson(json, PaywallConfig::class.java)
        } catch (e: JsonParseException) {
            val msg = "adobeTargetPaywallConfig: Could not deserialize $json to PaywallConfig"
            LoggingHelper.e(store, msg, e)
            LoggingHelper.trackException(e)
            // Emitting null keeps a malformed stored value from ending the flow; only
            // JsonParseException is caught, others still propagate.
            downstream.emit(null)
            return
        }

        downstream.emit(config)
    }
}
