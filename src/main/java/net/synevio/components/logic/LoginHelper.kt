/*
 * Handles login, logout and the login/register dialog. login checks its inputs and hides the
 * keyboard. It then runs the API login in a scope the caller passes in, saves bookmarks and state
 * flags, and reports back through ILoginCallback; failures show a modal dialog whose OK button
 * reports false. logout clears cookies and tracking dimensions right away, resets stored user,
 * bookmark, snack and tracking state on this class's own IO scope, and stops audio. The dialog
 * helpers find the fragment by the shared tag "login_register_dialog".
 */
package net.synevio.components.logic

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import android.webkit.CookieManager
import androidx.fragment.app.FragmentActivity
import com.localytics.androidx.Localytics
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.extensions.hideKeyboard
import net.synevio.components.logic.models.common.UserStatus
import net.synevio.components.login.LoginRegisterData
import net.synevio.components.login.LoginRegisterDialogFragment
import net.synevio.components.login.ViewState
import net.synevio.components.network.ApiDataSource
import net.synevio.components.util.CookieHelper
import net.synevio.components.util.LOCALYTICS_CUSTOM_DIMENSION_LOGIN
import net.synevio.components.util.LOCALYTICS_CUSTOM_DIMENSION_PUR
import net.synevio.components.util.LOCALYTICS_CUSTOM_DIMENSION_WEB_ABO_SKU
import net.synevio.components.util.LOCALYTICS_CUSTOM_DIMENSION_WEB_ABO_SKU_NAME
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.TrackingHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager

