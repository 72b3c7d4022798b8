package net.synevio.components.network

import android.content.Context
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import net.synevio.components.R
import net.synevio.components.logic.models.AppResult
import net.synevio.components.network.model.account.EmailRequest
import net.synevio.components.network.model.account.StateResponse
import net.synevio.components.network.model.bookmark.ApiBookmarkChangeAction
import net.synevio.components.network.model.bookmark.ApiBookmarkChangedArticle
import net.synevio.components.network.model.bookmark.ApiBookmarkPatchRequest
import net.synevio.components.network.model.newsletter.SubscribeNewsletterRequest
import net.synevio.components.util.LoggingHelper

class ApiDataSource(
    private val defaultDispatcher: CoroutineDispatcher,
) : ABaseRetrofitDataSource() {


    suspend fun resetPassword(context: Context, mail: String): String {
        return withContext(defaultDispatcher) {
            val service = getService()
            val resp = service.resetPassword(
                EmailRequest(
                    mail
                )
            )
            // Falls back to the message in the error body, then to a generic error text
            resp.body()?.message?.takeIf { it.isNotBlank() }
                ?: (resp.errorBody()?.stringSuspending()
                    ?.takeIf { it.isNotBlank() }
                    ?.let {
                        // The error body is read as a StateResponse only when it is not blank.
                        Gson().fromJson(
                            it,
                            StateResponse::class.java
                        )
                    }?.message
                    ?.takeUnless { it.isNullOrBlank() }
                    ?: context.getString(R.string.error_general))
        }
    }

    suspend fun subscribeNewsletter(
        newsletterId: String?,
        adsAccepted: Boolean?,
        emailAddress: String?
    ): AppResult<String> {

        try {
            // A null flag stays null, so "not answered" is sent apart from "declined". True
            // becomes 1 and false becomes 0.
            val newsletterAds = adsAccepted?.let { if (it) 1 else 0 }
            val service = getService()
            val response = service
                .subscribeNewsletter(
                    SubscribeNewsletterRequest(
                        newsletterId,
                        newsletterAds,
                        emailAddress
                    )
                )
            // A non-2xx response falls through to AppResult.Error. Only IOException is caught
            // here, so other exceptions reach the caller.
            if (response.isSuccessful) {
                // The result can be a Success with a null email when the body is empty.
                return AppResult.Success(response.body()?.email)
            }
        } catch (e: IOException) {
            LoggingHelper.e(this, "subscribeNewsletter failed", e)
            LoggingHelper.trackException(e)
        }

        return AppResult.Error
    }

    suspend fun syncBookmarks(
        addedBookmarks: List<String>,
        deletedBookmarks: List<String>,
    ): List<String>? {
        try {
            // Additions come before deletions in the patch list. Duplicates and URLs found in both
            // lists are sent as given.
            val patchRequest = addedBookmarks.map {
                ApiBookmarkChangedArticle(
                    url = it,
                    action = ApiBookmarkChangeAction.ADD
                )
            } + deletedBookmarks.map {
                ApiBookmarkChangedArticle(
                    url = it,
                    action = ApiBookmarkChangeAction.DELETE
                )
            }

            val service = getService()
            val result = service
                .getAndSyncFavorites(
                    ApiBookmarkPatchRequest(
                        patchRequest
                    )
                )
            // Retrofit returns a null body for non-2xx responses. The caller therefore gets null
            // both on failure and on an empty body.
            return result.body()
        } catch (e: Exception) {
            LoggingHelper.e(this, "syncBookmarks was not successful", e)
            return null
        }
    }

    suspend fun unsubscribeNewsletter(newsletterId: String): AppResult<String> {

        try {
            val service = getService()
            val response = service
                .unsubscribeNewsletter(
                    SubscribeNewsletterRequest(
                        newsletterId,
                        null,
                        null
                    )
                )
            if (response.isSuccessful) {
                return AppResult.Success(response.body()?.email)
            }
        } catch (e: IOException) {
            LoggingHelper.e(this, "subscribeNewsletter failed", e)
            LoggingHelper.trackException(e)
        }

        return AppResult.Error
    }

    suspend fun updateAboStatus() {
        try {
            val service = getService()
            val response = service.revalidateFazPlusStatus()
            val paymentData = response.body()
            // The body is passed on even when null. Any exception is only logged, so the caller is
            // never told of a failure.
            handleUserInfo(paymentData)
        } catch (e: Exception) {
            LoggingHelper.e(this, "Failed to update user status", e)
            LoggingHelper.trackException(e)
        }
    }

    suspend fun verifyInAppPurchase(purchaseToken: String): AppResult<String> {
        return withContext(defaultDispatcher) {
            // The block runs on defaultDispatcher and receives this data source.
            verifyInAppPurchaseBlock(purchaseToken, this@ApiDataSource)
        }
    }
}
