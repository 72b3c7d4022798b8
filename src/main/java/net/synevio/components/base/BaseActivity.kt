/*
 * Serves as the base for the app's activities: on each resume it registers itself as the current
 * activity, copies deep-link data from the latest intent into DataRepository, then takes back
 * whatever deep link is stored there and navigates to it. Because an activity that cannot show a
 * ressort stores the link and finishes, the next activity to resume picks the link up in its own
 * onResume. onPause and onResume hide and re-show the shared audio player around each activity
 * switch. The class also builds a prefilled support e-mail from device and account state, and
 * offers View-taking handlers that open common screens.
 */
package net.synevio.components.base

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NavUtils
import androidx.lifecycle.lifecycleScope
import com.localytics.androidx.CallToActionListenerAdapterV2
import com.localytics.androidx.Campaign
import com.localytics.androidx.Localytics
import de.renvivex.mvplib.presenter.MVPEventEmitter
import de.renvivex.mvplib.view.MVPActivity
import java.lang.ref.WeakReference
import java.util.Date
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.delegates.StatusbarDelegate
import net.synevio.components.delegates.StatusbarDelegateImpl
import net.synevio.components.logic.DataRepository
import net.synevio.components.logic.SettingsRepository
import net.synevio.components.logic.TrackingRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.models.DeeplinkType
import net.synevio.components.logic.models.MainFragment
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.persistence.LocalDataSource
import net.synevio.components.screens.main.BaseMainActivity
import net.synevio.components.screens.main.BaseMainPresenter
import net.synevio.components.screens.main.IRessortSelectionEvents
import net.synevio.components.screens.myfaz.bookmarks.BookmarksActivity
import net.synevio.components.screens.notification.ExtendedNotificationsActivity
import net.synevio.components.screens.notification.SimpleNotificationsActivity
import net.synevio.components.screens.policy.PolicyActivity
import net.synevio.components.screens.policy.PolicyType
import net.synevio.components.screens.ressorts.IRefreshRessortEvent
import net.synevio.components.screens.settings.SettingsActivity
import net.synevio.components.screens.webview.WebViewActivity
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.DateHelper
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.DeviceUtil
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.extractArticleIdFromArticleDeeplink
import org.koin.android.ext.android.inject

/**
 * The base activity all activities extend. Provides deep-link handling and custom activity transitions.
 */
abstract class BaseActivity<T : BasePresenter> : MVPActivity<T>(), StatusbarDelegate by StatusbarDelegateImpl() {

    var audioPlayerContainerId: Int? = null
    /**
     * Set by onNewIntent and preferred over the launch intent by storeDeepLink; it is never reset,
     * but storeDeepLink strips the push extra and the data URI after reading, so later resumes
     * find nothing new in it.
     */
    private var newIntent: Intent? = null
    /**
     * Reading resets the flag, so each set yields true for one read only: after menuResultLauncher
     * sets it, the first read returns true and the next returns false.
     */
    var skipTrackingOnce: Boolean = false
        get() = field.also { field = false }

    /**
     * Koin's inject is lazy, so each dependency is resolved on first access rather than at
     * construction.
     */
    private val dataRepository: DataRepository by inject()
    private val dateHelper: DateHelper by inject()
    private val deepLinkHelper: DeepLinkHelper by inject()
    private val deviceUtil: DeviceUtil by inject()
    private val localDataSource: LocalDataSource by inject()
    private val settingsRepository: SettingsRepository by inject()
    private val trackingRepository: TrackingRepository by inject()
    protected val adobeTrackingHelper: AdobeTrackingHelper by inject()
    protected val audioPlayerManager: AudioPlayerManager by inject()
    protected val navigationHelper: NavigationHelper by inject()
    protected val userStateRepository: UserStateRepository by inject()

    /**
     * Subclasses override this to let phones rotate; on tablets onCreate never forces an
     * orientation.
     */
    protected open val rotationEnabledOnPhone: Boolean = false

    /**
     * The cast throws ClassCastException if the application object is not a BaseFazApp.
     */
    val app: BaseFazApp get() = applicationContext as BaseFazApp

