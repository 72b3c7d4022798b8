/*
 * Handles a failed loadArticle coroutine for a DetailPresenter by logging and reporting the
 * exception, resetting the refreshing flag and showing the loading-failed state.
 */
package net.synevio.components.screens.articledetail

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import net.synevio.components.util.LoggingHelper

/**
 * Wird aufgerufen, wenn beim Ausfuehren der [DetailPresenter.loadArticle]-Route
 * eine Exception auftritt.
 */
class LoadArticleExceptionHandler(
    private val presenter: DetailPresenter
) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LoggingHelper.e(presenter, "loadArticle: coroutine failed", exception)
        LoggingHelper.trackException(exception)
        // Unlike the session handler, this shows the loading-failed state whether or not an
        // article is held.
        presenter.refreshing.set(false)
        presenter.showLoadingFailed()
    }
}
