/*
 * Keeps a login/register dialog's form fields across instance-state save and restore, and passes
 * update requests to a callback given at construction. onSaveInstanceState writes six fields of
 * the held presenter into the bundle under the companion keys. onRestoreInstance reads those same
 * keys back.
 */
package net.synevio.components.screens.personalization

import android.os.Bundle
import net.synevio.components.base.BasePresenter
import net.synevio.components.login.LoginRegisterDialogPresenter

@Deprecated("Use DiscoveryViewModel instead")
class DiscoveryPresenter(private val onUpdate: () -> Unit) : BasePresenter() {

    val profileLogInPresenter = LoginRegisterDialogPresenter(1, null, this, true, null)

    /**
     * With a null bundle or a missing key, each field falls back to a default: state becomes 0,
     * the text fields become empty and the newsletter flag becomes false.
     */
    override fun onRestoreInstance(bundle: Bundle?) {
        super.onRestoreInstance(bundle)

        profileLogInPresenter.state.set(bundle?.getInt(BUNDLE_STATE) ?: 0)
        profileLogInPresenter.email.set(bundle?.getString(BUNDLE_MAIL) ?: "")
        profileLogInPresenter.username.set(bundle?.getString(BUNDLE_USER_NAME) ?: "")
        profileLogInPresenter.password.set(bundle?.getString(BUNDLE_USER_PASSWORD) ?: "")
        profileLogInPresenter.registeringForNewsletter.set(bundle?.getBoolean(BUNDLE_REGISTER_FOR_NEWSLETTER) ?: false)
        profileLogInPresenter.loginIncentive.set(bundle?.getString(BUNDLE_LOGIN_INCENTIVE) ?: "")
    }

    /**
     * A null bundle writes nothing. The fields are stored before the super call.
     */
    override fun onSaveInstanceState(out: Bundle?) {
        out?.putInt(BUNDLE_STATE, profileLogInPresenter.state.get())
        out?.putString(BUNDLE_MAIL, profileLogInPresenter.email.get())
        out?.putString(BUNDLE_USER_NAME, profileLogInPresenter.username.get())
        out?.putString(BUNDLE_USER_PASSWORD, profileLogInPresenter.password.get())
        out?.putBoolean(BUNDLE_REGISTER_FOR_NEWSLETTER, profileLogInPresenter.registeringForNewsletter.get())
        out?.putString(BUNDLE_LOGIN_INCENTIVE, profileLogInPresenter.loginIncentive.get())
        super.onSaveInstanceState(out)
    }

    /**
     * Only runs the callback passed to the constructor.
     */
    fun update() {
        onUpdate.invoke()
    }

    companion object {
        /**
         * Save and restore share these keys, so renaming one loses that field's saved value on the
         * next restore.
         */
        private const val BUNDLE_STATE = "bundle.state"
        private const val BUNDLE_MAIL = "bundle.mail"
        private const val BUNDLE_USER_NAME = "bundle.username"
        private const val BUNDLE_USER_PASSWORD = "bundle.password"
        private const val BUNDLE_REGISTER_FOR_NEWSLETTER = "bundle.registerForNewsletter"
        private const val BUNDLE_LOGIN_INCENTIVE = "bundle.loginIncentive"
    }
}
