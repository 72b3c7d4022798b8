package net.synevio.components.util

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Handles newsletter subscription deeplinks.
 *
 * Parameters:
 * - id: newsletter id
 * - email: email address. Optional. If missing and user is logged out, login is requested.
 * - ads_accepted: 0 or 1. If omitted, no value is passed.
 */
suspend fun DeepLinkHelper.handleNewsletterDeeplink(uri: Uri, activity: FragmentActivity, newsletterId: String) {
    var email = uri.getQueryParameter("email")
    if (email.isNullOrBlank()) {
        // No email address submitted as parameter. Try to log in via dialog
        val isLoggedIn = userStateRepository.isLoggedIn().first()
        // A logged-in user needs no address, so email stays null. tryLogin only runs when logged
        // out.
        if (!isLoggedIn && ! tryLogin(activity)) {
            // User did not log in
            LoggingHelper.w(
                this,
                "handleNewsletterDeeplink: No email address, user is not logged in and didn't log in on request"
            )
            return
        }
    }

    // Only "1" gives true and any other value gives false. A missing parameter gives null.
    val adsAccepted = uri.getQueryParameter("ads_accepted")?.let { it == "1" }

    // Subscribe
    val result = notificationsRepository.subscribeNewsletter(newsletterId, adsAccepted, email)
    // Toast and dialog need the main thread. With immediate there is no redispatch when already on
    // it.
    withContext(Dispatchers.Main.immediate) { showNewsletterSubscriptionResult(result, activity, newsletterId) }
}
