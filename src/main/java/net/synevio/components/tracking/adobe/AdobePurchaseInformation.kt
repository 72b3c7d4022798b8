/*
 * Immutable record of one purchase's product, order, payment cycle and unit prices.
 */
package net.synevio.components.tracking.adobe

data class AdobePurchaseInformation(
    val productId: String,
    val productName: String,
    val orderId: String?,
    val paymentCycle: AdobePaymentCycle,
    val firstUnitPrice: String,
    val secondUnitPrice: String?,
    val thirdUnitPrice: String?,
    val fourthUnitPrice: String?,
)
