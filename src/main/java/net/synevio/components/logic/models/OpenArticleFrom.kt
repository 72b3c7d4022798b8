/*
 * Two sealed subtypes mark an article id as coming from local storage or the API, so a `when` over
 * them needs no else branch.
 */
package net.synevio.components.logic.models

sealed class OpenArticleFrom() {
    abstract val articleId: String

    data class LocalStorage(override val articleId: String) : OpenArticleFrom()
    data class API(override val articleId: String) : OpenArticleFrom()
}
