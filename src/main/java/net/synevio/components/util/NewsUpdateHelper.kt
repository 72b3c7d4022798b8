/*
 * Polls the server for a count of news updates on the main thread while the app is in the
 * foreground. onStart sets the foreground flag, posts a Runnable through a main-looper Handler,
 * and launches a check that marks an update as required when the last news update is old. onStop
 * clears the flag and removes any pending post. Each run reads the current ressort id, asks the
 * API for updates if the repository shows an earlier successful request, stores and emits the
 * count, may adopt a server interval, and then posts itself again.
 */
package net.synevio.components.util

import android.os.Handler
import android.os.Looper
import de.renvivex.mvplib.presenter.MVPEventEmitter
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.synevio.components.logic.NewsRepository
import net.synevio.components.network.ApiDataSource
import net.synevio.components.screens.main.INewsUpdateEvents

class NewsUpdateHelper(
    private val newsRepository: NewsRepository,
    private val apiDataSource: ApiDataSource
) {
    /**
     * Read by scheduleNewsUpdate to decide whether to repost; only onStart and onStop change it.
     */
    private var isInForeground = false
    private var updateInterval: Long = START_UPDATE_INTERVAL
    private val eventEmitter: MVPEventEmitter<INewsUpdateEvents> = object : MVPEventEmitter<INewsUpdateEvents>() {}

    /**
     * A SupervisorJob keeps one failed launch from cancelling the scope, so later runs can still
     * launch.
     */
    private val job = SupervisorJob()
    private val coroutineContextMain
        get() = job + Dispatchers.Main
    private val newsUpdaterScope = CoroutineScope(coroutineContextMain)

    private val newsUpdateHandler = Handler(Looper.getMainLooper())
    private val newsUpdateRunnable = Runnable {
        val currentRessortId = currentRessortId

        if (currentRessortId != null) {
            // Reset on every run, so a server interval from an earlier response does not carry
            // over when the next response gives none or is null.
            updateInterval = DEFAULT_UPDATE_INTERVAL

            // Logs, tracks and reschedules, so an exception from the repository or API does not
            // end the polling chain.
            val exceptionHandler = CoroutineExceptionHandler { _, t ->
                LoggingHelper.e(this@NewsUpdateHelper, "Error while newsUpdateRunnable coroutine", t)
                LoggingHelper.trackException(t)

                scheduleNewsUpdate()
            }

            newsUpdaterScope.launch(exceptionHandler) {
                val lastNewsUpdateTimestamp = newsRepository.getLastSucceededNewsRequestTimestamp(currentRessortId).first()
                // A timestamp of 0 means no request for this ressort has succeeded yet, so the
                // update check is skipped and only the next run is scheduled.
                val hasOldData = lastNewsUpdateTimestamp != 0L

                if (hasOldData) {
                    val newsUpdate = apiDataSource.loadNewsUpdates(currentRessortId)

                    if (newsUpdate != null) {
                        LoggingHelper.v(this, "newsUpdateRunnable update badge success starting")

                        newsRepository.setUpdatesNewsCount(newsUpdate.updatesAvailableCount)
                        eventEmitter.events.onUpdateBadgeCount(newsUpdate.updatesAvailableCount)

                        // Only a positive server value replaces the default; for example, 30 gives
                        // 30 × MILLISECONDS_OF_SECONDS ms until the next run.
                        if (newsUpdate.updateIntervalInSeconds > 0) {
                            updateInterval = newsUpdate.updateIntervalInSeconds * MILLISECONDS_OF_SECONDS
                        }

                        if (newsUpdate.forceUpdate) {
                            newsRepository.setNewsUpdateRequired(true)
                        }

                        scheduleNewsUpdate()
                    } else {
                        scheduleNewsUpdate()
                    }
                } else {
                    // there's no old data, so we don't check update now
                    scheduleNewsUpdate()
                }
            }
        } else {
            LoggingHelper.w(this, "Cannot check if news are available because current ressort id is not set yet")
            scheduleNewsUpdate()
        }
    }

    /**
     * Read once at the start of each run, so a change takes effect at the next run.
     */
    var currentRessortId: String? = null

    private fun scheduleNewsUpdate() {
        // The chain stops here once onStop has run. onStop also drops a post already queued, and
        // each new post replaces a pending one so only one chain runs.
        if (isInForeground) {
            newsUpdateHandler.removeCallbacks(newsUpdateRunnable)
            newsUpdateHandler.postDelayed(newsUpdateRunnable, updateInterval)
        }
    }

    private fun setForceUpdateIfNeeded() {
        newsUpdaterScope.launch {
            val now = System.currentTimeMillis()
            val lastUpdateTimestamp = newsRepository.getLastNewsUpdateTimestamp().first()
            // convert truncates, so 2 h 59 min gives 2, which is below the 3-hour threshold.
            val lastUpdateSince = TimeUnit.HOURS.convert(now - lastUpdateTimestamp, TimeUnit.MILLISECONDS)

            LoggingHelper.d(this, "Last news update was before $lastUpdateSince hours")

            if (lastUpdateSince >= FORCE_UPDATE_TIME_IN_HOURS) {
                newsRepository.setNewsUpdateRequired(true)
            }
        }
    }

    fun onStart() {
        isInForeground = true
        scheduleNewsUpdate()
        setForceUpdateIfNeeded()
    }

    fun onStop() {
        isInForeground = false
        newsUpdateHandler.removeCallbacks(newsUpdateRunnable)
    }

    companion object {
        /**
         * 60,000 ms between runs when the server gives no interval.
         */
        private const val DEFAULT_UPDATE_INTERVAL = 1000L * 60
        /**
         * Delay before the first run after onStart; the first run then switches to the default.
         */
        private const val START_UPDATE_INTERVAL = 1000L

        private const val FORCE_UPDATE_TIME_IN_HOURS = 3
    }
}
