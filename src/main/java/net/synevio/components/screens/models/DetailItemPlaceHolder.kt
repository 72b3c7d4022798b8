/*
 * Stands in for blocked external content in an article detail list. SCRIBBLE articles get their
 * own text, button label and action. All other articles show a consent text and a button that
 * turns on external content.
 */
package net.synevio.components.screens.models

import android.content.Context
import android.text.Html
import android.text.Spanned

import kotlinx.coroutines.launch

import net.synevio.components.R
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.ArticleType
import net.synevio.components.network.model.news.ContentElement
import net.synevio.components.screens.articledetail.events.IUserStatusEvents

class DetailItemPlaceHolder(
    article: Article,
    darkTheme: Boolean,
    articleBlocked: Boolean,
    val contentElement: ContentElement,
    private val userStatusEvents: IUserStatusEvents
) : DetailItemBase(article, darkTheme, articleBlocked, contentElement) {
    override fun getLayoutId(): Int = R.layout.item_detail_placeholder

    /**
     * For SCRIBBLE articles this only reports a user-status change. Otherwise it launches in
     * itemScope, saves showExternalContent as true, and asks for the article to be refreshed. The
     * refresh is requested only after the settings update call returns within the coroutine.
     */
    fun allowExternalContent() {
        if (article.type == ArticleType.SCRIBBLE) {
            userStatusEvents.onFazUserStatusChanged()
        } else {
            itemScope.launch {
                settingsRepository.updateShowExternalContent(true)
                userStatusEvents.onRefreshArticle()
            }
        }
    }
    fun getButtonText(context: Context): String {
        return if (article.type == ArticleType.SCRIBBLE) {
            context.getString(R.string.common_continue)
        } else {
            context.getString(R.string.external_content_enable)
        }
    }

    /**
     * For non-SCRIBBLE articles, the provider name is put into the text only when gdprSourceName
     * is non-blank. Otherwise a generic text without a provider is used.
     */
    fun getPlaceholderText(context: Context): Spanned {
        val text = if (article.type == ArticleType.SCRIBBLE) {
            context.getString(R.string.external_content_placeholder_for_scribble)
        } else {
            val gdprProperties = contentElement.gdprProperties
            val gdprSourceName = gdprProperties?.gdprSourceName
            if (!gdprSourceName.isNullOrBlank()) {
                context.getString(
                    R.string.external_content_placeholder_text_with_provider,
                    gdprProperties?.gdprSourceName
                )
            } else {
                context.getString(R.string.external_content_placeholder_text_without_provider)
            }
        }
        // Parsing in legacy mode turns any markup in the chosen string resource into styled spans.
        return Html.fromHtml(
            text,
            Html.FROM_HTML_MODE_LEGACY
        )
    }
}
