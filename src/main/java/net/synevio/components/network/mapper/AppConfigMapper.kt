package net.synevio.components.network.mapper

import net.synevio.components.logic.models.appconfig.AppConfig
import net.synevio.components.logic.models.appconfig.PaywallConfig
import net.synevio.components.network.model.appconfig.ApiAppConfigResponse
import net.synevio.components.network.model.appconfig.ApiPaywallConfig

/**
 * Converts an [ApiAppConfigResponse] into a domain [AppConfig] model.
 * This is the top-level mapper for application configuration.
 */
fun ApiAppConfigResponse.toDomainModel(): AppConfig {
    // minVersion becomes 0 when absent. Each paywall variant may map to null if invalid, but
    // featureConfig is always built, with every flag false when the block is missing.
    return AppConfig(
        minVersion = minVersion ?: 0,
        paywallConfig = paywallConfig?.toDomainModel(),
        audioPaywallConfig = audioPaywallConfig?.toDomainModel(),
        meteredPaywallConfig = meteredPaywallConfig?.toDomainModel(),
        purPaywallConfig = purPaywallConfig?.toDomainModel(),
        termsOfUsageHtml = termsOfUsageHtml,
        newsletterHtml = newsletterHtml,
        featureConfig = this.featureConfig.toDomainModel()
    )
}

/**
 * Converts an [ApiPaywallConfig.ApiProduct] to a domain [PaywallConfig.Product] model.
 * Returns null if the product has no valid name.
 */
fun ApiPaywallConfig.ApiProduct.toDomainModel(): PaywallConfig.Product? {
    // If the product has no name, it is considered invalid and is dropped.
    if (this.name.isNullOrBlank()) {
        // A name of only whitespace also counts as missing, so such a product is dropped.
        return null
    }
    // After the blank check, name is known to be non-null. The other fields are copied unchecked
    // and may still be null.
    return PaywallConfig.Product(
        name = this.name,
        badgeLabel = this.badgeLabel,
        expandedByDefault = this.expandedByDefault,
        ctaLabel = this.ctaLabel,
        ctaLink = this.ctaLink,
        info = this.info,
        trackingProductId = this.trackingProductId,
        bulletPoints = this.bulletPoints,
        trackingProductName = this.trackingProductName,
        trackingProductSku = this.trackingProductSku,
        enabled = this.enabled,
        productId = this.productId,
        userStatus = this.userStatus?.toDomainModel(),
        adobeTargetRequestNameAfterIAP = adobeTargetRequestNameAfterIAP,
    )
}

/**
 * Converts an [ApiPaywallConfig] to a domain [PaywallConfig] model.
 */
fun ApiPaywallConfig.toDomainModel(): PaywallConfig? {
    // If the paywall has no offers, it is considered invalid and is dropped.
    if (offers.isNullOrEmpty()) {
        // A null offers list and an empty one are treated alike. Only the raw list is checked, so
        // if every product is dropped below, offers can still end up empty.
        return null
    }
    // By using mapNotNull, any invalid products are automatically filtered out.
    return PaywallConfig(
        description = description,
        subline = subline,
        offers = offers.mapNotNull { it.toDomainModel() },
        ctaUrl = profileHeader?.toDomainModel()
    )
}

/**
 * Converts an [ApiPaywallConfig.ApiProfileHeader] to a domain link.
 */
fun ApiPaywallConfig.ApiProfileHeader.toDomainModel(): String? {
    // Only the CTA URL of noAboConfig is kept and the rest of the header is discarded. A missing
    // noAboConfig yields null.
    return noAboConfig?.ctaUrl
}

/**
 * Converts an [ApiAppConfigResponse.ApiMeteredPaywallConfig] to a domain [AppConfig.MeteredPaywallConfig] model.
 */
fun ApiAppConfigResponse.ApiMeteredPaywallConfig.toDomainModel(): AppConfig.MeteredPaywallConfig? {
    // All three values are required. If any is missing, or the nested paywall maps to null because
    // it has no offers, the whole metered config is null. Only displayCounter has a default.
    val paywallConfig = this.paywallConfig?.toDomainModel() ?: return null
    val articleCountThreshold = this.articleCountThreshold ?: return null
    val periodInDays = this.periodInDays ?: return null
    return AppConfig.MeteredPaywallConfig(
        paywallConfig = paywallConfig,
        articleCountThreshold = articleCountThreshold,
        periodInDays = periodInDays,
        displayCounter = this.displayCounter ?: false
    )
}

/**
 * Converts an [ApiAppConfigResponse.ApiAudioPaywallConfig] to a domain [AppConfig.AudioPaywallConfig] model.
 */
fun ApiAppConfigResponse.ApiAudioPaywallConfig.toDomainModel(): AppConfig.AudioPaywallConfig? {
    // If the paywall has no name, it is considered invalid and is dropped.
    if (this.name.isNullOrBlank()) {
        return null
    }
    return AppConfig.AudioPaywallConfig(
        audioAd = this.audioAd?.toDomainModel(),
        description = this.description,
        priceTag = this.priceTag,
        name = this.name,
        bullets = this.bullets,
        ctaButtonText = this.ctaButtonText,
        ctaLink = this.ctaLink,
        info = this.info,
        productId = this.productId
    )
}

/**
 * The receiver is nullable, so a missing feature block still yields a config, with every flag off,
 * rather than null.
 */
fun ApiAppConfigResponse.ApiFeatureConfig?.toDomainModel(): AppConfig.FeatureConfig {
    return AppConfig.FeatureConfig(
        commentsFeatureEnabled = this?.commentsFeatureEnabled ?: false,
        showHideOptionForAllAds = this?.showHideOptionForAllAds ?: false,
        showHideOptionOnIqadTile1 = this?.showHideOptionOnIqadTile1 ?: false,
        showHideOptionOnIqadTile3 = this?.showHideOptionOnIqadTile3 ?: false,
        showHideOptionOnIqadTile4 = this?.showHideOptionOnIqadTile4 ?: false,
        showHideOptionOnIqadTile8 = this?.showHideOptionOnIqadTile8 ?: false,
        showHideOptionOnIqadTile99 = this?.showHideOptionOnIqadTile99 ?: false,
        articleSummaryEnabled = this?.articleSummaryEnabled ?: false
    )
}
