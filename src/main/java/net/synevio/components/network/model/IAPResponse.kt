/*
 * Gson model of an in-app purchase lookup reply where every field is nullable, and each Order
 * reads productId from the JSON key appStoreProductId.
 */
package net.synevio.components.network.model

import com.google.gson.annotations.SerializedName

data class IAPResponse(
    val hasOrders: Boolean?,
    val orders: List<Order>?,
    val customerId: String?,
    @SerializedName("token") val plenigoToken: String?
) {
    data class Order(
        val purchaseDate: Int?,
        val valid: Boolean?,
        @SerializedName("appStoreProductId") val productId: String?,
    )
}
