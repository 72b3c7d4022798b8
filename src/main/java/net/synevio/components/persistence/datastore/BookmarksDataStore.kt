/*
 * Keeps two values in the context's preferences DataStore: the whole bookmark list as one JSON
 * string, and a set of queued article ids. Each value is read through a flow mapped from the
 * store's data, so collectors see fresh values after every edit. All writes are suspend calls that
 * run inside a DataStore edit transaction.
 */
package net.synevio.components.persistence.datastore

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.map

class BookmarksDataStore(private val context: Context) {
    private val bookmarksKey = stringPreferencesKey("bookmarks.map")
    val bookmarks = context.dataStore.data
        .map {
            // Null when no JSON has been stored yet, or after clearBookmarks has removed the key.
            it[bookmarksKey]
        }

    private val bookmarksQueueKey = stringSetPreferencesKey("bookmarks.queue")
    val bookmarksQueue = context.dataStore.data
        .map {
            it[bookmarksQueueKey] ?: emptySet()
        }

    suspend fun setBookmarks(listAsJson: String) {
        context.dataStore.edit { preferences ->
            preferences[bookmarksKey] = listAsJson
        }
    }

    suspend fun clearBookmarks() {
        context.dataStore.edit { preferences ->
            preferences.remove(bookmarksKey)
        }
    }

    suspend fun addToBookmarksQueue(articleId: String) {
        context.dataStore.edit { preferences ->
            val queue: Set<String> = preferences[bookmarksQueueKey] ?: emptySet()
            // Set addition means queuing an id that is already present changes nothing.
            preferences[bookmarksQueueKey] = queue + articleId
        }
    }

    suspend fun removeFromBookmarksQueue(articleId: String) {
        context.dataStore.edit { preferences ->
            val queue: Set<String> = preferences[bookmarksQueueKey] ?: emptySet()
            // Removing an id that is not queued leaves the set as it is.
            preferences[bookmarksQueueKey] = queue - articleId
        }
    }

    suspend fun clearBookmarksQueue() {
        // This stores an empty set instead of removing the key, but readers of bookmarksQueue see
        // an empty set either way.
        context.dataStore.edit { preferences ->
            preferences[bookmarksQueueKey] = emptySet()
        }
    }
}
