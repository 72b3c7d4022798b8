/*
 * Drives a login and registration dialog whose visible page is chosen by the observable integer
 * `state`, which holds one of the STATE_* constants. Layout-bound observable fields carry the form
 * input. Click handlers validate it with toasts, then pass the work either to
 * LoginHelper/RegisterHelper (with result callbacks) or to coroutines calling apiDataSource. Every
 * handler raises `isLoading` before the request, and the coroutine ones use an exception handler
 * to clear it on failure. Each state change fires Localytics tracking through a callback
 * registered in init, and the onChangeStateTo* methods add Adobe page tracking. An optional
 * MyTopicsPresenter acts as the working presenter, the coroutine scope and the fallback context.
 */
package net.synevio.components.login

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.annotation.IntDef
import androidx.annotation.StringRes
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity

import de.renvivex.mvplib.annotations.MVPIncludeToState
import de.renvivex.mvplib.util.ObservableString
import de.renvivex.mvplib.view.MVPActivity

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BasePresenter
import net.synevio.components.databinding.FragmentLoginRegisterDialogBinding
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.RegisterHelper
import net.synevio.components.network.ApiDataSource
import net.synevio.components.network.model.news.Article
import net.synevio.components.persistence.LocalDataSource
import net.synevio.components.screens.myfaz.mytopics.MyTopicsPresenter
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.html.HtmlHelper
import net.synevio.components.util.html.HtmlTagHandler

import org.koin.core.component.inject

/**
 * `source` picks the tracking labels and the default extra text, and `article` feeds Adobe
 * tracking. A non-null `myTopicsPresenter` makes a successful login refresh that screen instead of
 * dismissing the dialog. `extraRes` overrides the extra login text, and a non-blank
 * `prefilledName` replaces the stored user name.
 */
