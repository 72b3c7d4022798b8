/*
 * Coroutine exception handler that logs an uncaught coroutine failure against the given
 * AudioPlayerManager and reports it through LoggingHelper.trackException. Its context key is
 * CoroutineExceptionHandler.Key, the only value the parameter type admits.
 */
package net.synevio.components.util.audioplayer

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import net.synevio.components.util.LoggingHelper

class AudioPlayerManagerExceptionHandler(key: CoroutineExceptionHandler.Key, private val audioPlayerManager: AudioPlayerManager) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LoggingHelper.e(audioPlayerManager, "Exception occurred in coroutine", exception)
        LoggingHelper.trackException(exception)
    }
}
