/*
 * Gson model of a user's payment and subscription state. It includes hashed identifiers, token
 * validity, a nested ApiCookie and an ApiUserStatus. Absent JSON keys leave the nullable fields
 * null.
 */
package net.synevio.components.network.model.common

import com.google.gson.annotations.SerializedName

data class PaymentData(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("plusStatus")
    private val plusStatus: PlusStatus? = null,
    @SerializedName("statusInfo")
    val userStatusInfo: String? = null,
    @SerializedName("message")
    val webAboSkuName: String? = null,
    @SerializedName("sku")
    val webAboSku: String? = null,
    @SerializedName("emailHash")
    val emailHash: String? = null,
    @SerializedName("ssoIdHash")
    val ssoIdHash: String? = null,
    @SerializedName("dataLayer")
    val loginLayer: String? = null,
    @SerializedName("userNameHash")
    val userNameHash: String? = null,
    @SerializedName("isTokenValid")
    val isTokenValid: Boolean? = null,
    @SerializedName("webCookie")
    var cookie: ApiCookie? = null,
    @SerializedName("purAccess")
    val purAccess: Boolean? = null,
    @SerializedName("userStatus")
    val userStatus: ApiUserStatus? = null,
) {
    /**
     * Returns false for every other PlusStatus value and when plusStatus is null.
     */
    fun isFazPlusUser(): Boolean {
        return plusStatus == PlusStatus.PLUS
    }
}
