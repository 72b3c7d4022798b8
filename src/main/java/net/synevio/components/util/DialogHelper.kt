/*
 * Shows the audio paywall dialog at most once at a time, and sizes dialog fragments by screen
 * width. The flag is set before showing and cleared only by onAudioPaywallDialogDismissed, so that
 * must be called on dismissal or every later request is ignored.
 */
package net.synevio.components.util

import android.content.res.Resources
import android.graphics.Rect
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import net.synevio.components.screens.audiotab.AudioPaywallDialogFragment

class DialogHelper {
    private var paywallDialogShowing = false

    fun onAudioPaywallDialogDismissed() {
        paywallDialogShowing = false
    }

    fun showPaywallDialog(activity: FragmentActivity) {
        if (paywallDialogShowing) {
            return
        }
        paywallDialogShowing = true

        val ft = activity.supportFragmentManager.beginTransaction()
        val paywallDialog = AudioPaywallDialogFragment()
        paywallDialog.show(ft, PAYWALLDIALOG_FRAGMENT_TAG)
    }

    companion object {
        private const val PAYWALLDIALOG_FRAGMENT_TAG = "tag_fragment_paywalldialog"
    }
}

fun DialogFragment.setWidthPercent(percentage: Int) {
    // The integer percentage becomes a fraction: 80 gives 0.8, so a 1080-pixel-wide screen yields
    // an 864-pixel-wide dialog with wrapped height.
    val percent = percentage.toFloat() / 100
    val dm = Resources.getSystem().displayMetrics
    val rect = Rect(0, 0, dm.widthPixels, dm.heightPixels)
    val percentWidth = rect.width() * percent
    dialog?.window?.setLayout(percentWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
}
