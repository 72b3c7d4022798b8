/*
 * Drives the account flows through the UI against the API stub. launchMain opens the main screen,
 * and openProfile clicks its profile icon and follows the started profile activity. Fields in the
 * login dialog are filled, then its view model actions or buttons are triggered, and each
 * resulting alert is confirmed by its exact text. The user state repository is checked after each
 * step. The second case stops the stub mid-flow. For that reason, one @After hook clears the
 * stored login and another starts the stub again for the next case.
 */
package net.synevio.components.login

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.synevio.components.R
import net.synevio.components.logic.UserStateRepository
import net.synevio.dertag.AppLauncher
import net.synevio.dertag.AppLauncher.follow
import net.synevio.dertag.AppLauncher.launchMain
import net.synevio.dertag.AppLauncher.nextStarted
import net.synevio.dertag.AppLauncher.waitFor
import net.synevio.stub.api.ApiStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * From the main screen's profile icon to the profile and its login dialog; a wrong
 * password shows the server's error, the right one logs in; registration, forgotten password and
 * user name, resend activation; logout from the profile. The user state follows.
 */
@RunWith(AndroidJUnit4::class)
class AccountJobTest {

    /**
     * Resolved on each access, so it belongs to the app of the current case.
     */
    private val userState: UserStateRepository get() = GlobalContext.get().get()

    @Test
    fun registrationRecoveryLoginAndLogoutThroughTheProfile() = runBlocking {
        val main = launchMain()
        // A var, because the profile is opened a second time for the logout.
        var profile = openProfile(main)
        profile.findViewById<View>(android.R.id.content).findViewWithText(R.string.register).performClick()
        // waitFor retries until loginDialog finds the fragment with its view created.
        val dialog = waitFor { loginDialog(profile) }
        assertEquals(ViewState.REGISTRATION, dialog.viewModel.state.value)

        dialog.type(R.id.register_mail, "neu@example.org")
        dialog.type(R.id.register_username, "neuleser")
        dialog.type(R.id.register_password, "Neu-Leser-2026")
        dialog.viewModel.onRegisterClicked()
        // After the confirmation the dialog is back in LOGIN, and the new user name is kept as the
        // registered account.
        confirmAlert(profile.getString(R.string.email_validation))
        assertEquals(ViewState.LOGIN, dialog.viewModel.state.value)
        assertEquals("neuleser", userState.registeredAccount.first())

        dialog.viewModel.onResendValidationEmail()
        confirmAlert(profile.getString(R.string.success_confirmation_email_resend))

        dialog.viewModel.onChangeStateToPasswordForgotten()
        dialog.type(R.id.password_forgotten_email, "unbekannt@example.org")
        dialog.viewModel.onResetPasswordClicked()
        // The stub's own message text must match exactly, because confirmAlert compares full
        // strings.
        confirmAlert("Zu dieser E-Mail-Adresse gibt es kein Konto.")
        dialog.type(R.id.password_forgotten_email, "leser@example.org")
        dialog.viewModel.onResetPasswordClicked()
        confirmAlert("Wir haben Ihnen eine E-Mail zum Zurücksetzen Ihres Passworts geschickt.")

        dialog.viewModel.onChangeStateToUsernameForgotten()
        dialog.type(R.id.username_forgotten_email, "leser@example.org")
        dialog.viewModel.onRequestUsernameClicked()
        confirmAlert("Wir haben Ihnen Ihren Benutzernamen per E-Mail geschickt.")
        // The user name request leaves the dialog in DEFAULT.
        assertEquals(ViewState.DEFAULT, dialog.viewModel.state.value)

        // A wrong password shows the server's message; the right one logs in and closes the profile.
        dialog.viewModel.onChangeStateToLogin()
        dialog.type(R.id.username, "leser")
        dialog.type(R.id.login_password, "falsch")
        // Clicking the button goes through the dialog's own click handling rather than calling the
        // view model.
        dialog.requireView().findViewById<View>(R.id.loginButton).performClick()
        confirmAlert("Benutzername oder Passwort ist nicht korrekt.")
        assertFalse(userState.isLoggedIn().first())

        dialog.type(R.id.login_password, "Lesen-2026")
        dialog.requireView().findViewById<View>(R.id.loginButton).performClick()
        // The profile finishing is the sign that the login went through.
        waitFor { profile.isFinishing.takeIf { it } }
        assertTrue(userState.isLoggedIn().first())
        assertEquals("leser", userState.userName.first())
        assertEquals("Registriert", userState.userStatusLabel.first())

        // Logout from the profile.
        profile = openProfile(main)
        // The profile opened by a logged-in user shows the logout entry.
        profile.findViewById<View>(android.R.id.content).findViewWithText(R.string.logout).performClick()
        waitFor { profile.isFinishing.takeIf { it } }
        // The logout is stored asynchronously, so the name is polled until it is null; takeIf
        // makes false a null for waitFor.
        waitFor { runBlocking { userState.userName.first() == null }.takeIf { it } }
        assertFalse(userState.isLoggedIn().first())
        assertEquals(null, userState.userName.first())
    }

