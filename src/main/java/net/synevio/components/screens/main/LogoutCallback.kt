package net.synevio.components.screens.main

/**
 * Told once the user confirmed the logout dialog and was logged out.
 */
interface LogoutCallback {
    fun onLoggedOut()
}
