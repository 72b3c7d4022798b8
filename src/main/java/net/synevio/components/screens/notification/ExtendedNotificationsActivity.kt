/*
 * Shows a Compose screen of extended notification settings and turns the view model's observable
 * values into platform actions: opening URLs, long toasts, a login dialog and alert dialogs.
 * onCreate sets up the delegates, adds the view model as a lifecycle observer, subscribes the
 * observers and then sets the content. After handling a URL or an error message, the activity
 * calls back to the view model, and it reports dismissals of the login and confirmation dialogs
 * too. While resumed, the activity is published to the app as its current activity through a weak
 * reference.
 */
package net.synevio.components.screens.notification

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.delegates.ActivityInitialiser
import net.synevio.components.delegates.ActivityInitialiserImpl
import net.synevio.components.delegates.AlertDialogContentObserver
import net.synevio.components.delegates.AlertDialogContentObserverImpl
import net.synevio.components.delegates.ComposeDelegate
import net.synevio.components.delegates.ComposeDelegateImpl
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.login.LoginRegisterData
import net.synevio.components.login.LoginRegisterDialogFragment
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.screens.components.FazActivityFrame
import net.synevio.components.screens.notification.components.ExtendedNotificationsScreen
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.observe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Initialisation, Compose support and alert dialog observation come from the delegate
 * implementations, each created once per activity instance.
 */
class ExtendedNotificationsActivity : FragmentActivity(), ActivityInitialiser by ActivityInitialiserImpl(),
    ComposeDelegate by ComposeDelegateImpl(),
    AlertDialogContentObserver by AlertDialogContentObserverImpl() {

    private val navigationHelper: NavigationHelper by inject()
    private val loginHelper: LoginHelper by inject()
    internal val deepLinkHelper: DeepLinkHelper by inject()

    internal val viewModel: ExtendedNotificationsViewModel by viewModel()

    companion object {
        fun show(activity: Activity) {
            // No extras are put on the intent, so the screen takes nothing from the caller.
            activity.startActivity(Intent(activity, ExtendedNotificationsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initActivity(this@ExtendedNotificationsActivity)
        // The view model is added as a lifecycle observer before the observers and content are set
        // up, so it receives this activity's lifecycle events.
        lifecycle.addObserver(viewModel)
        initObservers()
        // The frame's back action finishes the activity, and the screen's trailing callback opens
        // the system notification settings for this app.
        setContent {
            FazActivityFrame(
                R.string.settings_notifications_extended, { finish() }, content = { paddingValues ->
                    ExtendedNotificationsScreen(viewModel, paddingValues) {
                        deepLinkHelper.showAndroidNotificationSettings(this@ExtendedNotificationsActivity)
                    }
                })
        }
    }

    private fun initObservers() {
        observe(viewModel.openUrl) {
            // A null or blank URL is skipped, but onUrlOpened still runs, so every emitted value
            // is acknowledged.
            if (it.isNullOrBlank().not()) {
                navigationHelper.openUrl(this@ExtendedNotificationsActivity, it.orEmpty())
            }
            viewModel.onUrlOpened()
        }

        observe(viewModel.errorMessage) {
            if (it.isNullOrBlank().not()) {
                Toast.makeText(this@ExtendedNotificationsActivity, it, Toast.LENGTH_LONG).show()
            }
            viewModel.onErrorMessageShown()
        }

        observe(viewModel.showLoginDialog) {
            // Only true opens the dialog; dismissal reaches the view model through the dialog
            // callback, not through this observer.
            if (it) {
                loginHelper.showLoginDialog(
                    activity = this@ExtendedNotificationsActivity,
                    LoginRegisterData(LoginTrackingSource.PROFILE, object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                        override fun onDialogDismissed() {
                            viewModel.onLoginDialogDismissed()
                        }
                    })
                )
            }
        }

        observeAlertDialogContent(this@ExtendedNotificationsActivity, viewModel.alertDialogContent,
            DialogInterface.OnDismissListener { viewModel.onConfirmationDialogDismissed() })
    }

    override fun onPause() {
        // currentActivity is cleared here and set again in onResume, so it refers to this activity
        // only between resume and pause.
        BaseFazApp.currentActivity = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        BaseFazApp.currentActivity = WeakReference<Activity>(this@ExtendedNotificationsActivity)
    }
}
