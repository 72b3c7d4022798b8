/*
 * Detail item that hints at external content and lets the reader turn it off in settings, then
 * reloads the article.
 */
package net.synevio.components.screens.models

import kotlinx.coroutines.launch

import net.synevio.components.R
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.ContentElement

class DetailItemExternalContentHint(article: Article, darkTheme: Boolean, articleBlocked: Boolean, contentElement: ContentElement, private val onRefreshArticle: () -> Unit) : DetailItemBase(article, darkTheme, articleBlocked, contentElement) {

    override fun getLayoutId(): Int = R.layout.item_detail_external_content_hint

    fun declineExternalContent() {
        itemScope.launch {
            settingsRepository.updateShowExternalContent(false)
            // Runs only after the settings update returns inside the coroutine; if the update
            // throws, the refresh is skipped.
            onRefreshArticle()
        }
    }
}
