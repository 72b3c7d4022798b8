/*
 * Connects the app's consent library to its tracking and navigation code. getSpConsentLib reads
 * user and tracking state from the repositories, then builds the consent library with targeting
 * parameters and the stored auth id. handleConsentReady turns the GDPR vendor grants into on/off
 * preferences for three tracking tools, and handleSourcePointConsentAction routes custom message
 * actions to deep links or URLs. Work started by the handlers runs in this class's own coroutine
 * scope on the main dispatcher, and reset wipes the library's stored data along with the auth id.
 */
package net.synevio.components.util

import android.app.Activity
import com.lorrefen.cmplibrary.SpClient
import com.lorrefen.cmplibrary.SpConsentLib
import com.lorrefen.cmplibrary.creation.delegate.spConsentLibLazy
import com.lorrefen.cmplibrary.exception.CampaignType
import com.lorrefen.cmplibrary.model.ConsentAction
import com.lorrefen.cmplibrary.model.MessageLanguage
import com.lorrefen.cmplibrary.model.exposed.SPConsents
import com.lorrefen.cmplibrary.model.exposed.TargetingParam
import com.lorrefen.cmplibrary.util.SpUtils
import java.util.Scanner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.TrackingRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.navigation.NavigationHelper
import org.json.JSONObject

/**
 * Helper for tracking opt in/out in SourcePoint
 */
