/*
 * Shows a legal policy chosen by a PolicyType passed in the launching intent, and lets the user
 * open a consent privacy manager from it. showPolicy stores the type in the intent, and the view
 * model factory reads it back as a constructor parameter. onCreate wires observers and the Compose
 * screen. When the view model's showPrivacyManager emits true, openPrivacyManager builds an
 * SpConsentLib with LocalClient, whose callbacks show or remove the consent view, update the view
 * model's loading state and pass consent results to SourcePointHelper.
 */
package net.synevio.components.screens.policy

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.lorrefen.cmplibrary.NativeMessageController
import com.lorrefen.cmplibrary.SpClient
import com.lorrefen.cmplibrary.SpConsentLib
import com.lorrefen.cmplibrary.core.nativemessage.MessageStructure
import com.lorrefen.cmplibrary.exception.CampaignType
import com.lorrefen.cmplibrary.model.ConsentAction
import com.lorrefen.cmplibrary.model.PMTab
import com.lorrefen.cmplibrary.model.exposed.SPConsents
import kotlinx.coroutines.launch
import net.synevio.components.base.BaseFazApp
import net.synevio.components.delegates.ActivityInitialiser
import net.synevio.components.delegates.ActivityInitialiserImpl
import net.synevio.components.delegates.ComposeDelegate
import net.synevio.components.delegates.ComposeDelegateImpl
import net.synevio.components.logic.models.AppResult
import net.synevio.components.logic.models.LegalContent
import net.synevio.components.screens.components.FazActivityFrame
import net.synevio.components.screens.policy.components.PolicyScreen
import net.synevio.components.util.DebugHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.SourcePointHelper
import net.synevio.components.util.observe
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PolicyActivity : AppCompatActivity(),
    ActivityInitialiser by ActivityInitialiserImpl(),
    ComposeDelegate by ComposeDelegateImpl() {

    /**
     * The factory runs on first access to viewModel, after the intent is set. API 33 and newer use
     * the typed getSerializableExtra. Older versions cast to a non-null PolicyType, so the extra
     * must be present.
     */
    private val viewModel: PolicyViewModel by viewModel {
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(ARG_POLICY_TYPE, PolicyType::class.java)
        } else {
            intent.getSerializableExtra(ARG_POLICY_TYPE) as PolicyType
        }
        parametersOf(type)
    }

    /**
     * Null until openPrivacyManager first runs, and replaced on each later open; every use goes
     * through a safe call, so callbacks and onDestroy do nothing before then.
     */
    private var spConsentLib: SpConsentLib? = null

    private val sourcePointHelper: SourcePointHelper by inject()
    private val debugHelper: DebugHelper by inject()

    private fun initObservers() {
        // Resetting the flag on dismissal lets the debug dialog appear again on a later true
        // emission.
        observe(viewModel.showEasterEgg) { showDebugScreen ->
            if (showDebugScreen) {
                debugHelper.showDebugDialog(
                    this,
                    this.viewModel.viewModelScope,
                    dismissListener = object : DialogInterface.OnDismissListener {
                        override fun onDismiss(dialog: DialogInterface?) {
                            viewModel.resetEasterEgg()
                        }
                    },
                )
            }
        }

        observe(viewModel.showPrivacyManager) { show ->
            if (show) {
                openPrivacyManager()
            }
        }
    }

    private fun openPrivacyManager() {
        // Loading is switched on before the asynchronous setup and is switched off only in
        // LocalClient.onUIReady or onError.
        viewModel.updatePrivacyManagerLoadingState(true)
        lifecycleScope.launch {
            spConsentLib = sourcePointHelper.getSpConsentLib(
                this@PolicyActivity,
                spClient = LocalClient(),
            )

            // If the app config supports PUR and the user has no PUR subscription, helper state is
            // reset and the consent message is loaded. Otherwise the privacy manager opens
            // directly on its default GDPR tab, using the configured pmId.
            if (BaseFazApp.instance.config.adsAndTracking.supportsPur && !viewModel.hasPurSubscription.value) {
                sourcePointHelper.reset()
                spConsentLib?.loadMessage()
            } else {
                spConsentLib?.loadPrivacyManager(
                    pmId = sourcePointHelper.config.pmId,
                    pmTab = PMTab.DEFAULT,
                    campaignType = CampaignType.GDPR,
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initActivity(activity = this)
        initObservers()
        setContent {
            // Legal content is non-null only while htmlContent holds AppResult.Success; loading
            // and error states give null. Every click on the frame increments the view model's
            // toolbar click count.
            FazActivityFrame(
                titleResId = viewModel.titleResId,
                onBack = { finish() },
                modifier = Modifier.clickable { viewModel.incrementToolbarClickCount() },
                content = { paddingValues ->
                    val legalContent: LegalContent? = (viewModel.htmlContent.collectAsState().value as? AppResult.Success)?.data
                    val loading = viewModel.loading.collectAsState().value
                    val privacySettingsStringResId = viewModel.privacySettingsButtonStringResId.collectAsState().value
                    PolicyScreen(
                        loading = loading,
                        url = viewModel.url,
                        htmlContent = legalContent,
                        buttonStringResId = privacySettingsStringResId,
                        onButtonClick = viewModel::openPrivacyManager,
                        onLinkClick = { url ->
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        },
                        modifier = Modifier.padding(paddingValues),
                        chromeClient = viewModel.chromeClient,
                    )
                },
            )
        }
    }

    override fun onDestroy() {
        // The consent library is disposed before the activity is torn down by super.onDestroy.
        spConsentLib?.dispose()
        super.onDestroy()
    }

    /**
     * An inner class, so its callbacks can reach the view model, the helper and spConsentLib of
     * this activity.
     */
    inner class LocalClient : SpClient {

        override fun onAction(view: View, consentAction: ConsentAction): ConsentAction {
            // The helper interprets the action. When it yields a product id, the purchase flow
            // starts through the view model. The action is returned unchanged.
            sourcePointHelper.handleSourcePointConsentAction(consentAction) { productId ->
                viewModel.onSubscribePur(this@PolicyActivity, productId)
            }
            return consentAction
        }

        override fun onMessageReady(message: JSONObject) {
            // deprecated
        }

        override fun onNativeMessageReady(message: MessageStructure, messageController: NativeMessageController) {
            // ignore
        }

        override fun onNoIntentActivitiesFound(url: String) {
            // ignore
        }

        /**
         * The consent view is removed first, then the view model is told that the manager closed.
         */
        override fun onUIFinished(view: View) {
            spConsentLib?.removeView(view)
            viewModel.onPrivacyManagerDismissed()
        }

        /**
         * The view is attached before loading ends, so the spinner is replaced by the manager.
         */
        override fun onUIReady(view: View) {
            spConsentLib?.showView(view)
            viewModel.updatePrivacyManagerLoadingState(false)
        }

        override fun onSpFinished(sPConsents: SPConsents) {
            // ignore
        }

        /**
         * Consent is stored through the helper before the auth-id cookie is handled.
         */
        override fun onConsentReady(consent: SPConsents) {
            sourcePointHelper.handleConsentReady(consent)
            sourcePointHelper.handleCookieForAuthId()
        }

        override fun onError(error: Throwable) {
            // The error is logged, then shown in a dialog that only its OK button can close.
            // Loading is cleared so the screen does not stay busy.
            LoggingHelper.trackException(error)
            AlertDialog.Builder(this@PolicyActivity)
                .setTitle(net.synevio.components.R.string.privacy)
                .setMessage(net.synevio.components.R.string.privacy_manager_error)
                .setPositiveButton(net.synevio.components.R.string.common_ok, null)
                .setCancelable(false)
                .show()
            viewModel.updatePrivacyManagerLoadingState(false)
        }
    }

    companion object {

        private const val ARG_POLICY_TYPE = "arg.policy.type"

        /**
         * Callers open the screen through this method, which stores the type under the key read by
         * the view model factory.
         */
        fun showPolicy(activity: Activity, type: PolicyType) {
            val intent = Intent(activity, PolicyActivity::class.java).also {
                it.putExtra(ARG_POLICY_TYPE, type)
            }
            activity.startActivity(intent)
        }
    }
}
