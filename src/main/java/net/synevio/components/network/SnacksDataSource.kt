/*
 * Wraps the snacks REST service in suspend functions that return parsed results, or null or false
 * on failure. The service client is built lazily on first use, and each request carries a user
 * agent and an optional UserHash header taken from the user state. Most calls go through
 * makeRequest, which moves the call to the injected dispatcher and turns errors and exceptions
 * into null after logging them. The link and unlink calls skip that helper: they report only
 * whether the response was successful and run on the caller's context.
 */
package net.synevio.components.network

import android.os.Build
import com.google.gson.JsonElement
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.EasterEggRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.network.model.snacks.FilterCriteriaBody
import net.synevio.components.network.model.snacks.FilterGroupResponse
import net.synevio.components.network.model.snacks.MarketOfferItems
import net.synevio.components.network.model.snacks.MyTopicsTeaser
import net.synevio.components.network.model.snacks.Offset
import net.synevio.components.network.model.snacks.SnackFilterBody
import net.synevio.components.network.model.snacks.SnackFilterResponse
import net.synevio.components.network.model.snacks.Suggestion
import net.synevio.components.network.model.snacks.TeaserInfo
import net.synevio.components.util.LoggingHelper
import retrofit2.Response

/**
 * Pairs each service endpoint with a typed function; none of them throws for HTTP or network
 * errors.
 */
