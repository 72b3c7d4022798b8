/*
 * Receives Firebase Cloud Messaging pushes, lets Localytics consume the ones it recognises, and
 * turns the rest into either an in-app banner broadcast or a system notification. Control runs
 * from onMessageReceived through an optional Localytics channel lookup to proceed, then
 * processFirebaseMessage, prepareFirebaseNotification and sendFirebaseNotification. From there it
 * goes either to a local broadcast or to createAndSendDefaultNotification, which may add images
 * via loadImagesFromUrlAsBitmaps and enhanceNotification. The notification paths run in coroutines
 * on the injected scope and consult NotificationsRepository, and on those paths nothing is posted
 * unless the channel is subscribed. Every data push that reaches processFirebaseMessage is also
 * reported to PushPalTracker.
 */
package net.synevio.components.util.push

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.localytics.androidx.Localytics

import kotlin.UninitializedPropertyAccessException
import kotlin.random.Random

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.extensions.glideLoadAndCatchException
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.NotificationsRepository
import net.synevio.components.network.model.news.TeaserType
import net.synevio.components.network.model.pushpal.PushType
import net.synevio.components.tracking.pushpal.PushPalTracker
import net.synevio.components.util.BitmapHelper
import net.synevio.components.util.extractArticleIdFromArticleDeeplink
import net.synevio.components.util.LoggingHelper

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * while other callers can supply their own dispatchers and scope.
 */
