/*
 * Registers the device's FCM token with an Azure Notification Hub on a JobIntentService worker
 * thread, and skips the hub call when the stored token still matches. The registration ID and
 * token stored in AppPreferences carry state between runs, and both are written only after a hub
 * registration succeeds. start enqueues the job; onHandleWork reads the token, optionally gives it
 * to Localytics, then registers.
 */
package net.synevio.components.util.push

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import com.google.firebase.iid.FirebaseInstanceId
import com.localytics.android.Localytics
import com.microsoft.windowsazure.messaging.NotificationHub

import net.synevio.components.base.BaseFazApp
import net.synevio.components.persistence.AppPreferences
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.TrackingHelper

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Handles the Registration of Push Tokens with the NotificationHub
 * via a JobIntentService so the registration occurs off the UI Thread.
 */
class PushRegistrationIntentService : JobIntentService(), KoinComponent {

    private val appPreferences by inject<AppPreferences>()

    fun start(context: Context) {
        LoggingHelper.d(this, "start: Enqueuing Job to refreshing Push Registration...")
        // Every enqueue uses job ID 1543, so all refreshes for this class share one job.
        JobIntentService.enqueueWork(context, PushRegistrationIntentService::class.java, 1543, Intent(context, PushRegistrationIntentService::class.java))
    }

    override fun onHandleWork(intent: Intent) {
        LoggingHelper.d(this, "onHandleWork: Refreshing Push Registration...")
        var msg: String
        val regId = appPreferences.pushRegistrationId
        val regToken = appPreferences.pushRegistrationToken
        try {
            val token = FirebaseInstanceId.getInstance().token
            LoggingHelper.i(this, "onHandleIntent: Got FCM Push Registration Token: $token")

            if (token != null) {
                if (TrackingHelper.localyticsTrackingEnabled()) {
                    Localytics.setPushRegistrationId(token)
                }

                // Example: a stored regId plus a stored token equal to the fresh token means no
                // hub call. A changed token or a missing regId leads to a new registration.
                if (regId != null && token == regToken) {
                    msg = "Previously Registered Successfully - RegId : $regId"
                } else {
                    // The application context is cast to BaseFazApp for the hub name and
                    // connection string. Any other application class throws ClassCastException,
                    // which the catch below handles.
                    val hub = NotificationHub((applicationContext as BaseFazApp).pushNotification, (applicationContext as BaseFazApp).pushConnection, this)
                    LoggingHelper.d(this, "onHandleWork: Attempting to register with Azure Push Notification Hub using token : $token")

                    // Registers under the single tag handlesExternalLink. A null registration ID
                    // throws NullPointerException, which the catch logs, and the stored values
                    // stay unchanged.
                    val registrationId = hub.register(token, "handlesExternalLink").registrationId!!
                    msg = "Registered Successfully for Pushes - RegId : $registrationId"
                    LoggingHelper.d(this, "onHandleIntent: Push Registration result: $msg")
                    appPreferences.pushRegistrationId = registrationId
                    appPreferences.pushRegistrationToken = token
                }
            } else {
                msg = "FCM Token is null!"
                LoggingHelper.e(this, msg)
            }
        } catch (e: Exception) {
            LoggingHelper.e(this, "Failed to handle new FCM Push Token:", e)
            LoggingHelper.trackException(e)
            msg = "Failed to complete token refresh"
        }
        LoggingHelper.i(this, "onHandleIntent: Push Registration Result: $msg")
    }
}
