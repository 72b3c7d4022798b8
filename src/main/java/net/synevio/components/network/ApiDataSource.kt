/*
 * Wraps the backend API service so the app's repositories can make one call per request and get
 * back plain results: each function sends a single request and turns the body, or any failure,
 * into a value, null, false, an empty list, AppResult.Error or a message to display. Every request
 * goes through getService, which builds one service that uses the response cache and one that does
 * not, each on first use and then reused. The overrides of additionalHeaders and createUserAgent
 * give the base class the auth headers and the user agent string. Responses that carry payment
 * data (sessions, login, news, status revalidation) pass through handleUserInfo, which writes user
 * and subscription state, switches tracking on or off, sets cookies and raises an event when
 * hasFPlusSubscription turns true. Some functions switch to defaultDispatcher themselves; the
 * others run on whatever context the caller uses.
 */
package net.synevio.components.network

import android.content.Context
import com.google.gson.Gson
import com.localytics.androidx.Localytics
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.SnacksDataRepository
import net.synevio.components.logic.TrackingRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.models.AppResult
import net.synevio.components.logic.models.PushChannel
import net.synevio.components.logic.models.PushChannelGroup
import net.synevio.components.logic.models.PushProvider
import net.synevio.components.logic.models.SessionInfo
import net.synevio.components.logic.models.appconfig.AppConfig
import net.synevio.components.logic.models.readinghistory.ReadingHistoryItem
import net.synevio.components.network.mapper.toDomainModel
import net.synevio.components.network.model.account.EmailRequest
import net.synevio.components.network.model.account.LoginRequest
import net.synevio.components.network.model.account.RegisterRequest
import net.synevio.components.network.model.account.StateResponse
import net.synevio.components.network.model.account.UserNameRequest
import net.synevio.components.network.model.appconfig.ApiAppConfigResponse
import net.synevio.components.network.model.audio.EpisodeSummary
import net.synevio.components.network.model.audio.PlaylistResponse
import net.synevio.components.network.model.audio.PodcastAudioInfo
import net.synevio.components.network.model.bookmark.ApiBookmarkChangeAction
import net.synevio.components.network.model.bookmark.ApiBookmarkChangedArticle
import net.synevio.components.network.model.bookmark.ApiBookmarkPatchRequest
import net.synevio.components.network.model.comments.CommentInfoResponse
import net.synevio.components.network.model.common.ApiCookie
import net.synevio.components.network.model.common.PaymentData
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.ArticleInfoRequest
import net.synevio.components.network.model.newsletter.NewsletterSubscriptionStates.NewsletterState
import net.synevio.components.network.model.newsletter.NewsletterSubscriptionStates.NewsletterState.SubscriptionState
import net.synevio.components.network.model.newsletter.SubscribeNewsletterRequest
import net.synevio.components.network.model.profile.SessionInfoRequest
import net.synevio.components.network.model.pushchannels.PushChannelsResponse
import net.synevio.components.network.model.pushchannels.PushChannelsResponse.Channel
import net.synevio.components.network.model.pushchannels.PushChannelsResponse.Provider
import net.synevio.components.network.model.sessionfplus.SessionRequest
import net.synevio.components.persistence.LocalDataBase
import net.synevio.components.persistence.datastore.NewsDataStore
import net.synevio.components.persistence.datastore.SubscriptionDataStore
import net.synevio.components.util.CookieHelper
import net.synevio.components.util.LOCALYTICS_CUSTOM_DIMENSION_LOGIN
import net.synevio.components.util.LOCALYTICS_CUSTOM_DIMENSION_PUR
import net.synevio.components.util.LOCALYTICS_CUSTOM_DIMENSION_WEB_ABO_SKU
import net.synevio.components.util.LOCALYTICS_CUSTOM_DIMENSION_WEB_ABO_SKU_NAME
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.TrackingHelper

