/*
 * Holds the HTML of one content element as a StateFlow for the detail list. The starting value is
 * null when the element's HTML is missing or blank. HTML_VIDEO content is wrapped by HtmlHelper,
 * and other types are used unchanged. updateHtml later replaces the value.
 */
package net.synevio.components.screens.models

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import net.synevio.components.R
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.ContentElement
import net.synevio.components.network.model.news.ContentType
import net.synevio.components.util.html.HtmlHelper

class DetailItemHtml(
    article: Article,
    darkTheme: Boolean,
    articleBlocked: Boolean,
    contentElement: ContentElement
) : DetailItemBase(article, darkTheme, articleBlocked, contentElement) {
    private val _html: MutableStateFlow<String?> = MutableStateFlow(
        contentElement.html
            ?.takeUnless { it.isBlank() }
            ?.let {
                if (contentElement.type == ContentType.HTML_VIDEO) {
                    HtmlHelper.wrapContent(it)
                } else {
                    it
                }
            }
    )
    val html: StateFlow<String?> = _html.asStateFlow()

    override fun getLayoutId(): Int = R.layout.item_detail_html

    /**
     * Stores the string as given, with no blank check and no video wrapping.
     */
    fun updateHtml(html: String) {
        _html.value = html
    }
}
