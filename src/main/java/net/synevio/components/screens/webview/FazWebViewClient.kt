/*
 * Intercepts navigation in a WebView, logs page loads and errors, and decides for each URL whether
 * the app takes over the link. shouldOverrideUrlLoading tries its handlers in a fixed order: app
 * deep links, mailto links, the teaser callback, opening in a new screen, and finally the
 * subscription-success check. That last check only runs side effects while the WebView still loads
 * the page. Helpers come from Koin injection, and the success check launches its work in a scope
 * built on one SupervisorJob.
 */
package net.synevio.components.screens.webview

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.MailTo
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.network.ApiDataSource
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.screens.models.TeaserItemBase
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.LoggingHelper

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * When teaserItem is set, every link not handled earlier goes to teaserEvents. openInNewWebView
 * only applies when teaserItem is null.
 */
class FazWebViewClient(
    private val teaserEvents: TeaserEvents?,
    private val teaserItem: TeaserItemBase? = null,
    private val openInNewWebView: Boolean = false,
) : WebViewClient(), KoinComponent {
    private val userStateRepository: UserStateRepository by inject()
    private val navigationHelper: NavigationHelper by inject()
    private val deepLinkHelper: DeepLinkHelper by inject()
    internal val apiDataSource: ApiDataSource by inject()

    /**
     * Because this is a SupervisorJob, a failed purchase check does not cancel later checks
     * launched in the same scope.
     */
    private val job = SupervisorJob()
    /**
     * coroutineContextMain is a getter without a backing field, so it can be read here although it
     * is declared below. It puts the work on the IO dispatcher.
     */
    private val webClientScope = CoroutineScope(coroutineContextMain)
    private val coroutineContextMain: CoroutineContext
        get() = job + Dispatchers.IO

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        LoggingHelper.d(this, "Loading $url")
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        LoggingHelper.e(this, "Error: ${error?.errorCode}: ${error?.description}")
        super.onReceivedError(view, request, error)
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        LoggingHelper.e(this, "Error: ${errorResponse?.statusCode}: ${errorResponse?.reasonPhrase}")
        super.onReceivedHttpError(view, request, errorResponse)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        LoggingHelper.e(this, "Error: ${error?.primaryError}")
        // The base implementation cancels the load, so pages with certificate errors are not
        // shown.
        super.onReceivedSslError(view, handler, error)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        LoggingHelper.d(this, "Finished loading $url")
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
        // Without a request URL, the WebView loads the page as usual.
        val url = request?.url?.toString() ?: return false
        LoggingHelper.d(this, "shouldOverrideUrlLoading: Webview URL: $url")

        // Let the app handle its own deep links natively
        if ((view.context as? BaseActivity<*>)?.let { deepLinkHelper.handleNavigationDeepLink(url, it) } == true) {
            return true
        }
        // A mailto URL is opened as mail even when a teaserItem is set, because this check runs
        // before the teaser callback.
        if (checkIsUrlUsedForMail(url, view)) {
            return true
        }

        teaserItem?.let {
            teaserEvents?.onTeaserClickedWithUrl(it, url)
            // This returns true even when teaserEvents is null, so the WebView never follows the
            // link itself while a teaserItem is set.
            return true
        }

        if (openInNewWebView) {
            (view.context as? Activity)?.run {
                navigationHelper.openUrl(this, url = url)
                return true
            }
        }

        // The result is ignored, and returning false lets the WebView load the success page while
        // the check runs in the background.
        handleUrlForWebAboPurchase(url, view)
        return false
    }

    private fun handleUrlForWebAboPurchase(url: String, view: WebView): Boolean {
        // A URL matches if it contains both ?cl=thankyou and abo.faz, or if it contains
        // checkout/success?appcheckauth. A ?cl=thankyou URL without abo.faz does not match.
        if (
            (url.contains("?cl=thankyou") && url.contains("abo.faz")) ||
            url.contains("checkout/success?appcheckauth")
        ) { // Check if given url is in correct state (ABO success link)
            LoggingHelper.d(this@FazWebViewClient, "handleUrlForWebAboPurchase: User successfully subscribed F+ ($url)")
            webClientScope.launch(
                context = CoroutineExceptionHandler { _, throwable ->
                    LoggingHelper.e(this@FazWebViewClient, "handleUrlForWebAboPurchase", throwable)
                },
            ) {
                // first() reads only the current login state and then stops collecting.
                val isLoggedIn = userStateRepository.isLoggedIn().first()
                if (!isLoggedIn) {
                    // Dialogs must be shown on the main thread
                    withContext(Dispatchers.Main) {
                        AlertDialog
                            .Builder(view.context)
                            .setTitle(R.string.dialog_web_abo_purchase_title)
                            .setMessage(R.string.dialog_web_abo_purchase_text)
                            .setPositiveButton(R.string.common_ok) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .show()
                    }
                } else {
                    // Logged-in users see no dialog; their subscription status is updated through
                    // the API instead.
                    apiDataSource.updateAboStatus()
                }
            }
            return true
        }
        return false
    }

    private fun checkIsUrlUsedForMail(url: String, view: WebView): Boolean {
        val context = view.context
        // Only an AppCompatActivity context starts the mail app. From any other context, a mailto
        // URL falls through to the later checks.
        if (context is AppCompatActivity && url.startsWith("mailto:")) {
            val mailTo = MailTo.parse(url)
            context.startActivity(
                newEmailIntent(
                    address = mailTo.to,
                    subject = mailTo.subject,
                    body = mailTo.body,
                    cc = mailTo.cc,
                ),
            )

            // Returning true keeps the WebView from navigating to the mailto URL, and the current
            // page is reloaded.
            view.reload()
            return true
        }
        return false
    }

    private fun newEmailIntent(address: String?, subject: String?, body: String?, cc: String?): Intent =
        Intent(Intent.ACTION_SEND).apply {
            // EXTRA_EMAIL takes a String array, so the single recipient is wrapped in one.
            putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
            putExtra(Intent.EXTRA_TEXT, body)
            putExtra(Intent.EXTRA_SUBJECT, subject)
            // The CC extra is null when the URL had no cc.
            putExtra(Intent.EXTRA_CC, cc?.let { arrayOf(it) })
            type = "message/rfc822"
        }
}
