package net.synevio.components.logic.models.appconfig

import net.synevio.components.logic.models.common.AudioAd

/**
 * The app configuration from the API: minimum app version, the paywall variants, legal and
 * newsletter texts and the feature switches.
 */
data class AppConfig(
    val minVersion: Int,
    val paywallConfig: PaywallConfig?,
    val audioPaywallConfig: AudioPaywallConfig?,
    val meteredPaywallConfig: MeteredPaywallConfig?,
    val purPaywallConfig: PaywallConfig?,
    val termsOfUsageHtml: String?,
    val newsletterHtml: String?,
    val featureConfig: FeatureConfig
) {
    data class AudioPaywallConfig(
        val audioAd: AudioAd?,
        val description: String?,
        val priceTag: String?,
        val name: String,
        val bullets: List<String>?,
        val ctaButtonText: String?,
        val ctaLink: String?,
        val info: String?,
        val productId: String?
    )

    /**
     * The paywall shown once articleCountThreshold articles were read within periodInDays days;
     * displayCounter shows the count of articles left.
     */
    data class MeteredPaywallConfig(
        val paywallConfig: PaywallConfig,
        val articleCountThreshold: Int,
        val periodInDays: Long,
        val displayCounter: Boolean
    )

    data class FeatureConfig(
        val commentsFeatureEnabled: Boolean,
        val showHideOptionForAllAds: Boolean,
        val showHideOptionOnIqadTile1: Boolean,
        val showHideOptionOnIqadTile3: Boolean,
        val showHideOptionOnIqadTile4: Boolean,
        val showHideOptionOnIqadTile8: Boolean,
        val showHideOptionOnIqadTile99: Boolean,
        val articleSummaryEnabled: Boolean
    )
}
