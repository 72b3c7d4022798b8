/*
 * Response wrapper holding the list of articles; the list defaults to null.
 */
package net.synevio.components.network.model.news

data class ArticlesResponse(
    val articles: List<Article>? = null)
