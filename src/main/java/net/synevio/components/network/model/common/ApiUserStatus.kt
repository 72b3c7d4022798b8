package net.synevio.components.network.model.common

/**
 * Subscription status of the user as the API reports it.
 */
enum class ApiUserStatus {
    LOGGED_OUT,
    NO_ABO,
    DIGITAL_ABO,
    PLENIGO_ABO,
}
