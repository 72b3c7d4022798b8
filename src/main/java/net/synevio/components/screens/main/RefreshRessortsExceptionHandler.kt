/*
 * Coroutine exception handler for ressort refresh that logs and tracks the failure and then puts
 * the presenter's UI state back in order after the failed refresh.
 */
package net.synevio.components.screens.main

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import net.synevio.components.util.LoggingHelper

class RefreshRessortsExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val presenter: BaseMainPresenter
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LoggingHelper.e(
            presenter,
            "Error in coroutine for refresh for ressorts",
            exception
        )
        LoggingHelper.trackException(exception)
        // Derives empty from what the local data source already holds, so the failed refresh alone
        // does not decide it.
        presenter.empty.set(presenter.localDataSource.areRessortNullEmpty())
        presenter.showLoadingFailed()
        // Ends the refreshing state only after the failure has been shown, so the indicator does
        // not stay on after an error.
        presenter.ressortRefreshStateEvents.updateRefreshState(false)
    }
}
