/*
 * Runs the profile screen by binding its layout to ProfileViewModel and turning each ProfileAction
 * the view model emits into UI: a login or register dialog, a paywall dialog, the subscription
 * fragment, or closing the screen. When those dialogs are dismissed, their callbacks report back
 * to the view model through onLoginRegistrationDialogDismissed or onProfileActionDone. The
 * external content switch works in both directions: user toggles go to
 * updateExternalContentSetting, and emitted showExternalContent values set the switch. onCreate
 * must create the binding before setupObservers runs, because the observers write to it.
 */
package net.synevio.components.screens.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BasePresenter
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
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ProfileActivity : BaseActivity<BasePresenter>() {

    private lateinit var binding: ActivityProfileBinding
    /**
     * Koin passes the arrow drawable resource id to the view model as a construction parameter.
     */
    private val viewModel: ProfileViewModel by viewModel { parametersOf(R.drawable.ic_arrow)}

    private val registerHelper: RegisterHelper by inject()
    private val loginHelper: LoginHelper by inject()
    private val paywallHelper: PaywallHelper by inject()

    /**
     * Runs from the paywall dialog's onPaywallDismissed callback and tells the view model the
     * Paywall action has finished.
     */
    internal fun handlePaywallDismissed() {
        viewModel.onProfileActionDone()
    }

    /**
     * Shared by the dismiss callbacks of both the login and register dialogs.
     */
    internal fun onLoginRegistrationDialogDismissed() {
        viewModel.onLoginRegistrationDialogDismissed()
        // The screen closes only if the user is logged in after the dialog; otherwise the profile
        // stays open.
        if (viewModel.loggedIn.value) {
            finish()
        }
    }

    private fun setupObservers() {
        // Maps each emitted action to its UI; None does nothing, and Close finishes the activity.
        observe(viewModel.profileAction) { action ->
            when (action) {
                is ProfileAction.None -> {}
                is ProfileAction.Login ->
                    loginHelper.showLoginDialog(
                        this,
                        LoginRegisterData(LoginTrackingSource.MENU, object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                            override fun onDialogDismissed() {
                                onLoginRegistrationDialogDismissed()
                            }
                        })
                    )
                is ProfileAction.Registration ->
                    registerHelper.showRegisterDialog(
                        this,
                        LoginRegisterData(LoginTrackingSource.MENU, object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                            override fun onDialogDismissed() {
                                onLoginRegistrationDialogDismissed()
                            }
                        })
                    )
                is ProfileAction.Paywall -> paywallHelper.showPaywallDialog(
                    this,
                    supportFragmentManager,
                    action.paywallType,
                    TrackingIapSource.PROFILE,
                    onPaywallDismissed = {
                        handlePaywallDismissed()
                    })

                is ProfileAction.Subscription -> showSubscription()
                is ProfileAction.Close -> finish()
            }
        }

        // Keeps the switch in step with the view model; CompoundButton calls the listener set in
        // onCreate only when the checked state actually changes.
        observe(viewModel.showExternalContent) { showExternalContent ->
            binding.externalContentSwitch.isChecked = showExternalContent
        }
    }

    private fun showSubscription() {
        // Reports the action as done before pushing the fragment.
        viewModel.onProfileActionDone()
        // The fragment replaces the window's content view and goes on the back stack, so Back
        // returns to the profile.
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, MyAboFragment.newInstance())
            .addToBackStack(null)
            .commit()
    }

    override fun createPresenter() = BasePresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Registers the view model as a lifecycle observer, so it receives this activity's
        // lifecycle events.
        lifecycle.addObserver(viewModel)

        binding.externalContentSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateExternalContentSetting(isChecked)
        }

        // Called last because the observers write to the binding created above.
        setupObservers()
    }

    companion object {
        /**
         * Opens the profile screen from any activity.
         */
        fun show(activity: Activity) {
            activity.startActivity(Intent(activity, ProfileActivity::class.java))
        }
    }
}
