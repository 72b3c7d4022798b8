/*
 * Checks a purchase token with the backend and returns the token from its reply. Unlike the add
 * call, it uses the service from getService(true). A success with a body maps to Success, and any
 * other status or an IOException is logged and maps to Error.
 */
package net.synevio.components.network

import kotlinx.coroutines.CoroutineScope
import net.synevio.components.logic.models.AppResult
import net.synevio.components.network.model.iap.VerifyIAPRequest
import net.synevio.components.util.LoggingHelper
import java.io.IOException

internal suspend fun CoroutineScope.verifyInAppPurchase(
        apiDataSource: ApiDataSource, purchaseToken: String
): AppResult<String?> {
    return try {
        val request = VerifyIAPRequest(purchaseToken)
        val service = apiDataSource.getService(true)
        val response = service.verifyPlaystorePurchase(request)
        if (response.isSuccessful && response.body() != null) {
            // The token in a present body may still be null, giving Success(null).
            AppResult.Success(response.body()?.plenigoToken)
        } else {
            LoggingHelper.e(this, "verifyInAppPurchase failed. Response code = " + response.code())
            AppResult.Error
        }
    } catch (e: IOException) {
        LoggingHelper.e(this, "verifyInAppPurchase failed", e)
        LoggingHelper.trackException(e)
        AppResult.Error
    }
}
