/*
 * Turns a Play Billing subscription offer and its purchase into the AdobePurchaseInformation
 * record used for tracking. The payment cycle is taken from pricing phase 0 only. Up to four
 * prices are read from phases 0 to 3 by index. A phase that does not exist yields "n/a" for its
 * price and UNKNOWN for the cycle.
 */
package net.synevio.components.persistence

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import java.text.DecimalFormat
import net.synevio.components.tracking.adobe.AdobePaymentCycle
import net.synevio.components.tracking.adobe.AdobePurchaseInformation

object Mapper {

    /**
     * Billing reports prices in micros, so dividing by one million gives the amount in currency
     * units.
     */
    private const val MICROS_TO_NORMAL = 1_000_000f

    /**
     * ISO 8601 billing periods for one month and one year.
     */
    private const val ISO_8601_MONTHLY = "P1M"
    private const val ISO_8601_YEARLY = "P1Y"

    private fun getAdobeFormattedPriceByPricingPhaseIndex(
        offerDetails: ProductDetails.SubscriptionOfferDetails,
        index: Int
    ): String {
        // Example: 4_990_000 micros becomes 4.99 and formats as "4.99". In a locale with a comma
        // decimal separator DecimalFormat gives "4,99", which the replace turns back into "4.99".
        return getPaymentPricePhaseById(offerDetails, index)?.let {
            DecimalFormat("0.00")
                .format(it.priceAmountMicros / MICROS_TO_NORMAL)
                .replace(",", ".")
        } ?: "n/a"
    }

    private fun getPaymentCycle(offerDetails: ProductDetails.SubscriptionOfferDetails): AdobePaymentCycle {
        return getPaymentPricePhaseById(offerDetails, 0)?.let {
            when {
                // NON_RECURRING is checked first, so a one-time phase is ONE_TIME whatever its
                // period. Periods such as "P1W" or "P3M" fall through to UNKNOWN.
                it.recurrenceMode == ProductDetails.RecurrenceMode.NON_RECURRING -> {
                    AdobePaymentCycle.ONE_TIME
                }
                it.billingPeriod == ISO_8601_MONTHLY -> {
                    AdobePaymentCycle.MONTHLY
                }
                it.billingPeriod == ISO_8601_YEARLY -> {
                    AdobePaymentCycle.YEARLY
                }
                else -> AdobePaymentCycle.UNKNOWN
            }
        } ?: AdobePaymentCycle.UNKNOWN
    }

    private fun getPaymentPricePhaseById(
        offerDetails: ProductDetails.SubscriptionOfferDetails,
        index: Int
    ): ProductDetails.PricingPhase? {
        // getOrNull turns an index past the end into null instead of throwing. For example, index
        // 2 on a two-phase offer gives null.
        return offerDetails.pricingPhases.pricingPhaseList.getOrNull(index)
    }

    /**
     * Because this extension is declared inside the object, callers need to import it from Mapper
     * or call it within with(Mapper).
     */
    fun ProductDetails.SubscriptionOfferDetails.toAdobePurchaseInformation(
        purchase: Purchase,
        productId: String,
        productName: String,
    ): AdobePurchaseInformation =
        AdobePurchaseInformation(
            productId = productId,
            productName = productName,
            // TODO: Check in which cases this could be null
            orderId = purchase.orderId,
            paymentCycle = getPaymentCycle(this),
            firstUnitPrice = getAdobeFormattedPriceByPricingPhaseIndex(this, 0),
            secondUnitPrice = getAdobeFormattedPriceByPricingPhaseIndex(this, 1),
            thirdUnitPrice = getAdobeFormattedPriceByPricingPhaseIndex(this, 2),
            fourthUnitPrice = getAdobeFormattedPriceByPricingPhaseIndex(this, 3)
        )
}
