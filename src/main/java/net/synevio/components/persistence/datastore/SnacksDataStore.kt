/*
 * Stores snacks-related state as preferences: two queues of integer filter ids, a set of linked
 * object ids, two feed lists, a timestamp and the last search term. Each getter maps the
 * datastore's preferences flow to one typed value with a fallback. Each suspend setter does its
 * read-modify-write inside edit, so the read and the write happen as one transaction. Feed lists
 * are saved as Gson JSON strings and read back through TypeToken subclasses that keep the element
 * type. A null argument removes the key instead of storing a value, so readers then get their
 * fallback.
 */
package net.synevio.components.persistence.datastore

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longKey
import androidx.datastore.preferences.core.stringKey
import androidx.datastore.preferences.core.stringSetKey
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.network.model.snacks.MyTopicsTeaser
import net.synevio.components.util.LoggingHelper

class SnacksDataStore(private val context: Context) {

    // Filter ids are stored as strings; entries that are not numbers are skipped.
    private val linkSnacksFilterQueueKey = stringSetKey(name = "link.snacks.filter.queue")
    /**
     * Example: a stored set {"4", "x", "9"} emits {4, 9}, and a missing key emits an empty set.
     */
    fun getLinkSnacksFilterQueue(): Flow<Set<Int>> = context.getDataStore().data.map { pref ->
        pref[linkSnacksFilterQueueKey]?.mapNotNull { numberString ->
            numberString.toIntOrNull()
        }?.toSet() ?: emptySet()
    }

    private val unlinkSnacksFilterQueueKey = stringSetKey(name = "unlink.snacks.filter.queue")
    /**
     * Same parsing as the link queue but under its own key; the two queues are independent, so one
     * id can sit in both.
     */
    fun getUnlinkSnacksFilterQueue(): Flow<Set<Int>> =
        context.getDataStore().data.map { pref ->
            pref[unlinkSnacksFilterQueueKey]?.mapNotNull { numberString ->
                numberString.toIntOrNull()
            }?.toSet() ?: emptySet()
        }
    /**
     * The id is stored as its decimal string; adding an id that is already present leaves the set
     * unchanged.
     */
    suspend fun addIdToLinkFilterQueue(filterId: Int) {
        context.getDataStore().edit { pref ->
            val newQueue = pref[linkSnacksFilterQueueKey] ?: emptySet()
            pref[linkSnacksFilterQueueKey] = newQueue.plus(filterId.toString())
        }
    }
    suspend fun addIdToUnlinkFilterQueue(filterId: Int) {
        context.getDataStore().edit { pref ->
            val newQueue = pref[unlinkSnacksFilterQueueKey] ?: emptySet()
            pref[unlinkSnacksFilterQueueKey] = newQueue.plus(filterId.toString())
        }
    }
    /**
     * Removing an id that is not queued writes back the same set; emptying the queue this way
     * stores an empty set, which the getter reads the same as a missing key.
     */
    suspend fun removeIdFromLinkFilterQueue(filterId: Int) {
        context.getDataStore().edit { pref ->
            val newQueue = pref[linkSnacksFilterQueueKey] ?: emptySet()
            pref[linkSnacksFilterQueueKey] = newQueue.minus(filterId.toString())
        }
    }
    suspend fun removeIdFromUnlinkFilterQueue(filterId: Int) {
        context.getDataStore().edit { pref ->
            val newQueue = pref[unlinkSnacksFilterQueueKey] ?: emptySet()
            pref[unlinkSnacksFilterQueueKey] = newQueue.minus(filterId.toString())
        }
    }
    /**
     * Drops the key entirely; getLinkSnacksFilterQueue then emits an empty set.
     */
    suspend fun clearLinkFilterQueue() {
        context.getDataStore().edit { pref ->
            pref.remove(linkSnacksFilterQueueKey)
        }
    }

    suspend fun clearUnlinkFilterQueue() {
        context.getDataStore().edit { pref ->
            pref.remove(unlinkSnacksFilterQueueKey)
        }
    }

    private val linkedFazObjectIdsKey = stringSetKey(name = "snack.user.faz.object.ids")
    /**
     * A missing key emits an empty set, so readers cannot tell a cleared set from one that was
     * never written.
     */
    fun getLinkedFazObjectIds(): Flow<Set<String>> =
        context.getDataStore().data.map { pref ->
            pref[linkedFazObjectIdsKey] ?: setOf()
        }

    suspend fun addLinkedFazObjectId(id: String) {
        context.getDataStore().edit { pref ->
            val set = pref[linkedFazObjectIdsKey] ?: setOf()
            pref[linkedFazObjectIdsKey] = set.plus(id)
        }
    }

