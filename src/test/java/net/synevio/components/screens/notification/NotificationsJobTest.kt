package net.synevio.components.screens.notification

import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.constraintlayout.widget.Group
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.first
import net.synevio.components.R
import net.synevio.components.logic.NotificationsRepository
import net.synevio.components.screens.ComposeNodes
import net.synevio.dertag.AppLauncher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * With the app's notifications off, both notification screens show the hint to the system
 * settings; the simple one (where this app's config routes the profile screen's link) lists its
 * two topics, the extended one the API's push channels, and a channel switched on there is stored.
 * The switches that go to Firebase (both simple topics, the extended screen's Firebase channels) go
 * on and off.
 */
@RunWith(AndroidJUnit4::class)
class NotificationsJobTest {

    private val notifications get() = GlobalContext.get().get<NotificationsRepository>()

    @Test
    fun notificationScreensShowTheHintAndStoreASubscription() {
        val main = AppLauncher.launchMain()
        shadowOf(main.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)

        val simple = AppLauncher.follow(AppLauncher.profileLink(main, R.id.notifications)) as SimpleNotificationsActivity
        val list = simple.findViewById<RecyclerView>(R.id.recyclerView)
        AppLauncher.waitFor { list.adapter?.itemCount?.takeIf { it == 2 } }
        val channels = (list.adapter as SimpleNotificationItemsAdapter).currentList.map { it.name }
        AppLauncher.waitFor { ComposeNodes.idle(); AppLauncher.visibleTexts(simple).takeIf { it.containsAll(channels) } }
        val hint = (list.parent as ViewGroup).children.filterIsInstance<Group>().single()
        assertEquals(View.VISIBLE, hint.visibility)
        // both topics go to Firebase, whose servers can't be reached: a topic is stored only once
        // Firebase confirms it, and the switches stay as switched
        val switches = AppLauncher.waitFor { list.children.toList().takeIf { it.size == 2 } }
        switches.map { it.findViewById<CompoundButton>(R.id.notificationSwitch) }.forEach { switch ->
            switch.performClick()
            assertEquals(true, switch.isChecked)
            switch.performClick()
            assertEquals(false, switch.isChecked)
        }
        assertEquals(emptySet<String>(), AppLauncher.offMain { notifications.getSubscribedPushChannels().first() })

        val extended = Robolectric.buildActivity(ExtendedNotificationsActivity::class.java).setup().get()
        AppLauncher.waitFor { ComposeNodes.idle(); ComposeNodes.texts(extended).takeIf { "Sport" in it } }
        ComposeNodes.click(extended, extended.getString(R.string.notifications_activate_push_button))
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, AppLauncher.nextStarted()?.action)

        // the Firebase channels: each switch goes on and off again (the screen keeps them in memory)
        for (channel in listOf("Eilmeldungen", "Politik", "Der Morgen", "Wirtschaft am Abend")) {
            ComposeNodes.click(extended, channel)
            assertEquals(ToggleableState.On, ComposeNodes.clickableBeside(extended, channel).config[SemanticsProperties.ToggleableState])
            ComposeNodes.click(extended, channel)
            assertEquals(ToggleableState.Off, ComposeNodes.clickableBeside(extended, channel).config[SemanticsProperties.ToggleableState])
        }
        ComposeNodes.click(extended, "Sport")
        AppLauncher.waitFor { AppLauncher.offMain { notifications.getSubscribedPushChannels().first() }.takeIf { "sport" in it } }
    }

    @After
    fun unsubscribe() = AppLauncher.offMain { notifications.removeSubscribedPushChannelId("sport") }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()
    }
}
