/*
 * Drives the login, registration, forgotten-password and forgotten-username screens through one
 * ViewState flow. Form input is held in public MutableStateFlows, and each action reads their
 * current values when clicked. Login and registration go through LoginHelper and RegisterHelper
 * callbacks, while the username, password and confirmation-email requests run as coroutines
 * against ApiDataSource. isLoading frames each request, and a successful request moves state on,
 * for example to LOGIN or DEFAULT. At construction an init coroutine loads the related article,
 * may switch to REGISTRATION_PENDING and prefills the username. Every screen change and success
 * path also sends tracking events, labelled with the LoginTrackingSource and, for article-related
 * sources, the cached article.
 */
package net.synevio.components.login

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.databinding.FragmentLoginRegisterDialogBinding
import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.RegisterHelper
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.network.ApiDataSource
import net.synevio.components.network.model.news.Article
import net.synevio.components.screens.main.BaseMainActivity
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.audioplayer.AudioPlayerService
import net.synevio.components.util.html.HtmlHelper
import net.synevio.components.util.html.HtmlTagHandler

const val LOGIN_REGISTER_DIALOG_FRAGMENT_TAG = "login_register_dialog"

/**
 * usedAsIncludedInLayout selects what happens after a successful login. When true, the fields are
 * refreshed in place through update. When false, the dialog is dismissed.
 */
