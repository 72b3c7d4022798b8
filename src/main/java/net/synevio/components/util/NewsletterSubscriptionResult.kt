/*
 * Turns a newsletter subscription result into feedback: a long toast for errors, a dialog with a
 * close button for success, and nothing otherwise. It builds UI, so it must run on the main
 * thread, as handleNewsletterDeeplink ensures.
 */
package net.synevio.components.util

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import net.synevio.components.R
import net.synevio.components.logic.models.AppResult

/**
 * Shows result of newsletter subscription.
 */
fun DeepLinkHelper.showNewsletterSubscriptionResult(result: AppResult<String?>, activity: FragmentActivity, newsletterId: String) {
    // AppResult.Loading: nothing to show
    when (result) {
        is AppResult.Error -> {
            val message = activity.getString(R.string.push_error_message_subscribe, newsletterId)
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        }
        is AppResult.Success -> {
            // Null or blank data selects the confirmation without an address; otherwise the
            // address is inserted into the text.
            val message = if (result.data.isNullOrBlank()) {
                activity.getString(R.string.newsletter_subscription_confirmation_without_email_address)
            } else {
                activity.getString(
                    R.string.newsletter_subscription_confirmation_with_email_address,
                    result.data
                )
            }
            AlertDialog.Builder(activity)
                .setMessage(message)
                .setNeutralButton(R.string.common_close, null)
                .show()
        }
        else -> {}
    }
}
