/*
 * Keeps local reading state in ReadingHistoryDataStore: a JSON map of article ids to epoch-second
 * timestamps, a set of read teaser ids, the last read article id and a JSON map of read counts per
 * ressort. Marking an article as read bumps its ressort count and, when tracking is enabled,
 * pushes the top three ressorts to a Localytics profile attribute. updateReadingHistory hands the
 * stored history to ApiDataSource and then clears it. Writing, clearing and uploading the article
 * history are skipped unless the app config enables reading history, while teaser and ressort
 * tracking run regardless.
 */
package net.synevio.components.logic

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.localytics.androidx.Localytics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.models.AppResult
import net.synevio.components.logic.models.readinghistory.ReadingHistoryItem
import net.synevio.components.network.ApiDataSource
import net.synevio.components.persistence.datastore.ReadingHistoryDataStore
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.TrackingHelper
import java.util.concurrent.TimeUnit

class ReadingHistoryRepository constructor(
    private val readingHistoryDataStore: ReadingHistoryDataStore,
    private val apiDataSource: ApiDataSource
) {
    /**
     * Reads the stored JSON count map, adds one for the given ressort, writes it back and
     * republishes the top three; a blank ressort changes nothing.
     */
    private suspend fun increaseArticleReadCountForRessort(ressort: String) {
        if (ressort.isBlank()) {
            return
        }

        var articleCountsPerRessort: MutableMap<String, Int> = mutableMapOf()

        val currentValue: String? = readingHistoryDataStore.readArticlesCountPerRessort.first()

        // A null stored value parses to null and yields an empty map; malformed JSON is logged and
        // counting restarts from an empty map, which then overwrites the stored value.
        try {
            articleCountsPerRessort =
                Gson().fromJson<Map<String, Int>>(
                    currentValue, object : TypeToken<Map<String, Int>>() {}.type
                )
                    ?.toMutableMap() ?: mutableMapOf()
        } catch (exception: JsonParseException) {
            LoggingHelper.e(
                this,
                "increaseArticleReadCountForRessort: Failed to load preference",
                exception
            )
            LoggingHelper.trackException(exception)
        }

        // For example, {Politik=2} becomes {Politik=3}, and a ressort not yet present starts at 1.
        articleCountsPerRessort[ressort] = articleCountsPerRessort[ressort]?.plus(1) ?: 1

        readingHistoryDataStore.setReadArticlesCountPerRessort(
            Gson().toJson(
                articleCountsPerRessort
            )
        )

        send3MostReadRessortsToLocalytics(articleCountsPerRessort)
    }

    private fun send3MostReadRessortsToLocalytics(articleCounts: Map<String, Int>) {
        if (TrackingHelper.localyticsTrackingEnabled()) {
            // Ties are ordered by name so that ressorts with equal counts are not merged
            val ressortsSortedByCount = articleCounts.toSortedMap { o1, o2 ->
                articleCounts.getOrDefault(o2, 0).compareTo(articleCounts.getOrDefault(o1, 0))
                    .takeIf { it != 0 } ?: o1.compareTo(o2)
            }

            Localytics.setProfileAttribute(
                "Favorite Categories",
                ressortsSortedByCount.keys.take(3).toTypedArray()
            )
        }
    }

    suspend fun addArticleToHistory(articleId: String) {
        if (!BaseFazApp.instance.config.features.supportsReadingHistory) {
            return
        }

        // The whole map is read, updated and rewritten, and an id already present keeps a single
        // entry with its timestamp replaced.
        val currentHistory = getArticleHistory().first().toMutableMap()

        // Stored in seconds, so 5_000 ms since the epoch becomes 5.
        currentHistory[articleId] = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())

        readingHistoryDataStore.setArticleHistory(Gson().toJson(currentHistory))
    }

    suspend fun clearArticleHistory() {
        if (!BaseFazApp.instance.config.features.supportsReadingHistory) {
            return
        }

        readingHistoryDataStore.clearArticleHistory()
    }

    fun getArticleHistory(): Flow<Map<String, Long>> {
        // Each emission of the stored string maps to a fresh map: null or blank gives an empty
        // map, and malformed JSON is logged and also gives an empty map.
        return readingHistoryDataStore.articleHistory.map { oldValue ->
            return@map if (oldValue.isNullOrBlank()) {
                mapOf()
            } else {
                var mappedValue: MutableMap<String, Long> = mutableMapOf()

                try {
                    mappedValue = Gson().fromJson<Map<String, Long>>(
                        oldValue,
                        object : TypeToken<Map<String, Long>>() {}.type
                    )?.toMutableMap() ?: mappedValue
                } catch (exception: JsonParseException) {
                    LoggingHelper.e(
                        this, "getArticleHistory: Failed to load preference", exception
                    )
                    LoggingHelper.trackException(exception)
                }

                mappedValue
            }
        }
    }

    val readTeasers: Flow<Set<String>>
        get() = readingHistoryDataStore.readTeasers

    /** For the callers that use the Java accessor name. */
    @JvmName("readTeasersFlow")
    fun getReadTeasers(): Flow<Set<String>> = readTeasers

    suspend fun markTeaserAsSeen(articleId: String) {
        readingHistoryDataStore.addToReadTeasers(articleId)
    }

    val lastArticleReadId: Flow<String?>
        get() = readingHistoryDataStore.lastReadArticleId

    /**
     * The ressort count is updated before the teaser set and the last-read id, and the teaser is
     * added through the same call markTeaserAsSeen uses.
     */
    suspend fun markArticleAsRead(articleId: String, ressort: String) {
        increaseArticleReadCountForRessort(ressort)

        readingHistoryDataStore.addToReadTeasers(articleId)
        readingHistoryDataStore.setLastReadArticleId(articleId)
    }

    suspend fun loadReadingHistory(): AppResult<List<ReadingHistoryItem>> {
        return apiDataSource.loadReadingHistory()
    }

    /**
     * Collects the current reading history from local preferences and sends them to the API to update the central reading history
     */
    suspend fun updateReadingHistory() {
        if (!BaseFazApp.instance.config.features.supportsReadingHistory) {
            return
        }

        // The snapshot is sent before local history is cleared, and if handleSessionEnd throws,
        // the clear is skipped so the entries remain for a later call.
        apiDataSource.handleSessionEnd(getArticleHistory().first())
        readingHistoryDataStore.clearArticleHistory()
    }
}
