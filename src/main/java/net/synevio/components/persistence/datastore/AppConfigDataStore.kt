/*
 * Stores app configuration in a Preferences DataStore reached through context.dataStore. Each key
 * is paired with a getter that exposes it as a Flow and a suspend setter that writes it inside
 * edit. Ints, longs, strings and string sets are stored as they are, while the feature and paywall
 * configs are stored as JSON strings that Gson writes and reads. Each getter maps the whole
 * preferences snapshot, so its flow emits again whenever any key in the store changes, even if its
 * own key did not. Several setters pass the mutable preferences to a separate writer object
 * instead of assigning the value inline.
 */
package net.synevio.components.persistence.datastore

import android.content.Context

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

import com.google.gson.Gson
import com.google.gson.JsonParseException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import net.synevio.components.logic.models.appconfig.AppConfig
import net.synevio.components.logic.models.appconfig.PaywallConfig
import net.synevio.components.util.LoggingHelper

class AppConfigDataStore(private val context: Context) {
    /**
     * Key names are the persisted identifiers, so renaming a string leaves values already stored
     * under the old name unread.
     */
    internal val minVersionCodeKey = intPreferencesKey("min.version.code")
    /**
     * Emits -1 while the key is absent, that is, before any setMinVersionCode call has been
     * stored.
     */
    val minVersionCode: Flow<Int> =
        context.dataStore.data.map { preferences ->
            preferences[minVersionCodeKey] ?: -1
        }

    suspend fun setMinVersionCode(minVersionCode: Int) {
        context.dataStore.edit { preferences ->
            preferences[minVersionCodeKey] = minVersionCode
        }
    }

    internal val newsletterHtmlKey = stringPreferencesKey("newsletter.html")
    /**
     * Emits null until a value is stored.
     */
    fun getNewsletterHtml(): Flow<String?> =
        context.dataStore.data.map { preferences ->
            preferences[newsletterHtmlKey]
        }

    suspend fun setNewsletterHtml(newsletterHtml: String?) {
        // Builds a writer from the value and this store, then invokes it with the mutable
        // preferences, so its changes are part of the same edit transaction.
        context.dataStore.edit { NewsletterHtmlWriter(newsletterHtml, this).invoke(it) }
    }

    internal val termsOfUsageHtmlKey = stringPreferencesKey("terms.of.usage.html")
    fun getTermsOfUsageHtml(): Flow<String?> =
        context.dataStore.data.map { preferences ->
            preferences[termsOfUsageHtmlKey]
        }

    suspend fun setTermsOfUsageHtml(termsOfUsageHtml: String?) {
        context.dataStore.edit { TermsOfUsageHtmlWriter(termsOfUsageHtml, this).invoke(it) }
    }

    internal val featureConfigKey = stringPreferencesKey("feature.config")
    fun getFeatureConfig(): Flow<AppConfig.FeatureConfig?> =
        context.dataStore.data.map { preferences ->
            val serialized = preferences[featureConfigKey] ?: return@map null
            // A new Gson is created for each emission. A malformed stored string makes fromJson
            // throw, which ends collection of this flow with that exception.
            Gson().fromJson<AppConfig.FeatureConfig>(serialized, AppConfig.FeatureConfig::class.java)
        }

    /**
     * Takes a non-null config, unlike the paywall setters, so this method alone cannot express
     * clearing the stored feature config.
     */
    suspend fun setFeatureConfig(featureConfig: AppConfig.FeatureConfig) {
        context.dataStore.edit { preferences ->
            try {
                val serialized = Gson().toJson(featureConfig)
                preferences[featureConfigKey] = serialized
            } catch (e: JsonParseException) {
                val errorMessage = "SerializedPref: Could not serialize $featureConfig to json"
                LoggingHelper.e(this@AppConfigDataStore, errorMessage, e)
                LoggingHelper.trackException(e)
            }
        }
    }

    internal val defaultPaywallConfigKey = stringPreferencesKey("default.paywall.config")
    /**
     * Each paywall getter follows the same pattern: a missing key returns null early through
     * return@map, and a present key is parsed into its config type.
     */
    fun getDefaultPaywallConfig(): Flow<PaywallConfig?> =
        context.dataStore.data.map { preferences ->
            val serialized = preferences[defaultPaywallConfigKey] ?: return@map null
            Gson().fromJson<PaywallConfig>(serialized, PaywallConfig::class.java)
        }

    suspend fun setDefaultPaywallConfig(defaultPaywallConfig: PaywallConfig?) {
        context.dataStore.edit { DefaultPaywallConfigWriter(defaultPaywallConfig, this).invoke(it) }
    }

    internal val audioPaywallConfigKey = stringPreferencesKey("audio.paywall.config")
    fun getAudioPaywallConfig(): Flow<AppConfig.AudioPaywallConfig?> =
        context.dataStore.data.map { preferences ->
            val serialized = preferences[audioPaywallConfigKey] ?: return@map null
            Gson().fromJson<AppConfig.AudioPaywallConfig>(serialized, AppConfig.AudioPaywallConfig::class.java)
        }

