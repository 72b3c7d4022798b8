/*
 * Keeps articles, their content elements, ressorts and push channel groups in a Room database,
 * with in-memory caches for articles and ressorts in front of it. initDatabase has to run first:
 * until then any method that reaches db throws UninitializedPropertyAccessException, which is
 * caught and logged like any other failure. Loads fill the caches from the tables, and writes
 * update both the cache and the tables. Nearly every public method catches Exception, reports it
 * through LoggingHelper and returns null, false or an empty list instead of throwing. Registered
 * listeners hear articlesCached once updateArticles has refreshed the article cache.
 */
package net.synevio.components.persistence

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.synevio.components.logic.models.PushChannel
import net.synevio.components.logic.models.PushChannelGroup
import net.synevio.components.logic.models.PushProvider
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.Ressort
import net.synevio.components.util.LoggingHelper

class LocalDataBase {
    /**
     * Assigned only by initDatabase; later calls to initDatabase keep the first instance.
     */
    private lateinit var db: AppDatabase

    /**
     * Article cache keyed by article id. Because it is a ConcurrentHashMap, updateArticles can
     * remove entries while iterating it without a ConcurrentModificationException.
     */
    private val articles = ConcurrentHashMap<String, Article>()
    /**
     * Becomes true the first time the article cache is non-empty after a load or update; nothing
     * in this class sets it back to false.
     */
    @Volatile private var articlesInitialized = false

    /**
     * Adding the same listener twice stores it once, and notification order is not the order of
     * registration.
     */
    private val databaseEventsListeners = HashSet<DataBaseEvents>()
    /**
     * Ressort cache keyed by ressort id. Collections.synchronizedMap locks on the map itself, so
     * synchronized(ressorts) blocks share one lock with single calls on the map and can guard
     * iteration and multi-step rewrites.
     */
    private val ressorts: MutableMap<String, Ressort> = Collections.synchronizedMap(mutableMapOf())

    private fun checkForInitializedArticles() {
        if (articles.isNotEmpty() && articlesInitialized.not()) {
            articlesInitialized = true
        }
    }

    private fun deleteRessort(ressortId: String) {
        try {
            db.ressortDao().deleteRessortById(ressortId)
        } catch (e: Exception) {
            LoggingHelper.e(this, "failed to delete single ressort", e)
            LoggingHelper.trackException(e)
        }
    }

    /**
     * Replaces an article's stored content elements by deleting every row for its id, then
     * inserting the current list. Holding the instance lock keeps two concurrent calls from
     * interleaving their delete and insert steps.
     */
    private fun saveArticlesContentElements(article: Article, nullContentElements: Boolean) {
        try {
            synchronized(this) {
                db.contentElementDao().deleteByArticleId(article.id)
                LoggingHelper.v(this, "db article content elements are deleted")
                // Each element is stamped with the owning article id so the rows can be found
                // again by getByArticleId. If the list is null, the old rows are still deleted and
                // nothing is inserted.
                article.contentElements?.forEach {
                    it.articleId = article.id
                }
                article.contentElements?.let {
                    db.contentElementDao().saveContentElements(it)
                }
                LoggingHelper.v(this, "db article content elements are saved")
            }

            // saveArticle cached this same object, so clearing the list here also empties the
            // cached copy. A later getArticle with loadContentElements then reloads the elements
            // from the table.
            if (nullContentElements) {
                article.contentElements = null
            }
        } catch (e: Exception) {
            LoggingHelper.e(this, "failed to save contentelements", e)
            LoggingHelper.trackException(e)
        }
    }

    fun addDatabaseEventsListener(databaseEventsListener: DataBaseEvents) {
        databaseEventsListeners.add(databaseEventsListener)
    }

    /**
     * Every loaded row is written into the cache, overwriting entries with the same id; entries
     * missing from the table are not removed.
     */
    fun getAllArticles(): List<Article>? {
        return try {
            val articles = db.articleDao().getAll()
            articles.forEach { article ->
                this@LocalDataBase.articles[article.id] = article
            }
            checkForInitializedArticles()
            articles
        } catch (e: Exception) {
            LoggingHelper.e(this, "failed to get all articles", e)
            LoggingHelper.trackException(e)
            null
        }
    }

