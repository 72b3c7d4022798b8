/*
 * Exposes the app configuration stored in AppConfigDataStore as flows, and writes server config
 * and registration-paywall state back into that store. Every read property goes straight to the
 * data store, so a collector sees whatever refreshAppConfig or a save or set method last wrote.
 * refreshAppConfig loads config from ApiDataSource and copies its fields into the store one setter
 * at a time. The registration-paywall members keep a set of read article ids and a first-read
 * timestamp in the same store, and clearRegistrationPaywallPrefs resets both.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.models.appconfig.AppConfig
import net.synevio.components.logic.models.appconfig.PaywallConfig
import net.synevio.components.network.ApiDataSource
import net.synevio.components.persistence.datastore.AppConfigDataStore

class AppConfigRepository(private val appConfigDataStore: AppConfigDataStore, private val apiDataSource: ApiDataSource) {

    val newsletterHtml: Flow<String?> get() = appConfigDataStore.getNewsletterHtml()

    val termsOfUsageHtml: Flow<String?> get() = appConfigDataStore.getTermsOfUsageHtml()

    val adobeTargetPaywallConfig: Flow<PaywallConfig?> get() = appConfigDataStore.getAdobeTargetPaywallConfig()

    val htmlPaywall: Flow<String?> get() = appConfigDataStore.getHtmlPaywall()

    val featureConfig: Flow<AppConfig.FeatureConfig?> get() = appConfigDataStore.getFeatureConfig()

    /** For the callers that use the Java accessor name. */
    @JvmName("featureConfigFlow")
    fun getFeatureConfig(): Flow<AppConfig.FeatureConfig?> = featureConfig

    val defaultPaywallConfig: Flow<PaywallConfig?> get() = appConfigDataStore.getDefaultPaywallConfig()

    val audioPaywallConfig: Flow<AppConfig.AudioPaywallConfig?> get() = appConfigDataStore.getAudioPaywallConfig()

    val meteredPaywallConfig: Flow<AppConfig.MeteredPaywallConfig?> get() = appConfigDataStore.getMeteredPaywallConfig()

    val purPaywallConfig: Flow<PaywallConfig?> get() = appConfigDataStore.getPurPaywallConfig()

    /**
     * A null set from the store is mapped to an empty set, so collectors of this flow never
     * receive null.
     */
    val registrationPaywallReadArticleIds: Flow<Set<String>> get() = appConfigDataStore.getRegistrationPaywallReadArticleIds().map { it.orEmpty() }

    val registrationPawyallFirstReadTimestamp: Flow<Long> get() = appConfigDataStore.getRegistrationPaywallFirstReadTimestamp()

    // Emits true while the configured minimum version code is above the installed build's version code.
    fun forceAppUpdate(): Flow<Boolean> = appConfigDataStore.minVersionCode.map {
        // For example, a stored minimum of 120 against an installed version code of 118 emits
        // true, while an installed code of 120 or higher emits false.
        it > BaseFazApp.getInstance().config.build.versionCode
    }

    /**
     * The timestamp is reset to 0 and the id set to empty, so both registration-paywall values
     * return to their starting state together.
     */
    suspend fun clearRegistrationPaywallPrefs() {
        appConfigDataStore.setRegistrationPaywallFirstReadTimestamp(0L)
        appConfigDataStore.setRegistrationPaywallReadArticleIds(emptySet())
    }

    suspend fun addRegistrationPaywallReadArticleId(articleId: String?) {
        appConfigDataStore.addRegistrationPaywallReadArticleId(articleId)
    }

    suspend fun setRegistrationPaywallFirstReadTimestamp(timestamp: Long) {
        appConfigDataStore.setRegistrationPaywallFirstReadTimestamp(timestamp)
    }

    /**
     * refreshAppConfig never writes the Adobe Target paywall config or the HTML paywall, so these
     * two values change here through saveAdobeTargetPaywallConfig and saveHtmlPaywall.
     */
    public suspend fun saveAdobeTargetPaywallConfig(paywallConfig: PaywallConfig?) {
        appConfigDataStore.setAdobeTargetPaywallConfig(paywallConfig)
    }

    public suspend fun saveHtmlPaywall(html: String?) {
        appConfigDataStore.setHtmlPaywall(html)
    }

    public suspend fun refreshAppConfig() {
        // If loadAppConfig returns null, nothing is written and the stored values stay as they
        // were. Otherwise the setters run in sequence, so an exception partway through leaves the
        // earlier fields already updated.
        apiDataSource.loadAppConfig()?.apply {
            appConfigDataStore.setMinVersionCode(minVersion)
            appConfigDataStore.setNewsletterHtml(newsletterHtml)
            appConfigDataStore.setTermsOfUsageHtml(termsOfUsageHtml)
            appConfigDataStore.setFeatureConfig(featureConfig)
            appConfigDataStore.setDefaultPaywallConfig(paywallConfig)
            appConfigDataStore.setAudioPaywallConfig(audioPaywallConfig)
            appConfigDataStore.setMeteredPaywallConfig(meteredPaywallConfig)
            appConfigDataStore.setPurPaywallConfig(purPaywallConfig)
        }
    }
}
