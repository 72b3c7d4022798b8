package net.synevio.components.screens.articledetail

/**
 * Trackt in Adobe Target, wenn ein IAP durchgefuehrt wurde, und laedt den Artikel neu.
 *
 * @param productId die ID des IAP-Produktes
 * @param presenter der [DetailPresenter]
 */
internal class PurchaseProductIdsListener(
    private val productId: String,
    private val presenter: DetailPresenter
) : (Set<String>) -> Unit {
    override fun invoke(purchasedProductIds: Set<String>) {
        // Purchases of other products are ignored; an empty set triggers neither tracking nor a
        // reload.
        if (purchasedProductIds.contains(productId)) {
            presenter.adobeTargetHelper.callPaywallIapSuccessfulPurchases()
            presenter.onRefreshArticle(false)
        }
    }
}
