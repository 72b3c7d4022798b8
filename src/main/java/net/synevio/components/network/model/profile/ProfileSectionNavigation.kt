package net.synevio.components.network.model.profile

/**
 * Where a tap on a profile section leads.
 */
enum class ProfileSectionNavigation {
    NO_NAVIGATION,
    BOOKMARKS,
    READING_HISTORY,
}