    fun getAllRessorts(): List<Ressort>? {
        return try {
            val allRessorts = db.ressortDao().getAllRessorts()
            synchronized(ressorts) {
                allRessorts.forEach {
                    ressorts[it.id] = it
                }
            }
            allRessorts
        } catch (e: Exception) {
            LoggingHelper.e(this, "failed to get all ressorts", e)
            LoggingHelper.trackException(e)
            null
        }
    }

    /**
     * Checks the cache first and the table second; a cache hit is never refreshed from the table.
     * The article is cached only when content elements are requested. Example: an article found
     * only in the table, read with loadContentElements false, is returned but not cached.
     */
    fun getArticle(articleId: String, loadContentElements: Boolean): Article? {
        return try {
            var article = articles[articleId]
            if (article == null) {
                article = db.articleDao().getArticle(articleId)
            }
            if (loadContentElements) {
                val contentElements = article?.contentElements
                // An empty list triggers a reload just like null, so an article with no elements
                // queries the table on every such call.
                if (contentElements.isNullOrEmpty()) {
                    val loadedContentElements = db.contentElementDao().getByArticleId(articleId)
                    article?.contentElements = loadedContentElements
                    article?.let {
                        articles[articleId] = it
                    }
                }
            }

            article
        } catch (e: Exception) {
            LoggingHelper.e(this, "failed get article", e)
            LoggingHelper.trackException(e)
            null
        }
    }

    /**
     * getArticle returns null for missing or failing ids, and mapNotNull drops those. The result
     * follows the order of ids and can be shorter than the input.
     */
    suspend fun getArticles(ids: List<String>, loadContentElements: Boolean): List<Article>? {
        return try {
            withContext(Dispatchers.IO) {
                ids.mapNotNull { id -> getArticle(id, loadContentElements) }
            }
        } catch (e: Exception) {
            LoggingHelper.e(this, "failed get article", e)
            LoggingHelper.trackException(e)
            null
        }
    }

    /**
     * Returns an empty list on failure, where the other getters here return null.
     */
    fun getAvailableArticleIds() = try {
        db.articleDao().getAvailableArticleIds()
    } catch (e: Exception) {
        LoggingHelper.e(this, "failed to get article ids", e)
        LoggingHelper.trackException(e)
        emptyList()
    }

    suspend fun getGroupIdForChannel(channelId: String): Int? {
        return try {
            db.pushChannelDao().getGroupIdForChannel(channelId)
        } catch (e: Exception) {
            LoggingHelper.e(this, "Failed to load groupId for push channel with id $channelId from database", e)
            LoggingHelper.trackException(e)
            null
        }
    }

    /**
     * The stored provider is an id. An id that matches no PushProvider entry, or a null id, gives
     * a null pushProvider.
     */
    suspend fun getPushChannel(channelId: String): PushChannel? {
        return try {
            db.pushChannelDao().getPushChannel(channelId)?.run {
                PushChannel(
                    id = id,
                    title = title,
                    imageUrl = imageUrl,
                    description = description,
                    newsletterId = newsletterId,
                    pushProvider = PushProvider.entries.find { it.id == pushProvider }
                )
            }
        } catch (e: Exception) {
            LoggingHelper.e(this, "Failed to get push channel with id $channelId from database", e)
            LoggingHelper.trackException(e)
            null
        }
    }

    suspend fun getPushChannelGroups(groupId: Int? = null): List<PushChannelGroup>? {
        return try {
            // With a groupId, only that group's query runs; with null, every group with its
            // channels is loaded.
            val groups = groupId?.run { db.pushChannelDao().getPushChannelGroupWithChannels(groupId) } ?: db.pushChannelDao().getPushChannelGroupsWithChannels()
            groups.map { pushChannelGroupsWithChannel ->
                PushChannelGroup(
                    id = pushChannelGroupsWithChannel.group.id,
                    name = pushChannelGroupsWithChannel.group.name,
                    channels = pushChannelGroupsWithChannel.channels.map { channel ->
                        PushChannel(
                            id = channel.id,
                            title = channel.title,
                            imageUrl = channel.imageUrl,
                            description = channel.description,
                            newsletterId = channel.newsletterId,
                            PushProvider.entries.find { it.id == channel.pushProvider }
                        )
                    }
                )
            }
        } catch (e: Exception) {
            LoggingHelper.e(this, "failed to load push channel groups from database", e)
            LoggingHelper.trackException(e)
            null
        }
    }

