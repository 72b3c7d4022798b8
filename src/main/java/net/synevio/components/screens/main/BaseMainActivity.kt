/*
 * Hosts the main screen: a bottom-tab activity whose content fragment is chosen from the
 * presenter's active tab, with subclasses supplying the container, snackbar anchor and the actual
 * fragment swap in replaceFragment. The audio, bookmarks and MyFaz tab fragments are created once
 * and cached, while the home tab builds a fresh ressort pager on each request. onCreate sets up
 * Play services, the Localytics login dimension, periodic background news updates, the splash
 * screen and ressort-selection observation. Each onResume reads the force-update flag and either
 * shows the update dialog or calls proceed, which registers the breaking-news receiver that
 * onPause removes. Consent messages come from SpConsentLib, which reports back through LocalClient
 * and is disposed in onDestroy.
 */
package net.synevio.components.screens.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.localytics.androidx.Localytics
import com.lorrefen.cmplibrary.NativeMessageController
import com.lorrefen.cmplibrary.SpClient
import com.lorrefen.cmplibrary.SpConsentLib
import com.lorrefen.cmplibrary.core.nativemessage.MessageStructure
import com.lorrefen.cmplibrary.model.ConsentAction
import com.lorrefen.cmplibrary.model.exposed.SPConsents
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.logic.NotificationsRepository
import net.synevio.components.logic.SettingsRepository
import net.synevio.components.logic.models.MainFragment
import net.synevio.components.logic.updater.NewsUpdateWorker
import net.synevio.components.screens.audiotab.AudioTabFragment
import net.synevio.components.screens.myfaz.MyFazFragment
import net.synevio.components.screens.myfaz.bookmarks.BookmarksContentFragment
import net.synevio.components.screens.ressorts.IRefreshRessortEvent
import net.synevio.components.screens.ressorts.RessortPagerFragment
import net.synevio.components.util.ForceAppUpdateUtil
import net.synevio.components.util.LOCALYTICS_CUSTOM_DIMENSION_LOGIN
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.SourcePointHelper
import net.synevio.components.util.TrackingHelper
import net.synevio.components.util.observe
import net.synevio.components.util.observeResumed
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements PageChangedListener so that the ressort pager built in createDefaultFragment can
 * report tab and title changes back into the presenter.
 */
