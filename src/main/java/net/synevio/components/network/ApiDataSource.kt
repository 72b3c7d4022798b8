package net.synevio.components.network

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.SnacksDataRepository
import net.synevio.components.logic.TrackingRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.network.model.common.ApiCookie
import net.synevio.components.persistence.LocalDataBase
import net.synevio.components.persistence.datastore.NewsDataStore
import net.synevio.components.persistence.datastore.SubscriptionDataStore
import net.synevio.components.util.CookieHelper
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.LoggingHelper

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

    private lateinit var apiService: IApiService
    private lateinit var apiServiceWithCache: IApiService

    private val appVersionCode: Int = BaseFazApp.instance.config.build.versionCode
    private val appVersionName: String = BaseFazApp.instance.config.build.versionName
    /**
     * The path ends with a slash so Retrofit can resolve relative endpoint paths against it.
     */
    private val baseUrl: String = BaseFazApp.instance.config.communication.baseUrl + "/api/v2/"
    private val userAgent: String = BaseFazApp.instance.config.communication.userAgent

    // Services are created lazily, one without and one with response caching
    internal fun getService(doNotUseCache: Boolean = false): IApiService {
        if (doNotUseCache) {
            return if (::apiService.isInitialized) apiService else {
                // The third argument is true only for the service that must bypass the response
                // cache.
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

    private suspend fun handleCookies(apiCookie: ApiCookie) {
        val domain = apiCookie.domain
        // The sso cookie value is wrapped in double quotes while every other cookie value is set
        // unquoted.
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
        // Waits for the first value the subscription flow emits, so this suspends until that state
        // is available.
        val hasPur = userStateRepository.hasPurSubscription().first()
        // The extra iap=pur cookie goes on the same domain as the cookie just set, and only for
        // users with a pur subscription.
        if (hasPur) {
            val cookieIaP = "iap=pur; Domain=${domain}"
            cookieHelper.setCookie(domain, cookieIaP)
            LoggingHelper.i(this, "Set pur cookie: $cookieIaP")
        }
    }

    private suspend fun handleSnacksFilterQueue() {
        val isLoggedInForSnacks = userStateRepository.isLoggedInForSnacks().first()
        // The filter queues stay untouched unless the user is logged in for snacks.
        if (!isLoggedInForSnacks) {
            return
        }
        snacksDataRepository.processFilterQueues()
    }
}
