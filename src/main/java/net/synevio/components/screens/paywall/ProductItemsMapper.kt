/*
 * Builds the observable list of paywall product items from a config and its Google Play prices,
 * which may be null. The work is delegated to the model's paywallHelper, which also receives the
 * model's paywallType and onBuyClick.
 */
package net.synevio.components.screens.paywall

import androidx.databinding.ObservableArrayList
import net.synevio.components.logic.models.GooglePlayPrices
import net.synevio.components.logic.models.appconfig.PaywallConfig
import net.synevio.components.screens.models.paywall.PaywallProductItem

internal class ProductItemsMapper(
    private val model: PaywallViewModel,
) {
    suspend operator fun invoke(
        config: PaywallConfig,
        prices: GooglePlayPrices?,
    ): ObservableArrayList<PaywallProductItem> {
        return model.paywallHelper.getProductItems(
            config,
            prices,
            model.paywallType,
            model.onBuyClick,
        )
    }
}
