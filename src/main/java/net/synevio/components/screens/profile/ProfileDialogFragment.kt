/*
 * Shows the profile screen as a dialog bound to ProfileViewModel and turns each action the view
 * model emits into a paywall, a login or registration dialog, a subscription screen inside the
 * dialog, or closing the dialog. The view model gets the close icon as a construction parameter,
 * is bound to the layout and observes this fragment's lifecycle. Dismiss callbacks from the
 * paywall and login or registration dialogs report back to the view model. After a login or
 * registration dialog closes, the profile closes too if the user is now logged in.
 */
package net.synevio.components.screens.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import net.synevio.components.R
import net.synevio.components.databinding.ActivityProfileBinding
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.RegisterHelper
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.login.LoginRegisterData
import net.synevio.components.login.LoginRegisterDialogFragment
import net.synevio.components.screens.abo.MyAboFragment
import net.synevio.components.util.PaywallHelper
import net.synevio.components.util.observe
import net.synevio.components.util.setWidthPercent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ProfileDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(): ProfileDialogFragment = ProfileDialogFragment()
    }

    /**
     * Koin passes the close drawable resource id to the view model as its only parameter.
     */
    private val viewModel by viewModel<ProfileViewModel> {
        parametersOf(R.drawable.ic_close)
    }

    private val registerHelper by inject<RegisterHelper>()
    private val loginHelper by inject<LoginHelper>()
    private val paywallHelper by inject<PaywallHelper>()

    /**
     * Runs from the paywall's dismiss callback and tells the view model the paywall action is
     * finished.
     */
    internal fun handlePaywallDismissed() {
        viewModel.onProfileActionDone()
    }

    /**
     * The view model is told first, so the loggedIn check reads any state it updates on dismissal;
     * a null loggedIn value counts as not logged in and keeps the profile open.
     */
    internal fun onLoginRegistrationDialogDismissed() {
        viewModel.onLoginRegistrationDialogDismissed()
        if (viewModel.loggedIn.value == true) {
            dismiss()
        }
    }

    private fun setupObservers() {
        observe(viewModel.profileAction) {
            // None returns at once. Login and Registration are not reported as done here; that
            // report comes later through onLoginRegistrationDialogDismissed when their dialog
            // closes.
            when (it) {
                is ProfileAction.None -> return@observe
                is ProfileAction.Paywall -> {
                    paywallHelper.showPaywallDialog(
                        this,
                        childFragmentManager,
                        it.paywallType,
                        TrackingIapSource.PROFILE,
                    ) {
                        handlePaywallDismissed()
                    }
                }

                is ProfileAction.Login -> {
                    loginHelper.showLoginDialog(
                        requireActivity(),
                        LoginRegisterData(LoginTrackingSource.MENU,
                            object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                                override fun onDialogDismissed() {
                                    onLoginRegistrationDialogDismissed()
                                }
                            })
                    )
                }

                is ProfileAction.Registration -> {
                    registerHelper.showRegisterDialog(
                        requireActivity(),
                        LoginRegisterData(LoginTrackingSource.MENU,
                            object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                                override fun onDialogDismissed() {
                                    onLoginRegistrationDialogDismissed()
                                }
                            })
                    )
                }

                is ProfileAction.Subscription -> {
                    showSubscription()
                }

                is ProfileAction.Close -> {
                    dismiss()
                }
            }
        }
    }

    private fun showSubscription() {
        // This goes through the dialog's own child fragment manager, so the subscription screen
        // goes into the dialog's layout rather than the activity's content. The back-stack entry
        // lets Back return to the profile.
        childFragmentManager.beginTransaction()
            .replace(R.id.container, MyAboFragment.newInstance())
            .addToBackStack(null)
            .commit()
        // The transaction is only committed here, not yet run, so the view model is told the
        // action is done before the subscription screen appears.
        viewModel.onProfileActionDone()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = ActivityProfileBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@ProfileDialogFragment.viewModel
            // Without a lifecycle owner, LiveData used in the layout's binding expressions would
            // not update the views.
            this.lifecycleOwner = this@ProfileDialogFragment
        }
        // The view model is added as an observer of the fragment's lifecycle, not the view's.
        lifecycle.addObserver(viewModel)

        binding.externalContentSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.updateExternalContentSetting(isChecked)
        }

        // Observers are set up each time the view is created, after the binding exists.
        setupObservers()

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by onStart, so the width percentage from resources can be
        // applied here.
        setWidthPercent(resources.getInteger(R.integer.menu_dialog_width_percent))
    }
}
