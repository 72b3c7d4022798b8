/*
 * Fills an observable article list for paging from a list of ids, keeping in order only the ids
 * the repository finds, and logs each one found.
 */
package net.synevio.components.screens.articledetail

import androidx.databinding.ObservableArrayList
import net.synevio.components.network.model.news.Article
import net.synevio.components.util.LoggingHelper

class DetailsSwipePresenter : DetailWrapperPresenter() {

    val articles = ObservableArrayList<Article>()

    fun setArticles(ids: ArrayList<String>) {

        // Clearing first makes each call replace the list instead of appending to it; ids that are
        // not found are skipped, so the list can be shorter than ids.
        articles.clear()

        for (id in ids) {
            dataRepository.getArticle(id, true)?.let { articles.add(it) }
        }

        LoggingHelper.d(this, "Found ${articles.size} articles to page.")
        articles.forEach {
            LoggingHelper.d(this, "ID = ${it.id}, Type = ${it.type?.name}")
        }
    }
}