abstract class BaseMainActivity<T : BaseMainPresenter> : BaseActivity<BaseMainPresenter>(),
    RessortPagerFragment.PageChangedListener {

    /**
     * One receiver instance for the activity's lifetime, so proceed registers and onPause
     * unregisters the same object.
     */
    private val receiver = BreakingNewsReceiver()
    protected val sourcePointHelper: SourcePointHelper by inject()
    private val appConfigRepository: AppConfigRepository by inject()
    private val notificationsRepository: NotificationsRepository by inject()
    private val settingsRepository: SettingsRepository by inject()
    private val localyticsHelper: LocalyticsHelper by inject()
    private val forceAppUpdateUtil: ForceAppUpdateUtil by inject()

    private val mainViewModel: MainViewModel by viewModel()

    /**
     * Set only when the HOME fragment is built and then points at the latest pager; it stays null
     * until then, so callers below check it first.
     */
    internal var ressortPagerFragment: RessortPagerFragment? = null
    /**
     * Once created, these three fragments are reused by getFragment instead of being rebuilt.
     */
    private var bookmarksContentFragment: BookmarksContentFragment? = null
    private var myFazFragment: MyFazFragment? = null
    private var audioTabFragment: AudioTabFragment? = null

    /**
     * Stays null until showSourcepointDialog's coroutine assigns it, which is why LocalClient and
     * onDestroy use safe calls.
     */
    private var spConsentLib: SpConsentLib? = null

    private var mHandler: Handler? = null

    abstract fun getTrackingPageName(): String

    /**
     * Runs after the presenter's bottom bar has been updated, so an implementation can call
     * getFragment to get the fragment for the newly chosen tab.
     */
    abstract fun replaceFragment()

    protected abstract fun getContentContainerId(): Int

    protected abstract fun getSnackbarAnchorViewId(): Int

    /**
     * HOME runs handleSubRessortSwitch and then builds a new pager on every call, while the other
     * tabs reuse their cached instance. For example, HOME, then AUDIO, then HOME yields two
     * different pagers but keeps the first audio fragment.
     */
    protected open fun getFragment(): Fragment {
        return when (mPresenter.activeFragment) {
            MainFragment.HOME -> {
                handleSubRessortSwitch()
                createDefaultFragment()
            }
            MainFragment.AUDIO -> audioTabFragment
                ?: run { createAudioTabFragment() }
            MainFragment.BOOKMARKS -> bookmarksContentFragment
                ?: run { createBookmarkFragment() }
            MainFragment.MYFAZ -> myFazFragment
                ?: run { createMyFazFragment() }
        }
    }

    private fun createAudioTabFragment(): AudioTabFragment {
        audioTabFragment = AudioTabFragment.getInstance()
        return audioTabFragment!!
    }

    private fun createBookmarkFragment(): BookmarksContentFragment {
        bookmarksContentFragment = BookmarksContentFragment.newInstance()
        return bookmarksContentFragment!!
    }

    private fun createMyFazFragment(): MyFazFragment {
        myFazFragment = MyFazFragment.newInstance()
        return myFazFragment!!
    }

    /**
     * Creates the pager for the home ressort id from the app config, registers this activity as
     * its page listener and passes the presenter weak reference to the pager's presenter.
     */
    private fun createDefaultFragment(): RessortPagerFragment {
        ressortPagerFragment =
            RessortPagerFragment.newInstance(BaseFazApp.instance.config.content.homeRessortId)
        ressortPagerFragment!!.pageChangedListener = this

        ressortPagerFragment?.presenter
            ?.setContextInterface(getMainPresenterWeakReference())

        return ressortPagerFragment!!
    }

    /**
     * Returns an empty reference by default, so the pager's presenter gets no context interface
     * unless a subclass overrides this.
     */
    open fun getMainPresenterWeakReference(): WeakReference<MainPresenterActions?> {
        return WeakReference(null)
    }

    protected open fun handleSubRessortSwitch() {}

    /**
     * Called from onResume only when no forced update is pending; overrides must call super to
     * keep the breaking-news registration.
     */
    protected open fun proceed() {
        LocalBroadcastManager.getInstance(this).registerReceiver(
                receiver,
                IntentFilter("action.view.breaking.news"))
    }

    override fun onTabRessortChanged(newTabRessortId: String?) {
        mPresenter.currentTabRessortId = newTabRessortId
    }

    /**
     * Page 0 clears the title, and a null title on any other page leaves the current one in place.
     * For example, ("Sport", 2) sets "Sport", and (null, 3) then keeps "Sport".
     */
    override fun onTitleChanged(newTitle: String?, index: Int) {
        if (index == 0) {
            mPresenter.title.set(null)
        } else if (newTitle != null) {
            mPresenter.title.set(newTitle)
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the first value of the force-update flow is taken, and the check repeats on every
        // resume.
        lifecycleScope.launch {
            val forceAppUpdate = appConfigRepository.forceAppUpdate().first()
            if (forceAppUpdate) {
                forceAppUpdateUtil.showAppUpdateDialog(this@BaseMainActivity)
            } else {
                proceed()
            }
        }
    }

    override fun onPause() {
        // The receiver is removed before super.onPause so that no breaking-news snackbar is raised
        // while the activity is paused.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        super.onPause()
    }

    override fun onAttachedToWindow() {
        LayoutHelper.setToolbarHeight(window)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start; the review request itself is made only when the presenter's flag
        // delivers true.
        checkAndCreateAppRatingDialog()
    }

    private fun checkAndCreateAppRatingDialog() {
        observeResumed(mPresenter.shouldShowAppRatingDialog) { showReviewDialog ->
            if (showReviewDialog) {
                LoggingHelper.d(this, "create ReviewManager for app review")
                val manager = ReviewManagerFactory.create(this)
                val request = manager.requestReviewFlow()
                // requestReviewFlow completes asynchronously. Success passes the ReviewInfo on to
                // launchAppReviewFlow, and failure is only logged.
                request.addOnCompleteListener { task: Task<ReviewInfo> ->
                    if (task.isSuccessful) {
                        LoggingHelper.d(this, "create ReviewInfo object was successful")
                        // We got the ReviewInfo object
                        val reviewInfo = task.result!!
                        launchAppReviewFlow(manager, reviewInfo)
                    } else {
                        LoggingHelper.e(this, "There was some problem getting the ReviewInfo")
                    }
                }
            }
        }
    }

    fun launchAppReviewFlow(manager: ReviewManager, reviewInfo: ReviewInfo) {
        val flow = manager.launchReviewFlow(this, reviewInfo)
        // The listener runs whether or not the flow succeeded, so the presenter is notified in
        // both cases and only the log records isSuccessful.
        flow.addOnCompleteListener {
            mPresenter.launchedReviewFlowSuccessfully()
            LoggingHelper.d(this, "launchAppReviewFlow completed with successfulState: ${it.isSuccessful}" )
        }
    }


    /**
     * Inner class so it can call the activity; missing extras are turned into empty strings before
     * they are passed on.
     */
    private inner class BreakingNewsReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            this@BaseMainActivity.onBreakingNewsReceived(
                    intent.getStringExtra("title") ?: "",
                    intent.getStringExtra("message") ?: "",
                    intent.getStringExtra("link") ?: ""
            )
        }
    }

    protected fun onBreakingNewsReceived(title: String, message: String, link: String) {
        // Title and message are joined with a newline, so "A" and "B" show as two lines. Tapping
        // the snackbar opens the pushed link, which may be empty.
        val msg = "$title\n$message"
        LoggingHelper.d(this, "onBreakingNewsReceived: $msg")
        showMessage(msg, net.synevio.components.R.color.a01, View.OnClickListener { v: View? ->
            navigationHelper.openArticleFromPush(
                    this@BaseMainActivity,
                    link)
        })
    }

    /**
     * Audio is tab index 1; content refreshes only if the audio fragment has already been created.
     */
    open fun showAudioTabFragment(view: View?) {
        updateAudiotabContent()
        handleBottomNavigationBarChange(1)
        localyticsHelper.trackEvent("Profile tab bar touched")
    }

    /**
     * Bookmarks is index 2; its content refreshes only when bookmarks was already the active tab,
     * so tapping the selected tab reloads it.
     */
    fun showBookmarksFragment(view: View) {
        updateBookmarkContentWhenHomeIsActive()
        handleBottomNavigationBarChange(2)
    }

    /**
     * If the pager exists and shows another ressort, it is sent back home; otherwise the ressorts
     * refresh when HOME is active. Either way the bar moves to index 0.
     */
    fun showMainContentFragment(view: View?) {
        if (ressortPagerFragment != null && !ressortPagerFragment!!.isAtHomeRessort()) {
            ressortPagerFragment?.goToHomeRessort()
        } else {
            updateNewsContentWhenHomeIsActive()
        }
        handleBottomNavigationBarChange(0)
    }

    /**
     * With no pager yet, the requested ressort is dropped but the tab still switches to index 0.
     */
    fun showMainContentFragmentWithRessort(parentRessortId: String?, ressortId: String) {
        if (ressortPagerFragment != null) {
            ressortPagerFragment!!.goToRessort(parentRessortId, ressortId)
        }
        handleBottomNavigationBarChange(0)
    }

    /**
     * MyFaz is index 3; it refreshes only when it is already the active tab, and the page is also
     * tracked under "Entdecken".
     */
    fun showMyFazFragment(view: View) {
        updateRecommendationsWhenHomeIsActive()
        handleBottomNavigationBarChange(3)
        localyticsHelper.trackEvent("Entdecken tab bar touched")

        adobeTrackingHelper.trackPage(null, pageName = "Entdecken", pageTitle = "Entdecken")
    }

    private fun checkForGooglePlayService() {
        // Asks Play services to resolve a missing or outdated installation; the returned task is
        // not observed.
        val availability = GoogleApiAvailability.getInstance()
        availability.makeGooglePlayServicesAvailable(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mHandler = Handler(Looper.getMainLooper())

        checkForGooglePlayService()

        setLoginStateForLocalytics()

        initWorkManager()

        installSplashScreen()

        // A null selection is ignored; otherwise the pair is split into parent and ressort id for
        // openRessort.
        observe(mainViewModel.ressortSelection) {
            it?.let { (parentRessortId, ressortId) ->
                openRessort(parentRessortId, ressortId)
            }
        }
    }

    private fun setLoginStateForLocalytics() {
        // Runs only when Localytics tracking is enabled. The login dimension is set later from the
        // first isLoggedIn value, so the subscriber-type update below can run before it.
        if (TrackingHelper.localyticsTrackingEnabled()) {
            lifecycleScope.launch {
                val user = userStateRepository.isLoggedIn().first()
                Localytics.setCustomDimension(LOCALYTICS_CUSTOM_DIMENSION_LOGIN, if (user) "account" else "no account")
            }
            localyticsHelper.updateCustomDimensionSubscriberType()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call covers the case where showSourcepointDialog was never called.
        spConsentLib?.dispose()
    }

    fun showMessage(message: CharSequence, colorResId: Int, listener: View.OnClickListener?) {
        // Runs in a coroutine because the background tint waits for the first darkTheme value: h04
        // when dark and h03 otherwise.
        lifecycleScope.launch {
            val snackbar =
                Snackbar.make(this@BaseMainActivity, findViewById(getContentContainerId()), message, 3000)
                    .setTextColor(ContextCompat.getColor(this@BaseMainActivity, colorResId))
                    .setAnchorView(getSnackbarAnchorViewId())
                    .setBackgroundTint(
                        ContextCompat.getColor(
                            this@BaseMainActivity,
                            if (mainViewModel.darkTheme
                                    .first()
                            ) net.synevio.components.R.color.h04 else net.synevio.components.R.color.h03
                        )
                    )
            // The listener covers the whole snackbar view, and a null listener leaves it without a
            // click handler.
            snackbar.view.setOnClickListener(listener)
            snackbar.show()
        }
    }

    fun showSourcepointDialog() {
        lifecycleScope.launch {
            // Each call builds a new library instance and assigns it before loadMessage, so
            // LocalClient's callbacks find spConsentLib set.
            spConsentLib = sourcePointHelper.getSpConsentLib(
                this@BaseMainActivity,
                LocalClient()
            )
            spConsentLib?.loadMessage()
        }
    }

    /**
     * Receives the consent library's callbacks: UI views are added and removed through
     * spConsentLib, consent results go to sourcePointHelper, and errors are tracked and logged.
     */
    inner class LocalClient : SpClient {
        override fun onConsentReady(consent: SPConsents) {
            sourcePointHelper.handleConsentReady(consent)
            sourcePointHelper.handleCookieForAuthId()
        }

        @Deprecated("onMessageReady callback will be removed in favor of onUIReady. Currently this callback is disabled.")
        override fun onMessageReady(message: JSONObject) {
        }

        override fun onNativeMessageReady(message: MessageStructure, messageController: NativeMessageController) {}

        override fun onError(error: Throwable) {
            LoggingHelper.trackException(error)
            LoggingHelper.e("SourcePointHelper", "Something went wrong ConsentLibErrorMessage: ", error)
        }

        override fun onSpFinished(sPConsents: SPConsents) {}

        override fun onUIReady(view: View) {
            spConsentLib?.showView(view)
            LoggingHelper.d("SourcePointHelper", "onUIReady")
        }

        override fun onUIFinished(view: View) {
            spConsentLib?.removeView(view)
            LoggingHelper.d("SourcePointHelper", "onUIFinished")
        }

        /**
         * Returns the action unchanged; the helper's callback value is passed to the presenter's
         * onSubscribePur.
         */
        override fun onAction(view: View, consentAction: ConsentAction): ConsentAction {
            sourcePointHelper.handleSourcePointConsentAction(consentAction) {
                mPresenter.onSubscribePur(this@BaseMainActivity, it)
            }
            return consentAction
        }

        override fun onNoIntentActivitiesFound(url: String) {}
    }

    private fun initWorkManager() {
        // The update runs only on an unmetered network while the device is charging.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.UNMETERED)
            .setRequiresCharging(true)
            .build()
        // One-hour period with a 30-minute flex window, so each run may happen in the last half
        // hour of its period.
        val updateRequest = PeriodicWorkRequest.Builder(
            NewsUpdateWorker::class.java, 1, TimeUnit.HOURS,
            30, TimeUnit.MINUTES
        )
            .setConstraints(constraints)
            .build()
        // The unique name with KEEP means later onCreate calls leave an already scheduled job as
        // it is instead of replacing it.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "workmanager.news.update",
            ExistingPeriodicWorkPolicy.KEEP,
            updateRequest
        )
    }

    protected fun updateNewsContentWhenHomeIsActive() {
        // The refresh event goes out only while HOME is active, reaching the ressort listeners
        // through eventEmitter.
        if (mPresenter.activeFragment === MainFragment.HOME) {
            eventEmitter.events.onRefreshRessorts()
        }
    }

    private fun updateAudiotabContent() {
        if (audioTabFragment != null) {
            audioTabFragment!!.refreshContent()
        }
    }

    private fun updateBookmarkContentWhenHomeIsActive() {
        if (mPresenter.activeFragment === MainFragment.BOOKMARKS) {
            if (bookmarksContentFragment != null) {
                bookmarksContentFragment!!.refreshContent()
            }
        }
    }

    private fun updateRecommendationsWhenHomeIsActive() {
        if (mPresenter.activeFragment === MainFragment.MYFAZ) {
            if (myFazFragment != null) {
                myFazFragment!!.refreshContent()
            }
        }
    }

    private fun handleBottomNavigationBarChange(id: Int) {
        // The presenter is updated before replaceFragment so that the swap works from the new tab
        // state.
        mPresenter.updateBottomNavBar(id)
        replaceFragment()
    }
}
