/*
 * Holds paywall configuration as plain data: optional description, subline and call-to-action URL,
 * plus a list of nested Product offers, with no behavior of its own.
 */
package net.synevio.components.logic.models.appconfig

import net.synevio.components.logic.models.common.UserStatus

data class PaywallConfig(
    val description: String?,
    val subline: String?,
    val offers: List<Product>,
    val ctaUrl: String?
) {
    /**
     * Every field except name defaults to null, so a Product can be built from a name alone;
     * readers must treat null enabled or expandedByDefault as unset rather than false.
     */
    data class Product(
        val name: String,
        val badgeLabel: String? = null,
        val expandedByDefault: Boolean? = null,
        val ctaLabel: String? = null,
        val ctaLink: String? = null,
        val info: String? = null,
        val trackingProductId: String? = null,
        val bulletPoints: java.util.ArrayList<String>? = null,
        val trackingProductName: String? = null,
        val trackingProductSku: String? = null,
        val enabled: Boolean? = null,
        val productId: String? = null,
        val userStatus: UserStatus? = null,
        val adobeTargetRequestNameAfterIAP: String? = null
    )
}
