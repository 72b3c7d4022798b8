package net.synevio.components.logic

import de.renvivex.mvplib.presenter.MVPEventEmitter
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import net.synevio.components.logic.models.RessortItem
import net.synevio.components.network.ApiDataSource
import net.synevio.components.network.mapper.toDomainModel
import net.synevio.components.network.model.comments.CommentInfoResponse
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.ArticleType
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.network.model.news.NewsResponse
import net.synevio.components.network.model.news.Ressort
import net.synevio.components.network.model.snacks.TeaserInfo
import net.synevio.components.persistence.LocalDataBase
import net.synevio.components.persistence.LocalDataSource
import net.synevio.components.persistence.datastore.AudioDataStore
import net.synevio.components.persistence.datastore.NewsDataStore
import net.synevio.components.persistence.datastore.SnacksDataStore
import net.synevio.components.persistence.datastore.TrackingDataStore
import net.synevio.components.persistence.datastore.UserStateDataStore
import net.synevio.components.screens.main.INewsUpdateEvents
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.TeaserInfoMapper

/**
 * repository to access [Ressort]s endpoint locally or from network. In case of network errors from
 * server or no network access locally stored data shall be used.
 */
class NewsRepository(
    private val newsDataStore: NewsDataStore,
    private val audioDataStore: AudioDataStore,
    private val trackingDataStore: TrackingDataStore,
    private val userStateDataStore: UserStateDataStore,
    private val snacksDataStore: SnacksDataStore,
    private val apiDataSource: ApiDataSource,
    private val localDataSource: LocalDataSource,
    private val localDataBase: LocalDataBase,
    private val readingHistoryRepository: ReadingHistoryRepository,
    private val ioDispatcher : CoroutineDispatcher = Dispatchers.IO,
    private val externalScope : CoroutineScope = GlobalScope
) {

    /**
    * used to make sure [persistNews] is not called twice simultaneously because
     * [persistNews]'s [CoroutineScope.launch] call with [externalScope]
     * is fire and forget and doesn't block [refreshRessorts] from continuing immediately
    */
    @Volatile
    private var persistingNews = false
    @Volatile
    private var persistNewsJob: Job? = null
    private val eventEmitter = object : MVPEventEmitter<INewsUpdateEvents>() {}

    private fun persistNews(newsResponse: NewsResponse, parentRessortId: String) {
        LoggingHelper.d(this, "Persisting news ...")

        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.e(this, "Error while saving Ressorts and Articles", throwable)

            LoggingHelper.trackException(throwable)
            // Without this reset, a failed save would leave refreshRessorts returning local data
            // on every later call.
            persistingNews = false
        }

        // Fire and forget: the events and timestamps below run without waiting for this save.
        // Ressorts are saved before articles, in one coroutine.
        persistNewsJob = externalScope.launch(exceptionHandler) {
            localDataSource.saveRessorts(parentRessortId, newsResponse.ressorts)

            localDataBase.updateArticles(newsResponse.articles, newsResponse.articlesToKeep)

            persistingNews = false
        }

        // Listeners are notified only for a positive count, while the badge is reset to zero on
        // every successful refresh.
        if (newsResponse.updatedArticlesCount > 0) {
            eventEmitter.events.onNewsUpdated(newsResponse.updatedArticlesCount)
        }

        //Update badge after news refresh
        eventEmitter.events.onUpdateBadgeCount(0)
        // This coroutine has no exception handler, so a failure here is not logged through
        // LoggingHelper.
        externalScope.launch {
            newsDataStore.setAvailableNewsUpdatesCount(0)
            newsDataStore.setPaywallDisabled(newsResponse.isPaywallDisabled)
            LoggingHelper.d(
                this@NewsRepository,
                "Timestamp from server: ${newsResponse.serverTimestamp}"
            )
            // The server timestamp is stored per parent ressort. The device clock below is a
            // single value for all ressorts.
            newsDataStore.setLastRessortUpdateTimestamp(
                parentRessortId,
                newsResponse.serverTimestamp
            )
            newsDataStore.setNewsUpdateTimestamp(System.currentTimeMillis())

            newsResponse.clob?.let {
                // A blank clob is not stored, so the previously stored value stays.
                if (it.isNotBlank()) {
                    trackingDataStore.setClob(it)
                }
            }

            newsResponse.paymentData?.let {
                // A missing validity flag is skipped. Only an explicit false forces a logout.
                val isTokenValid = it.isTokenValid ?: return@let

                if (isTokenValid == false) {
                    userStateDataStore.setForceLogout(true)
                }
            }
        }

    }

    /**
     * retrieve information about comments of an article
     * @param articleId the articleId Id the comments belong to
     */
    suspend fun getCommentInfoForArticle(articleId: String): CommentInfoResponse? {
        return apiDataSource.getCommentInfoForArticle(articleId)
    }

    fun getLastNewsUpdateTimestamp(): Flow<Long> {
        return newsDataStore.getNewsUpdateTimestamp()
    }

    fun getLastSucceededNewsRequestTimestamp(ressortId: String): Flow<Long> {
        return newsDataStore.getLastRessortUpdateTimestamp(ressortId)
    }

    fun getMyFazOpenedTimestamp(): Flow<Long> {
        return snacksDataStore.getMyFazOpenedTimestamp()
    }

    fun getUpdatedNewsCount(): Flow<Int> {
        return newsDataStore.getAvailableNewsUpdatesCount()
    }

    fun isNewsUpdateRequired(): Boolean {
        return newsDataStore.newsUpdateRequired
    }

    fun isPaywallDisabled(): Flow<Boolean> {
        return newsDataStore.getPaywallDisabled()
    }

    /**
     * load the specified article.<p>
     * first checks if local storage contains needed article. data is fetched from network if [forceUpdate]
     * or if the article isn't completely available locally.
     *
     * @param forceUpdate if true, news are always fetched from network and never from local data base.
     * @return the requested article object
     */
    suspend fun loadArticle(
        id: String, forceUpdate: Boolean
    ): Article? = withContext(ioDispatcher) {
        if (!forceUpdate) {
            val localArticle = localDataBase.getArticle(id, true)

            // An INVALID article counts as complete, so it is returned from local storage instead
            // of being fetched again.
            if (localArticle != null && (localArticle.includesDetails
                       || localArticle.type == ArticleType.INVALID
                        )
            ) {
                LoggingHelper.d(
                    this@NewsRepository,
                    "Complete article with id $id available in local storage."
                )
                return@withContext localArticle
            }
        }

        refreshArticle(id)
    }

    fun loadArticleSummary(articleId: String): Flow<String?> {
        return flow {
            emit(apiDataSource.getArticleSummary(articleId))
        }.flowOn(ioDispatcher)
    }

    /**
     * load the specified article, also accepting a locally stored article without details.<p>
     *
     * @param forceUpdate if true, news are always fetched from network and never from local data base.
     * @return the requested article object
     */
    suspend fun loadArticleWithoutDetails(
        id: String, forceUpdate: Boolean
    ): Article? = withContext(ioDispatcher) {
        if (!forceUpdate) {
            val localArticle = localDataBase.getArticle(id, true)

            // Unlike loadArticle, any stored article is accepted, with or without details.
            if (localArticle != null) {
                LoggingHelper.d(
                    this,
                    "Complete article without details with id $id available in local storage."
                )
                return@withContext localArticle
            }
        }

        refreshArticle(id)
    }

    @Deprecated(message = "use getArticleSuspend to ensure work is done on backgroundThread")
    fun getArticle(id: String?, loadContentElements: Boolean = false): Article? {
        return when {
            // A null or empty id returns null without querying the database.
            id.isNullOrEmpty() -> null
            else -> localDataBase.getArticle(id, loadContentElements)
        }
    }

    suspend fun getArticleSuspend(id: String, loadContentElements: Boolean = false): Article? {
        return withContext(ioDispatcher) {
            // Runs the deprecated getArticle on ioDispatcher, so the database read happens off the
            // caller's thread.
            getArticle(id, loadContentElements)
        }
    }

    suspend fun loadArticles(
        ids: List<String>,
        loadContentElements: Boolean = false
    ): List<Article> {
        return localDataBase.getArticles(ids, loadContentElements).orEmpty()
    }

    /**
     * load MyFaz feed from network and persist it on success to local data store for later access.
     *
     * @return persisted [List] of [FeedItem]s on success.
     */
    suspend fun loadMyTopicsFeed(): List<FeedItem>? {
        return withContext(ioDispatcher) {
            // When the response or its feed items are null, null is returned and the stored feed
            // is left unchanged.
            apiDataSource.loadMyTopicsFeed()?.feedItems?.also {
                snacksDataStore.setMyTopicsFeed(it)
            }
        }
    }

    /**
     * load [Ressort] and [Subressort] and if necessary trigger network request to Update News.
     * If network request is not necessary this operation is faster than [refreshRessorts] because it
     * will go for local data base instead.
     *
     * @param parentRessortId the parent ressort id of the requested [Ressort]
     * @param subressortId the slug that represents the specified [Subressort] within [Ressort]
     * @param forceUpdate if true, news are always fetched from network and never from local data base.
     * @return the requested [Ressort] object or null if is doesn't exist
     */
    suspend fun loadRessort(parentRessortId: String, subressortId: String, forceUpdate: Boolean): Ressort? {
        LoggingHelper.d(this, "loadRessort: parentRessortId = $parentRessortId, subressortId = $subressortId, forceUpdate = $forceUpdate")
        return withContext(ioDispatcher) {
            if (!forceUpdate) {
                val localRessort = localDataSource.getRessort(parentRessortId, subressortId)

                if (localRessort != null) {
                    LoggingHelper.d(
                        this,
                        "Ressort $parentRessortId : $subressortId is available in local storage."
                    )
                    return@withContext localRessort
                }
            }

            refreshRessorts(parentRessortId)
            persistNewsJob?.join()

            // Read from local storage after the background save of persistNews has finished.
            localDataSource.getRessort(parentRessortId, subressortId)
        }
    }

    /**
     * Load all top articles from backend to be used to fill the news widget.
     *
     * @param forceUpdate if true, news are always fetched from network and never from local storage.
     * @return the list of top [TeaserInfo].
     */
    suspend fun loadTopArticleForWidget(forceUpdate : Boolean): List<TeaserInfo> {
        return withContext(ioDispatcher) {
            if (!forceUpdate) {
                val localTopWidgetTeasers = newsDataStore.getTopWidgetTeasers().first()

                // An empty cached list counts as missing and leads to a network load.
                if (!localTopWidgetTeasers.isNullOrEmpty()) {
                    return@withContext localTopWidgetTeasers
                }
            }

            // Requests up to 10 top articles. A failed load returns an empty list and leaves the
            // cached teasers unchanged.
            val topArticles = apiDataSource.loadTopNews(10) ?: return@withContext listOf()
            val topTeasers = topArticles.map { TeaserInfoMapper.mapArticleToTeaserInfo(it) }

            newsDataStore.setTopWidgetTeasers(topTeasers)
            return@withContext topTeasers
        }
    }

    fun getAllSelectableRessorts(ressortId: String): List<RessortItem> {
        return localDataSource.getAllSelectableRessorts(ressortId)
    }

    /**
     * checks whether ressorts are stored in the local data base.
     */
    fun hasRessorts() = localDataBase.hasRessorts()

    /**
     * Loads all [Ressort]s from API on servers level.<br>
     * Persists [Ressort]s if necessary.
     *
     * @param parentRessortId
     * @return the locally stored ressorts if loading failed or news are being persisted
     */
    suspend fun refreshRessorts(parentRessortId: String): List<Ressort?>? {
        return withContext(ioDispatcher) {
            val readArticles = readingHistoryRepository.getArticleHistory().first()
            // The read article history is sent with the request. When the response is null, the
            // local ressorts are returned and the history is kept for the next attempt.
            val newsResponse = apiDataSource.loadNews(parentRessortId, readArticles)
                ?: return@withContext localDataSource.getRessorts(parentRessortId)

            // The flag is checked only after the network call, so a refresh that overlaps a
            // running save still downloads the news but discards it and returns the stored
            // ressorts. The reading history is then not cleared either.
            if (persistingNews) {
                return@withContext localDataSource.getRessorts(parentRessortId)
            }

            val adMetaData = newsResponse.adAudio?.toDomainModel()
            // Stored even when the response has no audio ad, so a null here replaces any earlier
            // ad.
            audioDataStore.setAudioAd(adMetaData)

            //Cleanup visited articles list
            readingHistoryRepository.clearArticleHistory()

            // Checked and set in one step before persistNews starts its background save. It is reset
            // at the end of that save or in its exception handler, so a failed save does not block
            // later refreshes.
            val alreadyPersisting = synchronized(this@NewsRepository) {
                persistingNews.also { persistingNews = true }
            }
            if (alreadyPersisting) {
                return@withContext localDataSource.getRessorts(parentRessortId)
            }
            persistNews(newsResponse, parentRessortId)

            return@withContext newsResponse.ressorts
        }
    }

    /**
     * refresh the specified article from network.
     *
     * @param articleId the id of the requested article
     * @return the requested article object or null if loading failed
     */
    private suspend fun refreshArticle(articleId: String): Article? = withContext(ioDispatcher) {
        try {
            val remoteArticle = apiDataSource.refreshArticle(articleId)

            if (remoteArticle != null) {
                LoggingHelper.d(this@NewsRepository, "Got article from api. Saving it now...")
                // Saved before it is returned, so a caller that opens it from the database finds
                // it. It is saved with nullContentElements set to false.
                saveArticle(remoteArticle, false)
            }

            return@withContext remoteArticle
        } catch (exception: IOException) {
            LoggingHelper.e(this, "Failed to refresh article with id: $articleId", exception)

            return@withContext null
        }
    }

    suspend fun saveArticle(
        article: Article, nullContentElements : Boolean
    ) = withContext(ioDispatcher) {
        localDataBase.saveArticle(article, nullContentElements)
    }

    /**
     * save the current timestamp for when myFAZ was opened.
     */
    suspend fun saveTimestampForMyFazOpened() {
        snacksDataStore.setMyFazOpenedTimestamp(System.currentTimeMillis())
    }

    fun setNewsUpdateRequired(newsUpdateRequired : Boolean) {
        newsDataStore.newsUpdateRequired = newsUpdateRequired
    }

    suspend fun setUpdatesNewsCount(count : Int) {
        newsDataStore.setAvailableNewsUpdatesCount(count)
    }

    suspend fun warmupDbCache() {
        withContext(ioDispatcher) {
            // Launched in externalScope, so warmupDbCache returns without waiting for these reads.
            // Their results are discarded; they only touch the database.
            externalScope.launch(ioDispatcher) {
                localDataBase.getAllRessorts()
                localDataBase.getAllArticles()
            }
        }
    }
}