    /**
     * With the API unreachable, a login with the right password shows the general error and logs
     * nobody in; asking for the user name without an e-mail address asks for the address.
     */
    @Test
    fun anUnreachableApiFailsTheLoginAndTheUsernameRequestAsksForTheMail() = runBlocking {
        val profile = openProfile(launchMain())
        profile.findViewById<View>(android.R.id.content).findViewWithText(R.string.common_login).performClick()
        val dialog = waitFor { loginDialog(profile) }
        dialog.type(R.id.username, "leser")
        dialog.type(R.id.login_password, "Lesen-2026")
        // Stopped only after the profile and dialog are up, so only the login request meets the
        // unreachable API.
        ApiStub.stop()
        dialog.requireView().findViewById<View>(R.id.loginButton).performClick()
        confirmAlert(profile.getString(R.string.error_general))
        assertFalse(userState.isLoggedIn().first())

        // The e-mail field is left empty here, which is why the request yields the error_no_email
        // toast instead of a server call.
        dialog.requireView().findViewById<View>(R.id.resetUsername).performClick()
        // Waits until the forgotten-user-name view is actually shown before clicking its button.
        waitFor { dialog.requireView().findViewById<View>(R.id.forgotUserNameView).takeIf { it.isShown } }
            .findViewWithText(R.string.request_username_button).performClick()
        assertEquals(profile.getString(R.string.error_no_email), ShadowToast.getTextOfLatestToast())
    }

    private fun openProfile(main: Activity): FragmentActivity {
        main.findViewById<View>(net.synevio.dertag.R.id.profileIcon).performClick()
        // nextStarted is polled until the profile icon's click has started something, and follow
        // brings it up; the cast fails if the result is not a FragmentActivity.
        return follow(waitFor { nextStarted() }) as FragmentActivity
    }

    private fun loginDialog(activity: FragmentActivity): LoginRegisterDialogFragment? =
        (activity.supportFragmentManager.findFragmentByTag(LOGIN_REGISTER_DIALOG_FRAGMENT_TAG) as? LoginRegisterDialogFragment)
            ?.takeIf { it.view != null }

    private fun LoginRegisterDialogFragment.type(id: Int, text: String) {
        requireView().findViewById<EditText>(id).setText(text)
    }

    /**
     * Matches on a resource string; findViewsWithText matches views whose text contains it,
     * ignoring case, and first() throws if nothing matches.
     */
    private fun View.findViewWithText(textId: Int): View {
        val text = context.getString(textId)
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.first()
    }

    /** Waits for the alert with [message] and presses its OK button. */
    private fun confirmAlert(message: String) {
        // Only the latest dialog is checked, and only while it is showing with exactly this
        // message, so an earlier alert can't satisfy the wait.
        val alert = waitFor {
            (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?)
                ?.takeIf { it.isShowing && shadowOf(it).message?.toString() == message }
        }
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs what the click posted before the test continues.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Undoes the login, running the main looper meanwhile. */
    @After
    fun logOut() {
        // The reset runs on IO and waitFor holds the test until the job has finished.
        val undo = CoroutineScope(Dispatchers.IO).launch {
            userState.setAuthToken(null)
            userState.setUserName(null)
            userState.setSsoIdHash(null)
        }
        waitFor { undo.isCompleted.takeIf { it } }
    }

    /** Starts the stand-in again that a case stopped, for the next case's new app. */
    @After
    fun startStubAgain() = AppLauncher.startStub()

    /**
     * The stub is started once before the class; startStubAgain brings it back after each case.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()
    }
}
