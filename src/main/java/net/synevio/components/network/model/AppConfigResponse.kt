/*
 * Gson-mapped app configuration, where SerializedName binds each JSON key to a property and some
 * keys differ from the Kotlin names. The paywall, metered, audio and feature sections stay
 * nullable. The two HTML texts are stored in nullable backing fields and exposed as non-null
 * strings that fall back to an empty string.
 */
package net.synevio.components.network.model

import com.google.gson.annotations.SerializedName
import net.synevio.components.network.model.appconfig.ApiAppConfigResponse.ApiAudioPaywallConfig as AudioPaywallConfig
import net.synevio.components.network.model.appconfig.ApiAppConfigResponse.ApiFeatureConfig as FeatureConfig
import net.synevio.components.network.model.paywall.MeteredPaywallConfig
import net.synevio.components.network.model.paywall.PaywallConfig

class AppConfigResponse {
    @SerializedName("androidMinVersion")
    var minVersion = 0

    @SerializedName("paywallConfig")
    var paywallConfig: PaywallConfig? = null

    @SerializedName("audioPaywallConfig")
    var audioPaywallConfig: AudioPaywallConfig? = null

    @SerializedName("meteredPaywallConfig")
    var meteredPaywallConfig: MeteredPaywallConfig? = null

    /**
     * The JSON key purePaywallConfig reuses the same PaywallConfig type as the main paywall.
     */
    @SerializedName("purePaywallConfig")
    var purPaywallConfig: PaywallConfig? = null

    /**
     * Gson fills this nullable field, so a missing or null key leaves it null, and the getter
     * below then returns an empty string instead.
     */
    @SerializedName("termsOfUsageHtml")
    private var _termsOfUsageHtml: String? = null
    var termsOfUsageHtml: String
        get() = _termsOfUsageHtml ?: ""
        set(value) { _termsOfUsageHtml = value }

    /**
     * The JSON key benefitUsageHtml feeds the property named newsletterHtml.
     */
    @SerializedName("benefitUsageHtml")
    private var _newsletterHtml: String? = null
    var newsletterHtml: String
        get() = _newsletterHtml ?: ""
        set(value) { _newsletterHtml = value }

    @SerializedName("featureConfig")
    var featureConfig: FeatureConfig? = null

    override fun toString(): String {
        return "AppConfigResponse{" +
                "minVersion=" + minVersion +
                ", paywallConfig=" + paywallConfig +
                ", audioPaywallConfig=" + audioPaywallConfig +
                ", meteredPaywallConfig=" + meteredPaywallConfig +
                ", termsOfUsageHtml='" + termsOfUsageHtml + '\'' +
                ", newsletterHtml='" + newsletterHtml + '\'' +
                ", featureConfig=" + featureConfig +
                "}"
    }
}
