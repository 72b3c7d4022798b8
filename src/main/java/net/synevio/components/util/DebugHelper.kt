/*
 * Builds a developer menu as an AlertDialog listing entries from DebugOption and sends each chosen
 * entry to a settings dialog, an info dialog or a log screen. Most settings dialogs read a stored
 * value from easterEggRepository with runBlocking and first(), show it in a switch or text field,
 * and write changes back the same blocking way. Log screens are fragments stacked over the
 * activity's content root with a back-stack entry. The article search saves the typed id, then
 * loads the article in the caller's scope and opens it only when one is returned. showDebugDialog
 * is the only public entry point.
 */
package net.synevio.components.util

import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.synevio.components.R
import net.synevio.components.logic.EasterEggRepository
import net.synevio.components.logic.NewsRepository
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.network.model.news.Article
import net.synevio.components.screens.logs.AdobeTrackingLogFragment
import net.synevio.components.screens.logs.CookieLogFragment

class DebugHelper(
	private val localyticsHelper: LocalyticsHelper,
	private val newsRepository: NewsRepository,
	private val easterEggRepository: EasterEggRepository,
	private val navigationHelper: NavigationHelper
) {

	/**
	 * Runs in the caller's scope, so the load is cancelled with that scope. Any exception from
	 * loading or navigating goes to the empty handler, so a failed lookup shows nothing. A null
	 * article also leads to no navigation, and only the id is handed on, not the loaded object.
	 */
	private fun getArticleById(activity: AppCompatActivity, scope: CoroutineScope, articleId: String) {
		scope.launch(CoroutineExceptionHandler { _, _ -> }) {
			val article = getArticleByIdAsync(articleId)
			if (article != null) navigationHelper.openArticleFromDatabase(activity = activity, articleId = articleId)
		}
	}

	/**
	 * The returned article is used only to decide whether navigation happens.
	 */
	private suspend fun getArticleByIdAsync(articleId: String): Article? {
		return newsRepository.loadArticle(articleId, true)
	}

	private fun searchArticle(activity: AppCompatActivity, scope: CoroutineScope) {
		val searchField = EditText(activity)
		// Pre-fills the field with the last searched id; when nothing is stored yet, the null
		// becomes an empty field.
		val lastQuery = runBlocking { easterEggRepository.getSearchArticleId().first() }
		searchField.setText(lastQuery ?: "")

		AlertDialog.Builder(activity)
			.setTitle("enter article id")
			.setView(searchField)
			.setPositiveButton("search") { _, _ ->
				runBlocking { easterEggRepository.setSearchArticleId(searchField.text.toString()) }
				getArticleById(activity, scope, searchField.text.toString())
			}
			.setCancelable(false)
			.setNeutralButton(R.string.common_cancel, null)
			.show()
	}

	private fun showAdKeywordDialog(activity: AppCompatActivity) {
		val keywordField = EditText(activity)
		val lastKeyword = runBlocking { easterEggRepository.getAdKeywords().first() }
		keywordField.setText(lastKeyword ?: "")

		// Saves only on the positive button, so cancelling leaves the stored keyword unchanged.
		AlertDialog.Builder(activity)
			.setTitle("Ad Keyword")
			.setView(keywordField)
			.setPositiveButton("Speichern") { _, _ ->
				runBlocking { easterEggRepository.setAdKeywords(keywordField.text.toString()) }
			}
			.setCancelable(false)
			.setNeutralButton(R.string.common_cancel, null)
			.show()

	}

	private fun showAdobeTrackingLogScreen(activity: AppCompatActivity) {
		// Uses add, not replace, so the log fragment sits on top of the existing views;
		// addToBackStack(null) lets Back remove it.
		activity.supportFragmentManager
			.beginTransaction()
			.add(android.R.id.content, AdobeTrackingLogFragment.newInstance())
			.addToBackStack(null)
			.commit()
	}

	private fun showConsentState(activity: AppCompatActivity) {
		// Shows the consent text as it is when the dialog opens; OK only closes it.
		AlertDialog.Builder(activity)
			.setMessage(TrackingHelper.printConsentStatus())
			.setCancelable(false)
			.setPositiveButton(R.string.common_ok, null)
			.show()
	}

	private fun showContentAuthDialog(activity: AppCompatActivity) {
		val contentAuthSwitch = SwitchMaterial(activity)
		val dialogContent = FrameLayout(activity)
		// Full width with space_large margins on left, top and right and none at the bottom. The
		// FrameLayout wrapper is what lets these margins take effect inside the dialog.
		val lp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
			val margin = activity.resources.getDimensionPixelSize(R.dimen.space_large)
			setMargins(margin, margin, margin, 0)
		}
		contentAuthSwitch.layoutParams = lp
		contentAuthSwitch.text = "switch content (Neustart erforderlich)"
		// Set before the listener is attached, so loading the stored state does not write it back.
		contentAuthSwitch.isChecked = runBlocking { easterEggRepository.useProdApiInDebugBuild().first() }
		// Each toggle is stored at once; the cancel button does not undo it.
		contentAuthSwitch.setOnCheckedChangeListener { _, isChecked ->
			runBlocking { easterEggRepository.setUseProdApiInDebugBuild(isChecked) }
		}
		dialogContent.addView(contentAuthSwitch)
		AlertDialog.Builder(activity)
			.setView(dialogContent)
			.setCancelable(false)
			.setNeutralButton(R.string.common_cancel, null)
			.show()
	}

	private fun showCookieLog(activity: AppCompatActivity) {
		activity.supportFragmentManager
			.beginTransaction()
			.add(android.R.id.content, CookieLogFragment.newInstance())
			.addToBackStack(null)
			.commit()
	}

	private fun showDisableAdsDialog(activity: AppCompatActivity) {
		val contentAuthSwitch = SwitchMaterial(activity)
		val dialogContent = FrameLayout(activity)
		val lp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
			val margin = activity.resources.getDimensionPixelSize(R.dimen.space_large)
			setMargins(margin, margin, margin, 0)
		}
		contentAuthSwitch.layoutParams = lp
		contentAuthSwitch.text = "Disable ads"
		// Same pattern as the content switch: stored state shown first, each toggle saved
		// immediately.
		contentAuthSwitch.isChecked = runBlocking { easterEggRepository.areAdsDisabled().first() }
		contentAuthSwitch.setOnCheckedChangeListener { _, isChecked ->
			runBlocking { easterEggRepository.setAdsDisabled(isChecked) }
		}
		dialogContent.addView(contentAuthSwitch)
		AlertDialog.Builder(activity)
			.setView(dialogContent)
			.setCancelable(false)
			.setNeutralButton(R.string.common_cancel, null)
			.show()
	}

	private fun showLocalyticsTestModeDialog(activity: AppCompatActivity) {
		// When this tracking is off, choosing the entry does nothing and no dialog appears.
		if (!TrackingHelper.localyticsTrackingEnabled()) return

		val testModeSwitch = SwitchMaterial(activity)
		val containerBox = FrameLayout(activity)
		// Wraps content with space_large margins on all four sides.
		val lp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
			val margin = activity.resources.getDimensionPixelSize(R.dimen.space_large)
			setMargins(margin, margin, margin, margin)
		}
		testModeSwitch.layoutParams = lp
		testModeSwitch.text = "Localytics Test Mode (Änderung erfordert Neustart der App, sonst funktioniert der Test Mode nicht richtig)"
		// State comes from localyticsHelper synchronously, so no runBlocking is needed here.
		testModeSwitch.isChecked = localyticsHelper.getLocalyticsTestMode()
		testModeSwitch.setOnCheckedChangeListener { _, isChecked ->
			localyticsHelper.setLocalyticsTestMode(isChecked)
		}
		containerBox.addView(testModeSwitch)
		AlertDialog.Builder(activity)
			.setView(containerBox)
			.setCancelable(false)
			.setNeutralButton(R.string.common_cancel, null)
			.show()

	}

	private fun showRemoteDebugDialog(activity: AppCompatActivity) {
		val remoteDebugSwitch = SwitchMaterial(activity)
		val dialogContent = FrameLayout(activity)
		val lp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
			val margin = activity.resources.getDimensionPixelSize(R.dimen.space_large)
			setMargins(margin, margin, margin, margin)
		}
		remoteDebugSwitch.layoutParams = lp
		remoteDebugSwitch.text = "WebView RemoteDebugging"
		remoteDebugSwitch.isChecked = runBlocking { easterEggRepository.isWebViewRemoteDebuggingEnabled().first() }
		// The toggle only stores the flag; WebView debugging itself changes when OK is pressed.
		remoteDebugSwitch.setOnCheckedChangeListener { _, isChecked ->
			runBlocking { easterEggRepository.setWebViewRemoteDebuggingEnabled(isChecked) }
		}
		dialogContent.addView(remoteDebugSwitch)
		// With no other button and cancelling off, OK is the only way out, so the re-read stored
		// flag is always applied to WebView on close.
		AlertDialog.Builder(activity)
			.setView(dialogContent)
			.setCancelable(false)
			.setPositiveButton(R.string.common_ok) { _, _ ->
				android.webkit.WebView.setWebContentsDebuggingEnabled(runBlocking { easterEggRepository.isWebViewRemoteDebuggingEnabled().first() })
			}
			.show()
	}

	private fun showTeaserTypeDebugDialog(activity: AppCompatActivity) {
		val teaserTypeSwitch = SwitchMaterial(activity)
		val dialogContent = FrameLayout(activity)
		val lp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
			val margin = activity.resources.getDimensionPixelSize(R.dimen.space_large)
			setMargins(margin, margin, margin, margin)
		}
		teaserTypeSwitch.layoutParams = lp
		teaserTypeSwitch.text = "Show teaser types"
		// Reads and writes the teaser flag in the repository; OK only closes, as every toggle is
		// already saved.
		teaserTypeSwitch.isChecked = runBlocking { easterEggRepository.showTeaserInfoAsTag().first() }
		teaserTypeSwitch.setOnCheckedChangeListener { _, isChecked ->
			runBlocking { easterEggRepository.setShowTeaserInfoAsTag(isChecked) }
		}
		dialogContent.addView(teaserTypeSwitch)
		AlertDialog.Builder(activity)
			.setView(dialogContent)
			.setCancelable(false)
			.setPositiveButton(R.string.common_ok, null)
			.show()
	}

	fun showDebugDialog(activity: AppCompatActivity, scope: CoroutineScope, dismissListener: DialogInterface.OnDismissListener) {
		// Compares titles, not constants, to hide five options. Of the ten declared, AD_KEYWORD,
		// LOCALYTICS_TEST_MODE, ADOBE_TRACKING_LOG, ARTICLE_SEARCH and WEBVIEW_REMOTE_DEBUGGER
		// remain, in declaration order.
		val debugOptions = DebugOption.values().filter { debugOption ->
			debugOption.title != DebugOption.CONTENT_AUTH.title && debugOption.title != DebugOption.COOKIE_LOGGING.title
					&& debugOption.title != DebugOption.CONSENT_STATUS.title && debugOption.title != DebugOption.SHOW_TEASER_TYPES.title
					&& debugOption.title != DebugOption.DISABLE_ADVERTISEMENT.title
		}

		// The tapped position indexes the filtered list, not values(): for example, position 3 is
		// ARTICLE_SEARCH, not CONTENT_AUTH. The dismiss listener fires when the menu closes,
		// including after an item tap opens a follow-up dialog.
		AlertDialog.Builder(activity)
			.setItems(debugOptions.map { it.title }.toTypedArray()) { _, position ->
				when (debugOptions.getOrNull(position)) {
					DebugOption.AD_KEYWORD -> showAdKeywordDialog(activity)
					DebugOption.LOCALYTICS_TEST_MODE -> showLocalyticsTestModeDialog(activity)
					DebugOption.ADOBE_TRACKING_LOG -> showAdobeTrackingLogScreen(activity)
					DebugOption.CONTENT_AUTH -> showContentAuthDialog(activity)
					DebugOption.COOKIE_LOGGING -> showCookieLog(activity)
					DebugOption.ARTICLE_SEARCH -> searchArticle(activity, scope)
					DebugOption.CONSENT_STATUS -> showConsentState(activity)
					DebugOption.WEBVIEW_REMOTE_DEBUGGER -> showRemoteDebugDialog(activity)
					DebugOption.SHOW_TEASER_TYPES -> showTeaserTypeDebugDialog(activity)
					DebugOption.DISABLE_ADVERTISEMENT -> showDisableAdsDialog(activity)
					// getOrNull gives null for an out-of-range position, which does nothing.
					null -> Unit
				}
			}
			.setCancelable(false)
			.setNeutralButton(R.string.common_cancel, null)
			.setOnDismissListener(dismissListener)
			.show()
	}

	/**
	 * title is both the menu label and the key used by the filter in showDebugDialog; declaration
	 * order sets menu order.
	 */
	enum class DebugOption(val title: String) {
		AD_KEYWORD("Ad Keyword"),
		LOCALYTICS_TEST_MODE("Localytics Test Mode"),
		ADOBE_TRACKING_LOG("Adobe Tracking Log"),
		CONTENT_AUTH("Content Auth"),
		COOKIE_LOGGING("Cookie Logging"),
		ARTICLE_SEARCH("Search Article by ID"),
		CONSENT_STATUS("Constent Status Check"),
		WEBVIEW_REMOTE_DEBUGGER("Webview Remote Debugger"),
		SHOW_TEASER_TYPES("Show Teaser types"),
		DISABLE_ADVERTISEMENT("Disable Advertisement")
	}
}
