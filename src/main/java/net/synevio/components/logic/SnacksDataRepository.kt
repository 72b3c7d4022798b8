/*
 * Keeps snacks filter, search and feed data in step between the network data source and the local
 * data store. Calls that change filters go to the network first, and only confirmed results are
 * mirrored into the store as linked object ids or the dynamic content feed. Reads are exposed as
 * Flows straight from the store. Filter ids queued in the store are later replayed against the
 * network by processFilterQueues, and a background sync launched on externalScope refreshes the
 * linked ids.
 */
package net.synevio.components.logic

import com.google.gson.JsonElement
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.models.TeaserInfoArticle
import net.synevio.components.network.SnacksDataSource
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.network.model.snacks.FilterGroupResponse
import net.synevio.components.network.model.snacks.MarketOfferItems
import net.synevio.components.network.model.snacks.MyTopicsTeaser
import net.synevio.components.network.model.snacks.Offset
import net.synevio.components.network.model.snacks.SnackFilterResponse
import net.synevio.components.network.model.snacks.Suggestion
import net.synevio.components.persistence.datastore.SnacksDataStore
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.TeaserInfoMapper

/**
 * Only some methods switch to defaultDispatcher. The rest run in the caller's coroutine context.
 */
class SnacksDataRepository(
    private val snacksDataSource: SnacksDataSource,
    private val snacksDataStore: SnacksDataStore,
    private val userStateRepository: UserStateRepository,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val externalScope: CoroutineScope = GlobalScope
) {
    suspend fun loadSnacksDynamicContent(requestData: JsonElement): List<MyTopicsTeaser>? {
        val dynamicContentFeed = snacksDataSource.loadDynamicContent(requestData)
        // The feed is stored only when the load returns a list, so a null result keeps the
        // previously stored feed.
        dynamicContentFeed?.let {
            snacksDataStore.setDynamicContentFeed(it)
        }
        return dynamicContentFeed
    }

    suspend fun loadSnacksFilterGroup(): FilterGroupResponse? = withContext(defaultDispatcher) {
        snacksDataSource.loadSnacksFilterGroup()
    }

    suspend fun updateLastSearchTerm(term: String) = snacksDataStore.setLastSearchTerm(term)

    suspend fun removeFromSnacksLinkFilterQueue(filterId: Int) {
        snacksDataStore.removeIdFromLinkFilterQueue(filterId)
    }

    suspend fun addToSnacksLinkFilterQueue(filterId: Int) {
        snacksDataStore.addIdToLinkFilterQueue(filterId)
    }

    suspend fun removeFromSnacksUnlinkFilterQueue(filterId: Int) {
        snacksDataStore.removeIdFromUnlinkFilterQueue(filterId)
    }

    suspend fun addToSnacksUnlinkFilterQueue(filterId: Int) {
        snacksDataStore.addIdToUnlinkFilterQueue(filterId)
    }

    /**
     * Each queue is read once via first(), replayed and then cleared, links before unlinks. Ids
     * are cleared even when their network call returned false. Passing null as fazObjectId means
     * replayed calls never change the stored linked ids.
     */
    suspend fun processFilterQueues() {
        val filterLinkQueue = snacksDataStore.getLinkSnacksFilterQueue().first()
        filterLinkQueue.forEach { linkSnacksFilter(it, null) }
        snacksDataStore.clearLinkFilterQueue()
        val filterUnlinkQueue = snacksDataStore.getUnlinkSnacksFilterQueue().first()
        filterUnlinkQueue.forEach { unlinkSnacksFilter(it, null) }
        snacksDataStore.clearUnlinkFilterQueue()
    }

    /**
     * Returns the network result unchanged. The object id is recorded only when the call succeeded
     * and an id was given.
     */
    suspend fun linkSnacksFilter(filterId: Int, fazObjectId: String?): Boolean = withContext(defaultDispatcher) {
        val success = snacksDataSource.linkSnacksFilter(filterId)
        if (success && fazObjectId != null) {
            snacksDataStore.addLinkedFazObjectId(fazObjectId)
        }
        return@withContext success
    }

    suspend fun unlinkSnacksFilter(filterId: Int, fazObjectId: String?): Boolean = withContext(defaultDispatcher) {
        val success = snacksDataSource.unlinkSnacksFilter(filterId)
        if (success && fazObjectId != null) {
            snacksDataStore.removeLinkedFazObjectId(fazObjectId)
        }
        return@withContext success
    }

    /**
     * The data source may return null. Both null and false leave the store untouched, and null is
     * passed on to the caller.
     */
    suspend fun linkSnacksFilterByObjectId(fazObjectId: String): Boolean? = withContext(defaultDispatcher) {
        val success = snacksDataSource.linkSnacksFilterByObjectId(fazObjectId)
        if (success == true) {
            snacksDataStore.addLinkedFazObjectId(fazObjectId)
        }
        return@withContext success
    }

    suspend fun unlinkSnacksFilterByObjectId(fazObjectId: String): Boolean? = withContext(defaultDispatcher) {
        val success = snacksDataSource.unlinkSnacksFilterByObjectId(fazObjectId)
        if (success == true) {
            snacksDataStore.removeLinkedFazObjectId(fazObjectId)
        }
        return@withContext success
    }

    /**
     * Hands null to the store's setter rather than an empty set.
     */
    suspend fun clearSnacksLinkedFazObjectIds() {
        snacksDataStore.setLinkedFazObjectIds(null)
    }

    suspend fun loadAllSnacksFilters(
        offset: Offset,
        groupIds: List<Int>?,
        searchText: String?
    ): SnackFilterResponse? =
        snacksDataSource.getAvailableSnacksFilters(offset, groupIds, searchText)

    /**
     * Fetches the user's filters and may replace the stored linked ids as a side effect.
     */
    suspend fun loadUserSnacksFilter(
        offset: Offset = Offset(count = -1),
        groupIds: List<Int>? = null,
        searchText: String? = null
    ): SnackFilterResponse? = withContext(defaultDispatcher) {
        val response = snacksDataSource.getUserSnacksFilters(offset, groupIds, searchText)
        // Linked ids are rewritten only for a request without group ids and only for a logged-in
        // user. A group-restricted response therefore never replaces the full set.
        if (groupIds.isNullOrEmpty()) {
            val isLoggedIn = userStateRepository.isLoggedInForSnacks().first()
            if (isLoggedIn) {
                response?.let { snackFilterResponse ->
                    snackFilterResponse.snacksFilters?.let { filters ->
                        val ids: Set<String> = filters.mapNotNull { it.fazObjectId }.toSet()
                        // The set is replaced, not merged, so ids missing from this response
                        // disappear from the store.
                        snacksDataStore.setLinkedFazObjectIds(ids)
                    }
                }
            }
        }
        return@withContext response
    }

    suspend fun loadFiltersWithTag(tag: String): SnackFilterResponse? =
        snacksDataSource.getFiltersWithTag(tag)

    /**
     * A null search result becomes an empty list, and each hit is mapped one by one.
     */
    suspend fun searchWithSuggestion(suggestion: Suggestion): List<TeaserInfoArticle> {
        val teaserInfoList = snacksDataSource.searchWithSuggestion(suggestion)
        return teaserInfoList?.map {
            TeaserInfoMapper.mapTeaserInfoToTeaserInfoArticle(it)
        } ?: emptyList()
    }

    suspend fun searchWithRawString(term: String): List<TeaserInfoArticle> {
        val teaserInfoList = snacksDataSource.searchWithRawString(term)
        return teaserInfoList?.map {
            TeaserInfoMapper.mapTeaserInfoToTeaserInfoArticle(it)
        } ?: emptyList()
    }

    suspend fun reorderMarketOfferItems(items: MarketOfferItems): MarketOfferItems? {
        return snacksDataSource.reorderMarketOfferItems(items)
    }

    suspend fun loadSuggestions(term: String): List<Suggestion> {
        return snacksDataSource.loadSuggestions(term) ?: emptyList()
    }

    fun getLastSearchTerm(): Flow<String?> = snacksDataStore.getLastSearchTerm()

    /**
     * Both this property and getDynamicContentFeed() would compile to a JVM method named
     * getDynamicContentFeed, so the getter is renamed to avoid the signature clash.
     */
    @get:JvmName("dynamicContentFeedFlow")
    val dynamicContentFeed: Flow<List<MyTopicsTeaser>?> get() = snacksDataStore.getDynamicContentFeed()

    fun getDynamicContentFeed(): Flow<List<MyTopicsTeaser>?> =
        snacksDataStore.getDynamicContentFeed()

    fun getMyTopicsFeed(): Flow<List<FeedItem>?> = snacksDataStore.getMyTopicsFeed()

    fun getLinkedFazObjectIds(): Flow<Set<String>> = snacksDataStore.getLinkedFazObjectIds()

    /**
     * Fire-and-forget: returns at once and does nothing while the snacks feature is disabled.
     */
    fun syncSnacksUserFilterForFazFilterObjectIds() {
        val loginCheckBlock: suspend CoroutineScope.() -> Unit = {
            val isLoggedIn = userStateRepository.isLoggedInForSnacks().first()
            if (isLoggedIn) {
                // The login state is checked again inside loadUserSnacksFilter before the linked
                // ids are written.
                loadUserSnacksFilter()
            } else {
                LoggingHelper.e(this, "syncSnacksUserFilterForFazFilterObjectIds: user is not logged in for snacks")
            }
        }

        if (BaseFazApp.instance.config.features.supportsSnacks) {
            // Exceptions from the launched coroutine are logged here instead of reaching
            // externalScope's default handling.
            val handler = CoroutineExceptionHandler { _, throwable ->
                LoggingHelper.e(this@SnacksDataRepository, "syncSnacksUserFilterForFazFilterObjectIds failed", throwable)
            }
            externalScope.launch(handler, block = loginCheckBlock)
        }
    }
}
