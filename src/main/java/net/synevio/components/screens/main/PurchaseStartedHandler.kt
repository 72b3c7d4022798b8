/*
 * Refreshes the presenter's ressorts only when the received product IDs include this handler's
 * productId.
 */
package net.synevio.components.screens.main

internal class PurchaseStartedHandler(
    private val productId: String,
    private val presenter: BaseMainPresenter
) : Function1<Set<String>, Unit> {
    override fun invoke(productIds: Set<String>) = if (productIds.contains(productId)) presenter.refreshRessorts() else Unit
}
