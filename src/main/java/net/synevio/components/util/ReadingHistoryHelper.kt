/*
 * Records opened articles by id in the reading-history repository and forwards the stored history
 * to the API data source. Both methods do nothing unless the app-wide reading-history switch is
 * enabled.
 */
package net.synevio.components.util

import kotlinx.coroutines.flow.first
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.ReadingHistoryRepository
import net.synevio.components.network.ApiDataSource
import net.synevio.components.network.model.news.Article

class ReadingHistoryHelper(private val apiDataSource: ApiDataSource, private val readingHistoryRepository: ReadingHistoryRepository) {

    suspend fun addArticleToHistory(article: Article) {
        if (BaseFazApp.instance.enableReadingHistory())
            readingHistoryRepository.addArticleToHistory(article.id)
    }

    suspend fun updateReadingHistory() {
        if (BaseFazApp.instance.enableReadingHistory()){
            // first() suspends until the history flow emits, then sends that single snapshot
            // rather than collecting later updates.
            apiDataSource.handleSessionEnd(readingHistoryRepository.getArticleHistory().first())
        }
    }
}