class LoginHelper(
    private val userStateRepository: UserStateRepository,
    private val newsRepository: NewsRepository,
    private val settingsRepository: SettingsRepository,
    private val bookmarksRepository: BookmarksRepository,
    private val trackingRepository: TrackingRepository,
    private val snacksDataRepository: SnacksDataRepository,
    private val cookieHelper: CookieHelper,
    private val localyticsHelper: LocalyticsHelper,
    private val apiDataSource: ApiDataSource
) {
    /**
     * A SupervisorJob keeps one failing child launched in scope from cancelling its siblings or
     * the scope itself.
     */
    private val job = SupervisorJob()
    /**
     * logout launches here, on Dispatchers.IO; login uses the scope it is given instead.
     */
    val scope: CoroutineScope = CoroutineScope(getIoContext())

    private fun getIoContext(): CoroutineContext {
        return job + Dispatchers.IO
    }

    interface ILoginCallback {
        fun onLoginResult(success: Boolean)
    }

    /**
     * Nothing is shown when context is not an Activity, and then the callback is not invoked. A
     * blank error falls back to login_failed_message. Because the dialog is not cancelable, the
     * callback can only fire through OK, and always with false.
     */
    private fun showLoginFailureDialog(
        context: Context,
        error: String,
        loginCallback: ILoginCallback?
    ) {
        if (context is Activity) {
            val activity = context as Activity
            var errorStr = error
            if (errorStr.isBlank()) {
                errorStr = context.resources.getString(R.string.login_failed_message)
            }

            AlertDialog
                .Builder(activity)
                .setMessage(errorStr)
                .setCancelable(false)
                .setPositiveButton(R.string.common_ok) { dialog, which -> loginCallback?.onLoginResult(false) }
                .show()
        }
    }

    private fun stopAudioPlayer(audioPlayerManager: AudioPlayerManager) {
        audioPlayerManager.terminateAudioSession()
    }

    /**
     * Close the virtual keyboard from the LoginRegisterDialogFragment
     */
    fun closeSoftKeyboardFromLoginRegistrationDialog(activity: FragmentActivity) {
        // The keyboard is hidden at once; the dialog window is then also set to keep it hidden.
        activity.hideKeyboard()
        val loginRegisterDialog = activity.supportFragmentManager
            .findFragmentByTag("login_register_dialog") as? LoginRegisterDialogFragment
        if (loginRegisterDialog?.dialog?.window != null) {
            // After a 100 ms delay on the main looper, the dialog is read again through safe
            // calls, so a dialog dismissed in the meantime is simply skipped.
            Handler(Looper.getMainLooper()).postDelayed({
                loginRegisterDialog.dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            }, 100)
        }
    }

    /**
     * Both fields must be non-empty; otherwise the error is logged and false is reported at once,
     * with no network call.
     */
    fun login(
        activity: FragmentActivity,
        scope: CoroutineScope,
        username: String,
        password: String,
        callback: ILoginCallback
    ) {
        if (username.isNotEmpty() && password.isNotEmpty()) {
            closeSoftKeyboardFromLoginRegistrationDialog(activity)
            // Any exception thrown inside the launched block ends up here. It is logged and shown
            // with the general error text instead of a server message.
            val exceptionHandler = CoroutineExceptionHandler { _, th ->
                LoggingHelper.e(
                    javaClass.simpleName,
                    "login: Failed to login",
                    th
                )
                val errorMessage = activity.getString(R.string.error_general)
                showLoginFailureDialog(activity, errorMessage, callback)
            }
            scope.launch(exceptionHandler) {
                val loginError = apiDataSource.login(activity, username, password)
                // A non-empty string from the API means failure, and that text becomes the dialog
                // message.
                if (loginError.isNotEmpty()) {
                    showLoginFailureDialog(activity, loginError, callback)
                    return@launch
                }
                val bookmarks = apiDataSource.loadBookmarks()
                // When null bookmarks are returned, saving is skipped and the login still counts
                // as successful.
                if (bookmarks != null) {
                    bookmarksRepository.saveLocalBookmarks(bookmarks)
                }

                userStateRepository.setEmailConfirmed(true)
                // The news update flag is raised so the next load refreshes for the new account.
                newsRepository.setNewsUpdateRequired(true)
                // Success is reported before the PUR check below. A caller reacting to it may
                // therefore still see external content enabled.
                callback.onLoginResult(true)

                // first() takes only the flow's current value. For PUR subscribers, external
                // content is switched off.
                val hasPur = userStateRepository.hasPurSubscription().first()
                if (hasPur) {
                    settingsRepository.updateShowExternalContent(false)
                }
            }
        } else {
            LoggingHelper.e(
                javaClass.simpleName,
                "login: Could not log in because prerequisites are not met.",
                null
            )
            callback.onLoginResult(false)
        }
    }

    fun logout(audioPlayerManager: AudioPlayerManager) {
        // The web subscription dimensions are blanked only when Localytics tracking is enabled.
        if (TrackingHelper.localyticsTrackingEnabled()) {
            Localytics.setCustomDimension(LOCALYTICS_CUSTOM_DIMENSION_WEB_ABO_SKU, "")
            Localytics.setCustomDimension(LOCALYTICS_CUSTOM_DIMENSION_WEB_ABO_SKU_NAME, "")
            Localytics.setCustomDimension(LOCALYTICS_CUSTOM_DIMENSION_PUR, "")
        }

        // The callback is null, so cookie removal is not awaited.
        CookieManager.getInstance().removeAllCookies(null)

        cookieHelper.logCookiesDeleted()

        newsRepository.setNewsUpdateRequired(true)
        // This launch does not block. logout returns, and the Localytics block below runs,
        // possibly before these resets finish. Inside the coroutine the calls run in this order.
        scope.launch {
            userStateRepository.setForceLogout(false)
            userStateRepository.setAuthToken(null)
            userStateRepository.setUserName(null)
            userStateRepository.setUserId(null)
            userStateRepository.setEmailHash(null)
            userStateRepository.setSsoIdHash(null)
            userStateRepository.setPaidSessionId(null)
            userStateRepository.setUserStatusLabelFromApi(null)
            userStateRepository.setUserStatusDescription(null)
            userStateRepository.updateFPlusWebSubscriptionState(false)
            userStateRepository.updatePurWebSubscriptionState(false)
            userStateRepository.setUserSubscriptionStatus(UserStatus.LOGGED_OUT)
            userStateRepository.setPaymentDataLoginLayer(null)
            bookmarksRepository.deleteAllBookmarks()
            snacksDataRepository.clearSnacksLinkedFazObjectIds()

            trackingRepository.setWebSubscriptionTrackingSku(null)
            trackingRepository.setWebSubscriptionTrackingSkuName(null)
        }

        if (TrackingHelper.localyticsTrackingEnabled()) {
            Localytics.setCustomDimension(LOCALYTICS_CUSTOM_DIMENSION_LOGIN, "no account")
            localyticsHelper.updateCustomDimensionSubscriberType()
            localyticsHelper.tagLogout()
        }

        stopAudioPlayer(audioPlayerManager)
    }

    /**
     * Shows a fresh dialog in the LOGIN state. It is added to the back stack, and show commits the
     * transaction.
     */
    fun showLoginDialog(activity: FragmentActivity, data: LoginRegisterData) {
        val fm = activity.supportFragmentManager
        val ft = fm.beginTransaction()
        val prevLoggedInDialogFragment = fm.findFragmentByTag("login_register_dialog")
        // Any earlier dialog with the same tag is removed in the same transaction, so two dialogs
        // never share the tag.
        prevLoggedInDialogFragment?.let { ft.remove(prevLoggedInDialogFragment) }
        ft.addToBackStack(null)
        val loginRegisterDialogFragment =
            LoginRegisterDialogFragment.createInstance(data, ViewState.LOGIN)
        loginRegisterDialogFragment.show(ft, "login_register_dialog")
    }
}
