package net.synevio.components.screens.paywall

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import net.synevio.components.R
import net.synevio.components.databinding.FragmentPaywallBinding
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.login.LoginRegisterData
import net.synevio.components.login.LoginRegisterDialogFragment
import net.synevio.components.login.NoPlusUserDialogFragment
import net.synevio.components.util.observe
import net.synevio.components.util.setWidthPercent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PaywallDialogFragment : DialogFragment() {

    companion object {
        private const val ARG_PAYWALL_TYPE = "arg.paywall.type"
        private const val ARG_TRACKING_SOURCE = "arg.source.for.tracking"

        /**
         * Values go into the arguments bundle so they are restored when the fragment is recreated.
         */
        fun createInstance(
            paywallType: PaywallType,
            sourceForTracking: TrackingIapSource
        ): PaywallDialogFragment {
            val fragment = PaywallDialogFragment()
            val bundle = Bundle().apply {
                putSerializable(ARG_PAYWALL_TYPE, paywallType)
                putSerializable(ARG_TRACKING_SOURCE, sourceForTracking)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    val viewModel by viewModel<PaywallViewModel> {
        // The typed getSerializable overload exists only from API 33; older releases need the
        // untyped one. Arguments are passed by position, so keep type before tracking source.
        // Missing arguments pass nulls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parametersOf(
                arguments?.getSerializable(ARG_PAYWALL_TYPE, PaywallType::class.java),
                arguments?.getSerializable(ARG_TRACKING_SOURCE, TrackingIapSource::class.java)
            )
        } else {
            parametersOf(
                arguments?.getSerializable(ARG_PAYWALL_TYPE),
                arguments?.getSerializable(ARG_TRACKING_SOURCE)
            )
        }
    }
    private val loginHelper: LoginHelper by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding: FragmentPaywallBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_paywall, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        observe(this, viewModel.darkTheme) { isDarkTheme ->
            dialog?.window?.setBackgroundDrawableResource(
                if (isDarkTheme) R.drawable.paywall_dialog_background_dark else R.drawable.paywall_dialog_background_light
            )
        }
        observe(this, viewModel.showLoginDialog) { show ->
            if (show) showLoginDialog()
        }
        observe(this, viewModel.showNoPlusUserDialog) { show ->
            if (show) showNoPlusUserDialog()
        }
        observe(this, viewModel.refreshAfterPurchaseOrLogin) { refresh ->
            if (refresh) {
                // Dismissing also runs onDismiss, which notifies the view model.
                dismiss()
            }
        }

        // onCreateView runs again on each view recreation, so this is reported again, for example
        // after rotation.
        viewModel.onPaywallDialogShowing()

        return binding.root
    }

    private fun showLoginDialog() {
        // Without an attached activity, no dialog is shown and the request is dropped.
        activity?.let {
            loginHelper.showLoginDialog(
                it,
                LoginRegisterData(
                    LoginTrackingSource.PAYWALL,
                    object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                        // Lets the view model react once the login dialog closes, whether or not
                        // login succeeded.
                        override fun onDialogDismissed() {
                            viewModel.onLoginDialogDismissed()
                        }
                    })
            )
        }
    }

    private fun showNoPlusUserDialog() {
        activity?.let {
            NoPlusUserDialogFragment.showDialog(it)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        viewModel.onPaywallDialogDismissed()
    }

    override fun onStart() {
        super.onStart()

        // Applied in onStart, when the dialog window exists, so the width comes from a resource
        // percentage on every start.
        setWidthPercent(resources.getInteger(R.integer.paywall_dialog_width_percent))
    }
}
