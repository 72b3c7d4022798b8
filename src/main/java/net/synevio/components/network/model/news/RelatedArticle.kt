/*
 * Related-article model that adds nothing to the id, title and introduction of ABaseArticle.
 */
package net.synevio.components.network.model.news

class RelatedArticle(id: String, title: String, introduction: String?) : ABaseArticle(id, title, introduction)
