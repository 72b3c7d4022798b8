package net.synevio.components.util

import kotlinx.coroutines.flow.first

/**
 * Dismissing without logging in sends no status event.
 */
suspend fun DeepLinkHelper.onRegistrationDialogDismissed() {
    // Send 'user status changed' event if user logged in
    if (userStateRepository.isLoggedIn().first()) {
        eventUserStatusEmitter.events.onFazUserStatusChanged()
    }
}
