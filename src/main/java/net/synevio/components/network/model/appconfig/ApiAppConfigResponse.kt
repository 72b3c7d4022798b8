/*
 * Models the app configuration JSON that Gson reads into Kotlin objects, matching each field by
 * its @SerializedName key rather than by the Kotlin property name. Every field is nullable and
 * defaults to null, so a key missing from the response leaves null instead of failing. The nested
 * types hold the audio paywall, the metered paywall and the feature flags.
 */
package net.synevio.components.network.model.appconfig

import com.google.gson.annotations.SerializedName
import net.synevio.components.network.model.audio.ApiAudioAd

/**
 * Some JSON keys differ from their property names, for example "purePaywallConfig" fills
 * purPaywallConfig and "benefitUsageHtml" fills newsletterHtml, so renaming a property is harmless
 * but changing a key breaks the mapping.
 */
data class ApiAppConfigResponse(
    @SerializedName("androidMinVersion") val minVersion: Int? = null,
    @SerializedName("paywallConfig") val paywallConfig: ApiPaywallConfig? = null,
    @SerializedName("audioPaywallConfig") val audioPaywallConfig: ApiAudioPaywallConfig? = null,
    @SerializedName("meteredPaywallConfig") val meteredPaywallConfig: ApiMeteredPaywallConfig? = null,
    @SerializedName("purePaywallConfig") val purPaywallConfig: ApiPaywallConfig? = null,
    @SerializedName("termsOfUsageHtml") val termsOfUsageHtml: String? = null,
    @SerializedName("benefitUsageHtml") val newsletterHtml: String? = null,
    @SerializedName("featureConfig") val featureConfig: ApiFeatureConfig? = null,
) {

    /**
     * The description and product id come only from the Android-specific keys "descriptionAndroid"
     * and "productIdAndroid".
     */
    data class ApiAudioPaywallConfig(
        @SerializedName("audioInfo") val audioAd: ApiAudioAd? = null,
        @SerializedName("descriptionAndroid") val description: String? = null,
        @SerializedName("priceTag") val priceTag: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("bullets") val bullets: List<String>? = null,
        @SerializedName("ctaButtonText") val ctaButtonText: String? = null,
        @SerializedName("ctaLink") val ctaLink: String? = null,
        @SerializedName("info") val info: String? = null,
        @SerializedName("productIdAndroid") val productId: String? = null,
    )

    /**
     * Wraps an ordinary ApiPaywallConfig together with an article count threshold, a period in
     * days and a counter-display flag, each null when the server omits it.
     */
    data class ApiMeteredPaywallConfig(
        @SerializedName("paywallConfig") val paywallConfig: ApiPaywallConfig? = null,
        @SerializedName("articleCountThreshold") val articleCountThreshold: Int? = null,
        @SerializedName("periodInDays") val periodInDays: Long? = null,
        @SerializedName("displayCounter") val displayCounter: Boolean? = null,
    )

    /**
     * Each flag is a Boolean?, so callers can tell an omitted flag (null) from one the server set
     * to false.
     */
    data class ApiFeatureConfig(
        @SerializedName("CommentsFeature")
        val commentsFeatureEnabled: Boolean? = null,
        @SerializedName("HideAdsFeature")
        val showHideOptionForAllAds: Boolean? = null,
        @SerializedName("HideIqadtile1Feature")
        val showHideOptionOnIqadTile1: Boolean? = null,
        @SerializedName("HideIqadtile3Feature")
        val showHideOptionOnIqadTile3: Boolean? = null,
        @SerializedName("HideIqadtile4Feature")
        val showHideOptionOnIqadTile4: Boolean? = null,
        @SerializedName("HideIqadtile8Feature")
        val showHideOptionOnIqadTile8: Boolean? = null,
        @SerializedName("HideIqadtile99Feature")
        val showHideOptionOnIqadTile99: Boolean? = null,
        @SerializedName("AiArticleSummary")
        val articleSummaryEnabled: Boolean? = null,
    )
}
