/*
 * Request payload wrapping a list of purchase receipts, each with a product id, a subscription
 * flag and a purchase token.
 */
package net.synevio.components.network.model

data class AddIAPRequestBody (
    val receiptData: List<IAPReceiptData>
) {
    data class IAPReceiptData(
        val productId: String,
        val subscription: Boolean,
        val purchaseToken: String
    )
}
