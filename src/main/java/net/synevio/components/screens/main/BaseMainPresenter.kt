package net.synevio.components.screens.main

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BasePresenter
import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.NotificationsRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.models.MainFragment
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.persistence.LocalDataSource
import net.synevio.components.persistence.RessortRefreshStateEvents
import net.synevio.components.screens.ressorts.IRefreshRessortEvent
import net.synevio.components.tracking.adobe.AdobeTargetHelper
import net.synevio.components.util.AppRatingHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.NewsUpdateHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.iap.IAPManager
import org.koin.core.component.inject

/**
 * Delay for triggering the source point. Being private, only code in this file can read it.
 */
private const val DELAY_FOR_TRIGGERING_SOURCE_POINT = 250L

/**
 * Presenter of the main screens: the bottom navigation bar (active tab, colours, badge, My FAZ
 * hint), the title, the ressorts of the current parent ressort and their refresh, the app config,
 * the consent dialog after start, the app rating and the purchase started from the consent layer.
 *
 * @param activityInterface the screen that shows the ressort pager, or null when there is none
 */
open class BaseMainPresenter(activityInterface: MainPresenterActions?) : BasePresenter(),
    IRefreshRessortEvent, IRessortSelectionEvents, INewsUpdateEvents {

    val newsRepository: NewsRepository by inject()
    val localDataSource: LocalDataSource by inject()
    val ressortRefreshStateEvents: RessortRefreshStateEvents by inject()
    private val appConfigRepository: AppConfigRepository by inject()
    private val notificationsRepository: NotificationsRepository by inject()
    private val adobeTargetHelper: AdobeTargetHelper by inject()
    private val userStateRepository: UserStateRepository by inject()
    private val newsUpdateHelper: NewsUpdateHelper by inject()
    private val appRatingHelper: AppRatingHelper by inject()
    private val iapManager: IAPManager by inject()
    private val loginHelper: LoginHelper by inject()
    private val audioPlayerManager: AudioPlayerManager by inject()

    private val activityInterface = WeakReference(activityInterface)
    private var contextInterface: WeakReference<MainPresenterActions?> = WeakReference(null)

    /**
     * The parent ressort whose ressorts are shown as tabs.
     */
    var parentRessortId: String? = null

    /**
     * The ressort of the selected tab; the news update check runs for it.
     */
    var currentTabRessortId: String? = null
        set(value) {
            field = value
            newsUpdateHelper.currentRessortId = value
        }

    var activeFragment: MainFragment = MainFragment.HOME
        private set

    val title = ObservableField<String?>()
    val badgeCount = ObservableInt(0)
    val empty = ObservableBoolean(false)
    val showLoading = ObservableBoolean(false)
    val myFazVisible = ObservableBoolean(BaseFazApp.instance.config.features.supportsMyFaz)
    val showMyFazHint = ObservableBoolean(false)
    open val audioTabVisible: Boolean = true

    /**
     * One entry per bottom bar tab, in the order of [MainFragment]: resolved colours, and the
     * background of the selected tab's icon.
     */
    val bottomNavIconColors: List<MutableStateFlow<Int>> = List(MainFragment.values().size) { MutableStateFlow(0) }
    val bottomNavTextColors: List<MutableStateFlow<Int>> = List(MainFragment.values().size) { MutableStateFlow(0) }
    val bottomNavIconBackground: List<MutableStateFlow<Drawable?>> =
        List(MainFragment.values().size) { MutableStateFlow<Drawable?>(null) }

    val isUserLoggedIn: StateFlow<Boolean> =
        userStateRepository.isLoggedIn().stateIn(scope, SharingStarted.Eagerly, false)

    val shouldShowAppRatingDialog: Flow<Boolean> get() = appRatingHelper.shouldDialogBeShown()

    private val handler = Handler(Looper.getMainLooper())

    fun setContextInterface(contextInterface: WeakReference<MainPresenterActions?>) {
        this.contextInterface = contextInterface
    }

    private val actions: MainPresenterActions? get() = activityInterface.get() ?: contextInterface.get()

    override fun onPresenterCreated() {
        super.onPresenterCreated()
        loadAppConfig()
        updateBottomNavBar(activeFragment.position)
        if (myFazVisible.get()) {
            scope.launch { showMyFazHint.set(newsRepository.getMyFazOpenedTimestamp().first() == 0L) }
        }
        // The consent dialog is asked for shortly after the main screen was created.
        handler.postDelayed(BaseMainPresenterRunnable(this), DELAY_FOR_TRIGGERING_SOURCE_POINT)
    }

    override fun onStart() {
        super.onStart()
        newsUpdateHelper.onStart()
    }

    override fun onStop() {
        super.onStop()
        newsUpdateHelper.onStop()
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Shows the consent dialog; the consent library decides whether a message is due.
     */
    fun onRunnable() {
        (context as? BaseMainActivity<*>)?.showSourcepointDialog()
    }

    private fun loadAppConfig() {
        scope.launch(LoadAppConfigExceptionHandler(CoroutineExceptionHandler, this)) {
            appConfigRepository.refreshAppConfig()
        }
    }

    /**
     * Resume work of the main activities: the Adobe Target paywall config and html, and the push
     * channels.
     */
    fun onResumeForMainActivities() {
        scope.launch(OnResumeExceptionHandler(CoroutineExceptionHandler, this)) {
            appConfigRepository.saveAdobeTargetPaywallConfig(adobeTargetHelper.loadPaywallConfig())
            appConfigRepository.saveHtmlPaywall(adobeTargetHelper.loadPaywallHtml())
            notificationsRepository.updatePushChannels()
        }
    }

    /**
     * Refreshes the ressorts when an update is due or none are stored yet.
     */
    fun checkRefreshRessorts() {
        if (newsRepository.isNewsUpdateRequired() || localDataSource.areRessortNullEmpty()) {
            newsRepository.setNewsUpdateRequired(false)
            refreshRessorts()
        }
    }

    /**
     * Loads the ressorts of the parent ressort from the API. The refresh state is set while it runs.
     */
    fun refreshRessorts() {
        val parentRessortId = parentRessortId ?: return
        ressortRefreshStateEvents.updateRefreshState(true)
        showLoading.set(localDataSource.areRessortNullEmpty())
        scope.launch(RefreshRessortsExceptionHandler(CoroutineExceptionHandler, this)) {
            val ressorts = newsRepository.refreshRessorts(parentRessortId)
            showLoading.set(false)
            empty.set(ressorts.isNullOrEmpty() && localDataSource.areRessortNullEmpty())
            ressortRefreshStateEvents.updateRefreshState(false)
        }
    }

    override fun onRefreshRessorts() {
        refreshRessorts()
    }

    fun showLoadingFailed() {
        showLoading.set(false)
        context?.let { Toast.makeText(it, R.string.error_connection, Toast.LENGTH_LONG).show() }
    }

    override fun onRessortSelected(ressortId: String) {
        val actions = actions ?: return
        scope.launch(OnRessortSelectedExceptionHandler(CoroutineExceptionHandler, this)) {
            // A tab of the current parent is selected directly; a subressort switches to its parent.
            val isTab = localDataSource.getRessorts(parentRessortId)?.any { it.id == ressortId } == true
            val ressortParentId = if (isTab) null else localDataSource.getRessortIdIfAvailable(ressortId)
            if (ressortParentId == null) {
                actions.onSelectRessortTab(ressortId)
            } else {
                actions.onSwitchParentRessortAndSelectRessortTab(ressortParentId, ressortId)
            }
        }
    }

    override fun onSubressortSelected(parentRessortId: String, ressortId: String) {
        actions?.onSwitchParentRessortAndSelectRessortTab(parentRessortId, ressortId)
    }

    override fun onRessortSelectedViaName(ressortName: String) {
        actions?.onSelectRessortTabByRessortName(ressortName)
    }

    override fun onNewsUpdated(updatedArticlesCount: Int) {
        val activity = context as? BaseMainActivity<*> ?: return
        val message = if (updatedArticlesCount == 1) {
            activity.getString(R.string.update_hint_text_single, updatedArticlesCount)
        } else {
            activity.getString(R.string.update_hint_text_multiple, updatedArticlesCount)
        }
        activity.showMessage(message, R.color.a01, null)
    }

    override fun onUpdateBadgeCount(count: Int) {
        badgeCount.set(count)
    }

    /**
     * Marks the tab at index id (see [MainFragment.position]) active and colours the bar. Opening
     * My FAZ hides its hint for good.
     */
    fun updateBottomNavBar(id: Int) {
        activeFragment = MainFragment.values()[id]
        if (activeFragment == MainFragment.MYFAZ && showMyFazHint.get()) {
            showMyFazHint.set(false)
            scope.launch { newsRepository.saveTimestampForMyFazOpened() }
        }
        val context: Context = context ?: return
        val dark = darkTheme.value
        val selectedColor = ContextCompat.getColor(
            context, if (dark) R.color.default_tab_text_selected_dark_mode else R.color.default_tab_text_selected
        )
        val notSelectedColor = ContextCompat.getColor(
            context, if (dark) R.color.default_tab_text_not_selected_dark_mode else R.color.default_tab_text_not_selected
        )
        MainFragment.values().forEach { tab ->
            val selected = tab == activeFragment
            bottomNavIconColors[tab.position].value = if (selected) selectedColor else notSelectedColor
            bottomNavTextColors[tab.position].value = if (selected) selectedColor else notSelectedColor
            bottomNavIconBackground[tab.position].value = if (selected) {
                ContextCompat.getDrawable(
                    context, if (dark) R.drawable.bottom_nav_icon_background_night else R.drawable.bottom_nav_icon_background
                )
            } else {
                null
            }
        }
    }

    /**
     * The consent layer's "subscribe Pur" action: starts the purchase; once it went through, the
     * ressorts are loaded again (without ads).
     */
    fun onSubscribePur(activity: Activity, productId: String) {
        scope.launch {
            iapManager.purchaseProduct(
                productId,
                activity,
                TrackingIapSource.PUR_LAYER,
                null,
                PurchaseStartedHandler(productId, this@BaseMainPresenter)
            )
        }
    }

    fun launchedReviewFlowSuccessfully() {
        scope.launch { appRatingHelper.dialogWasSuccessfulCompleted() }
    }

    /**
     * Click on the logout dialog: the positive button logs out, shows message and tells the
     * callback.
     */
    fun logoutClick(
        activity: FragmentActivity,
        callback: LogoutCallback,
        message: String,
        dialog: DialogInterface,
        which: Int
    ) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            LoggingHelper.d(this, "logout confirmed")
            loginHelper.logout(audioPlayerManager)
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
            callback.onLoggedOut()
        }
        dialog.dismiss()
    }
}
