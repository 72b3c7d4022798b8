/*
 * Maps each Preferences snapshot to a FeatureConfig parsed with Gson from the JSON under the
 * store's feature key, and forwards exactly one value per snapshot to the wrapped collector.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.google.gson.JsonParseException
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.logic.models.appconfig.AppConfig
import net.synevio.components.util.LoggingHelper

internal class FeatureConfigCollector(
    private val collector: FlowCollector<AppConfig.FeatureConfig?>,
    private val store: AppConfigDataStore
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val featureConfig = value[store.featureConfigKey]
        val feature = try {
            Gson().fromJson(featureConfig, AppConfig.FeatureConfig::class.java)
        } catch (e: JsonParseException) {
            val errorString = "featureConfig: Could not deserialize $featureConfig to FeatureConfig"
            // The failure is logged against the store and also tracked, and then null is emitted,
            // so the stream keeps running instead of failing.
            LoggingHelper.e(store, errorString, e)
            LoggingHelper.trackException(e)
            null
        }
        collector.emit(feature)
    }
}
