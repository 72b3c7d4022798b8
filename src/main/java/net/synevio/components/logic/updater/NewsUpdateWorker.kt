/*
 * A background WorkManager job that refreshes the ressorts through the injected NewsRepository,
 * starting from the home ressort id in the app config. Any exception is logged and tracked, then
 * swallowed.
 */
package net.synevio.components.logic.updater

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.NewsRepository
import net.synevio.components.util.LoggingHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NewsUpdateWorker(ctx: Context, params: WorkerParameters) :
    CoroutineWorker(ctx.applicationContext, params), KoinComponent {

    /**
     * Resolved through Koin on first access inside doWork.
     */
    private val newsRepository: NewsRepository by inject()

    override suspend fun doWork(): Result {
        LoggingHelper.d(this, "doWork")

        try {
            // Read on each run, so the current config value is used.
            val homeRessortId = BaseFazApp.instance.config.content.homeRessortId
            newsRepository.refreshRessorts(homeRessortId)
        } catch (e: Exception) {
            LoggingHelper.e(this@NewsUpdateWorker, "doWork: refreshRessorts failed", e)
            LoggingHelper.trackException(e)
        }

        // Returned even after a failure, so WorkManager never retries or marks this run failed.
        return Result.success()
    }
}
