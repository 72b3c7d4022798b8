/*
 * Backs the profile screen. It exposes login, subscription and settings state as flows built from
 * the user and settings repositories, and turns clicks into ProfileAction values on one state
 * flow. The screen reacts to each action and clears it with onProfileActionDone. Paywall, login,
 * registration, subscription and close requests all go through that one flow, so a new request
 * replaces any action not yet handled. Consent UI runs through spConsentLib, which
 * openPrivacyManager or a started Pur purchase creates; the UI callbacks show and remove its view,
 * and onDestroy disposes it.
 */
package net.synevio.components.screens.profile

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import com.lorrefen.cmplibrary.SpConsentLib
import com.lorrefen.cmplibrary.exception.CampaignType
import com.lorrefen.cmplibrary.model.PMTab

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.PaywallHelper
import net.synevio.components.util.SourcePointHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.iap.IAPManager

class ProfileViewModel(
    val toolbarIconResourceId: Int,
    private val adobeTrackingHelper: AdobeTrackingHelper,
    private val loginHelper: LoginHelper,
    private val sourcePointHelper: SourcePointHelper,
    private val audioPlayerManager: AudioPlayerManager,
    private val paywallHelper: PaywallHelper,
    private val iapManager: IAPManager,
    private val deepLinkHelper: DeepLinkHelper,
    private val navigationHelper: NavigationHelper,
) : BaseViewModel() {

    /**
     * Read once at construction, so the plain flags below are fixed for the life of the view model
     * and do not follow later config changes.
     */
    private val featureConfig = BaseFazApp.instance.config.features

    val extendedNotificationsMenu = featureConfig.extendedNotificationsMenu

    val snacksEnabled = featureConfig.supportsSnacks

    val purSupported = BaseFazApp.instance.config.adsAndTracking.supportsPur

    /**
     * The bookmarks entry appears only when bookmarks cannot be reached from the bottom navigation
     * bar.
     */
    val showBookmarksEntry = !featureConfig.bookmarksAccessViaBottomNavBar

    /**
     * True when user is logged in, false otherwise
     */
    val loggedIn = userStateRepository.isLoggedIn().stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Returns the username if user is logged in, otherwise a default string.
     */
    val userName = userStateRepository.userName.combine(loggedIn) { username, loggedIn ->
        if (loggedIn) username else BaseFazApp.instance.getString(R.string.profile_not_logged_in)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    /**
     * The user's status label, or a logged-out text when the user is neither logged in nor has a Pur or F+ subscription
     */
    val aboStatus = combine(
        userStateRepository.userStatusLabel,
        loggedIn,
        userStateRepository.hasPurSubscription(),
        userStateRepository.hasFPlusSubscription(),
    ) { status, loggedIn, pur, plus ->
        if (loggedIn || pur || plus) status else BaseFazApp.instance.getString(R.string.profle_user_logout_text)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    /**
     * Holds the most recently created consent library. showView, removeView and dispose act on
     * this one instance and do nothing while it is null.
     */
    private var spConsentLib: SpConsentLib? = null

    /**
     * These four flows are started eagerly so that their value is current when the click handlers
     * read it synchronously. Lazy sharing could leave the initial false in place while nothing
     * collects.
     */
    val hasPlusIapAbo =
        userStateRepository.hasFPlusIapSubscription().stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val hasPlusWebAbo =
        userStateRepository.hasFPlusWebSubscription().stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val hasPurIapAbo =
        userStateRepository.hasPurIapSubscription().stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val hasPurWebAbo =
        userStateRepository.hasPurWebSubscription().stateIn(viewModelScope, SharingStarted.Eagerly, false)

    init {
        // Runs once per view model instance, not on each resume.
        adobeTrackingHelper.trackPage(
            null,
            pageType = "Menu",
            pageName = "Menu",
        )
    }

    /**
     * The checks run in order: a Pur in-app subscription opens the store's subscription page, a
     * Pur web subscription only logs a warning, and otherwise the Pur paywall is requested. A user
     * with both subscriptions is sent to the store.
     */
    fun onPurSettingClick() {
        if (hasPurIapAbo.value) {
            openIapWebView()
        } else if (hasPurWebAbo.value) {
            LoggingHelper.w(this, "onPurSettingClick: This entry must not be visible for users with a Pur web subscription!")
        } else {
            showPurPaywall()
        }
    }

    /**
     * Uses the same order as onPurSettingClick, applied to the F+ flags.
     */
    fun onFPlusSettingCLick() {
        if (hasPlusIapAbo.value) {
            openIapWebView()
        } else if (hasPlusWebAbo.value) {
            LoggingHelper.w(this, "onFPlusSettingCLick: This entry must not be visible for users with a F+ web subscription!")
        } else {
            showFPlusPaywall()
        }
    }

    private fun openIapWebView() {
        // Does nothing when there is no current activity or its reference has been cleared.
        BaseFazApp.currentActivity?.get()?.let { activity ->
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")))
            } catch (e: ActivityNotFoundException) {
                // Reached when no installed app handles ACTION_VIEW for the URL. The same URL is
                // then opened through navigationHelper.
                LoggingHelper.w(this, "openIapWebView: Could not open subscriptions in the Play Store app, opening in webview instead", e)
                navigationHelper.openUrl(activity, "https://play.google.com/store/account/subscriptions")
            }
        }
    }

    private val _privacyManagerLoading = MutableStateFlow(false)
    val privacyManagerLoading = _privacyManagerLoading.asStateFlow()

    fun updatePrivacyManagerLoading(loading: Boolean) {
        _privacyManagerLoading.update { loading }
    }

    /**
     * Requests the F+ paywall.
     */
    private fun showFPlusPaywall() {
        // Only the F+ paywall sends the unlock tracking events; the Pur paywall emits its action
        // without any tracking.
        adobeTrackingHelper.trackUnlockArticle(null)
        localyticsHelper.trackEvent("Profil Artikel freischalten")
        _profileAction.update { ProfileAction.Paywall(PaywallType.F_PLUS) }
    }

    /**
     * Requests the Pur paywall.
     */
    private fun showPurPaywall() {
        _profileAction.update { ProfileAction.Paywall(PaywallType.PUR) }
    }

    /**
     * Properties initialize in declaration order, after the init block has run, so the init block
     * must not emit an action.
     */
    private val _profileAction = MutableStateFlow<ProfileAction>(ProfileAction.None)
    val profileAction = _profileAction.asStateFlow()

    /**
     * Resetting to None lets the next request register as a change. A state flow ignores a value
     * equal to its current one, so emitting an object action such as Login twice without a reset
     * would notify no one the second time.
     */
    fun onProfileActionDone() {
        _profileAction.update { ProfileAction.None }
    }

    fun updateExternalContentSetting(checked: Boolean) {
        viewModelScope.launch {
            // Runs in viewModelScope, so the update is cancelled if the view model is cleared
            // first.
            settingsRepository.updateShowExternalContent(checked)
        }
    }

    /**
     * Replay is 0, so a collector that joins while the upstream flow is already shared gets
     * nothing until the next emission.
     */
    val showExternalContent = settingsRepository
        .showExternalContent()
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    /**
     * Perform action login/my-subscription
     */
    fun login() = if (loggedIn.value) {
        // loggedIn starts as false and only updates while collected, so with no collector this
        // branch is skipped and Login is emitted.
        _profileAction.update { ProfileAction.Subscription }
    } else {
        _profileAction.update { ProfileAction.Login }
    }

    fun register() {
        _profileAction.update { ProfileAction.Registration }
    }

    /**
     * Calls logout in [LoginHelper], resets the Sourcepoint client and closes the profile
     */
    fun logout() {
        // Logout runs synchronously. Close is emitted only after the suspending Sourcepoint reset
        // finishes, so the screen closes after consent is reset.
        loginHelper.logout(audioPlayerManager)
        viewModelScope.launch {
            sourcePointHelper.reset()
            _profileAction.update { ProfileAction.Close }
        }
    }

    fun onBack() {
        _profileAction.update { ProfileAction.Close }
    }

    fun onSubscribePur(activity: Activity, productId: String) {
        viewModelScope.launch {
            // The callback receives the ids of purchases that started. Only when this productId is
            // among them is the Sourcepoint message loaded.
            val success = iapManager.purchaseProduct(productId, activity, TrackingIapSource.PUR_LAYER, null) { productIds ->
                // purchase of this product started => load the Sourcepoint message
                if (productIds.contains(productId)) {
                    // Uses the current activity, which may differ from the activity argument. The
                    // callback exits early if that activity is not a FragmentActivity.
                    val currentActivity = BaseFazApp.currentActivity?.get() as? FragmentActivity ?: return@purchaseProduct
                    currentActivity.lifecycleScope.launch {
                        spConsentLib = sourcePointHelper.getSpConsentLib(currentActivity, ProfileSpClient(this@ProfileViewModel))
                        spConsentLib?.loadMessage()
                    }
                }
            }
            // On failure, only a BaseActivity gets the Pur offer's CTA link. A missing offer
            // passes a null link through.
            if (!success && activity is BaseActivity<*>) {
                // purchase failed => open the CTA link of the Pur offer
                deepLinkHelper.handleCtaLink(paywallHelper.getPurOffer()?.ctaLink, activity)
            }
        }
    }

    /**
     * Displays SP privacy manager dialog
     */
    fun openPrivacyManager() {
        // Returns silently when no FragmentActivity is current, leaving the loading flag
        // untouched.
        val activity = BaseFazApp.currentActivity?.get() as? FragmentActivity ?: return
        activity.lifecycleScope.launch {
            // The loading flag is set before the library is built; onSourcePointUIReady clears it
            // again.
            _privacyManagerLoading.update { true }
            spConsentLib = sourcePointHelper.getSpConsentLib(activity, ProfileSpClient(this@ProfileViewModel))
            spConsentLib?.loadPrivacyManager(sourcePointHelper.config.pmId, PMTab.DEFAULT, CampaignType.GDPR)
        }
    }

    /**
     * Overridden to dispose sp lib
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Disposed after the base handling. The call is skipped if no library was ever created.
        spConsentLib?.dispose()
    }

    fun onLoginRegistrationDialogDismissed() {
        // Dismissing the dialog clears the pending Login or Registration action so it is not shown
        // again.
        onProfileActionDone()
    }

    /**
     * Overridden to set the menu settings dark mode
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Dark mode is reapplied on every resume, not only once at creation.
        setMenuSettingsDarkMode()
    }

    /**
     * Calls removeView for sp lib
     */
    fun onSourcePointUIFinished(view: View) {
        // The view is removed before the action is cleared. Nothing is removed while no library
        // exists, but the action is cleared either way.
        spConsentLib?.removeView(view)
        onProfileActionDone()
    }

    /**
     * Hides loading and shows sp lib
     */
    fun onSourcePointUIReady(view: View) {
        spConsentLib?.showView(view)
        // Loading ends only after the view has been handed to the library for display.
        updatePrivacyManagerLoading(false)
    }
}
