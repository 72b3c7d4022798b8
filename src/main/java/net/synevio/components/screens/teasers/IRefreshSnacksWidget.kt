package net.synevio.components.screens.teasers

/**
 * Refresh hooks of a feed that shows the snacks widget.
 */
interface IRefreshSnacksWidget {
    fun onRefreshSnacksWidget(id: Int?)
    fun onRefreshSnacksLoggedOut()
}
