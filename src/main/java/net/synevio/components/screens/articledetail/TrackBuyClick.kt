package net.synevio.components.screens.articledetail

import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.paywall.FAZProduct

/**
 * Trackt den Klick auf das [FAZProduct] in der Paywall.
 *
 * Ohne Produkt-ID oder ohne gefundene Produktdetails wird der Paywall-Fallback getrackt.
 */
internal suspend fun DetailPresenter.trackBuyClick(fazProduct: FAZProduct, article: Article) {
    // This is null when the product has no ID or no details are found; both fall through to the
    // fallback.
    val productDetails = fazProduct.productId?.let { productId ->
        iapManager.getProductDetailsById(productId)
    }

    productDetails?.let { productDetail ->
        adobeTrackingHelper.trackPaywallClick(article, productDetail)
    } ?: run {
        trackPaywallFallBackClick(article, fazProduct)
    }
}
