/*
 * Reports push-notification opens to a remote tracking service. track() validates the push link,
 * derives an article id and a timestamp, and enqueues a one-time WorkManager job.
 * PushPalTrackWorker later calls trackPushPal(), which posts the report using the request URL and
 * partition key that initTrackingInformation() must first have stored in AppPreferences. The
 * Retrofit service is built once in init and may be null; then every network call is skipped and
 * tracking reports failure. Each report is keyed by an "articleId:epoch" tag, which is added to or
 * removed from the stored request ids depending on the outcome.
 */
package net.synevio.components.tracking.pushpal

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.gson.Gson
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import net.synevio.components.base.BaseFazApp
import net.synevio.components.network.IApiPushPalService
import net.synevio.components.network.model.pushpal.PushPalTrackBody
import net.synevio.components.network.model.pushpal.PushType
import net.synevio.components.persistence.AppPreferences
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.push.PushProvider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class PushPalTracker(private val appPreferences: AppPreferences) {

    /**
     * Null when no app instance exists at construction or the configured base URL is "/". Callers
     * use safe calls, so a null service makes initTrackingInformation log a failure and
     * trackPushPal return false.
     */
    private var service: IApiPushPalService? = null

    init {
        val builder = OkHttpClient.Builder()

        BaseFazApp.getInstance()?.let { app ->
            if (app.isDebug) {
                val httpLoggingInterceptor = HttpLoggingInterceptor()
                httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
                builder.addInterceptor(httpLoggingInterceptor)
            }

            val baseUrl = app.pushPalBaseUrl
            if (baseUrl != "/") {
                val gson = Gson()
                val retrofit = Retrofit.Builder()
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .baseUrl(baseUrl)
                        .client(builder.build())
                        .build()
                service = retrofit.create(IApiPushPalService::class.java)
            } else {
                service = null
            }
        }
    }

    /**
     * Fills the connection information.
     * This info is used to send tracking data to PushPal.
     */
    fun initTrackingInformation() {
        // Fetches the connection info only while no request URL is stored, so after one success
        // later calls make no request. execute() is synchronous and blocks the calling thread. The
        // URL and the partition key must both be present to be saved; otherwise nothing is stored
        // and the next call tries again.
        BaseFazApp.getInstance()?.let { app ->
            if (appPreferences.pushPalTrackingRequestUrl == null) {
                try {
                    val responseCall = service?.getTrackingInformation(app.pushPalSasUrl)
                    val response = responseCall?.execute()
                    val pushPalResponse = response?.body()
                    if (response != null && response.isSuccessful && pushPalResponse != null) {
                        val requestUrl = pushPalResponse.url
                        val partitionKey = pushPalResponse.partitionKey
                        if (requestUrl != null && partitionKey != null) {
                            appPreferences.pushPalTrackingRequestUrl = requestUrl
                            appPreferences.pushPalTrackingPartitionKey = partitionKey
                        } else {
                            LoggingHelper.e(this, "initTrackingInformation: required values are empty")
                        }
                    } else {
                        LoggingHelper.e(this, "initTrackingInformation: Failure: was null or not Successful")
                    }
                } catch (e: IOException) {
                    LoggingHelper.e(this, "initTrackingInformation: Failure:", e)
                    LoggingHelper.trackException(e)
                }

            }
        }
    }

    /**
     * The event is dropped when link or provider is null, or when a "localytics" push link lacks
     * "article". For NO_PUSH_OPENED the whole link is used as the id; otherwise
     * getArticleIdIfValid must accept it. The timestamp is the current time in whole seconds, as a
     * string.
     */
    fun track(pushType: PushType, link: String?, @PushProvider pushProvider: String?) {
        if (link == null) {
            LoggingHelper.e(this, "Null link in push notification")
            return
        }

        if (pushProvider == null) {
            LoggingHelper.e(this, "Null pushProvider in push notification")
            return
        }

        if (pushProvider == "localytics" && !link.contains("article")) {
            return
        }

        val articleId = if (pushType == PushType.NO_PUSH_OPENED) link else getArticleIdIfValid(link)
        if (articleId == null) {
            return
        }

        val now = (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())).toString()

        val workRequest = createPushPalWorkRequest(pushType, articleId, pushProvider, now)

        LoggingHelper.d(this, "Enqueue request with type " + pushType.type + ", id " + articleId + ", source " + pushProvider)
        // This is not unique work, so each call adds its own job, even for the same link.
        WorkManager.getInstance().enqueue(workRequest)
    }

    /**
     * Accepts a link whose last path segment has at least two dot-separated parts, the first two
     * all digits, and returns that whole segment. Example: ".../politik/123.456.html" ends in
     * "123.456.html", which splits into ["123","456","html"]; both leading parts are numeric, so
     * "123.456.html" is returned. ".../story.html" gives ["story","html"] and returns null.
     */
    private fun getArticleIdIfValid(link: String): String? {
        // Trailing empty parts are dropped, so a link ending in "/" still yields its last real
        // segment.
        val urlComponents = link.split("/".toRegex()).dropLastWhile { it.isEmpty() }
        if (urlComponents.isEmpty()) {
            return null
        }
        val fileName = urlComponents[urlComponents.size - 1]

        val fileNameComponents = fileName.split(Pattern.quote(".").toRegex()).dropLastWhile { it.isEmpty() }
        if (fileNameComponents.size <= 1) {
            return null
        }

        val pattern = Pattern.compile("^[0-9]+$")
        return if (pattern.matcher(fileNameComponents[0]).matches()
                && pattern.matcher(fileNameComponents[1]).matches()) {
            // we can safely call it an article-id
            fileName
        } else null
    }

    /**
     * Parses the epoch back out of a tag built by trackingTag. It returns 0 when the tag has no
     * second part or that part is not a number: "123.456.html:12345" gives 12345, and "abc" gives
     * 0.
     */
    private fun unixEpochFrom(tag: String): Long {
        // value come in the format: "{article_id}:{unixEpoch}"
        val tagComponents = tag.split(TAG_DELIMITER.toRegex()).dropLastWhile { it.isEmpty() }
        if (tagComponents.size > 1) {
            try {
                return java.lang.Long.parseLong(tagComponents[1])
            } catch (ignore: NumberFormatException) {
            }

        }
        return 0
    }

    /**
     * Tracks the given push pal information
     * @param type      push type
     * @param articleId article id
     * @param source    push source
     * @param unixEpoch unixEpoch
     * @return true, if push track success
     */
    internal fun trackPushPal(type: String, articleId: String, source: String, unixEpoch: String): Boolean {
        BaseFazApp.getInstance()?.let { app ->

            val url = appPreferences.pushPalTrackingRequestUrl
            val partitionKey = appPreferences.pushPalTrackingPartitionKey

            var trackPushPalSuccess = false

            // Without a stored URL and partition key no request is made and the result stays
            // false, so the worker retries until initTrackingInformation has succeeded.
            if (!url.isNullOrEmpty() && !partitionKey.isNullOrEmpty()) {
                try {
                    val callback = service?.postPushPalTracking(
                            url,
                            PushPalTrackBody(
                                    partitionKey,
                                    unixEpoch,
                                    "Android " + app.versionName,
                                    type,
                                    articleId,
                                    source))
                    val response = callback?.execute()
                    // Only 5xx codes count as failure. A 404 is treated as done and not retried,
                    // while a 503, a null response (no service) or an IOException leaves false and
                    // leads to a retry.
                    trackPushPalSuccess = response != null && (response.code() < 500 || response.code() >= 600)
                } catch (e: IOException) {
                    LoggingHelper.e(this, "trackPushPal: Failure", e)
                    LoggingHelper.trackException(e)
                }
            }

            // Both branches rebuild the tag that createPushPalWorkRequest attached to the work
            // request, so the stored ids match the WorkManager tags.
            if (trackPushPalSuccess) {
                saveTrackingTag(trackingTag(articleId, unixEpoch))
            } else {
                removeTrackingTag(trackingTag(articleId, unixEpoch))
            }

            return trackPushPalSuccess
        }
        // Reached only when no app instance exists; the worker then retries.
        return false
    }

    private fun createPushPalWorkRequest(pushType: PushType, articleId: String,
                                         source: String, unixEpoch: String): OneTimeWorkRequest {
        val inputData = Data.Builder()
                .putString(KEY_PUSH_TYPE, pushType.type)
                .putString(KEY_ARTICLE_ID, articleId)
                .putString(KEY_SOURCE, source)
                .putString(KEY_UNIX_EPOCH, unixEpoch)
                .build()

        val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

        // The request carries the same tag that trackPushPal later saves and runs only with a
        // network connection. On each retry it waits linearly longer: 5, 10, 15 minutes and so on.
        return OneTimeWorkRequest.Builder(PushPalTrackWorker::class.java)
                .addTag(trackingTag(articleId, unixEpoch))
                .setInputData(inputData)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, BACKOFF_MINUTES, TimeUnit.MINUTES)
                .build()
    }

    /**
     * For example, article "123.456.html" and epoch "12345" give "123.456.html:12345".
     */
    private fun trackingTag(articleId: String, unixEpoch: String): String {
        return articleId + TAG_DELIMITER + unixEpoch
    }

    private fun saveTrackingTag(trackingTag: String) {
        appPreferences.pushPalTrackingRequestIds = appPreferences.pushPalTrackingRequestIds.plus(trackingTag)
    }

    private fun removeTrackingTag(trackingTag: String) {
        appPreferences.pushPalTrackingRequestIds = appPreferences.pushPalTrackingRequestIds.minus(trackingTag)
    }

    companion object {
        private const val BACKOFF_MINUTES = 5L

        // used when enqueue the work param
        const val KEY_ARTICLE_ID = "article_id"
        /**
         * PushPalTrackWorker reads these keys too, so renaming one here must match on both sides.
         */
        const val KEY_PUSH_TYPE = "push_type"
        const val KEY_SOURCE = "source_id"
        const val KEY_UNIX_EPOCH = "unix_epoch"

        private const val TAG_DELIMITER = ":"
    }
}
