/*
 * Six data-free states for the login package, from DEFAULT to REGISTRATION_PENDING.
 */
package net.synevio.components.login

enum class ViewState {
    DEFAULT, REGISTRATION, LOGIN, FORGOT_PASSWORD, FORGOT_USERNAME, REGISTRATION_PENDING
}
