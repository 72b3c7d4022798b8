package net.synevio.components.network

import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import net.synevio.components.base.BaseFazApp
import net.synevio.components.network.model.news.ArticleInfoRequest
import net.synevio.components.persistence.LocalDataBase
import net.synevio.components.persistence.datastore.NewsDataStore
import net.synevio.components.util.LoggingHelper

// Suspending loaders that fetch bookmarks, imprint, topic feeds, news, news
// updates and the privacy policy from the API service.
class ApiDataSource(
    private val newsDataStore: NewsDataStore,
    private val localDataBase: LocalDataBase,
    private val defaultDispatcher: CoroutineDispatcher
) :
        ABaseRetrofitDataSource() {

    suspend fun loadBookmarks() = try {
        // A null body and a caught failure both yield null, so callers cannot tell them apart.
        getService().getBookmarks().body()?.run {
            articles
        }
    } catch (e: Exception) {
        LoggingHelper.e(this, "get Bookmark was not successful", e)
        LoggingHelper.trackException(e)
        null
    }

     suspend fun loadImprint() = try {
        getService().getImprintResponse().body()
    } catch (e: IOException) {
        LoggingHelper.e(this, "loadImprint failed", e)
        LoggingHelper.trackException(e)
        null
    }

    suspend fun loadMyTopicsFeed() =
        try {
            getService().getMyTopicsFeed().body()
        } catch (e: Exception) {
            LoggingHelper.e(this, "Failed to load feed for my topics", e)
            LoggingHelper.trackException(e)
            null
        }

    /**
     * Unlike the other loaders, exceptions from this call are not caught and reach the caller.
     */
    suspend fun loadNews(ressortId: String, articleHistory: Map<String, Long>) =
        getService().getNews(
            data = ArticleInfoRequest(
                additionalParameters = localDataBase.getAvailableArticleIds(),
                articleHistory = articleHistory
            ),
            ressortId = ressortId,
            lastUpdateTimestamp = newsDataStore.getLastRessortUpdateTimestamp(ressortId).first(),
            isTrailSupported = true
        ).also {
            // Payment data is handed on even when the body is null. The update-required flag is
            // cleared only once a body arrived, so a failed load leaves it set.
            handleUserInfo(it.body()?.paymentData)
            if (it.body() != null) {
                newsDataStore.setNewsUpdateRequired(false)
            }
        }.body()

    /**
     * A non-2xx response is logged and yields null without exception tracking. Exceptions thrown
     * by the call still reach the caller.
     */
    suspend fun loadNewsUpdates(ressortId: String) = withContext(defaultDispatcher) {
        val response = getService().getNewsUpdate(
            lastUpdateTimestamp = newsDataStore.getLastRessortUpdateTimestamp(ressortId).first()
        )
        if (response.isSuccessful) {
            response.body()
        } else {
            LoggingHelper.e(this, "loadNewsUpdates failed. Response code = " + response.code())
            null
        }
    }

    suspend fun loadPrivacyPolicy() = try {
        (if (BaseFazApp.instance.config.adsAndTracking.supportsPur) {
            getService().getPurPrivacyPolicy()
        } else {
            getService().getNonPurPrivacyPolicy()
        }).body()
    } catch (e: IOException) {
        LoggingHelper.e(this, "loadPrivacyPolicy failed", e)
        LoggingHelper.trackException(e)
        null
    }

}
