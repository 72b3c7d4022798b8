package net.synevio.components.network.model.snacks

/**
 * Layout of a filter page.
 */
enum class LogoutLayoutType {
    GRID,
    RHOMB,
}
