/*
 * Receives Firebase messages and passes the data payload to Localytics when it has a non-empty
 * message and is not flagged as an uninstall-tracking push. Other messages, including ones with an
 * empty data map, are only logged.
 */
package net.synevio.components.util.push

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.localytics.android.Localytics

import net.synevio.components.util.LoggingHelper

class LocalyticsPushNotificationReceiver : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        LoggingHelper.d(this, "onMessageReceived Push: called!")
        val data = message!!.getData()
        // Check if message contains a data payload.
        if (!data.isEmpty()) {
            LoggingHelper.d(this, "onReceive Push: $data")
            val pushMessage = data["message"]
            // A missing flag, or any value other than "true" in any letter case, counts as false.
            val shouldSkipLocalyticsPushMessage = data["localyticsUninstallTrackingPush"]?.toBoolean()
                    ?: false
            if (!shouldSkipLocalyticsPushMessage && !pushMessage.isNullOrEmpty()) {
                LoggingHelper.d(this, "onReceive Push: Handled by Localytics: ${Localytics.handleFirebaseMessage(data)}")
            }
        }
    }
}
