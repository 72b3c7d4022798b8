/*
 * Bootstraps the app behind an abstract splash screen. On creation it records the app start for
 * rating prompts and, when Localytics tracking is enabled, sets the account dimensions. It also
 * schedules the periodic news update. On each resume it checks the remote config for a forced
 * update, then either shows the update dialog or hands control to the subclass through proceed().
 */
package net.synevio.components.screens.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.localytics.android.Localytics
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.logic.updater.NewsUpdateWorker
import net.synevio.components.persistence.UserPreferences
import net.synevio.components.util.AppRatingHelper
import net.synevio.components.util.ForceAppUpdateUtil
import net.synevio.components.util.LOCALYTICS_CUSTOM_DIMENSION_LOGIN
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.TrackingHelper
import org.koin.android.ext.android.inject

/**
 * Configure and bootstrap the application.
 */
abstract class ASplashActivity : AppCompatActivity() {
    private val userPreferences: UserPreferences by inject()
    private val forceAppUpdateUtil: ForceAppUpdateUtil by inject()
    private val localyticsHelper: LocalyticsHelper by inject()
    private val appConfigRepository: AppConfigRepository by inject()
    private val appRatingHelper: AppRatingHelper by inject()

    /**
     * Each subclass implements this to continue past the splash; onResume calls it only when no
     * forced update is pending, so it can run once per resume.
     */
    abstract fun proceed()

    /**
     * The periodic work is enqueued under a fixed unique name with KEEP, so a later app start
     * leaves an existing schedule untouched. With a 1-hour interval and a 30-minute flex, the
     * worker may run in the last half hour of each hour, and only on an unmetered network while
     * charging.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // count the app start for the app rating
        runBlocking {
            appRatingHelper.checkForMajorVersionChange()
            appRatingHelper.handleAppStart()
        }

        if (TrackingHelper.localyticsTrackingEnabled()) {
            // set Localytics custom dimension for the account state
            Localytics.setCustomDimension(
                LOCALYTICS_CUSTOM_DIMENSION_LOGIN,
                if (userPreferences.isLoggedIn) "account" else "no account"
            )

            localyticsHelper.updateCustomDimensionSubscriberType()
        }

        // enqueue job for periodic news update
        WorkManager.getInstance().enqueueUniquePeriodicWork(
            "workmanager.news.update",
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(NewsUpdateWorker::class.java, 1, TimeUnit.HOURS, 30 , TimeUnit.MINUTES)     // update every hour, with a 30 minute flex window
                    .setConstraints(Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.UNMETERED)  // only when not on mobile network
                            .setRequiresCharging(true)                      // only when device is charging
                            .build())
                    .build())
    }

    override fun onResume() {
        super.onResume()

        if (application is BaseFazApp) {
            // first() takes only the current value of the flag flow; when it is true, the return
            // skips proceed() and the user stays on the splash screen with the dialog.
            if (runBlocking { appConfigRepository.forceAppUpdate().first() }) {
                forceAppUpdateUtil.showAppUpdateDialog(this)
                return
            }
        }
        // proceed with regular program flow
        proceed()
    }
}
