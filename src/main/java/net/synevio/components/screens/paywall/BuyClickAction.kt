/*
 * Handles a buy click on one paywall product: it tries an in-app purchase first, and opens the
 * product's call-to-action link when no purchase was started.
 */
package net.synevio.components.screens.paywall

import kotlinx.coroutines.CoroutineScope
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.models.appconfig.PaywallConfig

internal class BuyClickAction(
    private val product: PaywallConfig.Product,
    private val model: PaywallViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // With no current activity the click does nothing.
        val activity = BaseFazApp.currentActivity?.get() ?: return
        var purchased = false
        product.productId?.let { productId ->
            purchased = model.iapManager.purchaseProduct(
                productId,
                activity,
                model.sourceForTracking,
                null,
                PurchaseRefreshCallback(productId, product, model),
            )
        }
        // Also reached when productId is null, since purchased stays false; an activity that is
        // not a BaseActivity gets no fallback.
        if (!purchased && activity is BaseActivity<*>) {
            model.deepLinkHelper.handleCtaLink(
                model.determineCtaUrl(product.ctaLink),
                activity,
            )
        }
    }
}
