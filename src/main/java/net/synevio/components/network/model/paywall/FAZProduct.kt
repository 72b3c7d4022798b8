/*
 * Holds one paywall offer that Gson reads from JSON. Every property is nullable, so any key
 * missing from the payload arrives as null.
 */
package net.synevio.components.network.model.paywall

import com.google.gson.annotations.SerializedName
import net.synevio.components.network.model.common.ApiUserStatus

/**
 * Several JSON keys fill properties with different names. For example, "displayOnAndroid" fills
 * enabled, "id" fills inAppProductId and "productIdAndroid" fills productId. A property can be
 * renamed without breaking parsing, but changing a key string cannot.
 */
data class FAZProduct(
    @SerializedName("name")
    val name: String?,
    @SerializedName("mostPopularText")
    val badgeLabel: String?,
    @SerializedName("isDefault")
    val expandedByDefault: Boolean?,
    @SerializedName("ctaLabel")
    val ctaLabel: String?,
    @SerializedName("ctaLink")
    val ctaLink: String?,
    @SerializedName("info")
    val info: String?,
    @SerializedName("id")
    val inAppProductId: String?,
    @SerializedName("bullets") // list of bullet points
    val bulletPoints: ArrayList<String>?,
    @SerializedName("productName")
    val productName: String?,
    @SerializedName("productSku")
    val productSku: String?,
    @SerializedName("displayOnAndroid")
    val enabled: Boolean?,
    @SerializedName("userStatus")
    val userStatus: ApiUserStatus?,
    @SerializedName("productIdAndroid")
    val productId: String?,
)
