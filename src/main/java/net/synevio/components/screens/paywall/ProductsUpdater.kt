/*
 * Replaces the contents of the view model's product list with a new list.
 */
package net.synevio.components.screens.paywall

import androidx.databinding.ObservableArrayList
import net.synevio.components.screens.models.paywall.PaywallProductItem

internal class ProductsUpdater(
    private val model: PaywallViewModel,
) {
    suspend operator fun invoke(list: ObservableArrayList<PaywallProductItem>) {
        // Mutating in place keeps the same list instance bound.
        with(receiver = model.products) {
            clear()
            addAll(list)
        }
    }
}
