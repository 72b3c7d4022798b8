package net.synevio.components.util.push

import android.app.Notification
import android.app.NotificationManager
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.synevio.components.R
import net.synevio.components.logic.NotificationsRepository
import net.synevio.components.persistence.DataBaseEvents
import net.synevio.components.persistence.LocalDataBase
import net.synevio.components.screens.articledetail.ArticleJobTest.Companion.findText
import net.synevio.components.screens.articledetail.SingleArticleActivity
import net.synevio.dertag.AppLauncher
import net.synevio.dertag.AppLauncher.app
import net.synevio.dertag.AppLauncher.awaitSave
import net.synevio.dertag.AppLauncher.controllerOf
import net.synevio.dertag.AppLauncher.follow
import net.synevio.dertag.AppLauncher.nextStarted
import net.synevio.dertag.AppLauncher.textView
import net.synevio.dertag.AppLauncher.waitFor
import net.synevio.dertag.MainActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * A push of a subscribed channel, delivered to the messaging service while the app is in
 * the background, shows a notification; its tap starts the app, which opens the article. A push
 * while the app is in front shows its message as a banner in the main screen; a tap on it opens
 * the article.
 */
@RunWith(AndroidJUnit4::class)
class PushJobTest {

    @Test
    fun aPushShowsANotificationWhoseTapOpensTheArticle() {
        // the process start: Android creates the startup providers before the service
        AppLauncher.startProviders()
        val notifications: NotificationsRepository = GlobalContext.get().get()
        runBlocking {
            notifications.updatePushChannels()
            notifications.addSubscribedPushChannelId("politik")
        }
        val service = Robolectric.buildService(PushNotificationReceiver::class.java).create().get()
        service.onMessageReceived(pushMessage("/topics/politik", "Haushalt beschlossen", "Der Bundestag hat abgestimmt.", "faznet://route.to/article/1.1000001"))

        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val notification = waitFor { manager.allNotifications.firstOrNull() }
        assertEquals("Haushalt beschlossen", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // the next push reaches a service that Android creates anew; its notification joins the first
        Robolectric.buildService(PushNotificationReceiver::class.java).create().get()
            .onMessageReceived(pushMessage("/topics/politik", "Asylregeln beschlossen", "Der Europäische Rat hat sich geeinigt.", "faznet://route.to/article/1.1000006"))
        waitFor { manager.allNotifications.firstOrNull { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() == "Asylregeln beschlossen" } }
        assertEquals(2, manager.allNotifications.size)

        follow(shadowOf(notification.contentIntent).savedIntent)
        val main = follow(waitFor { nextStarted() }) as MainActivity
        // the article opens even when the device is too busy to run background work at once
        val articles = whileDefaultDispatcherBusy {
            val loading = waitFor { nextStarted() }
            assertEquals("1.1000001", loading.getStringExtra("arg.article.id"))
            follow(loading)
            val opened = follow(waitFor { nextStarted() }) as SingleArticleActivity
            waitFor { opened.viewModel.articles.value }
        }
        assertEquals(listOf("1.1000001"), articles.map { it.id })
        // the reader goes back from the article to the main screen; its feed is saved first, so the
        // return starts no refresh whose "new articles" banner would take the push's place
        awaitSave()
        controllerOf(main).pause().stop().start().resume()

        // with the app in front, a push shows as one banner in the main screen, not as a notification
        var banners = 0 // the banners (snackbars) that the main screen adds
        main.findViewById<ViewGroup>(android.R.id.content).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { if (child is Snackbar.SnackbarLayout) banners++ }
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        service.onMessageReceived(pushMessage("/topics/politik", "Eilmeldung", "Landtag wählt neue Präsidentin", "faznet://route.to/article/1.1000014"))
        val banner = waitFor { textView(main, "Eilmeldung\nLandtag wählt neue Präsidentin") }
        assertEquals(1, banners)
        assertEquals(2, manager.allNotifications.size)
        awaitSave()
        generateSequence(banner) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val loading = waitFor { nextStarted() }
        assertEquals("1.1000014", loading.getStringExtra("arg.article.id"))
        follow(loading)
        val articleScreen = waitFor { nextStarted() }
        // The article stands in no feed; the main screen's refresh, saved after its load, keeps it.
        val saved = CountDownLatch(1)
        GlobalContext.get().get<LocalDataBase>().addDatabaseEventsListener(object : DataBaseEvents {
            override fun articlesCached() = saved.countDown()
        })
        textView(main, main.getString(R.string.feed_toolbar_button_title_refresh))!!.performClick()
        waitFor { (saved.count == 0L).takeIf { it } }
        val opened = follow(articleScreen) as SingleArticleActivity
        waitFor { findText(opened.window.decorView, "Mit 61 von 110 Stimmen wählte der Landtag") }
    }

    /** Runs [block] while every thread of Dispatchers.Default is held, as on a busy device. */
    private fun <T> whileDefaultDispatcherBusy(block: () -> T): T {
        val threads = Runtime.getRuntime().availableProcessors().coerceAtLeast(2)
        val held = CountDownLatch(threads)
        val release = CountDownLatch(1)
        repeat(threads) { GlobalScope.launch(Dispatchers.Default) { held.countDown(); release.await() } }
        held.await()
        try {
            return block()
        } finally {
            release.countDown()
        }
    }

    companion object {
        /** The message as Firebase hands it to the service: the sender in "from", the data as extras. */
        fun pushMessage(from: String, title: String?, body: String?, link: String?) = RemoteMessage(
            bundleOf(
                "from" to from,
                "google.message_id" to "0:${System.nanoTime()}",
                "title" to title,
                "body" to body,
                "deeplink" to link,
            ).apply { keySet().toList().forEach { if (getString(it) == null) remove(it) } }
        )

        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()
    }
}
