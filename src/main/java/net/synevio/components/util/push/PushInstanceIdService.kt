package net.synevio.components.util.push

import com.google.firebase.messaging.FirebaseMessagingService

import net.synevio.components.util.LoggingHelper

/**
 * Listens on Push Token refreshes and registers new Tokens with the Notification Hub
 */
class PushInstanceIdService : FirebaseMessagingService() {

    /**
     * Each new FCM token enqueues a registration job; that job skips the hub when the stored token
     * already matches.
     */
    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)
        LoggingHelper.d(this, "onNewToken: Push -> $refreshedToken")
        // starting registration service to keep token refreshed
        try {
            val service = PushRegistrationIntentService()
            service.start(this)
        } catch (e: IllegalStateException) {
            LoggingHelper.e(this, "error receiving push", e)
            LoggingHelper.trackException(e)
        }

    }
}
