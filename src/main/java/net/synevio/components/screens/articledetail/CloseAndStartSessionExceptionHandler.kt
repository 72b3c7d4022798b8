/*
 * Handles a failed closeAndStartSession coroutine for a DetailPresenter. It logs and reports the
 * exception, clears the presenter's refreshing flag and, only if an article is loaded, shows the
 * session error dialog for it.
 */
package net.synevio.components.screens.articledetail

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import net.synevio.components.util.LoggingHelper

/**
 * Wird aufgerufen, wenn beim Ausfuehren der [DetailPresenter.closeAndStartSession]-Route
 * eine Exception auftritt.
 */
class CloseAndStartSessionExceptionHandler(
    private val presenter: DetailPresenter
) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    /**
     * This is registered under the CoroutineExceptionHandler key, so a coroutine whose context
     * holds it routes uncaught failures here.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LoggingHelper.e(presenter, "closeAndStartSession: coroutine failed", exception)
        LoggingHelper.trackException(exception)
        // The refreshing flag is set back to false for every failure, before any dialog is shown.
        presenter.refreshing.set(false)
        // When no article is held, the handler ends here and no dialog appears.
        presenter.article.get()?.apply {
            presenter.createErrorDialogForSessionError(this)
        }
    }
}
