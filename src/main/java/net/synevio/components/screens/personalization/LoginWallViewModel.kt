/*
 * Drives a login wall: it exposes a title, a text and a slideshow image URL as StateFlows for the
 * screen to observe. updateLoginWall fills all three from the first feed item of a Ressort and
 * starts the slideshow. A runnable on the main-looper Handler then publishes the next URL every 5
 * seconds and reposts itself. The cycle stops once the user is logged in, the URL list is empty,
 * or pauseDiaShow removes the pending runnable.
 */
package net.synevio.components.screens.personalization

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.base.BaseViewModel
import net.synevio.components.network.model.news.Ressort
import net.synevio.components.util.LoggingHelper

class LoginWallViewModel: BaseViewModel() {

    /**
     * While true, pauseDiaShow leaves the queued image change in place, and the next startDiaShow
     * call only clears the flag instead of restarting, so a running slideshow carries on across
     * one configuration change.
     */
    var isDestroyedForChangingConfiguration = false

    private val _loggedOutTitle = MutableStateFlow("")
    val loggedOutTitle: StateFlow<String> = _loggedOutTitle.asStateFlow()

    private val _loggedOutText = MutableStateFlow("")
    val loggedOutText: StateFlow<String> = _loggedOutText.asStateFlow()

    private val _loggedOutDiaShowImageUrl = MutableStateFlow("")
    val loggedOutDiaShowImageUrl: StateFlow<String> = _loggedOutDiaShowImageUrl.asStateFlow()


    /**
     * Bound to the main looper, so the runnable and its StateFlow writes run on the main thread.
     */
    private val diashowHandler = Handler(Looper.getMainLooper())
    private var diashowUrls: List<String>? = null
    /**
     * Position in diashowUrls that showNextDiashowImage last advanced to.
     */
    private var currentDiashowIndex = 0

    private val diashowRunnable: Runnable = Runnable { showNextDiashowImage() }

    private fun showNextDiashowImage() {
        LoggingHelper.d(this, "Diashow: Next Image ...")
        // Returning here without reposting ends the cycle for good until startDiaShow runs again.
        if (runBlocking { userStateRepository.isLoggedIn().first() }) {
            LoggingHelper.d(this, "Stopping Diashow, because user is logged in now.")
            return
        }

        LoggingHelper.d(this, "change image for Login: old index was $currentDiashowIndex")
        // A null or empty list neither advances nor reposts, which stops the slideshow. Example:
        // with 3 URLs and index 2, the increment gives 3, which wraps to 0, so the first URL is
        // shown again.
        if (diashowUrls?.isNotEmpty() == true) {
            currentDiashowIndex++
            if (currentDiashowIndex >= (diashowUrls?.size ?: 0)) {
                currentDiashowIndex = 0
            }

            diashowUrls?.let {
                val next = it.getOrNull(currentDiashowIndex)
                next?.let { result ->
                    _loggedOutDiaShowImageUrl.value = result
                }
            }

            // Reposting after each change keeps the 5-second loop alive.
            startImageChangingHandler()
        }
    }

    private fun startDiaShow() {
        if (!isDestroyedForChangingConfiguration) {
            diashowUrls?.takeIf { it.isNotEmpty() }?.let {
                it.firstOrNull()?.let { first ->
                    _loggedOutDiaShowImageUrl.value = first
                    // Clearing any queued runnable first keeps at most one change pending when
                    // updateLoginWall is called repeatedly.
                    diashowHandler.removeCallbacks(diashowRunnable)
                    startImageChangingHandler()
                }
            }
        } else {
            isDestroyedForChangingConfiguration = false
        }
    }

    // schedules the next image change in 5 seconds
    private fun startImageChangingHandler(): Boolean {
        // postDelayed returns false if the message could not be queued; the callers shown ignore
        // this result.
        return diashowHandler.postDelayed(diashowRunnable, 5000)
    }

    fun pauseDiaShow() {
        if (!isDestroyedForChangingConfiguration) {
            diashowHandler.removeCallbacks(diashowRunnable)
        }
    }

    /**
     * Only the first feed item's details are read; with no items or null details, the flows and
     * the slideshow stay as they were.
     */
    fun updateLoginWall(ressort: Ressort)  {
        LoggingHelper.d(this, "updateLoginWall: $ressort")
        ressort.feedItems?.firstOrNull()?.let { feedItem ->
            feedItem.feedItemDetails?.let { feedItemDetails ->
                _loggedOutTitle.value = feedItemDetails.title ?: ""
                _loggedOutText.value = feedItemDetails.description ?: ""
                diashowUrls = feedItemDetails.backgroundImages?.toMutableList()
                LoggingHelper.d(this, "updateLoginWall: $diashowUrls")
                startDiaShow()
            }
        }
    }
}