    suspend fun removeLinkedFazObjectId(id: String) {
        context.getDataStore().edit { pref ->
            val set = pref[linkedFazObjectIdsKey] ?: setOf()
            pref[linkedFazObjectIdsKey] = set.minus(id)
        }
    }

    /**
     * Replaces the whole set in one write; null removes the key, which reads back the same as
     * passing an empty set.
     */
    suspend fun setLinkedFazObjectIds(ids: Set<String>?) {
        context.getDataStore().edit { pref ->
            if (ids == null) {
                pref.remove(linkedFazObjectIdsKey)
            } else {
                pref[linkedFazObjectIdsKey] = ids
            }
        }
    }

    private val myTopicsFeedKey = stringKey("snacks.my.topics.feed")
    /**
     * The JSON is decoded again for each preferences snapshot the flow emits; when the key is
     * absent, Gson.fromJson on a null string returns null, so the flow emits null rather than an
     * empty list.
     */
    fun getMyTopicsFeed(): Flow<List<FeedItem>?> = context.getDataStore().data.map { pref ->
            val feedItemString: String? = pref[myTopicsFeedKey]
            try {
                // The TypeToken subclass keeps the generic list type at runtime, so Gson builds
                // FeedItem objects instead of generic maps.
                val listType: Type = MyTopicsFeedType().type
                val gson = Gson()
                gson.fromJson(feedItemString, listType)
            } catch (e: JsonParseException) {
                LoggingHelper.e(this, "myTopicsFeed: Could not deserialize $feedItemString to a list of FeedItem", e)
                LoggingHelper.trackException(e)
                null
            }
        }

    /**
     * Null deletes the stored feed, so later reads emit null. Any other list, including an empty
     * one, replaces the previous value; an empty list is stored as "[]" and reads back as an empty
     * list.
     */
    suspend fun setMyTopicsFeed(feed: List<FeedItem>?) {
        context.getDataStore().edit { pref ->
            if (feed == null) {
                pref.remove(myTopicsFeedKey)
            } else {
                try {
                    val gson = Gson()
                    val feedItemString = gson.toJson(feed)
                    pref[myTopicsFeedKey] = feedItemString
                } catch (e: JsonParseException) {
                    LoggingHelper.e(this, "setMyTopicsFeeds: Could not serialize $feed to json", e)
                    LoggingHelper.trackException(e)
                }
            }
        }
    }

    private val dynamicContentFeedKey = stringKey("snacks.dynamic.content.feed")
    /**
     * Same decode path as getMyTopicsFeed, using its own key and DynamicContentFeedType.
     */
    fun getDynamicContentFeed(): Flow<List<MyTopicsTeaser>?> = context.getDataStore().data.map { pref ->
        val feedItemString: String? = pref[dynamicContentFeedKey]
        try {
            val listType: Type = DynamicContentFeedType().type
            val gson = Gson()
            gson.fromJson(feedItemString, listType)
        } catch (e: JsonParseException) {
            LoggingHelper.e(this, "dynamicContentFeed: Could not deserialize $feedItemString to a list of MyTopicsTeaser", e)
            LoggingHelper.trackException(e)
            null
        }
    }

    /**
     * Works like setMyTopicsFeed for the dynamic content key.
     */
    suspend fun setDynamicContentFeed(feed: List<MyTopicsTeaser>?) {
        context.getDataStore().edit { pref ->
            if (feed == null) {
                pref.remove(dynamicContentFeedKey)
            } else {
                try {
                    val gson = Gson()
                    val feedItemString = gson.toJson(feed)
                    pref[dynamicContentFeedKey] = feedItemString
                } catch (e: JsonParseException) {
                    LoggingHelper.e(this, "setDynamicContentFeed: Could not serialize $feed to json", e)
                    LoggingHelper.trackException(e)
                }
            }
        }
    }

    private val myFazOpenedTimestampKey = longKey("key.my.faz.opened.timestamp")
    /**
     * Readers get 0 until setMyFazOpenedTimestamp has stored a value.
     */
    fun getMyFazOpenedTimestamp(): Flow<Long> = context.getDataStore().data.map { pref ->
        pref[myFazOpenedTimestampKey] ?: 0L
    }

    suspend fun setMyFazOpenedTimestamp(timestamp: Long) {
        context.getDataStore().edit { pref ->
            pref[myFazOpenedTimestampKey] = timestamp
        }
    }

    private val lastSearchTermKey = stringKey("last.search.term")
    /**
     * Emits null when no term is stored, including after setLastSearchTerm(null).
     */
    fun getLastSearchTerm(): Flow<String?> = context.getDataStore().data.map { pref ->
        pref[lastSearchTermKey]
    }

    suspend fun setLastSearchTerm(term: String?) {
        context.getDataStore().edit { pref ->
            if (term == null) {
                pref.remove(lastSearchTermKey)
            } else {
                pref[lastSearchTermKey] = term
            }
        }
    }
}
