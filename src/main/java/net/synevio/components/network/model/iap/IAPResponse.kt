/*
 * Response model for purchase checks in which every field is nullable and defaults to null, so
 * keys missing from the JSON stay null.
 */
package net.synevio.components.network.model.iap

import com.google.gson.annotations.SerializedName

data class IAPResponse(
    @SerializedName("hasOrders")
    val hasOrders: Boolean? = null,
    @SerializedName("orders")
    val orders: List<Order>? = null,
    @SerializedName("customerId")
    val customerId: String? = null,
    @SerializedName("token")
    val plenigoToken: String? = null
) {

    /**
     * purchaseDate is read as an Int, and productId comes from the appStoreProductId key.
     */
    data class Order(
        @SerializedName("purchaseDate")
        val purchaseDate: Int? = null,
        @SerializedName("valid")
        val valid: Boolean? = null,
        @SerializedName("appStoreProductId")
        val productId: String? = null
    )
}