class LoginRegisterDialogViewModel internal constructor(
    private val data: LoginRegisterData,
    val usedAsIncludedInLayout: Boolean,
    private val htmlTagHandler: HtmlTagHandler,
    private val apiDataSource: ApiDataSource,
    private val newsRepository: NewsRepository,
    appConfigRepository: AppConfigRepository,
    private val loginHelper: LoginHelper,
    private val registerHelper: RegisterHelper,
    private val adobeTrackingHelper: AdobeTrackingHelper,
) : BaseViewModel() {

    /**
     * Cache filled by setAndGetArticle. It stays null when there is no articleId or the lookup
     * returns null, and in that case each later call tries the lookup again.
     */
    private var article: Article? = null

    /**
     * Starts at DEFAULT. Only this class writes it, and callers read it through state.
     */
    private val _state = MutableStateFlow(ViewState.DEFAULT)
    val state: StateFlow<ViewState> = _state.asStateFlow()

    /**
     * These are public and mutable so the form can write into them. Validation happens only when
     * an action reads them.
     */
    val eMail = MutableStateFlow("")
    /**
     * This is null until the init coroutine fills it. onLoginClicked and onRegisterClicked treat
     * null the same as blank.
     */
    val username = MutableStateFlow<String?>(null)
    val password = MutableStateFlow("")
    val registeringForNewsletter = MutableStateFlow(false)

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * Empty until update runs on a view model that is not used as an included layout.
     */
    private val _loginIncentive: MutableStateFlow<String> = MutableStateFlow("")
    val loginIncentive: StateFlow<String> = _loginIncentive.asStateFlow()

    private val source: LoginTrackingSource = data.source

    /**
     * An explicit data.extraText always wins. Otherwise the text follows the source: for example,
     * SUMMARY gives login_message_summary, and any source not listed falls back to the bookmark
     * text.
     */
    val extraTextLogin : Int = data.extraText ?: when (source) {
        LoginTrackingSource.AUDIO_PLAYER -> R.string.audio_player_login_wall_extra
        LoginTrackingSource.SUMMARY -> R.string.login_message_summary
        else -> R.string.bookmark_login_extra_information
    }

    /**
     * This is true for AUDIO_PLAYER, BOOKMARKS and SUMMARY, or whenever extraText is given. For
     * example, MENU without extraText gives false, even though extraTextLogin still resolves to
     * the bookmark text.
     */
    val showExtraTextLogin: Boolean =
        if (setOf(LoginTrackingSource.AUDIO_PLAYER, LoginTrackingSource.BOOKMARKS, LoginTrackingSource.SUMMARY).contains(
                source
        ) || data.extraText != null
        ) {
        true
    } else {
        false
    }

    /**
     * Each configured terms HTML value becomes a styled label. Because of SharingStarted.Eagerly
     * with an initial value of null, readers see null until the first value has been mapped.
     */
    val termsLabelHtmlSpan = appConfigRepository.termsOfUsageHtml
        .map { value ->
            val app = BaseFazApp.getInstance()
            val rawTermsAndPrivacyHtml = app.getString(R.string.menu_registration_terms_privacy_acceptance_html)
            // Without a configured text the default one gets the terms and privacy URLs filled in.
            val html = if (value.isNullOrBlank()) {
                val baseUrl = app.config.communication.getBaseUrl()
                rawTermsAndPrivacyHtml
                    .replace("placeholder_terms_url", baseUrl + app.getString(R.string.url_terms_of_use))
                    .replace("placeholder_privacy_url", baseUrl + app.getString(R.string.url_privacy_declaration))
            } else {
                value
            }
            val htmlWithIncludedTags = htmlTagHandler.prepareStringForTagHandler(html)
            // The cast in the next step relies on Html.fromHtml returning a
            // SpannableStringBuilder, and it throws a ClassCastException if it does not.
            var label: Spannable = createSpannable(htmlWithIncludedTags)
            label = HtmlHelper.removeTrailingSpaces(label as SpannableStringBuilder)
            label = HtmlHelper.removeUnderlines(label)
            label
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Uses the same HTML-to-label pipeline as the terms label, with the bundled newsletter
     * confirmation text used when the configured value is null or blank.
     */
    val newsletterLabelHtmlSpan = appConfigRepository.newsletterHtml
        .map { value ->
            val html = if (value.isNullOrBlank()) BaseFazApp.getInstance().getString(R.string.newsletter_confirmation_text) else value
            val htmlWithIncludedTags = htmlTagHandler.prepareStringForTagHandler(html)
            var label: Spannable = createSpannable(htmlWithIncludedTags)
            label = HtmlHelper.removeTrailingSpaces(label as SpannableStringBuilder)
            label = HtmlHelper.removeUnderlines(label)
            label
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)


    /**
     * The order matters. The article is loaded first so later tracking can use it.
     * REGISTRATION_PENDING is set only while state is still DEFAULT, so a LOGIN or REGISTRATION
     * already applied by the fragment is not overwritten.
     */
    init {
        viewModelScope.launch {
            setAndGetArticle()
            val isRegistered = userStateRepository.isRegistered.first()
            val emailConfirmed = userStateRepository.emailConfirmed.first()
            if (isRegistered && !emailConfirmed && state.value == ViewState.DEFAULT) {
                _state.update { ViewState.REGISTRATION_PENDING }
            }
            // A prefilled name wins only if it is not blank. For example, a prefilledName of "  "
            // falls through to the stored userName.
            username.update { data.prefilledName?.takeIf { it.isNotBlank() } ?: userStateRepository.userName.first() }
        }
    }

    private fun createSpannable(html: String) : Spannable {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY) as Spannable
    }

    private fun dismiss(context: Context) {
        registerHelper.dismissDialog(context)
        if (context is FragmentActivity) {
            registerHelper.dismissDialog(context)
        }
    }

    /**
     * Map holding the source in which the login/registration was triggered, to be used for Localytics.
     */
    private val localyticsAttributes: MutableMap<String, String>
        get() = sourceValue?.let { mutableMapOf("Source" to it) } ?: mutableMapOf()

    /**
     * This is an exhaustive when over the source. SUMMARY and UNKNOWN give null, which leaves
     * localyticsAttributes empty and makes trackAdobeGeneralLogin fall back to "n/a".
     */
    private val sourceValue: String?
        get() = when (source) {
            LoginTrackingSource.AUDIO_PLAYER -> "Audio"
            LoginTrackingSource.SUMMARY -> null
            LoginTrackingSource.REGISTRATION_WALL -> "RegWall"
            LoginTrackingSource.PROFILE -> "Profil"
            LoginTrackingSource.EXPLORE -> "Entdecken"
            LoginTrackingSource.PAYWALL -> "Paywall"
            LoginTrackingSource.UNKNOWN -> null
            LoginTrackingSource.MENU -> "Menu"
            LoginTrackingSource.ONBOARDING -> "Onboarding"
            LoginTrackingSource.BOOKMARKS -> "Merken"
            LoginTrackingSource.CONFIRM_EMAIL -> "Email Validierung"
            LoginTrackingSource.LOCALYTICS -> "Localytics Deeplink"
            LoginTrackingSource.SNACKS_WIDGET -> "Snacks-widget"
            LoginTrackingSource.SNACKS_FILTER_SETTINGS -> "Snacks_settings"
            LoginTrackingSource.SNACKS_FOLLOW_AUTHORS -> "follow author article"
            LoginTrackingSource.SNACKS_FOLLOW_TOPICS -> "follow_topics_article"
            LoginTrackingSource.AUDIO_PAYWALL -> "audio"
            LoginTrackingSource.REVALIDATION_LOGIN -> "revalidation"
        }

    /**
     * Both tracking calls happen first. In the dialog case, the subscription flow's first value is
     * awaited before dismissing. If checkPurSubscription is set and no subscription is found, a
     * non-cancellable alert follows, and its OK button opens the consent dialog on the current
     * activity when that activity is a BaseMainActivity.
     */
    private fun handleSuccessfulLogin(context: Context) {
        localyticsHelper.trackEvent("Localytics Logged In", localyticsAttributes)
        trackLoginAction()
        if (usedAsIncludedInLayout) {
            update()
        } else {
            viewModelScope.launch {
                val hasPurSubscription = userStateRepository.hasPurSubscription().first()
                dismiss(context)

                if (data.checkPurSubscription && !hasPurSubscription) {
                    AlertDialog.Builder(context)
                        .setMessage(R.string.pur_abo_not_found)
                        .setPositiveButton(R.string.common_ok) { _, _ ->
                            (BaseFazApp.currentActivity?.get() as? BaseMainActivity<*>)?.showSourcepointDialog()
                        }
                        .setCancelable(false)
                        .show()
                }
            }
        }
    }

    /**
     * REGISTRATION_WALL has its own submit event, and every other source uses the general one.
     * Both include the newsletter choice. A successful registration does not log the user in; it
     * moves the user to the LOGIN screen, which also tracks the login page.
     */
    private fun handleSuccessfulRegistration() {
        when (source) {
            LoginTrackingSource.REGISTRATION_WALL -> adobeTrackingHelper.trackRegistrationSubmitForRegistrationWall(article, registeringForNewsletter.value)
            LoginTrackingSource.AUDIO_PLAYER,
            LoginTrackingSource.SUMMARY,
            LoginTrackingSource.PROFILE,
            LoginTrackingSource.EXPLORE,
            LoginTrackingSource.PAYWALL,
            LoginTrackingSource.MENU,
            LoginTrackingSource.ONBOARDING,
            LoginTrackingSource.BOOKMARKS,
            LoginTrackingSource.CONFIRM_EMAIL,
            LoginTrackingSource.LOCALYTICS,
            LoginTrackingSource.SNACKS_WIDGET,
            LoginTrackingSource.SNACKS_FILTER_SETTINGS,
            LoginTrackingSource.SNACKS_FOLLOW_AUTHORS,
            LoginTrackingSource.SNACKS_FOLLOW_TOPICS,
            LoginTrackingSource.AUDIO_PAYWALL,
            LoginTrackingSource.REVALIDATION_LOGIN,
            LoginTrackingSource.UNKNOWN -> adobeTrackingHelper.trackRegistrationSubmit(article, registeringForNewsletter.value)
        }
        localyticsHelper.trackEvent("Localytics Registered", localyticsAttributes)
        onChangeStateToLogin()
    }

    /**
     * Only these three sources make trackRegisterLoginScreen load and attach an article.
     */
    private fun isArticleRelated(): Boolean {
        return when (source) {
            LoginTrackingSource.AUDIO_PLAYER, LoginTrackingSource.PAYWALL, LoginTrackingSource.BOOKMARKS -> true
            LoginTrackingSource.SUMMARY,
            LoginTrackingSource.REGISTRATION_WALL,
            LoginTrackingSource.PROFILE,
            LoginTrackingSource.EXPLORE,
            LoginTrackingSource.MENU,
            LoginTrackingSource.ONBOARDING,
            LoginTrackingSource.CONFIRM_EMAIL,
            LoginTrackingSource.LOCALYTICS,
            LoginTrackingSource.SNACKS_WIDGET,
            LoginTrackingSource.SNACKS_FILTER_SETTINGS,
            LoginTrackingSource.SNACKS_FOLLOW_AUTHORS,
            LoginTrackingSource.SNACKS_FOLLOW_TOPICS,
            LoginTrackingSource.AUDIO_PAYWALL,
            LoginTrackingSource.REVALIDATION_LOGIN,
            LoginTrackingSource.UNKNOWN -> false
        }
    }

    /**
     * Returns the cached article if there is one. Otherwise it loads the article by articleId,
     * passing false as the second argument, and caches the result only when it is not null.
     */
    private suspend fun setAndGetArticle(): Article? {
        article?.let {
            return it
        }
        val article = data.articleId?.let { newsRepository.getArticleSuspend(it, false) }
        article?.let {
            this.article = it
        }
        return article
    }

    /**
     * The page name is chosen in this order: the article's tracking page name, then the article
     * id, then sourceValue, then "n/a". For example, PROFILE without an article gives "Profil",
     * and UNKNOWN gives "n/a".
     */
    private fun trackAdobeGeneralLogin(article: Article?) {
        val pageName = if (article != null) {
            article.adobeData?.page?.name ?: article.id
        } else {
            sourceValue ?: "n/a"
        }
        adobeTrackingHelper.trackGeneralLogin(article, pageName)
    }

    /**
     * Reads the article field directly without loading it. The field is null here if no earlier
     * call of setAndGetArticle has filled it.
     */
    private fun trackLoginAction() {
        when (source) {
            LoginTrackingSource.REGISTRATION_WALL -> adobeTrackingHelper.trackRegistrationWallLogin(article)
            LoginTrackingSource.PAYWALL -> adobeTrackingHelper.trackPaywallLogin(article)
            LoginTrackingSource.AUDIO_PLAYER,
            LoginTrackingSource.SUMMARY,
            LoginTrackingSource.PROFILE,
            LoginTrackingSource.EXPLORE,
            LoginTrackingSource.MENU,
            LoginTrackingSource.ONBOARDING,
            LoginTrackingSource.BOOKMARKS,
            LoginTrackingSource.CONFIRM_EMAIL,
            LoginTrackingSource.LOCALYTICS,
            LoginTrackingSource.SNACKS_WIDGET,
            LoginTrackingSource.SNACKS_FILTER_SETTINGS,
            LoginTrackingSource.SNACKS_FOLLOW_AUTHORS,
            LoginTrackingSource.SNACKS_FOLLOW_TOPICS,
            LoginTrackingSource.AUDIO_PAYWALL,
            LoginTrackingSource.REVALIDATION_LOGIN,
            LoginTrackingSource.UNKNOWN -> trackAdobeGeneralLogin(article)
        }
    }

    /**
     * This is launched as a coroutine so the article lookup does not block the state change.
     * Sources that are not article-related never trigger a lookup. Without an article, the title
     * is a fixed login title for "login" and "sonstige" for every other page.
     */
    private fun trackRegisterLoginScreen(pageName: String) {
        viewModelScope.launch {
            val article = if (isArticleRelated()) setAndGetArticle() else null
            if (isArticleRelated() && article != null) {
                adobeTrackingHelper.trackPage(article, pageName, "sonstige", article.title)
            } else {
                adobeTrackingHelper.trackPage(
                    null,
                    pageName,
                    "sonstige",
                    if (pageName == "login") "Mein NEWS.EXAMPLE Login" else "sonstige"
                )
            }
        }
    }

    /**
     * Done on the login password field and on the reset email field submits the form and consumes
     * the action. Done on the registration password field moves focus to the newsletter checkbox
     * and returns false, so the default IME handling still runs.
     */
    fun initializeKeyboardActions(profileLoginContainer: FragmentLoginRegisterDialogBinding) {
        profileLoginContainer.loginView.loginPassword.setOnEditorActionListener { _, actionid, _ ->
            if (actionid == EditorInfo.IME_ACTION_DONE) {
                onLoginClicked()
                return@setOnEditorActionListener true
            }
            false
        }
        profileLoginContainer.registrationView.registerPassword.setOnEditorActionListener { _, actionid, _ ->
            if (actionid == EditorInfo.IME_ACTION_DONE) {
                profileLoginContainer.registrationView.registerPassword.clearFocus()
                profileLoginContainer.registrationView.registerNewsletterCheckbox.requestFocus()
            }
            false
        }
        profileLoginContainer.resetPasswordView.passwordForgottenEmail.setOnEditorActionListener { _, id, _ ->
            if (id == EditorInfo.IME_ACTION_DONE) {
                onResetPasswordClicked()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * Each of the four screen setters first updates state and then tracks the page. The tracking
     * itself runs later in a coroutine.
     */
    fun onChangeStateToLogin() {
        _state.value = ViewState.LOGIN
        trackRegisterLoginScreen("login")
    }

    fun onChangeStateToPasswordForgotten() {
        _state.value = ViewState.FORGOT_PASSWORD
        trackRegisterLoginScreen("reset_passwort")
    }

    fun onChangeStateToRegistration() {
        _state.value = ViewState.REGISTRATION
        trackRegisterLoginScreen("register")
    }

    fun onChangeStateToUsernameForgotten() {
        _state.value = ViewState.FORGOT_USERNAME
        trackRegisterLoginScreen("reset_user")
    }

    /**
     * Nothing happens when there is no current activity or it is not a FragmentActivity. Only an
     * empty password is rejected here; a password of spaces passes and is trimmed to empty. The
     * trim removes leading and trailing characters up to and including the space character, so "
     * bob\n" becomes "bob".
     */
    fun onLoginClicked() {
        val activity = BaseFazApp.currentActivity?.get() as? FragmentActivity ?: return
        val username = this.username.value
        if (username.isNullOrBlank()) {
            Toast.makeText(activity, R.string.error_no_username, Toast.LENGTH_LONG).show()
        } else {
            val password = this.password.value
            if (password.isEmpty()) {
                Toast.makeText(activity, R.string.error_no_password, Toast.LENGTH_LONG).show()
            } else {
                _isLoading.value = true
                loginHelper.login(
                    activity,
                    viewModelScope,
                    username.trim { it <= ' ' },
                    password.trim { it <= ' ' },
                    object : LoginHelper.ILoginCallback {
                        override fun onLoginResult(success: Boolean) {
                            // isLoading is cleared after handleSuccessfulLogin returns, whatever
                            // the result. The work that handleSuccessfulLogin launches may still
                            // be running at that point.
                            if (success) {
                                AudioPlayerService.instance?.updateMediaItemsForAndroidAuto()
                                handleSuccessfulLogin(activity)
                            }
                            _isLoading.value = false
                        }
                    }
                )
            }
        }
    }

    /**
     * The email must not be blank and the username must not be null or blank. The password is not
     * checked here. The email, username and password are passed untrimmed.
     */
    fun onRegisterClicked() {
        val activity = BaseFazApp.currentActivity?.get() as? FragmentActivity ?: return

        if (eMail.value.isBlank()) {
            Toast.makeText(activity, R.string.error_no_email, Toast.LENGTH_LONG).show()
            return
        }

        val username = this.username.value
        if (username.isNullOrBlank()) {
            Toast.makeText(activity, R.string.error_no_username, Toast.LENGTH_LONG).show()
        } else {
            loginHelper.closeSoftKeyboardFromLoginRegistrationDialog(activity)
            _isLoading.value = true
            val newsletterRegistration = registeringForNewsletter.value
            registerHelper.register(
                activity, viewModelScope, eMail.value, this@LoginRegisterDialogViewModel.username.value,
                password.value, newsletterRegistration, true, object : RegisterHelper.IRegisterCallback {
                    override fun onRegisterResult(success: Boolean) {
                        // Unlike the login callback, isLoading is cleared before the success
                        // handling runs.
                        _isLoading.value = false
                        if (success) {
                            handleSuccessfulRegistration()
                        }
                    }
                }
            )
        }
    }

    /**
     * A thrown error goes to the handler, which clears isLoading, logs and tracks the error, and
     * shows a generic toast. If the request succeeds, the server's text is shown in an alert, or
     * in a toast if the activity is finishing, and state returns to DEFAULT in both cases.
     */
    fun onRequestUsernameClicked() {
        val activity = BaseFazApp.currentActivity?.get() as? FragmentActivity ?: return
        if (eMail.value.isBlank()) {
            Toast.makeText(activity, R.string.error_no_email, Toast.LENGTH_LONG).show()
        } else {
            loginHelper.closeSoftKeyboardFromLoginRegistrationDialog(activity)
            _isLoading.value = true
            val coroutineExceptionHandler =
                CoroutineExceptionHandler { _: CoroutineContext, throwable: Throwable ->
                    _isLoading.value = false
                    LoggingHelper.e(
                        this,
                        "login: Failed to request username.", throwable
                    )
                    LoggingHelper.trackException(throwable)
                    Toast.makeText(activity, R.string.error_general, Toast.LENGTH_LONG).show()
                }
            viewModelScope.launch(coroutineExceptionHandler) {
                val text = apiDataSource.requestUsername(activity, this@LoginRegisterDialogViewModel.eMail.value)
                _isLoading.value = false
                // send mail result to user.
                if (!activity.isFinishing) {
                    AlertDialog.Builder(activity)
                        .setMessage(text)
                        .setPositiveButton(R.string.common_ok) { di: DialogInterface, _ -> di.dismiss() }
                        .show()
                } else {
                    Toast.makeText(activity, text, Toast.LENGTH_LONG).show()
                }
                _state.value = ViewState.DEFAULT
            }
        }
    }

    /**
     * This is also called from the fragment on first creation when a resend was requested. An
     * account email that is null or empty ends the coroutine silently. The handler clears
     * isLoading, logs and tracks the error, and shows a generic toast.
     */
    fun onResendValidationEmail() {
        val activity = BaseFazApp.currentActivity?.get() as? FragmentActivity ?: return
        loginHelper.closeSoftKeyboardFromLoginRegistrationDialog(activity)
        val coroutineExceptionHandler =
            CoroutineExceptionHandler { _: CoroutineContext, throwable: Throwable ->
                _isLoading.value = false
                LoggingHelper.e(
                    this,
                    "login: Failed to resend validation email.", throwable
                )
                LoggingHelper.trackException(throwable)
                Toast.makeText(activity, R.string.error_general, Toast.LENGTH_LONG).show()
            }
        viewModelScope.launch(coroutineExceptionHandler) {
            val email = userStateRepository.registeredAccount.first()
            if (email.isNullOrEmpty()) {
                return@launch
            }
            val text = apiDataSource.resendConfirmationEmail(activity, email)
            _isLoading.value = false
            // An empty response text means the email was sent. Any other text is the message to
            // show the user.
            if (text.isEmpty()) {
                // email could be sent. So show an alert and reset the layout.
                if (!activity.isFinishing) {
                    AlertDialog.Builder(activity)
                        .setMessage(R.string.success_confirmation_email_resend)
                        .setPositiveButton(R.string.common_ok) { dialog: DialogInterface, _ -> dialog.dismiss() }
                        .show()
                }
                _state.value = ViewState.DEFAULT
            } else {
                // Email could not be sent. Show message and stay in the state.
                Toast.makeText(activity, text, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Follows the same flow as onRequestUsernameClicked, using resetPassword. On success, both the
     * alert and the toast path return state to DEFAULT.
     */
    fun onResetPasswordClicked() {
        val activity = BaseFazApp.currentActivity?.get() as? FragmentActivity ?: return
        if (eMail.value.isBlank()) {
            Toast.makeText(activity, R.string.error_no_email, Toast.LENGTH_LONG).show()
        } else {
            loginHelper.closeSoftKeyboardFromLoginRegistrationDialog(activity)
            _isLoading.value = true
            val coroutineExceptionHandler =
                CoroutineExceptionHandler { _: CoroutineContext, throwable: Throwable ->
                    _isLoading.value = false
                    LoggingHelper.e(
                        this,
                        "login: Failed to reset password.", throwable
                    )
                    LoggingHelper.trackException(throwable)
                    Toast.makeText(activity, R.string.error_general, Toast.LENGTH_LONG).show()
                }
            viewModelScope.launch(coroutineExceptionHandler) {
                val text = apiDataSource.resetPassword(activity, eMail.value)
                _isLoading.value = false
                // send mail result to user.
                if (!activity.isFinishing) {
                    AlertDialog.Builder(activity)
                        .setMessage(text)
                        .setPositiveButton(R.string.common_ok) { dialog: DialogInterface, _ -> dialog.dismiss() }
                        .show()
                } else {
                    Toast.makeText(activity, text, Toast.LENGTH_LONG).show()
                }
                _state.value = ViewState.DEFAULT
            }
        }
    }

    /**
     * Only the REGISTRATION and LOGIN states send an event. Because the when is exhaustive, adding
     * a ViewState constant will not compile until that constant is handled here.
     */
    fun trackStateUsingLocalytics() {
        when (state.value) {
            ViewState.REGISTRATION -> localyticsHelper.trackEvent("Registration Started", localyticsAttributes)
            ViewState.LOGIN -> localyticsHelper.trackEvent("Login Screen Viewed", localyticsAttributes)
            ViewState.DEFAULT,
            ViewState.FORGOT_PASSWORD,
            ViewState.FORGOT_USERNAME,
            ViewState.REGISTRATION_PENDING -> {}
        }
    }

    /**
     * The username is reloaded asynchronously, while the password is cleared at once.
     * handleSuccessfulLogin calls this only when usedAsIncludedInLayout is true, so the incentive
     * branch is reached only from other callers.
     */
    fun update() {
        viewModelScope.launch {
            username.update { userStateRepository.userName.first() }
        }
        password.update { "" }
        if (!usedAsIncludedInLayout) {
            _loginIncentive.update { BaseFazApp.getInstance().getString(R.string.f9_login_incentive_b) }
        }
    }

}
