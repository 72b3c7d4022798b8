/*
 * Registers a Play Store purchase with the backend and returns the token from its reply. A request
 * holding a single receipt goes through the service from getService(false). A success with a body
 * maps to Success, and any other status or an IOException is logged and maps to Error.
 */
package net.synevio.components.network

import kotlinx.coroutines.CoroutineScope
import net.synevio.components.logic.models.AppResult
import net.synevio.components.network.model.iap.AddIAPRequest
import net.synevio.components.util.LoggingHelper
import java.io.IOException

internal suspend fun CoroutineScope.addInAppPurchase(
        apiDataSource: ApiDataSource, productId: String, purchaseToken: String
): AppResult<String?> {
    return try {
        val iapReceiptData = AddIAPRequest.IAPReceiptData(productId, true, purchaseToken)
        val request = AddIAPRequest(listOf(iapReceiptData))
        val service = apiDataSource.getService(false)
        val response = service.addPlaystorePurchase(request)
        return if (response.isSuccessful && response.body() != null) {
            // The body is present here, but its token may still be null, giving Success(null).
            AppResult.Success(response.body()?.plenigoToken)
        } else {
            LoggingHelper.e(this, "addIAPPurchase failed. Response code = " + response.code())
            AppResult.Error
        }
    } catch (e: IOException) {
        LoggingHelper.e(this, "addIAPPurchase failed", e)
        LoggingHelper.trackException(e)
        AppResult.Error
    }
}
