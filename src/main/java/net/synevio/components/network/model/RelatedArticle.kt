/*
 * Article with only an id, a title and an optional introduction, all passed to ABaseArticle.
 */
package net.synevio.components.network.model

class RelatedArticle(
    id: String,
    title: String,
    introduction: String?
) : ABaseArticle(id, title, introduction)