class SnacksDataSource(
    private val userStateRepository: UserStateRepository,
    private val easterEggRepository: EasterEggRepository,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ABaseRetrofitDataSource() {

    // The debug flag is read, but the prod API is always used
    private val fazService by lazy {
        // Blocks whichever thread first reads fazService until the setting flow emits once. For
        // makeRequest callers that thread comes from defaultDispatcher, but link and unlink
        // callers hit it on their own context.
        runBlocking {
            easterEggRepository.useProdApiInDebugBuild().first()
        }
        // The API stand-in (which also serves the snacks endpoints) is set by the same setting as the app's base URL.
        createBuilder(System.getProperty("dertag.api.baseUrl") ?: "https://faz-snacks-prod.azurewebsites.net", ISnacksService::class.java, false)
    }

    /**
     * Blocks for the first emitted user id and adds the UserHash header only when it is non-null;
     * otherwise the map stays empty.
     */
    override fun additionalHeaders(): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            runBlocking {
                userStateRepository.userId.first()
            }?.let {
                put("UserHash", it)
            }
        }
    }

    /**
     * For example, userAgentSnacks "Snacks", versionName "2.1" and versionCode 40 on SDK 33 give
     * "Android Snacks 2.1(40) API 33".
     */
    override fun createUserAgent(): String {
        return BaseFazApp.instance.config.run {
            "Android ${communication.userAgentSnacks} ${build.versionName}(${build.versionCode}) API ${Build.VERSION.SDK_INT}"
        }
    }

    /**
     * Returns the body only for a successful response with a non-null body. A failed status or
     * empty body logs the error body, and an exception is logged and tracked, so null covers every
     * failure.
     */
    private suspend fun <ResponseData> makeRequest(request: suspend () -> Response<ResponseData>): ResponseData? = withContext(defaultDispatcher) {
        try {
            request().run {
                if (isSuccessful && body() != null) {
                    body()
                } else {
                    LoggingHelper.e(this@withContext, "request failed. error body = ${errorBody()}")
                    null
                }
            }
        } catch (e: Exception) {
            LoggingHelper.e(this@withContext, "request failed", e)
            LoggingHelper.trackException(e)
            null
        }
    }

    suspend fun searchWithRawString(term: String?): List<TeaserInfo>? {
        return makeRequest {
            fazService.searchByRawString(term)
        }
    }

    suspend fun loadSuggestions(term: String?): List<Suggestion>? {
        return makeRequest {
            fazService.getSuggestions(term)
        }
    }

    suspend fun searchWithSuggestion(suggestion: Suggestion?): List<TeaserInfo>? {
        return makeRequest {
            fazService.searchWithSuggestion(suggestion)
        }
    }

    suspend fun reorderMarketOfferItems(items: MarketOfferItems?): MarketOfferItems? {
        return makeRequest {
            fazService.reorderMarketOfferItems(items)
        }
    }

    suspend fun loadSnacksFilterGroup(): FilterGroupResponse? {
        return makeRequest {
            fazService.getFilterGroups()
        }
    }

    /**
     * A FilterCriteriaBody is sent only if at least one criterion is given. With both null the
     * criteria are null; groupIds [1, 2] with a null searchText gives FilterCriteriaBody(null, [1,
     * 2]).
     */
    suspend fun getAvailableSnacksFilters(offset: Offset?, groupIds: List<Int>?, searchText: String?): SnackFilterResponse? {
        return makeRequest {
            fazService.getAllFilter(
                SnackFilterBody(
                    offset,
                    if (groupIds != null || searchText != null) {
                        FilterCriteriaBody(
                            searchText,
                            groupIds
                        )
                    } else {
                        null
                    }
                )
            )
        }
    }

    /**
     * Uses the same endpoint as getAvailableSnacksFilters but always asks for a page of 50,
     * filtered only by tag.
     */
    suspend fun getFiltersWithTag(tag: String?): SnackFilterResponse? {
        return makeRequest {
            fazService.getAllFilter(
                SnackFilterBody(
                    Offset(count = 50),
                    FilterCriteriaBody(
                        tag = tag
                    )
                )
            )
        }
    }

    /**
     * Builds the body the same way as getAvailableSnacksFilters but queries the user's own
     * filters.
     */
    suspend fun getUserSnacksFilters(offset: Offset?, groupIds: List<Int>?, searchText: String?): SnackFilterResponse? {
        return makeRequest {
            fazService.getUserFilter(
                SnackFilterBody(
                    offset,
                    if (groupIds != null || searchText != null) {
                        FilterCriteriaBody(
                            searchText,
                            groupIds
                        )
                    } else {
                        null
                    }
                )
            )
        }
    }

    /**
     * A non-successful response returns false without logging; only thrown exceptions are logged
     * and tracked.
     */
    suspend fun linkSnacksFilter(filterId: Int): Boolean {
        return try {
            fazService.linkUserFilter(filterId).isSuccessful
        } catch (e: Exception) {
            LoggingHelper.e(this, "Failed to link SnacksFilter", e)
            LoggingHelper.trackException(e)
            false
        }
    }

    /**
     * Returns null on an exception and false on a rejected response, so callers can tell the two
     * apart, unlike linkSnacksFilter.
     */
    suspend fun linkSnacksFilterByObjectId(fazObjectId: String?): Boolean? {
        return try {
            fazService.linkUserFilterByObjectId(fazObjectId).isSuccessful
        } catch (e: Exception) {
            LoggingHelper.e(this, "Failed to link SnacksFilter by fazObjectId", e)
            LoggingHelper.trackException(e)
            null
        }
    }

    /**
     * Follows linkSnacksFilter: false for both a rejected response and an exception.
     */
    suspend fun unlinkSnacksFilter(filterId: Int): Boolean {
        return try {
            fazService.unLinkUserFilter(filterId).isSuccessful
        } catch (e: Exception) {
            LoggingHelper.e(this, "Failed to unlink SnacksFilter", e)
            LoggingHelper.trackException(e)
            false
        }
    }

    /**
     * Follows linkSnacksFilterByObjectId: null only when the call throws.
     */
    suspend fun unlinkSnacksFilterByObjectId(fazObjectId: String?): Boolean? {
        return try {
            fazService.unlinkUserFilterByObjectId(fazObjectId).isSuccessful
        } catch (e: Exception) {
            LoggingHelper.e(this, "Failed to unlink SnacksFilter by fazObjectId", e)
            LoggingHelper.trackException(e)
            null
        }
    }

    /**
     * Passes the JSON body through unchanged, so the caller builds the request format.
     */
    suspend fun loadDynamicContent(requestBody: JsonElement?): List<MyTopicsTeaser>? {
        return makeRequest {
            fazService.getDynamicContent(requestBody)
        }
    }
}
