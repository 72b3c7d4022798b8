package net.synevio.components.screens.ressorts

/**
 * Asks a snapping feed to apply its snap position again, e.g. after an ad failed to load and
 * the list changed under it.
 */
interface IRefreshSnapEvent {
    fun onRefreshSnapPosition()
}
