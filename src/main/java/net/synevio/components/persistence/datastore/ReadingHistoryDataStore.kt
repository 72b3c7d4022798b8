/*
 * Keeps reading-history values in the Preferences DataStore returned by context.getDataStore().
 * Each value is exposed as a Flow that emits again whenever the stored preferences change, and is
 * written by a suspend setter through edit. Callers serialize and parse the two JSON strings
 * themselves.
 */
package net.synevio.components.persistence.datastore

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ReadingHistoryDataStore internal constructor(private val context: Context) {
    private val lastReadArticleIdKey = stringPreferencesKey("last.article.read.id")
    val lastReadArticleId: Flow<String> =
        context.getDataStore().data
            .map {
                // A missing key maps to an empty string, so collectors cannot tell "never set"
                // apart from a stored empty id.
                it[lastReadArticleIdKey] ?: ""
            }

    suspend fun setLastReadArticleId(articleId: String) {
        context.getDataStore().edit {
            it[lastReadArticleIdKey] = articleId
        }
    }

    private val readTeasersKey = stringSetPreferencesKey("read_articles")

    val readTeasers: Flow<Set<String>> =
        context.getDataStore().data
            .map {
                it[readTeasersKey] ?: emptySet()
            }

    suspend fun addToReadTeasers(articleId: String) {
        context.getDataStore().edit {
            // This read-modify-write runs inside one edit transaction. Adding an id already
            // present leaves the set unchanged, e.g. {"a"} + "a" stays {"a"}.
            val updateSet = it[readTeasersKey].orEmpty() + articleId
            it[readTeasersKey] = updateSet
        }
    }

    private val readArticlesCountPerRessortKey = stringPreferencesKey("key.ressort.read.counter")
    val readArticlesCountPerRessort: Flow<String?> = context.getDataStore().data
        .map {
            // Unlike the id and teaser flows, an absent key emits null here, so the caller
            // supplies any default when parsing.
            it[readArticlesCountPerRessortKey]
        }

    suspend fun setReadArticlesCountPerRessort(mapAsJson: String) {
        context.getDataStore().edit {
            it[readArticlesCountPerRessortKey] = mapAsJson
        }
    }

    private val articleHistoryKey = stringPreferencesKey("article.reading.history")

    val articleHistory: Flow<String?> = context.getDataStore().data
        .map {
            it[articleHistoryKey]
        }

    suspend fun setArticleHistory(mapAsJson: String) {
        context.getDataStore().edit {
            it[articleHistoryKey] = mapAsJson
        }
    }

    suspend fun clearArticleHistory() {
        context.getDataStore().edit {
            // After removal, articleHistory emits null again.
            it.remove(articleHistoryKey)
        }
    }
}
