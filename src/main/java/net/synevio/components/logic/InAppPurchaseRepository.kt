/*
 * Sends a purchase to the API and stores the returned token in one of two slots, chosen by which
 * configured product list holds the product. The verify methods take the token already stored in
 * one slot, send it for verification and replace it with the token that comes back. The getters
 * expose both slots as flows. Error and loading results leave the stored tokens unchanged.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.models.AppResult
import net.synevio.components.network.ApiDataSource
import net.synevio.components.persistence.datastore.SubscriptionDataStore

class InAppPurchaseRepository(
    private val apiDataSource: ApiDataSource,
    private val subscriptionDataStore: SubscriptionDataStore
) {

    suspend fun addInAppPurchase(productId: String, purchaseToken: String) {
        val result = apiDataSource.addInAppPurchase(productId, purchaseToken)
        when (result) {
            is AppResult.Success -> {
                val googlePlay = BaseFazApp.instance.config.googlePlay
                // The F plus list is checked first, so a product in both lists is stored only in
                // the F plus slot. A product in neither list stores nothing.
                if (googlePlay.fplusProductIds.contains(productId)) {
                    subscriptionDataStore.setPlenigoTokenFplus(result.data)
                } else if (googlePlay.purProductIds.contains(productId)) {
                    subscriptionDataStore.setPlenigoTokenPur(result.data)
                }
            }

            is AppResult.Error, AppResult.Loading -> {
            }
        }
    }

    fun getPlenigoTokenFPlus(): Flow<String?> = subscriptionDataStore.plenigoTokenFPlus

    fun getPlenigoTokenPur(): Flow<String?> = subscriptionDataStore.plenigoTokenPur

    suspend fun verifyInAppPurchaseForFplus() {
        // Only the current value is read; with no stored token, the method returns without an API
        // call.
        val plenigoTokenFPlus = subscriptionDataStore.plenigoTokenFPlus.firstOrNull() ?: return

        val result = apiDataSource.verifyInAppPurchase(plenigoTokenFPlus)
        when (result) {
            is AppResult.Success -> {
                subscriptionDataStore.setPlenigoTokenFplus(result.data)
            }

            is AppResult.Error, AppResult.Loading -> {
            }
        }
    }

    suspend fun verifyInAppPurchaseForPur() {
        // Same as the F plus check: with no stored token, no verification request is sent.
        val plenigoTokenPur = subscriptionDataStore.plenigoTokenPur.firstOrNull() ?: return

        val result = apiDataSource.verifyInAppPurchase(plenigoTokenPur)
        when (result) {
            is AppResult.Success -> {
                subscriptionDataStore.setPlenigoTokenPur(result.data)
            }

            is AppResult.Error, AppResult.Loading -> {
            }
        }
    }
}