class PushNotificationReceiver(
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val scope: CoroutineScope = GlobalScope
) :
    FirebaseMessagingService(), KoinComponent {

    /**
     * Koin's inject is lazy, so each dependency is resolved on first access rather than at
     * construction.
     */
    private val bitmapHelper by inject<BitmapHelper>()
    private val newsRepository by inject<NewsRepository>()
    private val notificationsRepository by inject<NotificationsRepository>()
    private val pushPalTracker by inject<PushPalTracker>()

    companion object {
        private const val TAG = "PushNotificationReceiver"
        // Replacing this segment with URL_PART_TOP_ONE derives the large banner URL, e.g.
        // ".../article_teaser/x.jpg" becomes ".../format_top1_breit/x.jpg".
        const val URL_PART_TEASER = "article_teaser"
        const val URL_PART_TOP_ONE = "format_top1_breit"

        val smallIcon: Int = R.drawable.ic_notification
    }

    /**
     * Each notification gets a random id, so a new push normally adds a notification instead of
     * replacing the previous one.
     */
    private val intRandom: Random = Random.Default

    /**
     * Create and show a simple notification containing the received FCM message payload.
     */
    private suspend fun createAndSendDefaultNotification(
        intent: Intent,
        link: String?,
        title: String?,
        contentText: String,
        image: String?,
        channelId: String?
    ) {
        // Returns early without posting if channelId is null or the first value the flow emits is
        // null; first() suspends until the repository emits.
        val (groupNotification, isSubscribedToChannel) = notificationsRepository.getGroupAndSubscriptionStateForChannel(
            channelId ?: return
        ).first() ?: return

        // Unsubscribed channels produce no notification at all.
        if (!isSubscribedToChannel) return

        val soundUri =
            Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + packageName + "/" + R.raw.push_sound)

        // The launch intent only supplies the component; if it is null the intent keeps no
        // explicit target.
        val defaultIntent = packageManager.getLaunchIntentForPackage(packageName)

        intent.putExtra("arg.push.link", link)
        // String concatenation turns a null title or link into "null", e.g. title "A", text "B",
        // link null gives "ABnull".
        intent.putExtra(
            "arg.push.id",
            title + contentText + link
        )

        intent.component = defaultIntent?.component
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Set unique action attribute to avoid reuse of old intent
        intent.action = System.currentTimeMillis().toString()

        // The request code is always 0, so only the unique action set just above keeps each
        // PendingIntent distinct, because intent equality compares actions; without it
        // FLAG_UPDATE_CURRENT would overwrite the extras of earlier notifications.
        val pendingIntent = PendingIntent.getActivity(
            this, 0 /* Request code */, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // The repository's group value, converted to a string, is used as the notification channel
        // id.
        val notificationBuilder = NotificationCompat.Builder(this, groupNotification.toString())
            .setSmallIcon(smallIcon)
            .setContentTitle(title)
            .setStyle(NotificationCompat.BigTextStyle().bigText(contentText))
            .setContentText(contentText)
            .setAutoCancel(true)
            .setSound(soundUri)
            .setContentIntent(pendingIntent)

        // Images are loaded only for a non-empty URL; if loading fails, enhanceNotification logs
        // and the plain big-text notification is kept.
        if (!image.isNullOrEmpty()) {
            val (images, faImages) = loadImagesFromUrlAsBitmaps(image)
            enhanceNotification(
                title,
                contentText,
                notificationBuilder,
                Pair(images, faImages)
            )
        }
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.notify(intRandom.nextInt(), notificationBuilder.build())
    }

    private fun enhanceNotification(
        title: String?,
        contentText: String,
        notificationBuilder: NotificationCompat.Builder,
        bitmapPair: Pair<Bitmap?, Bitmap?>
    ) {
        val first = bitmapPair.first
        if (first != null) {
            // The collapsed view shows a squared copy of the teaser image, while the expanded view
            // falls back to that teaser image when no large variant was loaded.
            val bitmap = bitmapHelper.getSquaredBitmap(first)
            val bitmapLarge = bitmapPair.second ?: first

            val smallLayout = RemoteViews(packageName, R.layout.notification_with_image_small).apply {
                setTextViewText(R.id.notification_title, title)
                setTextViewText(R.id.notification_text, contentText)
                setImageViewBitmap(R.id.notification_image, bitmap)
            }

            val largeLayout = RemoteViews(packageName, R.layout.notification_with_image_large).apply {
                setTextViewText(R.id.notification_title, title)
                setTextViewText(R.id.notification_text, contentText)
                setImageViewBitmap(R.id.notification_image_large, bitmapLarge)
            }

            // The custom views replace the BigTextStyle set in createAndSendDefaultNotification.
            notificationBuilder
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(smallLayout)
                .setCustomBigContentView(largeLayout)
        } else {
            LoggingHelper.e(this, "Failed to load notification banner image. Showing default notification instead")
        }
    }

    private fun getArticleIdFromPushLink(link: String): String? {
        LoggingHelper.d(this, "getArticleIdFromPushLink: link = $link")
        if (link.startsWith("http")) {
            // If the link starts with a http it's not an app deeplink
            return null
        }

        // Trailing empty parts are dropped before counting, so "a/b/" yields "b" while "a/b/c"
        // yields null.
        return extractArticleIdFromArticleDeeplink(link)
            ?: // otherwise use the second part of the link as articleId if it consists of exactly two parts
            // (trailing empty parts ignored), e.g. "fcm/7020" will give us 7020 as articleId
            link.split("/").dropLastWhile { it.isEmpty() }.toTypedArray().let {
                if (it.size == 2) it[1]
                else null
            }
    }

    /**
     * Grab the localytics notification channel from the `ll_push_event_attributes` of `data`
     */
    private fun getLocalyticsChannel(data: Map<String, String>): String? {
        // Yields the parsed channel, or null when the attribute is missing or blank or when the
        // JSON is malformed.
        val json = data["ll_push_event_attributes"]
        if (!json.isNullOrBlank()) {
            @Suppress("SwallowedException")
            try {
                val parsedAttributes = Gson().fromJson(json, LocalyticsPushEventAttributes::class.java)
                return parsedAttributes.channel
            } catch (e: JsonSyntaxException) {
                LoggingHelper.e(this, "Failed to parse attributes from given ll_push_event_attributes", e)
            }
        } else {
            LoggingHelper.w(this, "No ll_push_event_attributes in notification payload")
        }
        return null
    }

    private suspend fun loadImagesFromUrlAsBitmaps(imageUrl: String): Pair<Bitmap?, Bitmap?> {
        LoggingHelper.d(this, "Push: Loading bitmap from URL: $imageUrl")
        if (!imageUrl.isNullOrBlank()) {
            // Loading runs on ioDispatcher; the second request is made only when the URL contained
            // the teaser segment, otherwise the first bitmap is reused as the large one.
            return withContext(ioDispatcher) {
                val bitmap = glideLoadAndCatchException(applicationContext, imageUrl, TAG)
                val bitmapLarge = imageUrl.replace(URL_PART_TEASER, URL_PART_TOP_ONE).let {
                    if (it != imageUrl) glideLoadAndCatchException(applicationContext, it, TAG) else bitmap
                }
                Pair(bitmap, bitmapLarge)
            }
        }

        // A blank URL yields no bitmaps.
        return Pair(null, null)
    }

    private fun prepareFirebaseNotification(
        title: String?,
        message: String,
        link: String?,
        image: String?,
        topic: String?,
        channelId: String?
    ) {
        LoggingHelper.d(this, "prepareNotification: title: $title, message: $message, link: $link")
        // Links starting with "eilmeldung" count as breaking news and are never preloaded.
        val teaserType = if (link?.startsWith("eilmeldung") == true) TeaserType.BREAKING_NEWS else TeaserType.TOP

        val articleId = link?.let {
            getArticleIdFromPushLink(link)
        }

        // Try to pre-load the article for the given deeplink (if needed)
        if (!articleId.isNullOrBlank()) {
            // The article is preloaded only when the app is at least STARTED and the teaser type
            // is TOP; in that case the notification is sent only after the load returns an
            // article, so a null result or an exception means nothing is shown.
            if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                && teaserType == TeaserType.TOP
            ) {
                // Exceptions thrown by loadArticle end here: logged and tracked, with no
                // notification sent.
                val handler = CoroutineExceptionHandler { _, throwable ->
                    LoggingHelper.e(this, "Failed to load article with id $articleId", throwable)
                    LoggingHelper.trackException(throwable)
                }
                scope.launch(handler) {
                    val article = newsRepository.loadArticle(articleId, true)
                    if (article != null) {
                        // Sending switches to mainDispatcher, matching the synchronous callers of
                        // sendFirebaseNotification.
                        withContext(mainDispatcher) {
                            sendFirebaseNotification(title, message, link, image, topic, channelId)
                        }
                    } else {
                        LoggingHelper.e(this, "Failed to load article with id $articleId")
                    }
                }
            } else {
                sendFirebaseNotification(title, message, link, image, topic, channelId)
            }
        } else {
            sendFirebaseNotification(title, message, link, image, topic, channelId)
        }
    }

    private fun proceed(message: RemoteMessage) {
        // Check if data was sent by localytics
        // Also check if the app is not initialized
        var app: BaseFazApp? = null
        // getInstance throws UninitializedPropertyAccessException before the application object is
        // set up; app then stays null and the Localytics check is skipped.
        try {
            app = BaseFazApp.getInstance()
        } catch (e: UninitializedPropertyAccessException) { /* Keep app == null */ }

        // Localytics handles the message only if it is initialised and recognises the payload.
        if (app?.localyticsInitialized == true && Localytics.handleFirebaseMessage(message.data)) {
            LoggingHelper.d(this, "onMessageReceived: handled by Localytics")
            // Message was handled by localytics. Lets get outta here.
            return
        }
        LoggingHelper.d(this, "onMessageReceived: NOT handled by Localytics")
        // The channel stored by onMessageReceived is cleared because Localytics did not consume
        // this message.
        app?.clearNextSystemPushChannelToUseForLocalytics()
        // The channel id is the last path segment of the sender, e.g. "/topics/news" becomes
        // "news".
        processFirebaseMessage(message.data, message.from?.substringAfterLast('/'))
    }

    private fun processFirebaseMessage(data: Map<String, String>, channelId: String?) {
        LoggingHelper.d(this, "processFirebaseMessage")
        val title = data["title"]
        val link = data["deeplink"]
        val topic = data["channel"]
        val message = data["body"]
        val image = data["imageUrl"]
        LoggingHelper.d(
            this,
            "processFirebaseMessage: title: $title , message: $message, link: $link, image: $image"
        )

        // A notification is prepared only for a non-blank title on a subscribed channel; a missing
        // body becomes an empty string.
        scope.launch {
            val notificationChannels = notificationsRepository.getSubscribedPushChannels().first()
            if (!title.isNullOrBlank()) {
                if (channelId != null && notificationChannels.contains(channelId)) {
                    prepareFirebaseNotification(title, message ?: "", link, image, topic, channelId)
                }
            }
            // Every received push is reported to the push tracking (PushPal sends through Firebase).
            pushPalTracker.initTrackingInformation()
            // Tracking runs whether or not a notification was prepared.
            pushPalTracker.track(PushType.NO_PUSH_OPENED, link, PushProvider.PushPal)
        }
    }

    fun sendFirebaseNotification(
        title: String?,
        message: String,
        link: String?,
        image: String?,
        topic: String?,
        channelId: String?
    ) {
        val intent = Intent()
        intent.putExtra("title", title)
        intent.putExtra("message", message)
        intent.putExtra("link", link)
        intent.putExtra("topic", topic)

        // Show a banner (instead of a notification) if the app is in the foreground AND the link is an app deeplink
        if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) &&
            !link.isNullOrEmpty() && !link.startsWith("http")
        ) {
            LoggingHelper.d(this, "sendFirebaseNotification: Show banner instead of notification")
            // Receivers listening for this action show the in-app breaking-news banner using the
            // extras above.
            intent.action = "action.view.breaking.news"
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        } else {
            // Posting is asynchronous because createAndSendDefaultNotification suspends for
            // repository access and image loading.
            scope.launch {
                createAndSendDefaultNotification(
                    intent,
                    link,
                    title,
                    message,
                    image,
                    channelId
                )
            }
        }
    }

    /**
     * Called when message is received.
     *
     * @param message Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        LoggingHelper.d(this, "onMessageReceived: called from ${message.from}")
        /**
         * Check if message contains a data payload.
         */
        if (message.data.isNotEmpty()) {
            LoggingHelper.d(this, "onMessageReceived: data = ${message.data}")
            // When the payload names a Localytics channel, its group is stored on the app before
            // proceed runs inside the coroutine; unlike proceed, this getInstance call is not
            // wrapped in a try block.
            val localyticsChannel: String? = getLocalyticsChannel(message.data)
            if (localyticsChannel != null) {
                scope.launch {
                    notificationsRepository.getGroupAndSubscriptionStateForChannel(localyticsChannel)
                        .first().let { pair ->
                            LoggingHelper.d(this@PushNotificationReceiver, "onMessageReceived: pair = $pair")
                            if (pair != null) {
                                BaseFazApp.getInstance().setNextSystemPushChannelToUseForLocalytics(pair.first)
                            }
                            proceed(message)
                        }
                }
            } else {
                proceed(message)
            }
        }
    }

    /**
     * Called when the push token is refreshed; passes the new token on to Localytics.
     */
    override fun onNewToken(token: String) {
        LoggingHelper.d(this, "Refreshed token: $token")

        // The token is passed to Localytics so it can address this device.
        super.onNewToken(token)
        Localytics.setPushRegistrationId(token)
    }
}
