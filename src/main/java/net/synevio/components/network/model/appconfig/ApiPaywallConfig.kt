/*
 * Gson models for a paywall configuration: text fields, a list of offered products and a profile
 * header, nested three levels deep. Every property is nullable with a null default, so keys absent
 * from the JSON stay null and callers must check each one.
 */
package net.synevio.components.network.model.appconfig

import com.google.gson.annotations.SerializedName
import net.synevio.components.network.model.common.ApiUserStatus

data class ApiPaywallConfig(@SerializedName("descriptionAndroid") val description: String? = null, @SerializedName("subline") val subline: String? = null, @SerializedName("offers") val offers: List<ApiProduct>? = null, @SerializedName("profileHeader") val profileHeader: ApiProfileHeader? = null) {
    /**
     * Several properties are renamed from their JSON keys: mostPopularText becomes badgeLabel,
     * isDefault becomes expandedByDefault and displayOnAndroid becomes enabled.
     */
    data class ApiProduct(@SerializedName("name") val name: String? = null, @SerializedName("mostPopularText") val badgeLabel: String? = null, @SerializedName("isDefault") val expandedByDefault: Boolean? = null, @SerializedName("ctaLabel") val ctaLabel: String? = null, @SerializedName("ctaLink") val ctaLink: String? = null, @SerializedName("info") val info: String? = null, @SerializedName("id") val trackingProductId: String? = null, @SerializedName("bullets") val bulletPoints: ArrayList<String>? = null, @SerializedName("productName") val trackingProductName: String? = null, @SerializedName("productSku") val trackingProductSku: String? = null, @SerializedName("displayOnAndroid") val enabled: Boolean? = null, @SerializedName("productIdAndroid") val productId: String? = null, @SerializedName("userStatus") val userStatus: ApiUserStatus? = null, @SerializedName("mboxrequestname") val adobeTargetRequestNameAfterIAP: String? = null)
    data class ApiProfileHeader(@SerializedName("noAboConfig") val noAboConfig: ApiAboConfig? = null) {
        /**
         * Reads only ctaUrl from noAboConfig, and other keys there are ignored.
         */
        data class ApiAboConfig(@SerializedName("ctaUrl") val ctaUrl: String? = null)
    }
}