    /**
     * Registered in a property initializer, which satisfies the rule that
     * registerForActivityResult must be called before the activity is started.
     */
    val menuResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                skipTrackingOnce = true
            }
        }

    val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // The result is ignored
        }

    /**
     * Listeners of this emitter receive onRefreshRessorts when onRefreshNews is triggered.
     */
    protected val eventEmitter: MVPEventEmitter<IRefreshRessortEvent> = object : MVPEventEmitter<IRefreshRessortEvent>() {}

    protected val ressortSelectionEventEmitter: MVPEventEmitter<IRessortSelectionEvents> =
        object : MVPEventEmitter<IRessortSelectionEvents>() {}

    /**
     * Re-shows the audio player after a configuration change that the activity handles itself.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        checkAudioPlayer()
    }

    /**
     * LayoutHelper is initialised before isTablet is queried; the lifecycle observer lets the
     * tracking helper follow this activity's lifecycle events.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LayoutHelper.init(this)
        if (!LayoutHelper.isTablet() && !rotationEnabledOnPhone) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        lifecycle.addObserver(adobeTrackingHelper)
    }

    fun onNavigateUp(v: View) {
        NavUtils.navigateUpFromSameTask(this)
    }

    /**
     * onNewIntent does not replace getIntent, so the intent is kept here for the storeDeepLink
     * call in the onResume that follows.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        newIntent = intent
        Localytics.onNewIntent(this, intent)
    }

    /**
     * The audio player is removed here and brought back by checkAudioPlayer in the next activity's
     * onResume if it is still marked as showing.
     */
    override fun onPause() {
        super.onPause()
        BaseFazApp.currentActivity = null
        navigationHelper.removeAudioPlayer(this)
    }

    fun onRefreshNews(v: View) {
        eventEmitter.events.onRefreshRessorts()
    }

    /**
     * storeDeepLink must run before openDeepLink so a link from the intent just received is
     * consumed in the same resume. The status bar adjustment runs in lifecycleScope, so it is
     * cancelled with the activity.
     */
    override fun onResume() {
        super.onResume()
        BaseFazApp.currentActivity = WeakReference(this)
        lifecycleScope.launch {
            adjustStatusbar(window)
        }
        storeDeepLink()
        openDeepLink()
        checkAudioPlayer()
    }

    override fun onStart() {
        super.onStart()
        // Localytics is told to open the link itself only when handleNavigationDeeplink returns
        // false, meaning the app could not handle it.
        Localytics.setCallToActionListener(object : CallToActionListenerAdapterV2() {
            override fun localyticsShouldDeeplink(url: String, campaign: Campaign): Boolean {
                return !handleNavigationDeeplink(url)
            }
        }
        )
    }

    /**
     * overridePendingTransition is called right after starting so the given animations replace the
     * default transition.
     */
    fun startActivity(intent: Intent, enterAnim: Int, exitAnim: Int) {
        super.startActivity(intent)
        overridePendingTransition(enterAnim, exitAnim)
    }

    protected fun finish(enterAnim: Int, exitAnim: Int) {
        super.finish()
        overridePendingTransition(enterAnim, exitAnim)
    }

    fun openAgb(v: View) {
        PolicyActivity.showPolicy(this, PolicyType.TERMS_OF_USE)
    }

    fun openBookmarks(v: View) {
        BookmarksActivity.showBookmarks(this)
    }

    /**
     * Values that need no repository are built on the calling thread. The flow values are read
     * with first() on the IO dispatcher. Each literal token in the e-mail template is then
     * replaced by its filled-in line. Blank or missing account values and logged-out users become
     * "-".
     */
    fun openEMailContactForm(view: View) {

        val date = getString(R.string.contact_date, dateHelper.formatToDateTimeString(Date(), "dd.MM.yyyy, HH:mm:ss"))

        val versionName = BaseFazApp.instance.config.build.versionName
        val versionCode = BaseFazApp.instance.config.build.versionCode

        val appVersion = getString(
            R.string.contact_app_version,
            versionName, versionCode.toString(),
        )

        val appName = getString(R.string.contact_app_name, getString(R.string.app_name))

        val osVersion = getString(R.string.contact_os_version, Build.VERSION.RELEASE)
        val hardware = getString(R.string.contact_hardware, deviceUtil.deviceName)
        val udid = getString(R.string.contact_udid, Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID))

        lifecycleScope.launch(Dispatchers.IO) {
            val isLoggedIn = userStateRepository.isLoggedIn().first()

            val clobString = getString(R.string.contact_clob, trackingRepository.clob.first())

            // Logged-out users get "-" instead of an identifier, so no ID is added to the mail.
            val userIdentifier = if (isLoggedIn) {
                BaseFazApp.instance.getCurrentUserIdOrDeviceId()
            } else {
                "-"
            }
            val appId = getString(R.string.contact_app_id, userIdentifier)

            val abo = userStateRepository.userStatusLabel.first()
            val aboStatus = getString(R.string.contact_abo_status, abo?.takeIf { it.isNotBlank() } ?: "-")

            val aboType = trackingRepository.webSubscriptionTrackingSkuName.first()
            val aboTypeStr = getString(R.string.contact_abo_type, aboType.takeIf { it.isNotEmpty() } ?: "-")

            val paymentDataLoginLayer = userStateRepository.paymentDataLoginLayer.first()?.takeIf { !it.isNullOrBlank() } ?: "-"
            val loginLayer = getString(R.string.contact_login_layer, paymentDataLoginLayer)

            val sku = trackingRepository.webSubscriptionTrackingSku.first()
            val skuStr = getString(R.string.contact_sku, sku.takeIf { it.isNotEmpty() } ?: "-")

            val fAbo = getString(R.string.contact_f_abo, if (userStateRepository.hasFPlusSubscription().first()) "Ja" else "Nein")

            val username = getString(R.string.contact_username, if (isLoggedIn) userStateRepository.userName.first() else "-")

            var emailText = getString(R.string.email_template)
            emailText = emailText
                .replace("contact_introduction", getString(R.string.contact_introduction))
                .replace("contact_date", date)
                .replace("contact_app_version", appVersion)
                .replace("contact_app_name", appName)
                .replace("contact_os_version", osVersion)
                .replace("contact_hardware", hardware)
                .replace("contact_udid", udid)
                .replace("contact_clob", clobString)
                .replace("contact_user_md5", appId)
                .replace("contact_abo_status", aboStatus)
                .replace("contact_abo_type", aboTypeStr)
                .replace("contact_login_layer", loginLayer)
                .replace("contact_sku", skuStr)
                .replace("contact_f_abo", fAbo)
                .replace("contact_username", username)
                .replace("contact_conclusion", getString(R.string.contact_conclusion))

            val intent = Intent(Intent.ACTION_SENDTO)
            // The subject is the fixed contact subject plus " | " and the clicked view's text, if
            // the view is a TextView with text.
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.contact_subject) + determineMailSubjectExtraText(view))
            intent.putExtra(Intent.EXTRA_TEXT, emailText)
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.contact_to)))
            // ACTION_SENDTO with a bare mailto: URI limits the chooser to e-mail apps; NEW_TASK is
            // added because the start happens from a background coroutine.
            intent.data = Uri.parse("mailto:")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(Intent.createChooser(intent, this@BaseActivity.getString(R.string.contact_send)))
        }
    }

    /**
     * Returns " | <text>" for a TextView with text, "" for an empty TextView, and logs a warning
     * and returns "" for any other view; a button labelled "Feedback" yields " | Feedback".
     */
    private fun determineMailSubjectExtraText(view: View) = (view as? TextView)
        ?.let {
            if (it.text.isNullOrEmpty().not()) {
                " | ${it.text}"
            } else ""
        } ?: run {
        LoggingHelper.w(this, "For MailSubjectExtraText the clicked view needs to be a TextView")
        ""
    }

    fun openImprint(v: View?) {
        PolicyActivity.showPolicy(this, PolicyType.IMPRINT)
    }

    open fun openMenu(v: View) {
        navigationHelper.openMenu(this)
    }

    /**
     * A config feature flag chooses between the extended and the simple notification screen.
     */
    fun openNotifications(v: View?) {
        if (BaseFazApp.instance.config.features.extendedNotificationsMenu) {
            ExtendedNotificationsActivity.show(this)
        } else {
            SimpleNotificationsActivity.show(this)
        }
    }

    fun openPrivacy(v: View?) {
        PolicyActivity.showPolicy(this, PolicyType.PRIVACY)
    }

    fun openProfile(v: View) {
        navigationHelper.openProfile(this)
    }

    fun openProjectInfoView(v: View) {
        // The URL is the configured base URL with the personalization-info path string appended.
        WebViewActivity.showUrl(this, BaseFazApp.instance.config.communication.getBaseUrl() + getString(R.string.url_personalization_info))
    }

    /**
     * Only the main activity can select a ressort directly. Any other activity stores the name as
     * a deep link and finishes, so the activity resumed next consumes it in openDeepLink.
     */
    protected fun openRessort(ressortName: String) {
        if (this is BaseMainActivity<*>) {
            LoggingHelper.d(this, "opening deeplink to ressort $ressortName")
            ressortSelectionEventEmitter.events.onRessortSelectedViaName(ressortName)
        } else {
            dataRepository.storeDeeplink(DeeplinkType.RessortName(ressortName))
            finish()
        }
    }

    /**
     * Same split as openRessort(ressortName), but by ID with an optional parent, stored in a
     * separate ressort slot when this is not the main activity.
     */
    fun openRessort(ressortId: String, parentRessortId: String?) {
        if (this is BaseMainActivity<*>) {
            LoggingHelper.d(this, "opening deeplink to ressort $ressortId (parent ressort $parentRessortId)")
            // Throws ClassCastException unless the main activity's presenter is a
            // BaseMainPresenter.
            val baseMainPresenter = (this as BaseMainActivity<*>).mPresenter as BaseMainPresenter
            // Outside the home fragment, or while home shows no ressort pager yet, the main content
            // is shown first so the selection below has a target.
            if (baseMainPresenter.activeFragment !== MainFragment.HOME || ressortPagerFragment == null) {
                this.showMainContentFragmentWithRessort(parentRessortId, ressortId)
            }
            // A null parent means a top-level ressort; otherwise a subressort event is sent with
            // the parent first.
            if (parentRessortId == null) {
                ressortSelectionEventEmitter.getEvents().onRessortSelected(ressortId)
            } else {
                val ressortName = ressortId
                val parentRessortName = parentRessortId
                // can't be null because of the checks above
                ressortSelectionEventEmitter.getEvents().onSubressortSelected(parentRessortName, ressortName)
            }
        } else {
            dataRepository.storeDeeplinkToRessort(ressortId, parentRessortId)
            finish()
        }
    }

    fun openSettings(v: View) {
        SettingsActivity.showSettings(this)
    }

    fun openSnacksFilters(v: View) {
        navigationHelper.openSnacksFilters(this)
    }

    /**
     * Extracts push or deep-link info from the latest intent and stores it as deep-link for later processing.
     */
    private fun storeDeepLink() {
        // Returns without storing anything when neither a new intent nor a launch intent is
        // present.
        val currentIntent = newIntent ?: intent ?: return
        var articleId = ""
        var ressortName = ""
        var url = ""
        var deeplinkId = ""
        var localyticsDeepLink = ""

        // extract ressortName and articleId
        if (currentIntent.data != null) {
            // Group 1 is the ressort name and group 2 the article ID; a path ending in
            // /aktuell/politik/artikel/abc gives deeplinkId "abc_politik". Values set here can be
            // overwritten by the blocks below, which run afterwards.
            val deepLinkPattern: Pattern = Pattern.compile("https?://m.faz.net/[aA]ktuell/(.+)/[aA]rtikel/(.+)")
            val matcher = deepLinkPattern.matcher(currentIntent.data.toString())
            if (matcher.matches()) {
                articleId = matcher.group(2)
                ressortName = matcher.group(1)
                deeplinkId = "${articleId}_${ressortName}"
            }
        }

        // extract URL from intent and rewrite articleId if url is an article url
        currentIntent.getStringExtra("arg.push.link")?.also {
            if (!it.startsWith("http")) {
                // article id needs to get extracted
                articleId = it.extractArticleIdFromArticleDeeplink() ?: ""
                deeplinkId = articleId
            } else {
                deeplinkId = it
                url = it
            }
            currentIntent.removeExtra("arg.push.link")
        }

        // read local deeplink
        val uri: Uri? = currentIntent.data
        val path = uri?.path
        if (uri != null && !path.isNullOrEmpty()) {
            // A route.to host, matched case-insensitively, marks an in-app navigation link and
            // keeps the whole URI. Any other host is read as an article link whose ID is the path
            // without its leading slash, so "/12345" becomes "12345".
            if (uri.host?.equals("route.to", true) == true) {
                // local deep link
                localyticsDeepLink = uri.toString()
                deeplinkId = path
            } else {
                // articleId
                articleId = path.substring(1)
                deeplinkId = articleId
            }

            // Clearing the data keeps the next resume from storing the same link again.
            currentIntent.data = null
        }

        LoggingHelper.d(
            this,
            "storeDeepLink: " +
                    "articleId = $articleId, " +
                    "ressortName = $ressortName, " +
                    "url = $url, " +
                    "deeplinkId = $deeplinkId, " +
                    "localyticsDeepLink = $localyticsDeepLink",
        )

        assignDeeplinkValue(articleId, ressortName, url, deeplinkId, localyticsDeepLink)
    }

    /**
     * Stores the detected deep-link for later processing.
     */
    private fun assignDeeplinkValue(articleId: String, ressortName: String, url: String, deeplinkId: String?, localyticsDeepLink: String) {
        LoggingHelper.d(this, "storeDeepLink: article id = $articleId, ressort name = $ressortName, url = $url, deeplinkId = $deeplinkId")

        // Without a deeplinkId nothing is stored, even if other fields were filled.
        if (deeplinkId.isNullOrEmpty()) {
            return
        }

        LoggingHelper.d(this, "Storing deeplink: $deeplinkId")

        // Only one deep link is stored, by priority URL, then article ID, then ressort name, then
        // navigation link; if both a URL and an article ID are set, only the URL is kept.
        when {
            url.isNotBlank() -> {
                dataRepository.storeDeeplink(DeeplinkType.Url(url))
            }

            articleId.isNotBlank() -> {
                dataRepository.storeDeeplink(DeeplinkType.ArticleId(articleId))
            }

            ressortName.isNotBlank() -> {
                dataRepository.storeDeeplink(DeeplinkType.RessortName(ressortName))
            }

            !localyticsDeepLink.isNullOrBlank() -> {
                dataRepository.storeDeeplink(DeeplinkType.LocalyticsDeeplink(localyticsDeepLink))
            }
        }
    }

    /**
     * Handles the deeplink that might have been stored by a prior activity.
     */
    private fun openDeepLink(): Boolean {
        // getAndClearDeeplink makes each stored link one-shot. The result tells whether anything
        // was opened, though onResume ignores it.
        val deeplink = dataRepository.getAndClearDeeplink()

        // Navigation links report the handler's own result; the other types always count as
        // handled.
        return if (deeplink is DeeplinkType.LocalyticsDeeplink) {
            LoggingHelper.d(this, "opening LL deeplink ${deeplink.deeplink}")
            return handleNavigationDeeplink(deeplink.deeplink)
        } else if (deeplink is DeeplinkType.Url) {
            LoggingHelper.d(this, "opening url ${deeplink.url}")
            WebViewActivity.showUrl(this, deeplink.url)
            true
        } else if (deeplink is DeeplinkType.ArticleId) {
            LoggingHelper.d(this, "opening article ${deeplink.articleId}")
            navigationHelper.openArticleFromApi(this, deeplink.articleId)
            true
        } else if (deeplink is DeeplinkType.RessortName) {
            LoggingHelper.d(this, "opening ressort ${deeplink.ressortName}")
            openRessort(deeplink.ressortName)
            true
        } else {
            // Ressort-by-ID links live in their own slot and are checked only when no other deep
            // link was stored; first is the ressort ID and second its parent.
            val ressorts = dataRepository.getAndClearDeeplinkToRessort()
            if (ressorts != null) {
                openRessort(ressorts.first, ressorts.second)
                true
            } else {
                false
            }
        }
    }

    /**
     * Navigates to the target specified in the deep-link.
     */
    protected open fun handleNavigationDeeplink(url: String): Boolean {
        // Used both by the Localytics callback and by openDeepLink, so an override changes both
        // paths.
        return deepLinkHelper.handleNavigationDeepLink(url, this)
    }

    /**
     * Shows the audio player again if it was visible before.
     */
    private fun checkAudioPlayer() {
        // NoClassDefFoundError is an Error, not an Exception, so it needs its own catch; either
        // failure is logged and tracked instead of aborting onResume or the configuration change.
        try {

            if (audioPlayerManager.isShowing.get()) {
                audioPlayerManager.setAudioPlayerToVisible(this, audioPlayerManager.playerType)
            }
        } catch (e: Exception) {
            LoggingHelper.e(this, "checkAudioPlayer", e)
            LoggingHelper.trackException(e)
        } catch (e: NoClassDefFoundError) {
            LoggingHelper.e(this, "checkAudioPlayer , no class found", e)
            LoggingHelper.trackException(e)
        }
    }

    /**
     * Exposes mPresenter typed as BasePresenter for callers that don't know the concrete presenter
     * type.
     */
    val presenter: BasePresenter
        get() = mPresenter
}
