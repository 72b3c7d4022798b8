/*
 * Connects consent-library callbacks to the profile screen's view model. Consent actions go to
 * SourcePointHelper, and when it calls back with a product id, a subscription purchase starts on
 * the current activity. Consent UI ready and finished events pass their view to the view model,
 * while a ready consent is handled before the auth-id cookie step. Errors are tracked, logged and
 * shown in a blocking dialog that also clears the privacy-manager loading state.
 */
package net.synevio.components.screens.profile

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.lorrefen.cmplibrary.NativeMessageController
import com.lorrefen.cmplibrary.SpClient
import com.lorrefen.cmplibrary.core.nativemessage.MessageStructure
import com.lorrefen.cmplibrary.model.ConsentAction
import com.lorrefen.cmplibrary.model.exposed.SPConsents
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.SourcePointHelper
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ProfileSpClient(private val viewModel: ProfileViewModel) : SpClient, KoinComponent {

    /**
     * Koin resolves the helper lazily, on first access.
     */
    private val sourcePointHelper: SourcePointHelper by inject()

    override fun onAction(view: View, consentAction: ConsentAction) : ConsentAction {
        // The purchase runs only if the helper invokes this lambda and an activity is still held;
        // the action is returned unchanged.
        sourcePointHelper.handleSourcePointConsentAction(consentAction) { productId ->
            BaseFazApp.currentActivity?.get()?.let { viewModel.onSubscribePur(it, productId) }
        }
        return consentAction
    }

    override fun onUIReady(view: View) {
        LoggingHelper.d("SourcePointHelper", "onUIReady")
        viewModel.onSourcePointUIReady(view)
    }

    override fun onNoIntentActivitiesFound(url: String) {
    }

    override fun onUIFinished(view: View) {
        LoggingHelper.d("SourcePointHelper", "onUIFinished")
        viewModel.onSourcePointUIFinished(view)
    }

    override fun onSpFinished(sPConsents: SPConsents) {
    }

    override fun onConsentReady(consent: SPConsents) {
        // Consent is handed to the helper first, then the auth-id cookie is handled.
        sourcePointHelper.handleConsentReady(consent)
        sourcePointHelper.handleCookieForAuthId()
    }

    override fun onError(error: Throwable) {
        LoggingHelper.trackException(error)
        // If no activity is held, neither the dialog nor the loading reset happens, so only
        // tracking and logging remain.
        BaseFazApp.currentActivity?.get()?.let {
            AlertDialog.Builder(it)
                .setTitle(R.string.privacy)
                .setMessage(R.string.privacy_manager_error)
                .setPositiveButton(R.string.common_ok, null)
                .setCancelable(false)
                .show()

            viewModel.updatePrivacyManagerLoading(false)
        }

        LoggingHelper.e("SourcePointHelper", "Something went wrong ConsentLibErrorMessage: ", error)
    }

    override fun onNativeMessageReady(message: MessageStructure, messageController: NativeMessageController) {
    }

    /**
    * The recommendation is to switch to onUIReady (as we already did).
    */
    @Deprecated("onMessageReady callback will be removed in favor of onUIReady. Currently this callback is disabled.")
    @Suppress("EmptyFunctionBlock")
    override fun onMessageReady(message: JSONObject) {
    }
}
