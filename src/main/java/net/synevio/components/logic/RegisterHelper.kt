/*
 * Drives account registration from the shared login/register dialog. It opens that dialog in its
 * registration view and checks the input. It then calls the API inside a coroutine scope supplied
 * by the caller. On success it records the new account in UserStateRepository. IRegisterCallback
 * hears the outcome only after the user taps OK on a result alert. Opening and dismissing both
 * find the dialog by the tag "login_register_dialog", so showRegisterDialog and dismissDialog must
 * use the same tag.
 */
package net.synevio.components.logic

import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.login.LoginRegisterData
import net.synevio.components.login.LoginRegisterDialogFragment
import net.synevio.components.login.ViewState
import net.synevio.components.network.ApiDataSource
import net.synevio.components.util.LoggingHelper

class RegisterHelper(
        private val userStateRepository: UserStateRepository,
        private val apiDataSource: ApiDataSource,
        private val loginHelper: LoginHelper
) {

    /**
     * Does nothing if the context is not a FragmentActivity or no LoginRegisterDialogFragment
     * holds the tag. The dismiss is posted to the main looper, so callers on any thread reach the
     * UI thread.
     */
    fun dismissDialog(activity: Context) {
        val loginRegisterDialog =
                if (activity is FragmentActivity) {
                    activity.supportFragmentManager.findFragmentByTag("login_register_dialog")
                } else {
                    null
                }
        if (loginRegisterDialog is LoginRegisterDialogFragment) {
            Handler(Looper.getMainLooper()).post { loginRegisterDialog.dismiss() }
        }
    }

    fun register(
            activity: FragmentActivity,
            scope: CoroutineScope,
            email: String?,
            username: String?,
            password: String?,
            emailOptIn: Boolean,
            privacyOptIn: Boolean,
            callback: IRegisterCallback) {
        // A null or blank field fails at once with false, with no keyboard change, network call or
        // alert.
        if (email.isNullOrBlank() || username.isNullOrBlank() || password.isNullOrBlank()) {
            LoggingHelper.e(javaClass.simpleName, "register: Could not register because prerequisites are not met.", null)
            callback.onRegisterResult(false)
            return
        }
        loginHelper.closeSoftKeyboardFromLoginRegistrationDialog(activity)
        // An exception from the API call ends here, shows the generic failure alert (null message)
        // and is tracked.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.e(javaClass.simpleName, "register: Failed to register", throwable)
            showRegisterFailureDialog(activity, null, callback)
            LoggingHelper.trackException(throwable)
        }

        scope.launch(coroutineExceptionHandler) {
            val registerErrorMessage = apiDataSource.register(activity, email, username, password, emailOptIn, privacyOptIn)
            // A blank error string from the API means success. Any other text is shown to the user
            // as the failure reason.
            if (registerErrorMessage.isBlank()) {
                userStateRepository.setRegisteredAccount(username)
                userStateRepository.setUserName(username)
                showRegisterSuccessDialog(activity, callback)
            } else {
                showRegisterFailureDialog(activity, registerErrorMessage, callback)
            }
        }
    }

    /**
     * The callback gets true only when OK is tapped. The alert is not cancelable, so back or an
     * outside tap cannot skip it. With a null context nothing is shown and the callback never
     * fires.
     */
    private fun showRegisterSuccessDialog(context: Context?, registerCallback: IRegisterCallback?) {
        if (context != null) {
            val builder = AlertDialog.Builder(context)
            builder.setMessage(R.string.email_validation)
                    .setCancelable(false)
                    .setPositiveButton(R.string.common_ok) { _, _ ->
                        registerCallback?.onRegisterResult(true)
                    }
            builder.show()
        }
    }

    /**
     * Removes any dialog with the same tag and shows the new one in a single transaction added to
     * the back stack.
     */
    fun showRegisterDialog(activity: FragmentActivity, data: LoginRegisterData) {
        val fragmentManager = activity.supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        val prev = fragmentManager.findFragmentByTag("login_register_dialog")
        if (prev != null) {
            ft.remove(prev)
        }
        ft.addToBackStack(null)

        val newFragment = LoginRegisterDialogFragment.createInstance(data, ViewState.REGISTRATION)
        newFragment.show(ft, "login_register_dialog")
    }

    private fun showRegisterFailureDialog(context: Context, registerErrorMessage: String?, registerCallback: IRegisterCallback?) {
        // A null or blank message such as "  " falls back to registration_failed_message, and the
        // callback gets false on OK.
        val errorMessage = if (registerErrorMessage.isNullOrBlank()) {
            context.getString(R.string.registration_failed_message)
        } else {
            registerErrorMessage
        }
        AlertDialog.Builder(context).apply {
            setMessage(errorMessage)
            setCancelable(false)
            setPositiveButton(R.string.common_ok) { _, _ ->
                registerCallback?.onRegisterResult(false)
            }
        }.show()
    }

    fun deleteAccount(): Flow<Boolean> {
        return apiDataSource.deleteAccount()
    }

    interface IRegisterCallback {
        fun onRegisterResult(success: Boolean)
    }

}
