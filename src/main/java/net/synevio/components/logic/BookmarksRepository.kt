/*
 * Keeps the user's bookmarked articles as one JSON list in BookmarksDataStore, mirrors each add or
 * remove to the API, and queues the id in the data store when that API call fails.
 * getLocalBookmarks decodes the stored JSON, and every read, add, update and remove goes through
 * it, so the stored string is the shared state. syncBookmarks later sends the queued ids to the
 * API and rebuilds the stored list from the ids the server returns. When Localytics tracking is
 * enabled, successful changes also update the bookmark count profile attribute.
 */
package net.synevio.components.logic

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.localytics.androidx.Localytics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import net.synevio.components.logic.models.TeaserInfoArticle
import net.synevio.components.network.ApiDataSource
import net.synevio.components.network.model.news.ABaseArticle
import net.synevio.components.network.model.news.Article
import net.synevio.components.persistence.LocalDataBase
import net.synevio.components.persistence.datastore.BookmarksDataStore
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.TeaserInfoMapper
import net.synevio.components.util.TrackingHelper

/**
 * Repository class for accessing and managing the user's bookmarked articles.
 */
class BookmarksRepository(private val apiDataSource: ApiDataSource, private val localDataBase: LocalDataBase, private val bookmarksDataStore: BookmarksDataStore,
                          private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
                          private val externalScope: CoroutineScope = GlobalScope
) {
    // region Create
    suspend fun addBookmark(article: ABaseArticle) = withContext(ioDispatcher) {
        // The job belongs to externalScope and is joined, so if the caller is cancelled while
        // waiting, only the join is cancelled; the API call, local save and queue update still run
        // to the end.
        externalScope.launch(ioDispatcher) {
            val success = apiDataSource.addBookmark(article.id)
            // The local add happens whether or not the API call succeeded, so the bookmark shows
            // up offline too.
            val numberOfBookmarks = addLocalBookmark(article)
            if (success) {
                if (TrackingHelper.localyticsTrackingEnabled() && numberOfBookmarks != null) {
                    Localytics.setProfileAttribute("Bookmarked Articles", numberOfBookmarks)
                    if (!article.title.isNullOrBlank()) {
                        Localytics.setProfileAttribute("Last Bookmark Added - Title", article.title)
                    }
                }
                // On success any earlier queued entry for this id is dropped; on failure the id is
                // queued for syncBookmarks to send later.
                bookmarksDataStore.removeFromBookmarksQueue(article.id)
            } else {
                bookmarksDataStore.addToBookmarksQueue(article.id)
            }
        }.join()
    }

    /**
     * Loads the article with the given id from the API and adds it to [newLocalBookmarks].
     *
     * @return true if the article could be loaded, false otherwise
     */
    private suspend fun getBookmarkFromArticle(
        id: String,
        newLocalBookmarks: MutableList<Article>
    ): Boolean {

        // A null result means the article could not be refreshed, and the caller counts the
        // bookmark list as incomplete.
        val articleFromApiOrDb = apiDataSource.refreshArticle(id)

        return if (articleFromApiOrDb != null) {
            newLocalBookmarks.add(articleFromApiOrDb)
            true
        } else {
            LoggingHelper.e(
                this,
                "It's impossible to update bookmark article with id $id, " +
                        "neither from localBookmarks/articleStorage nor direct from API"
            )
            false
        }
    }

    /**
     * Inserts at index 0 so the newest bookmark comes first; returns null, and saves nothing, when
     * the stored JSON cannot be parsed.
     */
    private suspend fun addLocalBookmark(article: ABaseArticle): Int? {
        // first() takes only the current stored value instead of collecting further changes.
        val localBookmarks = getLocalBookmarks().first()?.toMutableList()
        if (localBookmarks == null) {
            return null
        }
        val convertedArticle = when (article) {
            is TeaserInfoArticle -> TeaserInfoMapper.mapTeaserInfoArticleToArticle(article)
            is Article -> article
            else -> null
        }
        if (convertedArticle != null) {
            localBookmarks.add(0, convertedArticle)
            saveLocalBookmarks(localBookmarks)
        } else {
            LoggingHelper.e(this, "addLocalBookmark: article type is not supported")
        }
        // Example: with 3 stored bookmarks, adding an Article returns 4, but an unsupported type
        // leaves the list unsaved and returns 3.
        return localBookmarks.size
    }

    /**
     * Replaces the stored copy in place so the article keeps its position; an id that is not
     * stored is not added.
     */
    suspend fun updateBookmark(article: Article) {
        val localBookmarks = getLocalBookmarks().first()?.toMutableList()
        if (localBookmarks == null) {
            return
        }
        val articlePosition = localBookmarks.indexOfFirst { it.id == article.id }
        if (articlePosition != -1) {
            localBookmarks[articlePosition] = article
        }
        // The list is written back even when no entry matched, which then just rewrites the same
        // content.
        saveLocalBookmarks(localBookmarks)
    }

    // endregion Create

    // region Read
    suspend fun isBookmarked(id: String): Boolean {
        return withContext(ioDispatcher) {
            // loadBookmarks falls back to the API when the stored list is unreadable, so this is
            // false only when neither source has the id or both fail.
            val allBookmarks = loadBookmarks()
            allBookmarks?.any { it.id == id } ?: false
        }
    }

    /**
     * The returned Flow emits again on every change to the stored bookmarks, and gives false while
     * the stored JSON is unreadable.
     */
    fun isBookmarkedLocally(id: String): Flow<Boolean> {
        // Use the local bookmark list and look whether the article is bookmarked
        return getLocalBookmarks().map {
            it?.any { it.id == id } ?: false
        }
    }
    // endregion Read

    // region Delete
    suspend fun removeBookmark(articleId: String) {
        withContext(ioDispatcher) {
            externalScope.launch(ioDispatcher) {
                val success = apiDataSource.removeBookmark(articleId)
                val localBookmarks = getLocalBookmarks().first()?.toMutableList()
                // filterNot drops every entry with this id, duplicates included, and the local
                // removal is saved whatever the API returned.
                val updatedLocalBookmarks = localBookmarks?.filterNot { it.id == articleId }
                if (updatedLocalBookmarks != null) {
                    saveLocalBookmarks(updatedLocalBookmarks)
                }
                if (success) {
                    if (TrackingHelper.localyticsTrackingEnabled() && updatedLocalBookmarks != null) {
                        val numberOfBookmarks = updatedLocalBookmarks.size
                        Localytics.setProfileAttribute("Bookmarked Articles", numberOfBookmarks)
                    }
                    bookmarksDataStore.removeFromBookmarksQueue(articleId)
                } else {
                    bookmarksDataStore.addToBookmarksQueue(articleId)
                }
            }.join()
        }
    }

    /**
     * Clears only the local list and the pending queue; no API call is made, so bookmarks on the
     * server stay.
     */
    suspend fun deleteAllBookmarks() {
        bookmarksDataStore.clearBookmarks()
        bookmarksDataStore.clearBookmarksQueue()
    }
    // endregion Delete

    // region Helper
    suspend fun syncBookmarks(): List<Article>? {
        return withContext(ioDispatcher) {

            try {
                val localBookmarksQueue = bookmarksDataStore.bookmarksQueue.first()
                val localBookmarks = getLocalBookmarks().first()
                val bookmarksToDelete = arrayListOf<String>()
                val bookmarksToAdd = arrayListOf<String>()

                // identify whether the bookmarked article was saved in the queue (offline) so it should be added (real add call will happen in api layer) or to remove it from the list
                if (localBookmarks != null && localBookmarks.isNotEmpty()) {
                    // Each queued id that is already in the stored list goes to bookmarksToDelete
                    // and every other queued id goes to bookmarksToAdd; with a null or empty
                    // stored list the queue is not looked at.
                    localBookmarksQueue.forEach { id ->
                        val shouldBeRemoved = localBookmarks.any { it.id == id }
                        if (shouldBeRemoved) {
                            bookmarksToDelete.add(id)
                        } else {
                            bookmarksToAdd.add(id)
                        }
                    }
                }
                // With nothing to send, for example an empty stored list with queued ids, the
                // server's current ids rebuild the list and the queue stays untouched.
                if (bookmarksToDelete.isEmpty() && bookmarksToAdd.isEmpty()) {
                    val bookmarkIds = apiDataSource.getBookmarkIds()
                    if (bookmarkIds != null) {
                        getNewBookmarksArticle(bookmarkIds)?.let { newBookmarkList ->
                            saveLocalBookmarks(newBookmarkList)
                        }
                    }
                } else {
                    // The queue is cleared only when the server returns ids, even if the rebuilt
                    // list turned out incomplete and was not saved.
                    val bookmarkIds = apiDataSource.syncBookmarks(bookmarksToDelete, bookmarksToAdd)
                    if (bookmarkIds != null) {
                        getNewBookmarksArticle(bookmarkIds)?.let { newBookmarkList ->
                            saveLocalBookmarks(newBookmarkList)
                        }
                        bookmarksDataStore.clearBookmarksQueue()
                    }
                }
            } catch (ex: Exception) {
                // Any failure returns null and leaves both the stored list and the queue as they
                // were, so the next sync retries.
                LoggingHelper.w(this@BookmarksRepository, "Loading bookmarks from API failed", ex)
                LoggingHelper.trackException(ex)
                return@withContext null
            }

            // Re-reading the store returns the rebuilt list when it was saved, or the previous
            // list when the rebuild was incomplete.
            getLocalBookmarks().first()
        }
    }
    /**
     * Loads the bookmarks from local or api
     *
     * @return The currently bookmarked articles or null if there occurred an error.
     */
    private suspend fun loadBookmarks(): List<Article>? {
        return withContext(ioDispatcher) {
            // Only an unreadable stored list gives null here; an empty stored list is returned as
            // it is and triggers no API call.
            val localBookmarks = getLocalBookmarks().firstOrNull()
            if (localBookmarks != null) {
                localBookmarks
            } else {
                try {
                    // The API result overwrites the stored JSON, so the next read is local again.
                    apiDataSource.loadBookmarks()?.also { allAPIBookmarks ->
                        saveLocalBookmarks(allAPIBookmarks)
                    }
                } catch (ex: Exception) {
                    LoggingHelper.e(
                        this@BookmarksRepository,
                        "Loading bookmarks from API failed",
                        ex
                    )
                    LoggingHelper.trackException(ex)
                    null
                }
            }
        }
    }
    /**
     * Builds the list in the order of bookmarkIds, resolving each id from the stored list, then
     * the local database, then the full API bookmark list, then a single-article refresh.
     */
    private suspend fun getNewBookmarksArticle(bookmarkIds: List<String>): List<Article>? {
        return withContext(ioDispatcher) {
            var newBookmarkListIsComplete = true
            val newLocalBookmarks = mutableListOf<Article>()

            var allAPIBookmarks: List<Article>? = null

            for (id in bookmarkIds) {
                // The store is read again for each id, which costs one decode of the whole JSON
                // per id.
                val getBookmarkFromLocalBookmarks = getLocalBookmarks().first()?.firstOrNull { it.id == id }
                if (getBookmarkFromLocalBookmarks != null) {
                    newLocalBookmarks.add(getBookmarkFromLocalBookmarks)
                    continue
                }

                val getBookmarkFromDataBase = localDataBase.getArticle(id, true)
                if (getBookmarkFromDataBase != null) {
                    newLocalBookmarks.add(getBookmarkFromDataBase)
                    continue
                }

                // retrieve the whole bookmarks list from api if needed only once
                if (allAPIBookmarks == null) {
                    // Loaded once per call while it returns a list; if it returns null, each later
                    // unresolved id tries it again.
                    allAPIBookmarks = apiDataSource.loadBookmarks()
                }

                val getBookmarkFromApiBookmarks = allAPIBookmarks?.firstOrNull { it.id == id }
                // The call comes first in the && so every remaining id is still resolved after a
                // failure. Example: for ids a, b, c where b fails, the list holds a and c and the
                // flag ends up false.
                newBookmarkListIsComplete =
                    addBookmarkArticleOrTryNextApi(getBookmarkFromApiBookmarks, newLocalBookmarks, id) && newBookmarkListIsComplete
            }

            // Returns null whenever any id went unresolved, so callers never save a partial list
            // over the stored one.
            determineReturnType(newBookmarkListIsComplete, newLocalBookmarks)
        }
    }

    private suspend fun addBookmarkArticleOrTryNextApi(
        bookmarkFromFinalApi: Article?,
        newLocalBookmarks: MutableList<Article>,
        id: String
    ): Boolean {
        // Only when the article was missing from the API bookmark list is it refreshed on its own.
        return if (bookmarkFromFinalApi != null) {
            newLocalBookmarks.add(bookmarkFromFinalApi)
            true
        } else {
            getBookmarkFromArticle(id, newLocalBookmarks)
        }
    }

    private fun determineReturnType(
        newBookmarkListIsComplete: Boolean,
        newLocalBookmarks: MutableList<Article>
    ) =
        if (newBookmarkListIsComplete) {
            newLocalBookmarks
        } else {
            null
        }
    suspend fun saveLocalBookmarks(bookmarks: List<Article>) {
        // The whole list is serialised and replaces the stored string; there is no merge with the
        // previous value.
        val jsonString = Gson().toJson(bookmarks)
        bookmarksDataStore.setBookmarks(jsonString)
    }

    /**
     * The JVM name keeps this getter from clashing with getLocalBookmarks(), which has the same
     * JVM signature.
     */
    @get:JvmName("localBookmarksFlow")
    val localBookmarks: Flow<List<Article>?> get() = getLocalBookmarks()

    fun getLocalBookmarks(): Flow<List<Article>?> {
        return bookmarksDataStore.bookmarks.map {
            try {
                // A null result from Gson, as for empty input, becomes an empty list, so a null
                // emission means only that the JSON failed to parse.
                Gson().fromJson(it, object : TypeToken<List<Article>>() {}.type)
                    ?: emptyList()
            } catch (ex: JsonParseException) {
                LoggingHelper.e(this@BookmarksRepository, "getLocalBookmarks: Failed to load preference", ex)
                LoggingHelper.trackException(ex)
                null
            }
        }
    }
    // endregion Helper
}
