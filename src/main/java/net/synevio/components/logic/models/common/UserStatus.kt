package net.synevio.components.logic.models.common

/**
 * Subscription status of the user.
 */
enum class UserStatus {
    LOGGED_OUT,
    NO_ABO,
    DIGITAL_ABO,
    PLENIGO_ABO,
}