class LoginRegisterDialogPresenter(
    @Source private val source: Int,
    private val article: Article?,
    private val myTopicsPresenter: MyTopicsPresenter?,
    val transparentBg: Boolean,
    @StringRes extraRes: Int?,
    prefilledName: String? = null,
    private val checkPurSubscriptionAfterLogin: (() -> Unit)? = null
) : BasePresenter() {

    /**
     * Handed to LoginHelper and RegisterHelper, and its scope launches the username, password and
     * validation-email requests, so with a my-topics presenter those coroutines run in that
     * presenter's scope.
     */
    private val presenter = myTopicsPresenter ?: this

    /**
     * Starts at 0, which equals STATE_DEFAULT; init relies on this to decide whether to open on
     * the registration-pending page.
     */
    @MVPIncludeToState var state: ObservableInt = ObservableInt()
    @MVPIncludeToState var email: ObservableString = ObservableString()
    /**
     * Seeded from the stored user name; init replaces it with a non-blank prefilledName, and
     * updateFields resets it from preferences again.
     */
    @MVPIncludeToState var username: ObservableString = ObservableString(getUserPreferences().userName)
    @MVPIncludeToState var password: ObservableString = ObservableString()
    @MVPIncludeToState var registeringForNewsletter: ObservableBoolean = ObservableBoolean(false)
    @MVPIncludeToState var isLoading: ObservableBoolean = ObservableBoolean(false)
    /**
     * Only filled by updateFields, and only when a my-topics presenter is present.
     */
    @MVPIncludeToState var loginIncentive = ObservableString()
    /**
     * Holds a string resource id rather than text; init sets it to extraRes or to a
     * source-dependent default.
     */
    @MVPIncludeToState var extraTextLogin = ObservableInt()

    var isLoggedIn: ObservableBoolean = ObservableBoolean(getUserPreferences().isLoggedIn)
    /**
     * Assigned in init: true for the audio player and bookmark sources, or whenever extraRes is
     * given.
     */
    var showExtraTextLogin: Boolean
    internal val apiDataSource: ApiDataSource by inject()

    private val localyticsHelper: LocalyticsHelper by inject()

    private val htmlTagHandler: HtmlTagHandler by inject()

    private val localDataSource: LocalDataSource by inject()

    private val loginHelper: LoginHelper by inject()

    private val registerHelper: RegisterHelper by inject()

    private val adobeTrackingHelper: AdobeTrackingHelper by inject()

    private val audioPlayerManager: AudioPlayerManager by inject()

    /**
     * On API 24 and up it uses the legacy mode flag, below that the one-argument overload. The
     * result is cast to Spannable, and both callers go further and cast it to
     * SpannableStringBuilder.
     */
    private fun createSpannable(htmlString: String): Spannable =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY) as Spannable
        } else {
            Html.fromHtml(htmlString) as Spannable
        }

    init {
        // Only a state still at 0 is replaced. A user who registered but has not confirmed the
        // email opens on STATE_REGISTRATION_PENDING; everyone else gets STATE_DEFAULT.
        if (state.get() == 0) {
            // if user was registered but E-Mail was not confirmed we start on 'Confirm email' page
            state.set(if (getUserPreferences().isRegistered && !getUserPreferences().isEmailConfirmed) STATE_REGISTRATION_PENDING else STATE_DEFAULT)
        }
        // For example, source SOURCE_AUDIO_PLAYER with extraRes null gives true and the audio
        // login-wall text. SOURCE_MENU with extraRes null gives false, yet extraTextLogin is still
        // set to the bookmark text.
        showExtraTextLogin = source == SOURCE_AUDIO_PLAYER || source == SOURCE_BOOKMARKS || extraRes != null
        extraTextLogin.set(extraRes ?: if (source == SOURCE_AUDIO_PLAYER) R.string.audio_player_login_wall_extra else R.string.bookmark_login_extra_information)
        // This is registered after the initial state.set, so that first assignment fires no
        // callback; the explicit call below covers the starting state. Each later set reaches
        // trackStateUsingLocalytics.
        state.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                trackStateUsingLocalytics()
            }
        })
        // initial call
        trackStateUsingLocalytics()
        isLoggedIn.set(getUserPreferences().isLoggedIn)
        // A blank or null prefilled name keeps the user name read from preferences.
        if (!prefilledName.isNullOrBlank()) {
            username.set(prefilledName)
        }
    }

    /**
     * Calls dismissDialog once with the plain context, and a second time with the typed reference
     * when that context is a FragmentActivity.
     */
    private fun dismiss() {
        registerHelper.dismissDialog(getContext())
        (getContext() as? FragmentActivity)?.let {
            registerHelper.dismissDialog(it)
        }
    }

    /**
     * Builds a fresh mutable map with a single "Source" entry for every Localytics event sent
     * here.
     */
    private fun getLocalyticsAttributes(): MutableMap<String, String> {
        return mutableMapOf("Source" to getSourceValue())
    }

    /**
     * Any value not listed, including SOURCE_PROFILE, falls to "Profil". SOURCE_AUDIO_PLAYER and
     * SOURCE_AUDIO_PAYWALL map to labels that differ only in case.
     */
    private fun getSourceValue(): String = when (source) {
        SOURCE_EXPLORE -> "Entdecken"
        SOURCE_PAYWALL -> "Paywall"
        SOURCE_MENU -> "Menu"
        SOURCE_ONBOARDING -> "Onboarding"
        SOURCE_BOOKMARKS -> "Merken"
        SOURCE_RECOMMENDATIONS -> "Empfehlungen"
        SOURCE_CONFIRM_EMAIL -> "Email Validierung"
        SOURCE_LOCALYTICS -> "Localytics Deeplink"
        SOURCE_AUDIO_PLAYER -> "Audio"
        SOURCE_SNACKS_WIDGET -> "Snacks-widget"
        SOURCE_SNACKS_FILTER_SETTINGS -> "Snacks_settings"
        SOURCE_SNACKS_FOLLOW_AUTHORS -> "follow author article"
        SOURCE_SNACKS_FOLLOW_TOPICS -> "follow_topics_article"
        SOURCE_AUDIO_PAYWALL -> "audio"
        SOURCE_REVALIDATION_LOGIN -> "revalidation"
        SOURCE_REGISTRATION_WALL -> "RegWall"
        else -> "Profil"
    }

    /**
     * Tracking runs before the branch, so both the my-topics refresh path and the dismiss path are
     * tracked.
     */
    private fun handleSuccessfulLogin() {
        localyticsHelper.trackEvent("Localytics Logged In", getLocalyticsAttributes())
        trackLoginAction()

        if (myTopicsPresenter != null) {
            // refresh the login state of the my-topics screen instead of dismissing
            update()
        } else {
            dismiss()

            // The subscription prompt appears only when a callback was supplied and the user still
            // lacks the subscription. The dialog is not cancelable, so the callback runs only
            // through the OK button.
            if (checkPurSubscriptionAfterLogin != null && !getUserPreferences().hasPurSubscription()) {
                getContext()?.let {
                    AlertDialog.Builder(it)
                        .setMessage(R.string.pur_abo_not_found)
                        .setPositiveButton(R.string.ok) { _, _ -> checkPurSubscriptionAfterLogin.invoke() }
                        .setCancelable(false)
                        .show()
                }
            }
        }
    }

    /**
     * After tracking, it switches to the login page, which also fires the Localytics "Login Screen
     * Viewed" event through the state callback and the Adobe "login" page.
     */
    private fun handleSuccessfulRegistration() {
        if (source == SOURCE_REGISTRATION_WALL) {
            adobeTrackingHelper.trackRegistrationSubmitForRegistrationWall(article, registeringForNewsletter.get())
        } else {
            adobeTrackingHelper.trackRegistrationSubmit(article, registeringForNewsletter.get())
        }
        localyticsHelper.trackEvent("Localytics Registered", getLocalyticsAttributes())
        onChangeStateToLogin()
    }

    /**
     * Only these three sources count as article-related for page tracking.
     */
    private fun isArticleRelated() = source == SOURCE_PAYWALL || source == SOURCE_BOOKMARKS || source == SOURCE_AUDIO_PLAYER

    /**
     * log adobe event for successful login based on [source]
     */
    private fun trackLoginAction() {
        // Paywall, onboarding and registration wall have their own Adobe calls; every other source
        // is tracked as a general login.
        when (source) {
            SOURCE_PAYWALL -> adobeTrackingHelper.trackPaywallLogin(article)
            SOURCE_ONBOARDING -> adobeTrackingHelper.trackOnboardingLogin()
            SOURCE_REGISTRATION_WALL -> adobeTrackingHelper.trackRegistrationWallLogin(article)
            else -> trackAdobeGeneralLogin(article)
        }
    }

    /**
     * Tracks the Adobe event for a general login, in other words a login triggered outside of the paywall, onboarding, etc.
     * The [article] is passed to send some extra information when possible
     */
    private fun trackAdobeGeneralLogin(article: Article?) {
        // The fallback chain is: the article's Adobe page name, then the article id, then the
        // source label. An article without page data but with id "123" yields "123"; with no
        // article and SOURCE_MENU it yields "Menu".
        val subCategory: String? = article?.adobeData?.page?.name ?: article?.id ?: getSourceValue()
        adobeTrackingHelper.trackGeneralLogin(article, subCategory)
    }

    /**
     * With an article and an article-related source, the article and its title are tracked and the
     * method returns. Otherwise it tracks without an article, using the fixed login title for
     * "login" and "sonstige" for every other page name.
     */
    private fun trackRegisterLoginScreen(state: String) {
        article?.let {
            if (isArticleRelated()) {
                adobeTrackingHelper.trackPage(article, state, "sonstige", article.title)
                return
            }
        }
        adobeTrackingHelper.trackPage(null, state, "sonstige", if (state == "login") "Mein FAZ.NET Login" else "sonstige")
    }

    /**
     * Done on the login password submits the login, and Done on the forgot-password email field
     * submits the reset. Done on the register password does not register; it hides the keyboard
     * and moves focus to the newsletter checkbox. Returning true consumes the action, and false
     * leaves other actions to default handling.
     */
    fun initializeKeyboardActions(profileLoginContainer: FragmentLoginRegisterDialogBinding) {
        profileLoginContainer.loginPassword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onLoginClicked()
                true
            } else {
                false
            }
        }
        profileLoginContainer.registerPassword.setOnEditorActionListener({ keyboardDoneButton, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                keyboardDoneButton.context?.let {
                    // The keyboard and focus handling runs only when the field's context is a
                    // BaseActivity.
                    if (it is BaseActivity) {
                        (getContext() as? FragmentActivity)?.let { fragmentActivity ->
                            loginHelper.closeSoftKeyboardFromLoginRegistrationDialog(fragmentActivity)
                        }
                        profileLoginContainer.registerNewsletterCheckbox.requestFocus()
                        profileLoginContainer.registerPassword.clearFocus()
                        profileLoginContainer.registerNewsletterCheckbox.requestFocus()
                    }
                }
                true
            } else {
                false
            }
        })
        profileLoginContainer.passwordForgottenEmail.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onResetPasswordClicked()
                true
            } else {
                false
            }
        }
    }

    /**
     * Only the registering and logging-in states produce events; the other states are silent.
     */
    private fun trackStateUsingLocalytics() {
        when (state.get()) {
            STATE_REGISTERING -> localyticsHelper.trackEvent("Registration Started", getLocalyticsAttributes())
            STATE_LOGGING_IN -> localyticsHelper.trackEvent("Login Screen Viewed", getLocalyticsAttributes())
        }
    }

    /**
     * The set triggers the Localytics callback first, then the Adobe page is tracked.
     */
    fun onChangeStateToLogin() {
        state.set(STATE_LOGGING_IN)
        trackRegisterLoginScreen("login")
    }

    fun onChangeStateToPasswordForgotten() {
        state.set(STATE_FORGOT_PASSWORD)
        trackRegisterLoginScreen("reset_passwort")
    }

    fun onChangeStateToRegistration() {
        state.set(STATE_REGISTERING)
        trackRegisterLoginScreen("register")
    }

    fun onChangeStateToUsernameForgotten() {
        state.set(STATE_FORGOT_USERNAME)
        trackRegisterLoginScreen("reset_user")
    }

    /**
     * Without a context nothing happens. The username must be non-blank and the password
     * non-empty, each failure showing a toast. Both values are trimmed of characters up to the
     * space at either end before sending. The request runs only if the context is an MVPActivity;
     * otherwise the method returns silently after validation.
     */
    fun onLoginClicked() {
        val context = getContext() ?: return
        val username = username.get()
        val password = password.get()
        // check all data
        if (username.isNullOrBlank()) {
            Toast.makeText(context, R.string.error_no_username, Toast.LENGTH_LONG).show()
            return
        }
        if (password.isNullOrEmpty()) {
            Toast.makeText(context, R.string.error_no_password, Toast.LENGTH_LONG).show()
            return
        }
        (context as? MVPActivity)?.let { mvpActivity ->
            loginHelper.closeSoftKeyboardFromLoginRegistrationDialog(mvpActivity)
            isLoading.set(true)
            loginHelper.login(
                mvpActivity,
                presenter,
                username.trim { it <= ' ' },
                password.trim { it <= ' ' },
                object : LoginHelper.ILoginCallback {
                    // isLoading is cleared after the success handling has run, and it is cleared
                    // on failure as well.
                    override fun onLoginResult(success: Boolean) {
                        if (success) {
                            // preload the audio data for Android Auto after a successful login
                            audioPlayerManager.preloadAudioDataForAndroidAuto(true)
                            handleSuccessfulLogin()
                        }
                        isLoading.set(false)
                    }
                }
            )
        }
    }

    /**
     * Requires an Activity context and validates only email and username; the password is passed
     * as stored. The request runs only for a FragmentActivity. Unlike login, isLoading is cleared
     * before the success handling.
     */
    fun onRegisterClicked() {
        if (getContext() !is Activity) {
            return
        }
        // check all data
        if (email.get().isNullOrBlank()) {
            Toast.makeText(getContext(), R.string.error_no_email, Toast.LENGTH_LONG).show()
            return
        }
        if (username.get().isNullOrBlank()) {
            Toast.makeText(getContext(), R.string.error_no_username, Toast.LENGTH_LONG).show()
            return
        }
        (getContext() as? FragmentActivity)?.let { fragmentActivity ->
            loginHelper.closeSoftKeyboardFromLoginRegistrationDialog(fragmentActivity)
            isLoading.set(true)
            val registeringForNewsletter = registeringForNewsletter.get()
            registerHelper.register(
                fragmentActivity,
                presenter,
                email.get(),
                username.get(),
                password.get(),
                registeringForNewsletter,
                true,
                object : RegisterHelper.IRegisterCallback {
                    override fun onRegisterResult(success: Boolean) {
                        isLoading.set(false)
                        if (success) {
                            handleSuccessfulRegistration()
                        }
                    }
                }
            )
        }
    }

    /**
     * The `return` inside `let` leaves the whole method when the email is blank. The server
     * message is shown in a dialog if the activity is alive, otherwise as a toast. The page then
     * returns to STATE_DEFAULT; this reset is skipped if the request throws, because the exception
     * handler only clears isLoading.
     */
    fun onRequestUsernameClicked() {
        getContext()?.let {
            val eMail = email.get()
            if (eMail.isNullOrBlank()) {
                Toast.makeText(it, R.string.error_no_email, Toast.LENGTH_LONG).show()
                return
            }
            if (it is FragmentActivity) {
                loginHelper.closeSoftKeyboardFromLoginRegistrationDialog(it)
            }
            isLoading.set(true)
            presenter.scope.launch(CoroutineExceptionHandler { _, _ -> isLoading.set(false) }) {
                val message = apiDataSource.requestUsername(context = it, email = eMail)
                isLoading.set(false)

                if (it is Activity && !it.isFinishing) {
                    AlertDialog.Builder(it)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                } else {
                    Toast.makeText(it, message, Toast.LENGTH_LONG).show()
                }
                state.set(STATE_DEFAULT)
            }
        }
    }

    /**
     * Does nothing beyond hiding the keyboard when no registered account is stored. It prefers the
     * view's context and falls back to the presenter's. An empty returned message counts as
     * success: a confirmation dialog is shown and the state resets. Any other message is shown as
     * an error toast and the page stays as it is.
     */
    fun onResendValidationEmail(view: View?) {
        (view?.context as? FragmentActivity?)?.let { fragmentActivity ->
            loginHelper.closeSoftKeyboardFromLoginRegistrationDialog(fragmentActivity)
        }
        val registeredAccount = getUserPreferences().registeredAccount
        if (!registeredAccount.isNullOrEmpty()) {
            presenter.scope.launch(CoroutineExceptionHandler { _, _ -> isLoading.set(false) }) {
                ((view?.context ?: getContext()) ?: return@launch).let {
                    val message: String = apiDataSource.resendConfirmationEmail(context = it, email = registeredAccount)
                    isLoading.set(false)
                    if (message.isEmpty()) {
                        getContext()?.let { context ->
                            if (context is Activity && !context.isFinishing) {
                                AlertDialog.Builder(context)
                                    .setMessage(R.string.success_confirmation_email_resend)
                                    .setPositiveButton(android.R.string.ok) { dialog, _ ->
                                        dialog.dismiss()
                                    }
                                    .show()
                            }
                        }
                        state.set(STATE_DEFAULT)
                    } else {
                        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    /**
     * Refreshes this presenter's fields first, then the my-topics presenter, if there is one.
     */
    private fun update() {
        updateFields()
        myTopicsPresenter?.update()
    }

    /**
     * Falls back to the my-topics presenter's context when this presenter has none, so the
     * handlers still work while the dialog is embedded there.
     */
    override fun getContext(): Context? = super.getContext() ?: myTopicsPresenter?.getContext()

    /**
     * Follows the same flow as onRequestUsernameClicked: validate the email, show loading, show
     * the server message in a dialog or toast, then return to STATE_DEFAULT.
     */
    fun onResetPasswordClicked() {
        getContext()?.let {
            val eMail = email.get()
            if (eMail.isNullOrBlank()) {
                Toast.makeText(it, R.string.error_no_email, Toast.LENGTH_LONG).show()
                return
            }
            if (it is FragmentActivity) {
                loginHelper.closeSoftKeyboardFromLoginRegistrationDialog(it)
            }
            isLoading.set(true)
            presenter.scope.launch(CoroutineExceptionHandler { _, _ -> isLoading.set(false) }) {
                val message = apiDataSource.resetPassword(context = it, email = eMail)
                isLoading.set(false)

                if (it is Activity && !it.isFinishing) {
                    AlertDialog.Builder(it)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                } else {
                    Toast.makeText(it, message, Toast.LENGTH_LONG).show()
                }
                state.set(STATE_DEFAULT)
            }
        }
    }

    /**
     * Reloads the login status and user name from preferences and always clears the password
     * field.
     */
    fun updateFields() {
        isLoggedIn.set(getUserPreferences().isLoggedIn)
        username.set(getUserPreferences().userName)
        password.set("")
        if (myTopicsPresenter != null)
            loginIncentive.set(BaseFazApp.getInstance().getString(R.string.f9_login_incentive_b))
    }

    /**
     * The app-config HTML is preferred; if it is null or empty, the string resource is used, and
     * with no context an empty string. The text goes through the tag handler, becomes a spannable,
     * and then has trailing spaces and underlines removed.
     */
    fun getNewsletterLabelHtmlSpan(): Spanned {
        val newsletterHtml = localDataSource.getAppConfig()?.newsletterHtml
        val htmlString = if (newsletterHtml.isNullOrEmpty()) {
            getContext()?.getString(R.string.newsletter_confirmation_text).orEmpty()
        } else newsletterHtml

        return HtmlHelper.removeUnderlines(
            HtmlHelper.removeTrailingSpaces(createSpannable(htmlTagHandler.prepareStringForTagHandler(htmlString)) as SpannableStringBuilder)
        )
    }

    /**
     * The fallback text has its two placeholders replaced by the app's base URL joined with the
     * terms and privacy paths. It is used only when the context's application is a BaseFazApp, and
     * is empty otherwise.
     */
    fun getTermsLabelHtmlSpan(context: Context?): Spanned {
        val app = context?.applicationContext

        val hardcodedHtmlString = if (context != null && app is BaseFazApp) {
            context.getString(R.string.menu_registration_terms_privacy_acceptance_html)
                .replace("placeholder_terms_url", app.baseUrl + context.getString(R.string.url_terms_of_use), false)
                .replace("placeholder_privacy_url", app.baseUrl + context.getString(R.string.url_privacy_declaration), false)
        } else ""

        // prefer the terms text from the app config, otherwise use the hardcoded one
        val htmlString = localDataSource.getAppConfig()?.termsOfUsageHtml?.ifEmpty { hardcodedHtmlString }
            ?: hardcodedHtmlString

        // Uses the same conversion pipeline as the newsletter label; the config text wins unless
        // it is null (handled by the elvis) or empty (handled by ifEmpty).
        return HtmlHelper.removeUnderlines(
            HtmlHelper.removeTrailingSpaces(createSpannable(htmlTagHandler.prepareStringForTagHandler(htmlString)) as SpannableStringBuilder)
        )
    }

    /**
     * Restricts the `source` constructor argument to the SOURCE_* constants for lint checks.
     * Source retention means the annotation does not exist at runtime.
     */
    @IntDef(
        SOURCE_PROFILE,
        SOURCE_EXPLORE,
        SOURCE_PAYWALL,
        SOURCE_MENU,
        SOURCE_ONBOARDING,
        SOURCE_BOOKMARKS,
        SOURCE_RECOMMENDATIONS,
        SOURCE_CONFIRM_EMAIL,
        SOURCE_LOCALYTICS,
        SOURCE_AUDIO_PLAYER,
        SOURCE_SNACKS_WIDGET,
        SOURCE_SNACKS_FILTER_SETTINGS,
        SOURCE_SNACKS_FOLLOW_AUTHORS,
        SOURCE_SNACKS_FOLLOW_TOPICS,
        SOURCE_AUDIO_PAYWALL,
        SOURCE_REVALIDATION_LOGIN,
        SOURCE_REGISTRATION_WALL
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class Source

    companion object {
        /**
         * Page states stored in `state`; STATE_DEFAULT must stay 0, because init treats 0 as "not
         * yet chosen".
         */
        const val STATE_DEFAULT = 0
        const val STATE_REGISTERING = 1
        const val STATE_LOGGING_IN = 2
        const val STATE_FORGOT_PASSWORD = 3
        const val STATE_FORGOT_USERNAME = 4
        const val STATE_REGISTRATION_PENDING = 5
        /**
         * Values for `source`; SOURCE_PROFILE has no case in getSourceValue and reaches its
         * "Profil" default.
         */
        const val SOURCE_PROFILE = 0
        const val SOURCE_EXPLORE = 1
        const val SOURCE_PAYWALL = 2
        const val SOURCE_MENU = 3
        const val SOURCE_ONBOARDING = 4
        const val SOURCE_BOOKMARKS = 5
        const val SOURCE_RECOMMENDATIONS = 6
        const val SOURCE_CONFIRM_EMAIL = 7
        const val SOURCE_LOCALYTICS = 8 // Localytics deeplink
        const val SOURCE_AUDIO_PLAYER = 9
        const val SOURCE_SNACKS_WIDGET = 10
        const val SOURCE_SNACKS_FILTER_SETTINGS = 11
        const val SOURCE_SNACKS_FOLLOW_AUTHORS = 12
        const val SOURCE_SNACKS_FOLLOW_TOPICS = 13
        const val SOURCE_AUDIO_PAYWALL = 14
        const val SOURCE_REVALIDATION_LOGIN = 15
        const val SOURCE_REGISTRATION_WALL = 16
        const val LOGIN_REGISTER_DIALOG_FRAGMENT_TAG = "login_register_dialog"
    }
}
