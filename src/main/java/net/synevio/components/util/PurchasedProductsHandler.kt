/*
 * Callback over the set of purchased product ids. When the set holds the configured product and
 * the deeplink has an mboxrequestname parameter, that name is passed to adobeTargetHelper.
 */
package net.synevio.components.util

import android.net.Uri

class PurchasedProductsHandler(
    private val productId: String,
    private val uri: Uri,
    private val helper: DeepLinkHelper
) : (Set<String>) -> Unit {

    override fun invoke(productIds: Set<String>) {
        if (productIds.contains(productId)) {
            uri.getQueryParameter("mboxrequestname")?.let {
                helper.adobeTargetHelper.makeRequestWithoutParameters(it)
            }
        }
    }
}
