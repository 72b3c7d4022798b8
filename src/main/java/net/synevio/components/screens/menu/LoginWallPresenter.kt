package net.synevio.components.screens.menu

import android.os.Handler
import android.os.Looper
import de.renvivex.mvplib.util.ObservableString
import net.synevio.components.base.BasePresenter
import net.synevio.components.logic.DataRepository
import net.synevio.components.network.model.news.Ressort
import net.synevio.components.util.LoggingHelper
import org.koin.core.component.inject

/**
 * Base of the presenters whose screen shows a login wall to logged-out users: the wall's title,
 * text and a slideshow of background images, taken from the first feed item of a login wall
 * ressort. The presenter-era counterpart of LoginWallViewModel.
 */
abstract class LoginWallPresenter : BasePresenter() {

    protected val dataRepository: DataRepository by inject()

    val loggedOutTitle = ObservableString("")
    val loggedOutText = ObservableString("")
    val loggedOutDiaShowImageUrl = ObservableString("")

    private val diashowHandler = Handler(Looper.getMainLooper())
    private var diashowUrls: List<String>? = null
    private var currentDiashowIndex = 0

    /**
     * Each run posts itself again, so the images rotate every 5 seconds until the list is empty or
     * the presenter pauses.
     */
    private val diashowRunnable: Runnable = Runnable { showNextDiashowImage() }

    private fun showNextDiashowImage() {
        val urls = diashowUrls
        if (urls.isNullOrEmpty()) {
            return
        }
        // Wraps around to the first image after the last one.
        currentDiashowIndex = (currentDiashowIndex + 1) % urls.size
        loggedOutDiaShowImageUrl.set(urls[currentDiashowIndex])
        diashowHandler.postDelayed(diashowRunnable, DIASHOW_INTERVAL_MS)
    }

    /**
     * Shows the login wall of the given ressort. A null ressort, or one without feed item details,
     * leaves the wall as it is.
     */
    fun updateLoginWall(ressort: Ressort?) {
        LoggingHelper.d(this, "updateLoginWall: $ressort")
        ressort?.feedItems?.firstOrNull()?.feedItemDetails?.let { feedItemDetails ->
            loggedOutTitle.set(feedItemDetails.title ?: "")
            loggedOutText.set(feedItemDetails.description ?: "")
            diashowUrls = feedItemDetails.backgroundImages?.toList()
            // Restarts the slideshow from the first image.
            diashowHandler.removeCallbacks(diashowRunnable)
            currentDiashowIndex = 0
            diashowUrls?.firstOrNull()?.let { first ->
                loggedOutDiaShowImageUrl.set(first)
                diashowHandler.postDelayed(diashowRunnable, DIASHOW_INTERVAL_MS)
            }
        }
    }

    override fun onPause() {
        diashowHandler.removeCallbacks(diashowRunnable)
        super.onPause()
    }

    override fun onDestroy() {
        diashowHandler.removeCallbacks(diashowRunnable)
        super.onDestroy()
    }

    private companion object {
        const val DIASHOW_INTERVAL_MS = 5000L
    }
}