class ApiDataSource(
    private val newsDataStore: NewsDataStore,
    private val snacksDataRepository: SnacksDataRepository,
    private val userStateRepository: UserStateRepository,
    private val subscriptionDataStore: SubscriptionDataStore,
    private val trackingRepository: TrackingRepository,
    private val cookieHelper: CookieHelper,
    private val localyticsHelper: LocalyticsHelper,
    private val localDataBase: LocalDataBase,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ABaseRetrofitDataSource() {

    /**
     * Stays unset until getService first needs it; the isInitialized checks there decide when to
     * build it, so constructing this class creates no service object.
     */
    private lateinit var apiService: IApiService
    private lateinit var apiServiceWithCache: IApiService

    /**
     * These four values are read once, when the object is constructed, so BaseFazApp.instance and
     * its config must already exist at that point.
     */
    private val appVersionCode: Int = BaseFazApp.instance.config.build.versionCode
    private val appVersionName: String = BaseFazApp.instance.config.build.versionName
    /**
     * The configured base URL gets "/api/v2/" appended, and every endpoint of IApiService is
     * resolved relative to it.
     */
    private val baseUrl: String = BaseFazApp.instance.config.communication.getBaseUrl() + "/api/v2/"
    private val userAgent: String = BaseFazApp.instance.config.communication.userAgent

    // Services are created lazily, one without and one with response caching
    internal fun getService(doNotUseCache: Boolean = false): IApiService {
        // The boolean handed to createBuilder is the same as doNotUseCache, and each value has its
        // own field. That gives at most two service instances, and every later call reuses the
        // matching one.
        if (doNotUseCache) {
            return if (::apiService.isInitialized) apiService else {
                apiService = createBuilder(baseUrl, IApiService::class.java, true)
                apiService
            }
        } else {
            return if (::apiServiceWithCache.isInitialized) apiServiceWithCache else {
                apiServiceWithCache = createBuilder(baseUrl, IApiService::class.java, false)
                apiServiceWithCache
            }
        }
    }

    /**
     * Builds a cookie string of the form name=value; Domain=domain and stores it through
     * cookieHelper. For a cookie named sso the value is wrapped in double quotes: name sso, value
     * abc, domain d gives sso="abc"; Domain=d. Any other name keeps its value unchanged.
     */
    private suspend fun handleCookies(apiCookie: ApiCookie) {
        val domain = apiCookie.domain
        val value = if (apiCookie.name == "sso") {
            "\"${apiCookie.value}\""
        } else {
            apiCookie.value
        }
        val cookie = "${apiCookie.name}=${value}; Domain=${domain}"
        cookieHelper.setCookie(domain, cookie)
        LoggingHelper.i(
            this, "Set cookie: $cookie"
        )
        cookieHelper.logCookieString(domain, cookie)
        // Reads the current pur state once. handleUserInfo calls this only after it has already
        // passed purAccess to updatePurWebSubscriptionState. When that state is true, an extra
        // iap=pur cookie is set for the same domain.
        val hasPur = userStateRepository.hasPurSubscription().first()
        if (hasPur) {
            val cookieIaP = "iap=pur; Domain=${domain}"
            cookieHelper.setCookie(domain, cookieIaP)
            LoggingHelper.i(this, "Set pur cookie: $cookieIaP")
        }
    }

    /**
     * Does nothing unless the first value of isLoggedInForSnacks is true, so the filter queues are
     * processed only for a user who is signed in for snacks.
     */
    private suspend fun handleSnacksFilterQueue() {
        val isLoggedInForSnacks = userStateRepository.isLoggedInForSnacks().first()
        if (!isLoggedInForSnacks) {
            return
        }
        snacksDataRepository.processFilterQueues()
    }

    /**
     * handleUserInfo calls events.onFazUserStatusChanged on this only when hasFPlusSubscription
     * changes from false to true during one of its own runs.
     */
    private val mEventEmitter = ApiDataSourceMEventEmitter()

    // Handles the user information that arrives with the payment data and pushes it
    // to the repositories and tracking.
    private suspend fun handleUserInfo(paymentData: PaymentData?) {
        // Read before any state is written, so the comparison at the end of the method can detect
        // the transition. A null paymentData turns both flags below into false.
        val wasFazPlusUserBefore = userStateRepository.hasFPlusSubscription().first()
        val isFazPlusUser = paymentData?.isFazPlusUser() ?: false
        val purAccess = paymentData?.purAccess ?: false

        // Each setter receives the field from paymentData, or null when paymentData itself is
        // null. A response without payment data still runs every one of these calls.
        userStateRepository.setUserId(paymentData?.userNameHash)
        userStateRepository.setEmailHash(paymentData?.emailHash)
        userStateRepository.setSsoIdHash(paymentData?.ssoIdHash)
        userStateRepository.setUserStatusLabelFromApi(paymentData?.status)
        userStateRepository.setUserStatusDescription(paymentData?.userStatusInfo)
        userStateRepository.updateFPlusWebSubscriptionState(isFazPlusUser)
        userStateRepository.updatePurWebSubscriptionState(purAccess)
        paymentData?.userStatus?.let { apiUserStatus ->
            val userStatus = apiUserStatus.toDomainModel()
            userStateRepository.setUserSubscriptionStatus(userStatus)
        }
        userStateRepository.setPaymentDataLoginLayer(paymentData?.loginLayer)

        trackingRepository.setWebSubscriptionTrackingSku(paymentData?.webAboSku)
        trackingRepository.setWebSubscriptionTrackingSkuName(paymentData?.webAboSkuName)
        // All three tracking flags are the inverse of purAccess. purAccess true switches Adjust,
        // AppCenter and Localytics off; false, including a missing paymentData, switches them on.
        trackingRepository.setAdjustTrackingEnabled(!purAccess)
        trackingRepository.setAppCenterTrackingEnabled(!purAccess)
        trackingRepository.setLocalyticsTrackingEnabled(!purAccess)

        // Runs after the repository updates above, so the pur check inside handleCookies sees the
        // state written on this pass.
        paymentData?.cookie?.let { apiCookie -> handleCookies(apiCookie) }

        // Read again after all the updates. Together with wasFazPlusUserBefore this decides
        // whether the status-change event fires.
        val isNowFazPlusUser = userStateRepository.hasFPlusSubscription().first()

        // Localytics dimensions are written only while Localytics tracking is enabled. A missing
        // SKU or SKU name is sent as an empty string through orEmpty.
        if (TrackingHelper.localyticsTrackingEnabled()) {
            val webAboSku = paymentData?.webAboSku.orEmpty()
            Localytics.setCustomDimension(LOCALYTICS_CUSTOM_DIMENSION_WEB_ABO_SKU, webAboSku)
            val webAboSkuName = paymentData?.webAboSkuName.orEmpty()
            Localytics.setCustomDimension(LOCALYTICS_CUSTOM_DIMENSION_WEB_ABO_SKU_NAME, webAboSkuName)

            Localytics.setCustomDimension(LOCALYTICS_CUSTOM_DIMENSION_LOGIN, "account")
            Localytics.setCustomDimension(LOCALYTICS_CUSTOM_DIMENSION_PUR, purAccess.toString())

            localyticsHelper.updateCustomDimensionSubscriberType()
            localyticsHelper.setProfileAttributeUserHadEverFazPlusAccess(isNowFazPlusUser)
        }

        if (!wasFazPlusUserBefore && isNowFazPlusUser) {
            mEventEmitter.events.onFazUserStatusChanged()
        }
    }

    override fun additionalHeaders(): Map<String, String> {
        // LinkedHashMap keeps insertion order, so Authorization comes before Plenigo-Token
        // whenever both are present.
        val headerMap = LinkedHashMap<String, String>()
        // runBlocking blocks the calling thread until both flows deliver their first value.
        // firstOrNull yields null if a flow completes without emitting, and in that case the
        // header is left out.
        runBlocking {
            // a blank auth token is not sent
            userStateRepository.authToken.firstOrNull()?.takeIf { it.isNotBlank() }?.let { authToken ->
                headerMap["Authorization"] = "faznet $authToken"
            }
            // Added whenever the flow yields a non-null value. Unlike the auth token, its content
            // is not checked.
            subscriptionDataStore.plenigoTokenFPlus.firstOrNull()?.let { plenigoToken ->
                headerMap["Plenigo-Token"] = plenigoToken
            }
        }
        return headerMap
    }

    override fun createUserAgent(): String {
        // Example: userAgent X, version code 123 and version name 4.5 give Android/X/123/4.5.
        val userAgentString = "Android/$userAgent/$appVersionCode/$appVersionName"
        LoggingHelper.v(this, "createUserAgent: $userAgentString")

        return userAgentString
    }

    /**
     * Returns the HTTP success flag, so any non-2xx response becomes false. Only IOException is
     * caught; any other exception reaches the caller.
     */
    suspend fun addBookmark(articleId: String): Boolean =
        try {
            val response = getService().addFavoriteArticle(articleId = articleId)
            response.isSuccessful
        } catch (e: IOException) {
            LoggingHelper.e(this, "adding Bookmark was not successful", e)
            LoggingHelper.trackException(e)
            false
        }

    /**
     * Runs on defaultDispatcher. Inside with(getService()) the service is the innermost receiver,
     * so the unqualified closeAndCreateSession(request) calls the service endpoint, not this
     * function. Payment data is applied through handleUserInfo before the body is mapped. A null
     * body or a failed response gives null, and exceptions are not caught here.
     */
    suspend fun closeAndCreateSession(sessionId: String?): SessionInfo? =
        withContext(defaultDispatcher) {
            with(getService()) {
                val request = SessionRequest(sessionId = sessionId)
                val response = closeAndCreateSession(request)
                return@withContext if (response.isSuccessful) {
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

    /**
     * Follows the same path as closeAndCreateSession but calls the createOrRefreshSession
     * endpoint: apply the payment data, map the body, or log the HTTP code and return null.
     */
    suspend fun createOrRefreshSession(sessionId: String?): SessionInfo? =
        withContext(defaultDispatcher) {
            with(getService()) {
                val request = SessionRequest(sessionId = sessionId)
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
     * Only a channel with id, title and description all non-null is mapped; any other channel
     * gives null, and mapPushChannels then drops it. A null provider stays null, and each Provider
     * value maps one-to-one onto PushProvider.
     */
    private fun mapChannel(channel: Channel): PushChannel? {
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
     * Returns null if either groups or pushChannels is missing. Groups without an id or name are
     * dropped, and each remaining group gets the channels whose groupId equals its id. Example:
     * groups A and B with channels c1(A), c2(B), c3(A, no title) give A=[c1] and B=[c2]. A channel
     * whose groupId matches no group appears nowhere.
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
     * Registers a Play Store purchase with the backend; Success carries the Plenigo token it
     * returns.
     */
    suspend fun addInAppPurchase(productId: String, purchaseToken: String): AppResult<String?> {
        return withContext(defaultDispatcher) {
            // Inside withContext, this is the coroutine scope. The three-argument call on it is
            // therefore a different function from this two-argument member, and this object is
            // passed to it explicitly.
            this.addInAppPurchase(this@ApiDataSource, productId, purchaseToken)
        }
    }

    // Retrofit backend

    suspend fun getCommentInfoForArticle(articleId: String): CommentInfoResponse? =
        withContext(defaultDispatcher) {
            // Gives null when the response fails, when it succeeds with no body, or when an
            // IOException occurs. Only the failed response logs its HTTP code.
            return@withContext try {
                val response = getService().getCommentInfoForArticle(articleId)
                if (response.isSuccessful) {
                    response.body()
                } else {
                    LoggingHelper.e(
                        this,
                        "getCommentInfoForArticle $articleId: Failure: ${response.code()}"
                    )
                    null
                }
            } catch (e: IOException) {
                LoggingHelper.e(this, "getCommentInfoForArticle: Failure", e)
                LoggingHelper.trackException(e)
                null
            }
        }

    suspend fun getPodcastAudioInfo(episodeId: String): PodcastAudioInfo? =
        withContext(defaultDispatcher) {
            // Returns the body only for a successful response with a body. A failed response gives
            // null without logging, and a null body logs a warning first.
            return@withContext try {
                val response = getService().getPodcastAudioInfo(episodeId)
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        return@withContext body
                    } else {
                        LoggingHelper.w(this, "getPodcastAudioInfo body is empty")
                    }
                }
                null
            } catch (e: IOException) {
                LoggingHelper.e(this, "Failed to load podcast episode with id $episodeId", e)
                null
            }
        }

    suspend fun getPodcastEpisodes(episodeId: String): List<EpisodeSummary> =
        withContext(defaultDispatcher) {
            // Every failure path yields an empty list rather than null, so callers cannot tell a
            // failure apart from a podcast that has no episodes.
            return@withContext try {
                val response = getService().getPodcastEpisodes(episodeId)
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    if (responseBody != null) {
                        return@withContext responseBody.episodeSummaries
                    } else {
                        LoggingHelper.w(this, "getPodcastEpisodes body is empty")
                    }
                }
                emptyList()
            } catch (e: IOException) {
                LoggingHelper.e(this, "Failed to load podcast episodes for episodeId $episodeId", e)
                emptyList()
            }
        }

    /**
     * Runs on the caller's context. The success flag is not checked; a missing body or summary
     * gives null, and so does an IOException.
     */
    suspend fun getArticleSummary(articleId: String): String? {
        return try {
            getService().getArticleSummary(articleId).body()?.summaryText
        } catch (e: IOException) {
            LoggingHelper.e(this, "Failed to load article summary for article ID $articleId", e)
            LoggingHelper.trackException(e)
            return null
        }
    }

    fun deleteAccount(): Flow<Boolean> {
        // The flow is cold: the request is sent each time it is collected, and each collection
        // emits exactly one Boolean, the success flag, or false after an IOException.
        return flow {
            try {
                val result = getService().closeAccount()
                if (!result.isSuccessful) {
                    val status = result.body()?.status
                    val message = result.body()?.message
                    LoggingHelper.e(this, "deleteAccount: Failed with status = $status and message = $message")
                }
                emit(result.isSuccessful)
            } catch (e: IOException) {
                LoggingHelper.e(this, "deleteAccount: Failed", e)
                LoggingHelper.trackException(e)
                emit(false)
            }
        }
    }

    /**
     * Catches every Exception, not only IOException. The body is returned as is, so a response
     * without a body also gives null.
     */
    suspend fun getBookmarkIds(): List<String>? {
        return try {
            getService().getBookmarkIds().body()
        } catch (e: Exception) {
            LoggingHelper.e(this, "get Bookmark was not successful", e)
            LoggingHelper.trackException(e)
            null
        }
    }

    // Suspend calls that fetch podcast and text-to-speech playlists, push channels,
    // subscribed newsletters and the app configuration, and the call that reports
    // the end of a reading session.
    suspend fun getPodcastPlaylists(): PlaylistResponse? {
        // Returns the body as is, so a failed response gives null, the same as a caught
        // IOException.
        try {
            val response = getService().getPodcastPlaylists()
            return response.body()
        } catch (e: IOException) {
            LoggingHelper.e(this, "getPodcastPlaylists: Failure", e)
            LoggingHelper.trackException(e)
        }

        return null
    }

    suspend fun getPushChannels(): List<PushChannelGroup>? {
        return try {
            val response = getService().getPushChannels()
            val apiResponse = response.body()
            // Both a successful status and a non-null body are required before mapping;
            // mapPushChannels can still return null if the body lacks groups or channels.
            if (response.isSuccessful && apiResponse != null) {
                mapPushChannels(apiResponse)
            } else {
                null
            }
        } catch (e: IOException) {
            LoggingHelper.e(this, "getPushChannels failed", e)
            LoggingHelper.trackException(e)
            null
        }
    }

    suspend fun getSubscribedNewsletters(): AppResult<List<String>?> {
        return try {
            val response = getService().getNewsletterSubscriptionStates()
            val apiResponse = response.body()
            // Success(null) means the body or its states list was missing, which is distinct from
            // Error. Example: states (a, SUBSCRIBED), (b, another state) and (null id, SUBSCRIBED)
            // give Success(["a"]).
            if (response.isSuccessful) {
                AppResult.Success(apiResponse?.newsletterStates?.filter { newsletterState: NewsletterState ->
                    newsletterState.subscriptionState == SubscriptionState.SUBSCRIBED
                }?.mapNotNull { it.newsletterId })
            } else {
                AppResult.Error
            }
        } catch (e: Exception) {
            LoggingHelper.e(this, "getSubscribedNewsletters failed", e)
            LoggingHelper.trackException(e)
            AppResult.Error
        }
    }

    suspend fun getTtsPlaylists(): PlaylistResponse? {
        return try {
            // Returns the body whatever the HTTP status, and null when an IOException occurs.
            val response = getService().getTtsPlaylists()
            response.body()
        } catch (e: IOException) {
            LoggingHelper.e(this, "getTtsPlaylists failed", e)
            LoggingHelper.trackException(e)
            null
        }
    }

    suspend fun handleSessionEnd(articleHistory: Map<String, Long>): Boolean {
        return try {
            // With no logged-in user the function returns false before sending anything. This
            // return inside try leaves the whole function.
            val isLoggedIn = userStateRepository.isLoggedIn().first()
            if (!isLoggedIn) {
                return false
            }

            // Sends the article history map unchanged, wrapped in SessionInfoRequest; the result
            // is true only for an HTTP success.
            val response = getService().updateSessionTime(
                SessionInfoRequest(
                    articleHistory = articleHistory
                )
            )
            if (response.isSuccessful) {
                LoggingHelper.i(this, "handleSessionEnd succeeded.")
                true
            } else {
                LoggingHelper.e(
                    this, "handleSessionEnd failed. Response code: ${response.code()}"
                )
                false
            }
        } catch (e: IOException) {
            LoggingHelper.e(this, "handleSessionEnd failed", e)
            false
        }
    }

    suspend fun loadAppConfig(): AppConfig? {
        return withContext(defaultDispatcher) {
            try {
                // Runs on defaultDispatcher. A missing body gives null through the safe call, and
                // only IOException is caught.
                val response = getService().getAppConfig()
                val apiResponse: ApiAppConfigResponse? = response.body()
                apiResponse?.toDomainModel()
            } catch (e: IOException) {
                LoggingHelper.e(this, "Failed to load app configurations", e)
                LoggingHelper.trackException(e)
                null
            }
        }
    }

    // Suspending loaders that fetch bookmarks, imprint, topic feeds, news, news
    // updates and the privacy policy from the API service.
    suspend fun loadBookmarks() = try {
        // Yields only the articles list of the body. The inferred return type is nullable, and
        // null covers a missing body as well as any caught exception.
        getService().getBookmarks().body()?.run {
            articles
        }
    } catch (e: Exception) {
        LoggingHelper.e(this, "get Bookmark was not successful", e)
        LoggingHelper.trackException(e)
        null
    }

     suspend fun loadImprint() = try {
        // The body is returned without checking the HTTP status; an IOException gives null after
        // logging and tracking.
        getService().getImprintResponse().body()
    } catch (e: IOException) {
        LoggingHelper.e(this, "loadImprint failed", e)
        LoggingHelper.trackException(e)
        null
    }

    suspend fun loadMyTopicsFeed() =
        try {
            // Any Exception is caught and turned into null; the body is otherwise returned as is.
            getService().getMyTopicsFeed().body()
        } catch (e: Exception) {
            LoggingHelper.e(this, "Failed to load feed for my topics", e)
            LoggingHelper.trackException(e)
            null
        }

    /**
     * No exception handling, so network errors propagate. The request carries the article ids
     * stored in the local database, the given history and the last update timestamp stored for
     * this ressort.
     */
    suspend fun loadNews(ressortId: String, articleHistory: Map<String, Long>) =
        getService().getNews(
            data = ArticleInfoRequest(
                additionalParameters = localDataBase.getAvailableArticleIds(),
                articleHistory = articleHistory
            ),
            ressortId = ressortId,
            lastUpdateTimestamp = newsDataStore.getLastRessortUpdateTimestamp(ressortId).first(),
            isTrailSupported = true
        ).also {
            // Called even when the body is null; handleUserInfo then runs with null payment data.
            // The flag newsUpdateRequired is cleared only when a body arrived.
            handleUserInfo(it.body()?.paymentData)
            if (it.body() != null) {
                newsDataStore.newsUpdateRequired = false
            }
        }.body()

    /**
     * Sends only the stored timestamp of the given ressort; the ressort id itself is not part of
     * the request. Failures log the HTTP code and give null, and exceptions propagate.
     */
    suspend fun loadNewsUpdates(ressortId: String) = withContext(defaultDispatcher) {
        val response = getService().getNewsUpdate(
            lastUpdateTimestamp = newsDataStore.getLastRessortUpdateTimestamp(ressortId).first()
        )
        if (response.isSuccessful) {
            response.body()
        } else {
            LoggingHelper.e(this, "loadNewsUpdates failed. Response code = " + response.code())
            null
        }
    }

    suspend fun loadPrivacyPolicy() = try {
        (if (BaseFazApp.instance.config.adsAndTracking.supportsPur) {
            getService().getPurPrivacyPolicy()
        } else {
            getService().getNonPurPrivacyPolicy()
        }).body()
    } catch (e: IOException) {
        LoggingHelper.e(this, "loadPrivacyPolicy failed", e)
        LoggingHelper.trackException(e)
        null
    }

    public suspend fun loadReadingHistory(): AppResult<List<ReadingHistoryItem>> =
        withContext(context = defaultDispatcher) {
            try {
                val response = getService().getReadingHistory()
                if (response.isSuccessful) {
                    val items = response.body()?.articles
                    if (items != null) {
                        return@withContext AppResult.Success(items.mapNotNull { it.toDomainModel() })
                    } else {
                        LoggingHelper.w(this, message = "loadReadingHistory: body is empty")
                    }
                }
                AppResult.Error
            } catch (e: IOException) {
                LoggingHelper.e(this, message = "Failed to load history", throwable = e)
                LoggingHelper.trackException(throwable = e)
                AppResult.Error
            }
        }

    public suspend fun loadTopNews(count: Int): List<Article>? =
        try {
            val response = getService().getTopNews(count = count)
            response.body()?.articles
        } catch (e: Exception) {
            LoggingHelper.e(this, message = "Failed to load top news", throwable = e)
            LoggingHelper.trackException(throwable = e)
            null
        }

    // Returns an empty string on success, otherwise the error message to show.
    public suspend fun login(context: Context, name: String, password: String): String =
        withContext(context = defaultDispatcher) {
            try {
                val response = getService().login(LoginRequest(name, password))
                // Only status 200 with a non-blank authToken counts as a login. Any other 200 body
                // falls through to the error-message path below.
                if (response.code() == 200) {
                    val body = response.body()
                    if (body != null &&
                        body.authToken != null &&
                        body.authToken.isNotBlank()
                    ) {
                        // The order matters: the token and user name are stored before
                        // handleUserInfo and the snacks steps, and handleSnacksFilterQueue checks
                        // the login state again before doing anything.
                        userStateRepository.setAuthToken(token = body.authToken)
                        userStateRepository.setUserName(name = name)
                        trackingRepository.setClob(clob = body.clobId)
                        handleUserInfo(paymentData = body.paymentData)
                        handleSnacksFilterQueue()
                        snacksDataRepository.syncSnacksUserFilterForFazFilterObjectIds()
                        return@withContext ""
                    }
                }
                // The error body is parsed as a StateResponse. A non-blank message from it is
                // returned, otherwise the generic error text; an empty error body skips parsing
                // altogether.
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
                LoggingHelper.e(this, message = "Failed to login", throwable = e)
                context.getString(R.string.error_general)
            }
        }

    suspend fun refreshArticle(id: String) : Article? {
        return getService().getArticle(id).body()
    }

    suspend fun register(context: Context, mail: String, name: String, password: String,
                         emailOptIn: Boolean, privacyOptIn: Boolean) : String =
            withContext(defaultDispatcher) {
        val backendErrorMessage: String?
        try {
            val response =
                    getService(true).register(RegisterRequest(name, password, mail, emailOptIn, privacyOptIn))
            // Exactly 200 is treated as success, while any other code, including other 2xx codes,
            // takes the error path. The no-cache service is used here.
            if (response.code() == HttpURLConnection.HTTP_OK) {
                response.body().let {
                    LoggingHelper.d(this,"message = ${it?.message}, status = ${it?.status}")
                }
                TrackingHelper.let {
                    // Records the current time as a profile attribute, but only while Localytics
                    // tracking is enabled.
                    if (it.localyticsTrackingEnabled()) Localytics.setProfileAttribute("Account Created", Date())
                }
                return@withContext ""
            } else {
                backendErrorMessage = response.errorBody()?.stringSuspending()
            }
        } catch (e: IOException) {
            LoggingHelper.e(this, "Failed to register", e)
            return@withContext context.getString(R.string.error_general)
        }
        // Example: an error body whose message is Name taken makes the function return Name taken;
        // an empty body, or a blank message, returns the generic error text.
        var errorMessage = ""
        if (backendErrorMessage.isNullOrBlank().not()) {
            val errorMapping =
                    Gson().fromJson(backendErrorMessage, StateResponse::class.java)
            errorMapping?.let { errorMapping ->
                errorMapping.message?.let { message ->
                    if (message.isNullOrBlank().not()) {
                        errorMessage = message
                    }
                }
            }
        }
        if (errorMessage.isBlank()) {
            context.getString(R.string.error_general).let {
                errorMessage = it
            }
        }
        errorMessage
    }

    suspend fun removeBookmark(articleId: String) : Boolean {
        return try {
            val response = getService().removeFavoriteArticle(articleId)
            response.isSuccessful
        } catch (e: IOException) {
            LoggingHelper.e(this, "removing Bookmark was not successful", e)
            LoggingHelper.trackException(e)
            false
        }
    }

    suspend fun requestUsername(context: Context, mail: String) : String =
            withContext(defaultDispatcher) {
                // No try block, so network errors reach the caller. A non-blank message in a
                // success body is returned directly; otherwise the message is resolved from the
                // error body and then the generic text.
                val response = getService().requestUsername(EmailRequest(mail))
                var errorMessage = ""
                response.body()?.let { it.message }?.let {
                    if (it.isNullOrBlank().not()) {
                        return@withContext it
                    }
                }

                val backendErrorMessage = response.errorBody()?.stringSuspending()
                if (backendErrorMessage.isNullOrBlank().not()) {
                    val errorMapping = Gson().fromJson(backendErrorMessage, StateResponse::class.java)
                    errorMapping?.let { errorMapping ->
                        errorMapping.message?.let {
                            if (it.isNullOrBlank().not()) {
                                errorMessage = it
                            }
                        }
                    }
                }

                if (errorMessage.isBlank()) {
                    errorMessage = context.getString(R.string.error_general)
                }

                errorMessage
            }

    suspend fun resendConfirmationEmail(context: Context, name: String) : String =
            withContext(defaultDispatcher) {
        val backendErrorMessage: String?
        try {
            // Uses the no-cache service. Success means exactly 200 and returns an empty string;
            // every other code resolves a message in the same way as register.
            val response =
                    getService(true).resendConfirmationEmail(UserNameRequest(name))
            if (response.code() == HttpURLConnection.HTTP_OK) {
                response.body().let {
                    LoggingHelper.d(this,"message = ${it?.message}, status = ${it?.status}")
                }
                return@withContext ""
            } else {
                backendErrorMessage = response.errorBody()?.stringSuspending()
            }
        } catch (e: IOException) {
            LoggingHelper.e(this, "Failed resendConfirmationEmail", e)
            return@withContext context.getString(R.string.error_general)
        }
        var errorMessage = ""
        if (backendErrorMessage.isNullOrBlank().not()) {
            val errorMapping =
                    Gson().fromJson(backendErrorMessage, StateResponse::class.java)
            errorMapping?.let { errorMapping ->
                errorMapping.message?.let { message ->
                    if (message.isNullOrBlank().not()) {
                        errorMessage = message
                    }
                }
            }
        }
        if (errorMessage.isBlank()) {
            context.getString(R.string.error_general).let {
                errorMessage = it
            }
        }
        errorMessage
    }

    suspend fun resetPassword(context: Context, mail: String): String {
        return withContext(defaultDispatcher) {
            val service = getService()
            // No exception handling, so network errors propagate. A non-blank message in the
            // success body is returned directly, not an empty string.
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
    ): AppResult<String?> {

        try {
            // Sent as 1 for true, 0 for false and null when no choice was given.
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
            // Success carries the email from the body, which may be null. A failed response and an
            // IOException both end in Error.
            if (response.isSuccessful) {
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
            // ADD entries are placed before DELETE entries. Example: added [a] and deleted [b, c]
            // give ADD a, DELETE b, DELETE c.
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
            // Returns the list the server sends back. A failed response gives null, and so does
            // any caught exception.
            return result.body()
        } catch (e: Exception) {
            LoggingHelper.e(this, "syncBookmarks was not successful", e)
            return null
        }
    }

    suspend fun unsubscribeNewsletter(newsletterId: String): AppResult<String?> {

        try {
            val service = getService()
            // Reuses the subscribe request type, with the ads flag and the email address set to
            // null.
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
            // The body itself is the payment data. A missing body still runs handleUserInfo with
            // null, and any exception is logged and dropped.
            val paymentData = response.body()
            handleUserInfo(paymentData)
        } catch (e: Exception) {
            LoggingHelper.e(this, "Failed to update user status", e)
            LoggingHelper.trackException(e)
        }
    }

    suspend fun verifyInAppPurchase(purchaseToken: String): AppResult<String?> {
        return withContext(defaultDispatcher) {
            // As in addInAppPurchase, the call goes to a different function on the coroutine
            // scope, with this object passed to it explicitly.
            this.verifyInAppPurchase(this@ApiDataSource, purchaseToken)
        }
    }
}

