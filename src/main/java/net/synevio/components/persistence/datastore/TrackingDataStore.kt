/*
 * Persists tracking-related settings and identifiers in a Preferences DataStore reached through
 * the given context. Each value pairs a private key with a public Flow that maps every emitted
 * Preferences snapshot to that key's value, plus a suspend setter that writes it inside an edit
 * transaction. Nullable string setters remove the key on null, and boolean flows fall back to
 * false when unset. Article summary feedback is kept as one JSON-encoded map string, decoded on
 * every read and rewritten whole on each update.
 */
package net.synevio.components.persistence.datastore

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import net.synevio.components.util.LoggingHelper

class TrackingDataStore(private val context: Context) {

    /**
     * The clob feed id.
     */
    private val clobKey = stringPreferencesKey("net.synevio.faz.clobfeedid")

    /**
     * Emits null while the key has never been set or after setClob(null) removed it.
     */
    val clob: Flow<String?> = context.dataStore.data.map { it[clobKey] }

    /**
     * ArticleSummary feedbacks (positive and negative), stored as JSON.
     */
    private val articleSummaryFeedbacksKey = stringPreferencesKey("article.summary.feedbacks")

    /**
     * Decodes the stored JSON into a map from article id to feedback, true meaning positive as
     * written by setArticleSummaryFeedback; a missing, empty or blank string yields an empty map
     * without calling Gson.
     */
    val articleSummaryFeedbacks: Flow<Map<String, Boolean>> = context.dataStore.data.map {
        try {
            if (!it[articleSummaryFeedbacksKey].isNullOrBlank()) {
                // Gson can return null here, for example for the literal JSON null, so the elvis
                // keeps the emitted map non-null.
                Gson().fromJson<Map<String, Boolean>>(
                    it[articleSummaryFeedbacksKey],
                    object : TypeToken<Map<String, Boolean>>() {}.type
                ) ?: emptyMap()
            } else emptyMap()
        } catch (e: JsonParseException) {
            // Malformed JSON is logged and reported, then treated as no feedback so collectors
            // keep receiving values instead of the flow failing; the bad string stays stored until
            // the next write replaces it.
            LoggingHelper.e(this, "articleSummaryFeedbacks: Failed to load preference", e)
            LoggingHelper.trackException(e)
            emptyMap()
        }
    }

    /**
     * The key for the TCF authentication ID.
     */
    private val tcfAuthIdKey = stringPreferencesKey("key.tracking.tcf.auth.id")

    val tcfAuthId: Flow<String?> = context.dataStore.data.map { it[tcfAuthIdKey] }

    /**
     * The key for the web subscription tracking SKU.
     */
    private val webSubscriptionTrackingSkuKey = stringPreferencesKey("web.subscription.tracking.sku")

    val webSubscriptionTrackingSku: Flow<String?> = context.dataStore.data.map { it[webSubscriptionTrackingSkuKey] }

    /**
     * The key for the web subscription tracking SKU name.
     */
    private val webSubscriptionTrackingSkuNameKey = stringPreferencesKey("web.subscription.tracking.sku.name")

    val webSubscriptionTrackingSkuName: Flow<String?> = context.dataStore.data.map { it[webSubscriptionTrackingSkuNameKey] }

    /**
     * Whether Adjust tracking is enabled.
     */
    private val adjustTrackingEnabledKey = booleanPreferencesKey("key.tracking.enable.adjust")

    /**
     * Unset means disabled; the AppCenter and Localytics flags use the same default.
     */
    val adjustTrackingEnabled: Flow<Boolean> = context.dataStore.data.map { it[adjustTrackingEnabledKey] ?: false }

    /**
     * Whether AppCenter tracking is enabled.
     */
    private val appCenterTrackingEnabledKey = booleanPreferencesKey("key.tracking.enable.appcenter")

    val appCenterTrackingEnabled: Flow<Boolean> = context.dataStore.data.map { it[appCenterTrackingEnabledKey] ?: false }

    /**
     * Whether Localytics tracking is enabled.
     */
    private val localyticsTrackingEnabledKey = booleanPreferencesKey("key.tracking.enable.localytics")

    val localyticsTrackingEnabled: Flow<Boolean> = context.dataStore.data.map { it[localyticsTrackingEnabledKey] ?: false }

    /**
     * The name of the preinstall provider.
     */
    private val preinstallProviderNameKey = stringPreferencesKey("key.preinstall.provider.name")

    val preinstallProviderName: Flow<String?> = context.dataStore.data.map { it[preinstallProviderNameKey] }

    /**
     * The preinstall provider query parameter.
     */
    private val preinstallProviderQueryParamKey = stringPreferencesKey("key.preinstall.provider.query.param")

    val preinstallProviderQueryParam: Flow<String?> = context.dataStore.data.map { it[preinstallProviderQueryParamKey] }

    /**
     * Each setter runs its own edit block, which DataStore applies as a single atomic update.
     */
    suspend fun setAdjustTrackingEnabled(enabled: Boolean) {
        context.dataStore.edit {
            it[adjustTrackingEnabledKey] = enabled
        }
    }

    suspend fun setAppCenterTrackingEnabled(enabled: Boolean) {
        context.dataStore.edit {
            it[appCenterTrackingEnabledKey] = enabled
        }
    }

    suspend fun setArticleSummaryFeedback(articleId: String, feedbackPositive: Boolean) {
        context.dataStore.edit {
            // Starts from the current decoded map, so corrupt JSON restarts from an empty map;
            // e.g. stored {"a":true} with articleId "b" and false becomes {"a":true,"b":false},
            // and a repeated id overwrites its earlier value.
            val feedbacks = articleSummaryFeedbacks.first().toMutableMap()
            feedbacks[articleId] = feedbackPositive
            it[articleSummaryFeedbacksKey] = Gson().toJson(feedbacks)
        }
    }

    /**
     * Passing null deletes the key rather than storing a value, so the clob flow then emits null;
     * the TCF and SKU setters follow the same rule.
     */
    suspend fun setClob(clob: String?) {
        context.dataStore.edit {
            if (clob == null) {
                it.remove(clobKey)
            } else {
                it[clobKey] = clob
            }
        }
    }

    suspend fun setLocalyticsTrackingEnabled(enabled: Boolean) {
        context.dataStore.edit {
            it[localyticsTrackingEnabledKey] = enabled
        }
    }

    /**
     * Takes a non-null name, so unlike the nullable setters this one cannot clear its key.
     */
    suspend fun setPreinstallProviderName(name: String) {
        context.dataStore.edit {
            it[preinstallProviderNameKey] = name
        }
    }

    suspend fun setPreinstallProviderQueryParam(param: String) {
        context.dataStore.edit {
            it[preinstallProviderQueryParamKey] = param
        }
    }

    suspend fun setTcfAuthId(authId: String?) {
        context.dataStore.edit {
            if (authId == null) {
                it.remove(tcfAuthIdKey)
            } else {
                it[tcfAuthIdKey] = authId
            }
        }
    }

    suspend fun setWebSubscriptionTrackingSku(sku: String?) {
        context.dataStore.edit {
            if (sku == null) {
                it.remove(webSubscriptionTrackingSkuKey)
            } else {
                it[webSubscriptionTrackingSkuKey] = sku
            }
        }
    }

    suspend fun setWebSubscriptionTrackingSkuName(skuName: String?) {
        context.dataStore.edit {
            if (skuName == null) {
                it.remove(webSubscriptionTrackingSkuNameKey)
            } else {
                it[webSubscriptionTrackingSkuNameKey] = skuName
            }
        }
    }
}
