/*
 * Footer row of an article detail list whose getters turn the article footer's title, text and
 * footnote into styled HTML spans for display.
 */
package net.synevio.components.screens.models

import android.text.Html
import android.text.Spanned
import net.synevio.components.R
import net.synevio.components.network.model.news.Article

class DetailItemArticleFooter(article: Article, darkTheme: Boolean, articleBlocked: Boolean) :
    DetailItemBase(article, darkTheme, articleBlocked) {

    override fun getLayoutId(): Int {
        return R.layout.item_detail_article_footer
    }

    /**
     * A null footer or a blank footnote gives null; otherwise the trimmed string is parsed with
     * flag 0, the legacy HTML mode. getText and getTitle do the same.
     */
    fun getNote(): Spanned? {
        return article.footer?.footnote.let {
            if (it.isNullOrBlank()) null else it
        }?.let {
            Html.fromHtml(it.trim(), 0)
        }
    }

    fun getText(): Spanned? {
        return article.footer?.text.let {
            if (it.isNullOrBlank()) null else it
        }?.let {
            Html.fromHtml(it.trim(), 0)
        }
    }

    fun getTitle(): Spanned? {
        return article.footer?.title.let {
            if (it.isNullOrBlank()) null else it
        }?.let {
            Html.fromHtml(it.trim(), 0)
        }
    }
}
