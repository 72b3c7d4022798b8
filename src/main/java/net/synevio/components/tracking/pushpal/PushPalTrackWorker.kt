/*
 * Runs one queued push-tracking report in the background. It reads the four strings the tracker
 * packed into the work input and passes them to PushPalTracker.trackPushPal. It then turns the
 * outcome into a WorkManager result, so failed reports are retried.
 */
package net.synevio.components.tracking.pushpal

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import net.synevio.components.tracking.pushpal.PushPalTracker.Companion.KEY_ARTICLE_ID
import net.synevio.components.tracking.pushpal.PushPalTracker.Companion.KEY_PUSH_TYPE
import net.synevio.components.tracking.pushpal.PushPalTracker.Companion.KEY_SOURCE
import net.synevio.components.tracking.pushpal.PushPalTracker.Companion.KEY_UNIX_EPOCH
import net.synevio.components.util.LoggingHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * WorkManager creates this class, not Koin, so it implements KoinComponent to fetch the tracker
 * lazily on first use.
 */
class PushPalTrackWorker(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters), KoinComponent {
    private val pushPalTracker: PushPalTracker by inject()

    override fun doWork(): Result {
        val pushType = inputData.getString(KEY_PUSH_TYPE)
        val articleId = inputData.getString(KEY_ARTICLE_ID)
        val source = inputData.getString(KEY_SOURCE)
        val unixEpoch = inputData.getString(KEY_UNIX_EPOCH)

        // If any key is missing or the report fails, the work is retried after the backoff the
        // request was built with (linear, starting at five minutes).
        return if (pushType != null && articleId != null && source != null && unixEpoch != null) {
            val trackingSucceeded = pushPalTracker.trackPushPal(pushType, articleId, source, unixEpoch)
            LoggingHelper.d(this, String.format("tracking of %s of %s successful: %B:", pushType, articleId, trackingSucceeded))

            if (trackingSucceeded) Result.success() else Result.retry()
        } else {
            Result.retry()
        }
    }
}
