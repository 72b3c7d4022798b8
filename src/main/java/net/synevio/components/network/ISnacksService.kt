/*
 * Declares the Retrofit endpoints for filters, search, dynamic content and offer ordering, all
 * under a versioned api/v1 prefix. The companion object builds each path from the private
 * API_VERSION at compile time. Each suspend method maps its arguments onto one of those paths.
 * Results come back as Response<T>, and the caller checks the status and body.
 */
package net.synevio.components.network

import com.google.gson.JsonElement
import net.synevio.components.network.model.snacks.FilterGroupResponse
import net.synevio.components.network.model.snacks.MarketOfferItems
import net.synevio.components.network.model.snacks.MyTopicsTeaser
import net.synevio.components.network.model.snacks.SnackFilterBody
import net.synevio.components.network.model.snacks.SnackFilterResponse
import net.synevio.components.network.model.snacks.Suggestion
import net.synevio.components.network.model.snacks.TeaserInfo
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ISnacksService {

    companion object {
        /**
         * Changing this one value moves every path below to a new prefix; for example, api/v2
         * gives api/v2/filter/getFilter.
         */
        private const val API_VERSION = "api/v1"

        const val API_CONTENT_DYNAMIC_CONTENT = "$API_VERSION/content/dynamicContent"
        const val API_ALL_FILTER = "$API_VERSION/filter/getFilter"
        const val API_LINK_FILTER = "$API_VERSION/filter/link/{id}"
        const val API_UNLINK_FILTER = "$API_VERSION/filter/unlink/{id}"
        const val API_LINK_FILTER_BY_OBJECT_ID = "$API_VERSION/filter/linkByFazObjectId/{fazObjectId}"
        const val API_UNLINK_FILTER_BY_OBJECT_ID = "$API_VERSION/filter/unlinkByFazObjectId/{fazObjectId}"
        const val API_USER_FILTER = "$API_VERSION/filter/linkedFilters"
        const val API_GET_SUGGESTIONS = "$API_VERSION/search/aHeadSearch"
        const val API_SEARCH_WITH_SUGGESTION = "$API_VERSION/search/byTerm"
        const val API_SEARCH_BY_RAW_STRING = "$API_VERSION/search/rawByString"
        const val API_FILTER_GROUP = "$API_VERSION/filtergroup"
        const val API_REORDER_MARKET_OFFER_ITEMS = "$API_VERSION/personalizedoffers/ReorderMarketOfferItems"

        /**
         * This is the count sent by getFilterGroups when the caller passes no argument.
         */
        const val GROUP_COUNT = 50
        const val OPTION_GET_ALL_ELEMENTS = -1
    }

    @POST(API_ALL_FILTER)
    suspend fun getAllFilter(@Body filterBody: SnackFilterBody): Response<SnackFilterResponse>

    @POST(API_CONTENT_DYNAMIC_CONTENT)
    suspend fun getDynamicContent(
        @Body body: JsonElement?
    ): Response<List<MyTopicsTeaser>>

    @POST(API_USER_FILTER)
    suspend fun getUserFilter(@Body filterBody: SnackFilterBody): Response<SnackFilterResponse>

    /**
     * Link and unlink are GET requests with the numeric filter id in the path, and no response
     * body is read. The ByObjectId pair works the same way, keyed by a string id. Retrofit throws
     * IllegalArgumentException if that nullable id is null.
     */
    @GET(API_LINK_FILTER)
    suspend fun linkUserFilter(@Path(value = "id") id: Int): Response<Void>

    @GET(API_UNLINK_FILTER)
    suspend fun unLinkUserFilter(@Path(value = "id") id: Int): Response<Void>

    @GET(API_LINK_FILTER_BY_OBJECT_ID)
    suspend fun linkUserFilterByObjectId(@Path(value = "fazObjectId") fazObjectId: String?): Response<Void>

    @GET(API_UNLINK_FILTER_BY_OBJECT_ID)
    suspend fun unlinkUserFilterByObjectId(@Path(value = "fazObjectId") fazObjectId: String?): Response<Void>

    /**
     * A null term makes Retrofit leave out the searchTerm parameter entirely rather than send it
     * empty. The same applies to term in searchByRawString.
     */
    @GET(API_GET_SUGGESTIONS)
    suspend fun getSuggestions(@Query("searchTerm") term: String?): Response<List<Suggestion>>

    @POST(API_SEARCH_WITH_SUGGESTION)
    suspend fun searchWithSuggestion(@Body suggestion: Suggestion?): Response<List<TeaserInfo>>

    @GET(API_SEARCH_BY_RAW_STRING)
    suspend fun searchByRawString(@Query("term") term: String?): Response<List<TeaserInfo>>

    /**
     * Calling this with no argument sends count=50. Only the query key count reaches the server,
     * not the Kotlin parameter name.
     */
    @GET(API_FILTER_GROUP)
    suspend fun getFilterGroups(@Query("count") groupCont: Int = GROUP_COUNT): Response<FilterGroupResponse>

    @POST(API_REORDER_MARKET_OFFER_ITEMS)
    suspend fun reorderMarketOfferItems(@Body items: MarketOfferItems?): Response<MarketOfferItems>
}
