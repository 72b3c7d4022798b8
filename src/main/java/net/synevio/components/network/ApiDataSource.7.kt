package net.synevio.components.network

import android.content.Context

import com.google.gson.Gson

import java.io.IOException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import net.synevio.components.R
import net.synevio.components.logic.SnacksDataRepository
import net.synevio.components.logic.TrackingRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.models.AppResult
import net.synevio.components.logic.models.readinghistory.ReadingHistoryItem
import net.synevio.components.network.mapper.toDomainModel
import net.synevio.components.network.model.account.LoginRequest
import net.synevio.components.network.model.account.StateResponse
import net.synevio.components.network.model.news.Article
import net.synevio.components.util.LoggingHelper

public class ApiDataSource : ABaseRetrofitDataSource {
    public suspend fun loadReadingHistory(): AppResult<List<ReadingHistoryItem>> =
        withContext(context = defaultDispatcher) {
            try {
                val response = getService().getReadingHistory()
                if (response.isSuccessful) {
                    val items = response.body()?.articles
                    if (items != null) {
                        // Entries whose mapping returns null are dropped, so the list can be
                        // shorter than the response.
                        return@withContext AppResult.Success(items.mapNotNull { it.toDomainModel() })
                    } else {
                        LoggingHelper.w(this, message = "loadReadingHistory: body is empty")
                    }
                }
                // A non-success status and a success with no articles both end here as Error.
                AppResult.Error
            } catch (e: IOException) {
                LoggingHelper.e(this, message = "Failed to load history", thr = e)
                LoggingHelper.trackException(thr = e)
                AppResult.Error
            }
        }

    /**
     * This runs on the caller's dispatcher, and any exception or non-success response (body is
     * null) yields null.
     */
    public suspend fun loadTopNews(count: Int): List<Article>? =
        try {
            val response = getService().getTopNews(count = count)
            response.body()?.articles
        } catch (e: Exception) {
            LoggingHelper.e(this, message = "Failed to load top news", thr = e)
            LoggingHelper.trackException(thr = e)
            null
        }

    // Returns an empty string on success, otherwise the error message to show.
    public suspend fun login(context: Context, name: String, password: String): String =
        withContext(context = defaultDispatcher) {
            try {
                val response = getService().login(LoginRequest(name, password))
                // Only an exact 200 counts as success; any other status, 2xx included, takes the
                // error path.
                if (response.code() == 200) {
                    val body = response.body()
                    // A blank token is treated like a failed login.
                    if (body != null &&
                        body.authToken != null &&
                        body.authToken.isNotBlank()
                    ) {
                        userStateRepository.setAuthToken(token = body.authToken)
                        userStateRepository.setUserName(name = name)
                        trackingRepository.setClob(clob = body.clobId)
                        handleUserInfo(paymentData = body.paymentData)
                        handleSnacksFilterQueue()
                        snacksDataRepository.syncSnacksUserFilterForFazFilterObjectIds()
                        return@withContext ""
                    }
                }
                // A missing or blank error body gives a null StateResponse, so the general error
                // string is returned.
                val errorString = response.errorBody()?.stringSuspending()
                val stateResponse =
                    if (errorString.isNullOrBlank()) {
                        null
                    } else {
                        Gson().fromJson(
                            errorString,
                            StateResponse::class.java
                        )
                    }
                val message = stateResponse?.message
                if (message.isNullOrBlank()) {
                    context.getString(R.string.error_general)
                } else {
                    message
                }
            } catch (e: IOException) {
                LoggingHelper.e(this, message = "Failed to login", thr = e)
                ""
            }
        }
}
