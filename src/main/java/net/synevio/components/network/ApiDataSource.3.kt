package net.synevio.components.network

import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.models.AppResult
import net.synevio.components.logic.models.PushChannel
import net.synevio.components.logic.models.PushChannelGroup
import net.synevio.components.logic.models.PushProvider
import net.synevio.components.logic.models.SessionInfo
import net.synevio.components.network.mapper.toDomainModel
import net.synevio.components.network.model.pushchannels.PushChannelsResponse
import net.synevio.components.network.model.pushchannels.PushChannelsResponse.Channel
import net.synevio.components.network.model.pushchannels.PushChannelsResponse.Provider
import net.synevio.components.network.model.sessionfplus.SessionRequest
import net.synevio.components.persistence.datastore.SubscriptionDataStore
import net.synevio.components.util.LoggingHelper
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

class ApiDataSource(
    private val baseUrl: String,
    private val user: String,
    private val pass: String,
    private val enableDebugLogging: Boolean,
    private val defaultDispatcher: CoroutineDispatcher,
    private val userAgent: String,
    private val userStateRepository: UserStateRepository,
    private val subscriptionDataStore: SubscriptionDataStore,
    private val appVersionCode: Int,
    private val appVersionName: String,
) : ABaseRetrofitDataSource() {

    override fun additionalHeaders(): Map<String, String> {
        // A LinkedHashMap keeps insertion order, so Authorization always comes before
        // Plenigo-Token.
        val headerMap = LinkedHashMap<String, String>()
        // This blocks the calling thread until both stores give their first value. firstOrNull
        // means a store that completes without emitting adds no header.
        runBlocking {
            // a blank auth token is not sent
            userStateRepository.authToken.firstOrNull()?.takeIf { it.isNotBlank() }?.let { authToken ->
                headerMap["Authorization"] = "faznet $authToken"
            }
            subscriptionDataStore.plenigoTokenFPlus.firstOrNull()?.let { plenigoToken ->
                headerMap["Plenigo-Token"] = plenigoToken
            }
        }
        return headerMap
    }

    override fun createUserAgent(): String {
        // For example, userAgent "app", code 42 and name "1.0" give "Android/app/42/1.0".
        val userAgentString = "Android/$userAgent/$appVersionCode/$appVersionName"
        LoggingHelper.v(this, "createUserAgent: $userAgentString")

        return userAgentString
    }

    suspend fun addBookmark(articleId: String): Boolean =
        try {
            // Only IOException is caught, so other exceptions reach the caller. An HTTP error
            // status returns false.
            val response = getService().addFavoriteArticle(articleId = articleId)
            response.isSuccessful
        } catch (e: IOException) {
            LoggingHelper.e(this, "adding Bookmark was not successful", e)
            LoggingHelper.trackException(e)
            false
        }

    suspend fun closeAndCreateSession(sessionId: String): SessionInfo? =
        withContext(defaultDispatcher) {
            with(getService()) {
                val request = SessionRequest(sessionId = sessionId)
                val response = closeAndCreateSession(request)
                return@withContext if (response.isSuccessful) {
                    // paymentData is handled before mapping, and the body is mapped even without
                    // it. A missing body returns null just like a failed status.
                    response.body()?.let { body ->
                        body.paymentData?.let {
                            handleUserInfo(it)
                        }
                        body.toDomainModel()
                    }
                } else {
                    LoggingHelper.e(this@withContext, "closeAndCreateSession failure: ${response.code()}")
                    null
                }
            }
        }

    suspend fun createOrRefreshSession(sessionId: String): SessionInfo? =
        withContext(defaultDispatcher) {
            with(getService()) {
                val request = SessionRequest(sessionId = sessionId)
                // Failures here are only logged and returned as null, and exceptions from the call
                // are not caught.
                val response = createOrRefreshSession(request)
                return@withContext if (response.isSuccessful) {
                    response.body()?.let { body ->
                        body.paymentData?.let {
                            handleUserInfo(it)
                        }
                        body.toDomainModel()
                    }
                } else {
                    LoggingHelper.e(this@withContext, "createOrRefreshSession failure: ${response.code()}")
                    null
                }
            }
        }

    /**
     * string() reads the whole body, so it runs on defaultDispatcher rather than the caller's
     * thread.
     */
    private suspend fun ResponseBody.stringSuspending(): String =
        withContext(defaultDispatcher) { string() }

    private fun mapChannel(channel: Channel): PushChannel? {
        // A channel lacking an id, title or description is dropped. A null pushProvider stays
        // null.
        return if (channel.id != null && channel.title != null && channel.description != null) {
            PushChannel(
                id = channel.id,
                title = channel.title,
                imageUrl = channel.imageUrl,
                description = channel.description,
                newsletterId = channel.newsletterId,
                pushProvider = channel.pushProvider?.let {
                    when (it) {
                        Provider.LOCALYTICS -> PushProvider.LOCALYTICS
                        Provider.FIREBASE -> PushProvider.FIREBASE
                    }
                },
            )
        } else {
            null
        }
    }

    /**
     * Returns null when either groups or pushChannels is null. Groups without an id or name are
     * dropped, and so is any channel whose groupId matches no kept group.
     */
    private fun mapPushChannels(response: PushChannelsResponse): List<PushChannelGroup>? {
        return response.groups?.let { groups ->
            response.pushChannels?.let { channels ->
                groups.mapNotNull { group ->
                    if (group.id != null && group.name != null) {
                        PushChannelGroup(
                            id = group.id,
                            name = group.name,
                            channels = channels.filter { it.groupId == group.id }
                                .mapNotNull { mapChannel(channel = it) },
                        )
                    } else {
                        null
                    }
                }
            }
        }
    }

    /**
     * A body with a targetId succeeds with it. Without one, only successful == false together with
     * a message becomes an error. Every other body succeeds with the placeholder "fake targetId".
     */
    suspend fun addInAppPurchase(productId: String, purchaseToken: String): AppResult<String> {
        return withContext(defaultDispatcher) {
            val response = getService().addInAppPurchase(
                body = AddInAppPurchaseRequest(purchaseToken = purchaseToken, productId = productId),
            )
            if (response.isSuccessful) {
                response.body()?.let { body ->
                    return@withContext if (body.targetId != null) {
                        AppResult.Success(data = body.targetId)
                    } else {
                        if (!body.successful) {
                            val message: String? = body.message
                            return@withContext if (message != null) {
                                handleBackendError(message = message)
                            } else {
                                AppResult.Success(data = "fake targetId")
                            }
                        } else {
                            return@withContext AppResult.Success(data = "fake targetId")
                        }
                    }
                }

                // This is reached only when a successful response has no body, because every
                // branch inside the let returns.
                AppResult.Error.BackendError(
                    errorMessage = BACKEND_ERROR_MESSAGE_EMPTY_BODY,
                    errorDetails = null,
                )
            } else {
                val responseBody = response.errorBody()?.stringSuspending()
                // A JSON error body with a "message" key yields that value, so {"message":"x"}
                // gives "x". Other JSON, or text that is not JSON, is passed on whole.
                responseBody?.let { errorBody ->
                    val errorMessage = try {
                        val jsonObject = JSONObject(errorBody)
                        if (jsonObject.has("message")) {
                            jsonObject.getString("message")
                        } else {
                            errorBody
                        }
                    } catch (e: JSONException) {
                        errorBody
                    }

                    return@withContext handleBackendError(message = errorMessage)
                }

                AppResult.Error.BackendError(
                    errorMessage = BACKEND_ERROR_MESSAGE_EMPTY_ERROR_BODY,
                    errorDetails = null,
                )
            }
        }
    }

    companion object {
        private const val BACKEND_ERROR_MESSAGE_EMPTY_BODY = "Response body is null."
        private const val BACKEND_ERROR_MESSAGE_EMPTY_ERROR_BODY = "Error body is null."
    }
}