class SourcePointHelper(
        private val userStateRepository: UserStateRepository,
        private val trackingRepository: TrackingRepository,
        private val cookieHelper: CookieHelper,
        private val deepLinkHelper: DeepLinkHelper,
        private val navigationHelper: NavigationHelper
) {
    companion object {
        const val TAG = "SourcePointHelper"

        /**
         * Keys of the targeting parameters attached to both campaigns; each value is sent as a
         * string.
         */
        private const val TARGETING_PARAM_FPUR = "fpur"
        private const val TARGETING_PARAM_LOGGED_IN = "log"
        private const val TARGETING_PARAM_IAP_ENABLE = "store"
        private const val TARGETING_PARAM_SUBSCRIPTION_TYPE = "upn"

        /**
         * Vendor ids looked up as keys in the GDPR grants map; a tool counts as enabled only when
         * its id is present.
         */
        private const val SP_ADJUST_ID = "5e68dbdd69e7a93e0b259030"
        private const val SP_APP_CENTER_ID = "5e95308b04cc1c1121379b01"
        private const val SP_LOCALYTICS_ID = "5e71714d69966540e4554eff"
    }

    /**
     * SupervisorJob lets one failed launch leave the other coroutines in this scope running;
     * Main.immediate runs a launch at once when the caller is already on the main thread.
     */
    private val job = SupervisorJob()
    val scope = CoroutineScope(coroutineContextMain)

    private val coroutineContextMain: CoroutineContext
        get() = job + Dispatchers.Main.immediate

    data class PropertyConfig(val accountId: Int, val propertyId: Int, val propertyName: String, val pmId: String)

    /**
     * Built on first access from a raw JSON resource; the "\A" delimiter makes the Scanner return
     * the whole stream as one token, and a missing key makes getInt or getString throw.
     */
    val config by lazy {
        val inputStream = BaseFazApp.instance.resources.openRawResource(BaseFazApp.instance.config.adsAndTracking.sourcePointConfig)
        val json = Scanner(inputStream).use { JSONObject(it.useDelimiter("\\A").next()) }
        PropertyConfig(
                accountId = json.getInt("accountId"),
                propertyId = json.getInt("propertyId"),
                propertyName = json.getString("propertyName"),
                pmId = json.getString("pmId")
        )
    }

    /**
     * Does nothing when the stored value already matches; turning the pref on also initialises the
     * tool, while turning it off only stores the new value.
     */
    private suspend fun updateAdjustTrackingPref(adjustTrackingEnabled: Boolean) {
        val isAdjustTrackingEnabled = trackingRepository.isAdjustTrackingEnabled().first()
        if (isAdjustTrackingEnabled == adjustTrackingEnabled) return

        trackingRepository.setAdjustTrackingEnabled(adjustTrackingEnabled)
        if (adjustTrackingEnabled) {
            TrackingHelper.initAdjustTracking()
        }
    }

    private suspend fun updateAppCenterPref(appCenterEnabled: Boolean) {
        val isAppCenterEnabled = trackingRepository.isAppCenterTrackingEnabled().first()
        if (isAppCenterEnabled == appCenterEnabled) return

        trackingRepository.setAppCenterTrackingEnabled(appCenterEnabled)
        if (appCenterEnabled) {
            BaseFazApp.instance.initAppCenter()
        }
    }

    /**
     * Unlike the two methods above, this one calls initLocalytics on every change, whether the
     * pref goes on or off.
     */
    private suspend fun updateLocalyticsTrackingPref(localyticsTrackingEnabled: Boolean) {
        val isLocalyticsEnabled = trackingRepository.isLocalyticsTrackingEnabled().first()
        if (isLocalyticsEnabled != localyticsTrackingEnabled) {
            trackingRepository.setLocalyticsTrackingEnabled(localyticsTrackingEnabled)
            TrackingHelper.initLocalytics()
        }
    }

    /**
     * The four flow values are read here because the builder block below is not a suspend context;
     * each boolean becomes "true" or "false" in its targeting parameter.
     */
    suspend fun getSpConsentLib(activity: Activity, spClient: SpClient): SpConsentLib {
        val hasPurSubscription = userStateRepository.hasPurSubscription().first()
        val isLoggedIn = userStateRepository.isLoggedIn().first()
        val hasFPlusSubscription = userStateRepository.hasFPlusSubscription().first()
        val tcfAuthId = trackingRepository.getTcfAuthId().first()

        // The builder returns a Lazy, and reading .value below creates the library at once; the
        // CCPA and GDPR campaigns get the same four parameters, and the store parameter is always
        // "true".
        return spConsentLibLazy {
            this.activity = activity
            this.spClient = spClient
            val hasPurAbo = TargetingParam(TARGETING_PARAM_FPUR, "$hasPurSubscription")
            val loggedIn = TargetingParam(TARGETING_PARAM_LOGGED_IN, "$isLoggedIn")
            val hasFazPlusAbo = TargetingParam(TARGETING_PARAM_SUBSCRIPTION_TYPE, "$hasFPlusSubscription")
            val canHandleIap = TargetingParam(TARGETING_PARAM_IAP_ENABLE, "true")
            config {
                accountId = config.accountId
                propertyName = config.propertyName
                messLanguage = MessageLanguage.GERMAN

                addCampaign(CampaignType.CCPA, listOfNotNull(hasPurAbo, loggedIn, hasFazPlusAbo, canHandleIap))
                addCampaign(CampaignType.GDPR, listOfNotNull(hasPurAbo, loggedIn, hasFazPlusAbo, canHandleIap))
            }
            authId = tcfAuthId
        }.value
    }

    /**
     * grants is null when there is no GDPR consent, which leaves all three tools disabled.
     */
    fun handleConsentReady(spConsents: SPConsents) {
        val grants = spConsents.gdpr?.consent?.grants

        LoggingHelper.d(TAG, "onConsentReady")
        LoggingHelper.d(TAG, "consentString: ${spConsents.gdpr?.consent?.euconsent}")
        LoggingHelper.d(TAG, "${spConsents.gdpr?.consent?.tcData}")
        spConsents.gdpr?.consent?.grants?.forEach {
            LoggingHelper.d(TAG, "The vendor is $it")
        }

        scope.launch {
            val hasPurSubscription = userStateRepository.hasPurSubscription().first()
            // No tracking for PUR users
            val isAdjustEnabled = !hasPurSubscription && (grants?.containsKey(SP_ADJUST_ID) == true)
            val isAppCenterEnabled = !hasPurSubscription && (grants?.containsKey(SP_APP_CENTER_ID) == true)
            val isLocalyticsEnabled = !hasPurSubscription && (grants?.containsKey(SP_LOCALYTICS_ID) == true)

            updateAdjustTrackingPref(isAdjustEnabled)
            updateAppCenterPref(isAppCenterEnabled)
            updateLocalyticsTrackingPref(isLocalyticsEnabled)
            // Runs only after all three prefs above have been written, because the calls run one
            // after another in this coroutine.
            TrackingHelper.enableOrDisableTrackingChanges()
        }
    }

    /**
     * Copies the stored auth id into a cookie on the domain given below, in the scope's coroutine.
     */
    fun handleCookieForAuthId() {
        scope.launch {
            val tcfAuthId = trackingRepository.getTcfAuthId().first()
            val cookie = "authId=$tcfAuthId; Domain=.news.example"
            cookieHelper.setCookie(".news.example", cookie)
        }
    }

    /**
     * Returns early when the action has no custom id or the current activity is not a
     * BaseActivity.
     */
    fun handleSourcePointConsentAction(consentAction: ConsentAction, onSubscribePur: (String) -> Unit) {
        LoggingHelper.d(this, "customActionId is ${consentAction.customActionId}")

        val customActionId = consentAction.customActionId ?: return
        val baseActivity = BaseFazApp.currentActivity?.get() as? BaseActivity<*> ?: return

        // A deep-link match takes precedence; otherwise only ids starting with "http" (which
        // includes "https") are opened as URLs, and any other id is ignored.
        if (deepLinkHelper.handleNavigationDeepLink(customActionId, baseActivity, onSubscribePur)) {
            return
        }

        if (customActionId.startsWith("http")) {
            navigationHelper.openUrl(baseActivity, customActionId)
        }
    }

    /**
     * Clears the library's stored data and the auth id, so the next getSpConsentLib call passes a
     * null authId.
     */
    suspend fun reset() {
        SpUtils.clearAllData(BaseFazApp.instance)
        trackingRepository.setTcfAuthId(null)
    }
}
