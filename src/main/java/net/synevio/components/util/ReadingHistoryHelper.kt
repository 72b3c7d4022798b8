package net.synevio.components.util

import net.synevio.components.base.BaseFazApp
import net.synevio.components.network.ApiDataSource
import net.synevio.components.network.model.news.Article
import net.synevio.components.persistence.LocalDataSource

class ReadingHistoryHelper(private val apiDataSource: ApiDataSource, private val localDataSource: LocalDataSource) {

    /**
     * Only the article id is stored, and only if reading history is enabled.
     */
    fun addArticleToHistory(article: Article) {
        if (BaseFazApp.instance.enableReadingHistory())
            localDataSource.addArticleToHistory(article.id)
    }

    suspend fun updateReadingHistory() {
        if (BaseFazApp.instance.enableReadingHistory()){
            // The history update is the API's session-end call.
            apiDataSource.handleSessionEnd()
        }
    }
}
