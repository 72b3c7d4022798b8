/*
 * Coroutine exception handler for the resume work; the logged message covers both paywall
 * config/html loading and the push-channel update, so one handler serves both steps, and the
 * failure is also tracked.
 */
package net.synevio.components.screens.main

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import net.synevio.components.util.LoggingHelper

/**
 * The key given to the superclass is what makes coroutines treat this element as their exception
 * handler.
 */
class OnResumeExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val presenter: BaseMainPresenter
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LoggingHelper.e(
            presenter,
            "onResumeForMainActivities: Failed to load paywall config/html or to update push channels",
            exception
        )
        LoggingHelper.trackException(exception)
    }
}
