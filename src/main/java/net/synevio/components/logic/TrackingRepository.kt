/*
 * Exposes stored tracking settings as flows and sends changes back to the same data store. Most
 * reads pass the store's flows straight through. Four reads wrap them in a flow builder whose
 * collector adapts each value: picking one article's feedback from a map, turning null SKU values
 * into empty strings, or creating and saving a TCF auth id when none is stored. Writes are suspend
 * calls delegated to the store.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import net.synevio.components.persistence.datastore.TrackingDataStore

class TrackingRepository(private val trackingDataStore: TrackingDataStore) {

    val clob: Flow<String?>
        get() = trackingDataStore.clob

    /**
     * Each collection collects the whole feedback map and emits only this article's entry, so a
     * change to another article still re-emits this article's unchanged value.
     */
    fun getFeedbackForArticleSummary(articleId: String): Flow<Boolean?> = flow {
        trackingDataStore.articleSummaryFeedbacks.collect(
            FeedbackForArticleSummaryCollector(
                collector = this,
                articleId = articleId,
            )
        )
    }

    val preinstallProviderName: Flow<String?>
        get() = trackingDataStore.preinstallProviderName

    val preinstallProviderQueryParam: Flow<String?>
        get() = trackingDataStore.preinstallProviderQueryParam

    /**
     * Emits the stored id, or, when the stored value is null, a new random UUID that is saved
     * through setTcfAuthId before it is emitted.
     */
    fun getTcfAuthId(): Flow<String> = flow {
        trackingDataStore.tcfAuthId.collect(
            TcfAuthIdCollector(
                collector = this,
                repository = this@TrackingRepository,
            )
        )
    }

    val webSubscriptionTrackingSku: Flow<String>
        get() = flow {
            trackingDataStore.webSubscriptionTrackingSku.collect(WebSubscriptionTrackingSkuCollector(collector = this))
        }

    val webSubscriptionTrackingSkuName: Flow<String>
        get() = flow {
            trackingDataStore.webSubscriptionTrackingSkuName.collect(WebSubscriptionTrackingSkuNameCollector(collector = this))
        }

    /** For the callers that use the Java accessor names. */
    @JvmName("clobFlow")
    fun getClob(): Flow<String?> = clob

    /**
     * Kotlin gives the property a JVM getter with this same signature, so the function needs a
     * different JVM name to avoid a clash.
     */
    @JvmName("webSubscriptionTrackingSkuFlow")
    fun getWebSubscriptionTrackingSku(): Flow<String> = webSubscriptionTrackingSku

    @JvmName("webSubscriptionTrackingSkuNameFlow")
    fun getWebSubscriptionTrackingSkuName(): Flow<String> = webSubscriptionTrackingSkuName

    fun isAdjustTrackingEnabled(): Flow<Boolean> = trackingDataStore.adjustTrackingEnabled

    fun isAppCenterTrackingEnabled(): Flow<Boolean> = trackingDataStore.appCenterTrackingEnabled

    fun isLocalyticsTrackingEnabled(): Flow<Boolean> = trackingDataStore.localyticsTrackingEnabled

    /**
     * INFOnline's reach measurement has no switch of its own: it runs wherever the app supports it.
     */
    fun isInfonlineTrackingEnabled(): Flow<Boolean> = flowOf(true)

    /**
     * The two values are stored by two separate calls rather than one write, so a collector may
     * briefly see the new name with the old query param.
     */
    suspend fun persistPreinstallation(providerName: String, providerQueryParam: String) {
        trackingDataStore.setPreinstallProviderName(providerName)
        trackingDataStore.setPreinstallProviderQueryParam(providerQueryParam)
    }

    suspend fun setAdjustTrackingEnabled(enabled: Boolean) {
        trackingDataStore.setAdjustTrackingEnabled(enabled)
    }

    suspend fun setAppCenterTrackingEnabled(enabled: Boolean) {
        trackingDataStore.setAppCenterTrackingEnabled(enabled)
    }

    suspend fun setArticleSummaryFeedback(articleId: String, feedbackPositive: Boolean) {
        trackingDataStore.setArticleSummaryFeedback(articleId, feedbackPositive)
    }

    suspend fun setClob(clob: String?) {
        trackingDataStore.setClob(clob)
    }

    suspend fun setLocalyticsTrackingEnabled(enabled: Boolean) {
        trackingDataStore.setLocalyticsTrackingEnabled(enabled)
    }

    /**
     * If the store reads a null here back as null, getTcfAuthId will generate and save a fresh
     * UUID the next time it is collected.
     */
    suspend fun setTcfAuthId(authId: String?) {
        trackingDataStore.setTcfAuthId(authId)
    }

    suspend fun setWebSubscriptionTrackingSku(sku: String?) {
        trackingDataStore.setWebSubscriptionTrackingSku(sku)
    }

    suspend fun setWebSubscriptionTrackingSkuName(skuName: String?) {
        trackingDataStore.setWebSubscriptionTrackingSkuName(skuName)
    }

}