    /**
     * Reads the table directly and bypasses the ressort cache.
     */
    fun getRessortByRessortId(ressortId: String): Ressort? {
        return try {
            db.ressortDao().getRessortById(ressortId)
        } catch (e: Exception) {
            LoggingHelper.e(this, "failed to get ressort by ressort id", e)
            LoggingHelper.trackException(e)
            null
        }
    }

    /**
     * A null or blank parent means "HOME". Cached children are returned when there are any;
     * otherwise the table is queried. Example: getRessorts("") with two cached ressorts whose
     * parent is "HOME" returns those two without touching the database.
     */
    fun getRessorts(parentRessortId: String?): List<Ressort>? {
        return try {
            val parentId = if (parentRessortId.isNullOrBlank()) {
                "HOME"
            } else {
                parentRessortId
            }
            synchronized(ressorts) {
                with(ressorts.values.filter { it.parentRessortId == parentId }) {
                    if (isNotEmpty()) {
                        // This return leaves getRessorts itself, not just the with block, and the
                        // lock is released on the way out.
                        return this
                    }
                }
            }
            db.ressortDao().getRessorts(parentId)
        } catch (e: Exception) {
            LoggingHelper.e(this, "failed to get ressorts", e)
            LoggingHelper.trackException(e)
            null
        }
    }

    fun hasRessorts(): Boolean {
        return try {
            // A failure also yields false, so callers can't tell an empty table from a failed
            // query.
            db.ressortDao().getNumberOfRessorts() != 0
        } catch (e: Exception) {
            LoggingHelper.e(this, "failed to has ressorts", e)
            LoggingHelper.trackException(e)
            false
        }
    }

    /**
     * Only the first call builds the database; later calls ignore the context and return the same
     * instance. allowMainThreadQueries keeps Room from throwing when the non-suspending methods
     * here run on the main thread.
     */
    fun initDatabase(applicationContext: Context): AppDatabase {
        if (::db.isInitialized.not()) {
            // The migrations for steps 1→2, 2→3 and 6→7 carry no statements, so Room upgrades
            // across those steps and keeps existing rows. Any other version step has no migration
            // and falls to fallbackToDestructiveMigration, which drops and recreates the tables.
            val migration1to2 = object : Migration(1, 2) {
                override fun migrate(database: SupportSQLiteDatabase) {
                }
            }
            val migration2to3 = object : Migration(2, 3) {
                override fun migrate(database: SupportSQLiteDatabase) {
                }
            }
            val migrationFrom6to7 = object : Migration(6, 7) {
                override fun migrate(database: SupportSQLiteDatabase) {
                }
            }

            db = Room
                .databaseBuilder(
                    applicationContext, AppDatabase::class.java, "database_faz"
                )
                .allowMainThreadQueries()
                .addMigrations(
                    migration1to2,
                    migration2to3,
                    migrationFrom6to7
                )
                .fallbackToDestructiveMigration()
                .build()
        }

        return db
    }

    fun removeDatabaseEventsListener(databaseEventsListener: DataBaseEvents) {
        databaseEventsListeners.remove(databaseEventsListener)
    }

    /**
     * The cache is rebuilt only after both DAO calls succeed. If either call throws, the cache
     * keeps its old entries even though the table may already be emptied.
     */
    fun replaceRessorts(newRessorts: List<Ressort>) {
        try {
            db.ressortDao().deleteAllRessorts()
            db.ressortDao().saveRessorts(newRessorts)
            synchronized(ressorts) {
                ressorts.clear()
                newRessorts.forEach {
                    ressorts[it.id] = it
                }
            }
        } catch (e: Exception) {
            LoggingHelper.e(this, "failed to delete replaceRessorts", e)
            LoggingHelper.trackException(e)
        }
    }

    /**
     * The cache is updated before the database, so the cached article stays in place even if the
     * row write fails.
     */
    fun saveArticle(newArticle: Article, nullContentElements: Boolean) {
        try {
            articles[newArticle.id] = newArticle
            db.articleDao().saveArticle(newArticle)
            saveArticlesContentElements(newArticle, nullContentElements)
        } catch (e: Exception) {
            LoggingHelper.e(this, "failed to save article", e)
            LoggingHelper.trackException(e)
        }
    }

