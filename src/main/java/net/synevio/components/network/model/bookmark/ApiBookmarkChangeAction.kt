package net.synevio.components.network.model.bookmark

/**
 * What a bookmark change does to the server's list.
 */
enum class ApiBookmarkChangeAction {
    ADD,
    DELETE,
}
