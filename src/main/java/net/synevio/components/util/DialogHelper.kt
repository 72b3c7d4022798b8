package net.synevio.components.util

import androidx.fragment.app.FragmentActivity
import net.synevio.components.screens.audiotab.AudioPaywallDialogFragment

class DialogHelper {
    /**
     * Prevents stacked paywall dialogs and is reset only by onAudioPaywallDialogDismissed.
     */
    private var paywallDialogShowing = false

    fun onAudioPaywallDialogDismissed() {
        paywallDialogShowing = false
    }

    fun showPaywallDialog(activity: FragmentActivity) {
        if (paywallDialogShowing) {
            return
        }
        // Set before showing, so repeat calls return early until dismissal.
        paywallDialogShowing = true

        val ft = activity.supportFragmentManager.beginTransaction()
        val paywallDialog = AudioPaywallDialogFragment()
        paywallDialog.show(ft, PAYWALLDIALOG_FRAGMENT_TAG)
    }

    companion object {
        private const val PAYWALLDIALOG_FRAGMENT_TAG = "tag_fragment_paywalldialog"
    }
}
