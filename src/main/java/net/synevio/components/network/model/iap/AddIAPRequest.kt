/*
 * Request body that sends a list of purchase receipts, with each nested entry written under the
 * JSON keys named in its annotations.
 */
package net.synevio.components.network.model.iap

import com.google.gson.annotations.SerializedName

data class AddIAPRequest(
    @SerializedName("receiptData")
    val receiptData: List<IAPReceiptData>
) {

    data class IAPReceiptData(
        @SerializedName("productId")
        val productId: String,
        @SerializedName("subscription")
        val subscription: Boolean,
        @SerializedName("purchaseToken")
        val purchaseToken: String
    )
}
