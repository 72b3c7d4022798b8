/*
 * Shows a blocking dialog that asks the user to update the app and opens its store page when the
 * button is pressed.
 */
package net.synevio.components.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import net.synevio.components.R

class ForceAppUpdateUtil {

    fun showAppUpdateDialog(activity: Activity) {

        // A dialog needs a live activity window, so nothing is shown once the activity is
        // finishing or destroyed.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }

        AlertDialog.Builder(activity)
            .setTitle(R.string.force_update_dialog_title)
            .setMessage(R.string.force_update_dialog_message)
            .setCancelable(false)
            .setPositiveButton(R.string.force_update_dialog_button) { dialog, which ->
                val intent = Intent(Intent.ACTION_VIEW).apply {

                    // Every ".dev" and ".qa" in the package name is removed so that build variants
                    // open the store page of the base package, e.g. "a.b.dev" becomes "a.b".
                    data = Uri.parse(
                        "market://details?id=${activity.packageName
                            .replace(".dev", "")
                            .replace(".qa", "")}"
                    )
                }
                activity.startActivity(intent)
            }
            .show()
    }
}
