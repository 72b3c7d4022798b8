package net.synevio.components.screens.teasers

/**
 * Told when a refresh starts or ends, to show or hide the refresh indicator.
 */
interface IRefreshStateListener {
    fun updateRefreshState(refreshing: Boolean)
}