    suspend fun setAudioPaywallConfig(audioPaywallConfig: AppConfig.AudioPaywallConfig?) {
        context.dataStore.edit { AudioPaywallConfigWriter(audioPaywallConfig, this).invoke(it) }
    }

    internal val meteredPaywallConfigKey = stringPreferencesKey("metered.paywall.config")
    fun getMeteredPaywallConfig(): Flow<AppConfig.MeteredPaywallConfig?> =
        context.dataStore.data.map { preferences ->
            val serialized = preferences[meteredPaywallConfigKey] ?: return@map null
            Gson().fromJson<AppConfig.MeteredPaywallConfig>(serialized, AppConfig.MeteredPaywallConfig::class.java)
        }

    suspend fun setMeteredPaywallConfig(meteredPaywallConfig: AppConfig.MeteredPaywallConfig?) {
        context.dataStore.edit { MeteredPaywallConfigWriter(meteredPaywallConfig, this).invoke(it) }
    }

    internal val purPaywallConfigKey = stringPreferencesKey("pur.paywall.config")
    fun getPurPaywallConfig(): Flow<PaywallConfig?> =
        context.dataStore.data.map { preferences ->
            val serialized = preferences[purPaywallConfigKey] ?: return@map null
            Gson().fromJson<PaywallConfig>(serialized, PaywallConfig::class.java)
        }

    suspend fun setPurPaywallConfig(purPaywallConfig: PaywallConfig?) {
        context.dataStore.edit { PurPaywallConfigWriter(purPaywallConfig, this).invoke(it) }
    }

    internal val adobeTargetPaywallConfigKey =
        stringPreferencesKey("adobe.target.paywall.config")
    fun getAdobeTargetPaywallConfig(): Flow<PaywallConfig?> =
        context.dataStore.data.map { preferences ->
            val serialized = preferences[adobeTargetPaywallConfigKey] ?: return@map null
            Gson().fromJson<PaywallConfig>(serialized, PaywallConfig::class.java)
        }

    suspend fun setAdobeTargetPaywallConfig(paywallConfig: PaywallConfig?) {
        context.dataStore.edit { AdobeTargetPaywallConfigWriter(paywallConfig, this).invoke(it) }
    }

    /**
     * The persisted name differs from the property name. It is the string, not the property, that
     * locates stored data.
     */
    internal val htmlPaywallKey = stringPreferencesKey("adobe.target.html.paywall")
    fun getHtmlPaywall(): Flow<String?> =
        context.dataStore.data.map { preferences ->
            preferences[htmlPaywallKey]
        }

    suspend fun setHtmlPaywall(html: String?) {
        context.dataStore.edit { HtmlPaywallWriter(html, this).invoke(it) }
    }

    /**
     * Stored as a long, and read only through RegistrationPaywallTimestampFlow, which receives the
     * raw data flow and this store.
     */
    internal val registrationPaywallFirstReadTimestampKey =
        longPreferencesKey("registration.pay.wall.first.read.timestamp")
    /**
     * Emits 0 until the first call to setRegistrationPaywallFirstReadTimestamp. Each call
     * overwrites the value, so only the most recent timestamp is kept.
     */
    fun getRegistrationPaywallFirstReadTimestamp(): Flow<Long> =
        RegistrationPaywallTimestampFlow(context.dataStore.data, this)

    suspend fun setRegistrationPaywallFirstReadTimestamp(timestamp: Long) {
        context.dataStore.edit { preferences ->
            preferences[registrationPaywallFirstReadTimestampKey] = timestamp
        }
    }

    internal val registrationPaywallReadArticleIdsKey =
        stringSetPreferencesKey("registration.paywall.read.article.ids")
    /**
     * toMutableSet copies the stored set, so changing the emitted set does not change what is
     * persisted. Use a setter to store changes.
     */
    fun getRegistrationPaywallReadArticleIds(): Flow<MutableSet<String>?> =
        context.dataStore.data.map { preferences ->
            preferences[registrationPaywallReadArticleIdsKey]?.toMutableSet()
        }

    /**
     * Replaces the whole stored set, so any IDs added earlier that are not in articleIds are
     * dropped.
     */
    suspend fun setRegistrationPaywallReadArticleIds(articleIds: Set<String>) {
        context.dataStore.edit { preferences ->
            preferences[registrationPaywallReadArticleIdsKey] = articleIds
        }
    }

    /**
     * Reads and writes inside one edit, which DataStore runs as a serialized transaction, so
     * concurrent adds do not overwrite each other.
     */
    suspend fun addRegistrationPaywallReadArticleId(articleId: String?) {
        context.dataStore.edit { preferences ->
            val articleIds = preferences[registrationPaywallReadArticleIdsKey] ?: setOf()
            // listOfNotNull drops a null ID. For example, a stored {"a"} plus "b" gives {"a","b"},
            // and a stored {"a"} plus null stays {"a"}. If the key is absent and the ID is null,
            // an empty set is written, so the getter then emits an empty set instead of null.
            preferences[registrationPaywallReadArticleIdsKey] = articleIds + listOfNotNull(articleId)
        }
    }
}
