/*
 * Adapts a TeaserInfo into an ABaseArticle by passing id, title and introduction to the superclass
 * constructor and copying the remaining fields in init.
 */
package net.synevio.components.logic.models

import net.synevio.components.network.model.news.ABaseArticle
import net.synevio.components.network.model.news.Author
import net.synevio.components.network.model.news.Image
import net.synevio.components.network.model.news.Teaser
import net.synevio.components.network.model.snacks.TeaserInfo

class TeaserInfoArticle(teaserInfo: TeaserInfo) : ABaseArticle(
    teaserInfo.id,
    teaserInfo.title,
    teaserInfo.introduction
) {
    init {
        tag = teaserInfo.tag
        // The image URL is wrapped in an Image, which is placed inside a Teaser.
        teaser = Teaser(Image(teaserInfo.imageUrl))
        isFazPlusArticle = teaserInfo.isFazPlusArticle
        // The single author name always yields a one-element mutable author list.
        authors = arrayListOf(Author(teaserInfo.authorName))
        publishedAt = teaserInfo.firstPublishTimestamp
        url = teaserInfo.url
    }
}
