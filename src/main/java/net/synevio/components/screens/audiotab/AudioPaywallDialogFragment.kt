/*
 * Shows the audio paywall as a dialog bound to AudioPaywallDialogViewModel and carries out the
 * actions the view model posts: close, hand over to the login dialog, or buy. Each handled action
 * is acknowledged with onActionDone so that it runs only once. A true refreshAfterPurchase also
 * dismisses the dialog, and any dismissal is reported to DialogHelper.
 */
package net.synevio.components.screens.audiotab

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.databinding.FragmentAudioPaywallBinding
import net.synevio.components.logic.LoginHelper
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.DialogHelper
import net.synevio.components.util.observe
import net.synevio.components.util.setWidthPercent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The audio paywall, shown by DialogHelper when a user without subscription reaches the end of an
 * audio teaser.
 */
class AudioPaywallDialogFragment : DialogFragment() {

    private val viewModel by viewModel<AudioPaywallDialogViewModel>()
    private val loginHelper: LoginHelper by inject()
    private val deepLinkHelper: DeepLinkHelper by inject()
    private val dialogHelper: DialogHelper by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAudioPaywallBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // The window background follows the theme flow, so it switches while the dialog is open if
        // darkTheme changes.
        observe(viewModel.darkTheme) { isDarkTheme ->
            dialog?.window?.setBackgroundDrawableResource(
                if (isDarkTheme) R.drawable.paywall_dialog_background_dark else R.drawable.paywall_dialog_background_light
            )
        }
        // None returns before onActionDone, so an empty action is never acknowledged. Buy is
        // acknowledged right after its coroutine is launched, not after the purchase ends.
        observe(viewModel.actions) { action ->
            when (action) {
                is AudioPaywallActions.None -> return@observe
                is AudioPaywallActions.Close -> dismiss()
                is AudioPaywallActions.Login -> {
                    // Without an attached activity the login dialog is skipped, but the paywall
                    // still closes.
                    activity?.let { loginHelper.showLoginDialog(it, action.loginRegisterData) }
                    dismiss()
                }
                is AudioPaywallActions.Buy -> buy(action)
            }
            viewModel.onActionDone()
        }
        observe(viewModel.refreshAfterPurchase) { refresh ->
            if (refresh) dismiss()
        }

        return binding.root
    }

    private fun buy(action: AudioPaywallActions.Buy) {
        val activity = activity ?: return
        // The coroutine runs in the fragment's lifecycleScope, so the purchase and its fallback
        // are cancelled if the fragment is destroyed first.
        lifecycleScope.launch {
            // A null productId counts as not purchased. For example, productId null gives
            // purchased false, so the external link opens.
            val purchased = action.productId?.let {
                viewModel.iapManager.purchaseProduct(it, activity, action.iapSource, null, action.onPurchased)
            } ?: false
            // Falls back to the CTA link when there is no product id or the purchase failed.
            if (!purchased) {
                deepLinkHelper.handleCtaLink(action.externalLink, activity)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Lets DialogHelper show the paywall again.
        dialogHelper.onAudioPaywallDialogDismissed()
    }

    override fun onStart() {
        super.onStart()
        setWidthPercent(resources.getInteger(R.integer.paywall_dialog_width_percent))
    }
}
