/*
 * Reacts to purchase results for one product: when the reported product ids include it, it fires
 * the product's optional post-purchase target request and sets the model's refresh flag to true.
 */
package net.synevio.components.screens.paywall

import kotlinx.coroutines.flow.update
import net.synevio.components.logic.models.appconfig.PaywallConfig

internal class PurchaseRefreshCallback(
    private val productId: String,
    private val product: PaywallConfig.Product,
    private val model: PaywallViewModel,
) : (Set<String>) -> Unit {
    override fun invoke(productIds: Set<String>) {
        if (productId in productIds) {
            product.adobeTargetRequestNameAfterIAP?.let(model.adobeTargetHelper::makeRequestWithoutParameters)
            model._refreshAfterPurchaseOrLogin.update { true }
        }
    }
}