    /**
     * Matches the old and new child lists of one parent by position. Example: old [a,b,c], new
     * [a,c]. At index 1, c differs from b, so b is deleted; index 2 lies past the new list, so c
     * is deleted; the save at the end then writes a and c again. Afterwards the cache holds only
     * this parent's new ressorts.
     */
    fun syncRessorts(newRessorts: List<Ressort>, parentRessortId: String) {
        try {
            synchronized(ressorts) {
                ressorts.clear()
                // The cache was just cleared, so this always falls through to the table.
                // Re-entering the same monitor inside getRessorts is allowed.
                val oldRessorts = getRessorts(parentRessortId)
                for ((index, ressort) in newRessorts.withIndex()) {
                    ressorts[ressort.id] = ressort
                    val oldRessort = oldRessorts?.getOrNull(index)?.id
                    if (ressort.id != oldRessort && oldRessort != null) {
                        deleteRessort(oldRessort)
                    }
                }
                // Old ressorts beyond the length of the new list have no counterpart and are
                // deleted one by one.
                val length = oldRessorts?.size ?: 0
                if (length > newRessorts.size) {
                    for (x in (newRessorts.size until length)) {
                        oldRessorts?.getOrNull(x)?.id?.let {
                            deleteRessort(it)
                        }
                    }
                }
            }

            // The save runs outside the ressort lock, after the cache already holds the new list.
            db.ressortDao().saveRessorts(
                ressorts = newRessorts
            )
        } catch (e: Exception) {
            LoggingHelper.e(this, "failed to sync ressorts", e)
            LoggingHelper.trackException(e)
        }
    }

    /**
     * A keep list removes every cached and stored article, and its content elements, whose id is
     * not in the list; a null keep list skips all removal. New articles go into the cache and
     * listeners are notified before saveArticles writes them, so a listener sees them through the
     * cache before the table has them.
     */
    fun updateArticles(newArticles: List<Article>, articlesIdsToKeep: List<String>?) {
        try {
            // remove deleted articles
            articlesIdsToKeep?.let { articlesIds ->
                articles.forEach {
                    // contains on a List scans it, so this check costs cache size times keep-list
                    // size.
                    if (articlesIds.contains(it.key).not()) {
                        articles.remove(it.key)
                    }
                }
            }

            articlesIdsToKeep?.let { articlesIds ->
                db.articleDao().deleteAllExceptKeepList(articlesIds)
                db.contentElementDao().deleteAllExceptKeepList(articlesIds)
            }

            newArticles.forEach {
                articles[it.id] = it
            }

            databaseEventsListeners.forEach {
                it.articlesCached()
            }
            checkForInitializedArticles()

            db.articleDao().saveArticles(newArticles)
        } catch (e: Exception) {
            LoggingHelper.e(this, "Failed to update articles", e)
            LoggingHelper.trackException(e)
        }
    }

    /**
     * Flattens the groups into group rows and channel rows. Each channel takes the id of its
     * enclosing group as groupId, and the provider is stored by its id. Both lists go to the DAO
     * in one call, and the result is true on success or false on any exception.
     */
    suspend fun updatePushChannels(groups: List<PushChannelGroup>): Boolean {
        return try {
            val groupEntities = groups.map { group ->
                net.synevio.components.persistence.model.PushChannelGroup(
                    id = group.id,
                    name = group.name
                )
            }

            val channels = groups.flatMap { group ->
                group.channels.map { channel ->
                    net.synevio.components.persistence.model.PushChannel(
                        id = channel.id,
                        title = channel.title,
                        imageUrl = channel.imageUrl,
                        description = channel.description,
                        newsletterId = channel.newsletterId,
                        groupId = group.id,
                        pushProvider = channel.pushProvider?.id
                    )
                }
            }

            db.pushChannelDao().updatePushChannelsAndGroups(groupEntities, channels)
            true
        } catch (e: Exception) {
            LoggingHelper.e(this, "failed to update push channels and groups", e)
            LoggingHelper.trackException(e)
            false
        }
    }
}
