/*
 * Kinds of profile section; unlike ProfileSectionNavigation it includes PUSH_HISTORY.
 */
package net.synevio.components.network.model.profile

enum class ProfileSectionType {
    BOOKMARKS,
    READING_HISTORY,
    PUSH_HISTORY,
}
