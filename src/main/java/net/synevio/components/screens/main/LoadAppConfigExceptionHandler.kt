/*
 * Coroutine exception handler for app-config loading that logs the failure against the presenter
 * and reports it via LoggingHelper.trackException; it changes no presenter state.
 */
package net.synevio.components.screens.main

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import net.synevio.components.util.LoggingHelper

/**
 * The key given to the superclass is what lets coroutines find this element as their exception
 * handler.
 */
class LoadAppConfigExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val presenter: BaseMainPresenter
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LoggingHelper.e(
            presenter,
            "loadAppConfig: Failed to load app config",
            exception
        )
        LoggingHelper.trackException(exception)
    }
}
