package net.synevio.components.logic.models

/**
 * Origin of a login, as used for tracking; UNKNOWN when none applies.
 */
enum class LoginTrackingSource {
    PROFILE, EXPLORE, PAYWALL, MENU, ONBOARDING, BOOKMARKS, CONFIRM_EMAIL, LOCALYTICS, AUDIO_PLAYER,
    SNACKS_WIDGET, SNACKS_FILTER_SETTINGS, SNACKS_FOLLOW_AUTHORS, SNACKS_FOLLOW_TOPICS, AUDIO_PAYWALL,
    REVALIDATION_LOGIN, REGISTRATION_WALL,
    UNKNOWN
}
