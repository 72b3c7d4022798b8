/*
 * Keeps the login and register dialog state alive when the screen is recreated, by copying each
 * observable field of the embedded LoginRegisterDialogPresenter into the Bundle on save and back
 * out on restore under fixed keys. The owner gets refresh requests through the callback passed at
 * construction.
 */
package net.synevio.components.screens.myfaz.mytopics

import android.os.Bundle

import de.renvivex.mvplib.util.ObservableString

import net.synevio.components.base.BasePresenter
import net.synevio.components.login.LoginRegisterDialogPresenter

@Deprecated(message = "Use MyTopicsViewModel instead")
class MyTopicsPresenter(
   private val onUpdate: () -> Unit
) : BasePresenter() {

    companion object {
        private const val BUNDLE_STATE = "bundle.state"
        private const val BUNDLE_MAIL = "bundle.mail"
        private const val BUNDLE_USER_NAME = "bundle.username"
        private const val BUNDLE_USER_PASSWORD = "bundle.password"
        private const val BUNDLE_REGISTER_FOR_NEWSLETTER = "bundle.registerForNewsletter"
        private const val BUNDLE_LOGIN_INCENTIVE = "bundle.loginIncentive"
    }

    /**
     * Created once with this presenter, so its fields are the ones written and read by the two
     * state methods below.
     */
    val profileLogInPresenter = LoginRegisterDialogPresenter(1, null, this, true, null)

    override fun onRestoreInstance(inState: Bundle?) {
        super.onRestoreInstance(inState)
        // Bundle getInt and getBoolean already return 0 and false for a missing key, so the elvis
        // fallbacks only matter when inState is null. getString returns null for a missing key, so
        // the string fallbacks also cover keys that were never saved.
        profileLogInPresenter.state.set(inState?.getInt(BUNDLE_STATE) ?: 0)
        profileLogInPresenter.email.set(inState?.getString(BUNDLE_MAIL) ?: "")
        profileLogInPresenter.username.set(inState?.getString(BUNDLE_USER_NAME) ?: "")
        profileLogInPresenter.password.set(inState?.getString(BUNDLE_USER_PASSWORD) ?: "")
        profileLogInPresenter.registeringForNewsletter.set(
            inState?.getBoolean(
                BUNDLE_REGISTER_FOR_NEWSLETTER
            ) ?: false
        )
        profileLogInPresenter.loginIncentive.set(inState?.getString(BUNDLE_LOGIN_INCENTIVE) ?: "")
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        // Keys must match the ones read in onRestoreInstance, or the restored dialog silently
        // falls back to the defaults.
        outState?.putInt(BUNDLE_STATE, profileLogInPresenter.state.get())
        outState?.putString(BUNDLE_MAIL, profileLogInPresenter.email.get())
        outState?.putString(BUNDLE_USER_NAME, profileLogInPresenter.username.get())
        outState?.putString(BUNDLE_USER_PASSWORD, profileLogInPresenter.password.get())
        outState?.putBoolean(
            BUNDLE_REGISTER_FOR_NEWSLETTER,
            profileLogInPresenter.registeringForNewsletter.get()
        )
        outState?.putString(BUNDLE_LOGIN_INCENTIVE, profileLogInPresenter.loginIncentive.get())
        super.onSaveInstanceState(outState)
    }

    /**
     * Lets the dialog presenter, which receives this presenter as a constructor argument, ask the
     * owner to refresh.
     */
    fun update() {
        onUpdate()
    }
}
