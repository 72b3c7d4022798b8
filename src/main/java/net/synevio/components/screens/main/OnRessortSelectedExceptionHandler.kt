/*
 * Coroutine exception handler for ressort selection that logs the failure against the presenter
 * and reports it through LoggingHelper.trackException, leaving presenter state unchanged.
 */
package net.synevio.components.screens.main

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import net.synevio.components.util.LoggingHelper

/**
 * The key passed to the superclass registers this element as the coroutine's exception handler.
 */
class OnRessortSelectedExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val presenter: BaseMainPresenter
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LoggingHelper.e(
            presenter,
            "Error while onRessortSelected coroutine",
            exception
        )
        LoggingHelper.trackException(exception)
    }
}
