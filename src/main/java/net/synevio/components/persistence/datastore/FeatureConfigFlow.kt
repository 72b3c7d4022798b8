/*
 * Wraps the Preferences flow as a FeatureConfig flow. Each collection goes upstream through a new
 * FeatureConfigCollector, so parsing happens lazily and is repeated for each snapshot.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.logic.models.appconfig.AppConfig

internal class FeatureConfigFlow(
    private val flow: Flow<Preferences>,
    private val store: AppConfigDataStore
) : Flow<AppConfig.FeatureConfig?> {

    override suspend fun collect(collector: FlowCollector<AppConfig.FeatureConfig?>) {
        flow.collect(FeatureConfigCollector(collector, store))
    }
}
