package net.synevio.components.util

import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.snacks.TeaserInfo
import net.synevio.components.logic.models.TeaserInfoArticle
/**
 * Build bridge, not app code: TeaserHelper.kt stays out of the build while the screens.models items it creates
 * don't compile (they need LoginHelper, AudioPlayerManager, BaseActivity and the activities). The repositories
 * call only these three mappers, copied unchanged from TeaserHelper.kt. Delete this file when TeaserHelper.kt
 * comes into the build.
 */
object TeaserHelper {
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
