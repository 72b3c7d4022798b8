/*
 * Turns a TeaserInfo into an article by copying its tag, plus flag, visualization and author name.
 */
package net.synevio.components.network.model

class TeaserInfoArticle(teaserInfo: TeaserInfo) :
    ABaseArticle(teaserInfo.id, teaserInfo.title, teaserInfo.introduction) {
    init {
        tag = teaserInfo.tag
        // The built Teaser holds only an Image made from the URL, and its content stays null.
        Teaser().run {
            Image(teaserInfo.imageUrl).let {
                this.image = it
            }
            this@TeaserInfoArticle.teaser = this
        }
        isFazPlusArticle = teaserInfo.isFazPlusArticle
        teaserVisualization = teaserInfo.teaserVisualization
        authors = arrayListOf(Author(teaserInfo.authorName))
    }
}
