/*
 * Models the state of a load as one of three cases: success carrying data, error, or still
 * loading.
 */
package net.synevio.components.logic.models

sealed class AppResult<out T> {
    class Success<out T>(val data: T) : AppResult<T>()
    /**
     * Error and Loading are single objects typed Nothing, so through out variance they fit any
     * AppResult<T>.
     */
    object Error : AppResult<Nothing>()
    object Loading : AppResult<Nothing>()
}
