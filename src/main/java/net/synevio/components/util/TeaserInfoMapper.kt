/*
 * Converts between the network Article and the snacks TeaserInfo in both directions, going through
 * TeaserInfoArticle for the way back to Article. Only teaser-level fields are carried across.
 */
package net.synevio.components.util

import net.synevio.components.logic.models.TeaserInfoArticle
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.snacks.TeaserInfo

/**
 * The mappings between articles and teaser infos, which the repositories use without the teaser items.
 */
object TeaserInfoMapper {

    /**
     * Keeps only the first author's name and the teaser image's url; an article without a teaser
     * image or without authors gives null for these.
     */
    fun mapArticleToTeaserInfo(article: Article) = TeaserInfo(
        id = article.id,
        tag = article.tag,
        title = article.title,
        introduction = article.introduction,
        imageUrl = article.teaser?.image?.url,
        isFazPlusArticle = article.isFazPlusArticle,
        teaserVisualization = article.teaserVisualization,
        authorName = article.authors?.firstOrNull()?.name
    )


    fun mapTeaserInfoToBaseArticle(teaserInfo: TeaserInfo) = TeaserInfoArticle(teaserInfo)

    /**
     * The same mapping, under the name the snacks search uses.
     */
    fun mapTeaserInfoToTeaserInfoArticle(teaserInfo: TeaserInfo) = mapTeaserInfoToBaseArticle(teaserInfo)

    /**
     * Id, title and introduction go through the constructor and the rest is set in apply, so every
     * other Article field keeps its constructor default.
     */
    fun mapTeaserInfoArticleToArticle(teaserInfoArticle: TeaserInfoArticle) =
        Article(
            id = teaserInfoArticle.id,
            title = teaserInfoArticle.title,
            introduction = teaserInfoArticle.introduction
        ).apply {
            tag = teaserInfoArticle.tag
            teaser = teaserInfoArticle.teaser
            isFazPlusArticle = teaserInfoArticle.isFazPlusArticle
            teaserVisualization = teaserInfoArticle.teaserVisualization
            authors = teaserInfoArticle.authors
        }
}
