package net.synevio.components.util.push

import android.app.Notification
import android.app.NotificationManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import net.synevio.components.logic.NotificationsRepository
import net.synevio.components.util.push.PushJobTest.Companion.pushMessage
import net.synevio.dertag.AppLauncher
import net.synevio.dertag.AppLauncher.app
import net.synevio.dertag.AppLauncher.waitFor
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The rule of the push notifications: a push needs a title and a subscribed channel (the sender's last segment);
 * its title, body and link become the notification's title, text and the tap's push link, in the
 * notification channel of the push channel's group.
 */
@RunWith(AndroidJUnit4::class)
class PushNotificationMappingTest {

    @Test
    fun onlyTitledPushesOfSubscribedChannelsBecomeNotifications() {
        // the process start: Android creates the startup providers before the service
        AppLauncher.startProviders()
        val notifications: NotificationsRepository = GlobalContext.get().get()
        runBlocking {
            notifications.updatePushChannels()
            notifications.addSubscribedPushChannelId("politik")
            notifications.removeSubscribedPushChannelId("sport")
        }
        val service = Robolectric.buildService(PushNotificationReceiver::class.java).create().get()
        service.onMessageReceived(pushMessage("/topics/sport", "Nicht abonniert", "", "fcm/7020"))
        service.onMessageReceived(pushMessage("/topics/politik", null, "Ohne Titel", "fcm/7020"))
        service.onMessageReceived(pushMessage("/topics/politik", "Nur ein Titel", null, "fcm/7020"))

        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val notification = waitFor { manager.allNotifications.firstOrNull() }
        Thread.sleep(500)
        assertEquals(1, manager.allNotifications.size)
        assertEquals("Nur ein Titel", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("1", notification.channelId)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals("fcm/7020", tap.getStringExtra("arg.push.link"))
        assertEquals("Nur ein Titelfcm/7020", tap.getStringExtra("arg.push.id"))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()
    }
}
