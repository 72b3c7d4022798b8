/*
 * Stores one push channel id through NotificationsRepository, gets a SimpleNotificationsViewModel
 * from Koin and waits for its first non-empty list of items. It then checks each topic's
 * isPushActive against the stored set. The After hook removes the id again, so the stored channel
 * doesn't carry over into other tests.
 */
package net.synevio.components.screens.notification

import net.synevio.dertag.AppLauncher
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.first
import net.synevio.components.logic.NotificationsRepository
import net.synevio.components.screens.ComposeNodes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/** A topic's switch is on exactly when its id is among the stored subscribed channels. */
@RunWith(AndroidJUnit4::class)
class ChannelSubscriptionStateTest {

    private val notifications get() = GlobalContext.get().get<NotificationsRepository>()

    @Test
    fun switchesFollowTheStoredChannels() {
        AppLauncher.offMain { notifications.addSubscribedPushChannelId("importantnewsandroid") }
        val viewModel = GlobalContext.get().get<SimpleNotificationsViewModel>()

        // first with a predicate suspends until a non-empty list is emitted, and offMain runs that
        // wait away from the main thread.
        val items = AppLauncher.offMain { viewModel.items.first { it.isNotEmpty() } }
        assertEquals(
            mapOf("breakingnewsandroid" to false, "importantnewsandroid" to true),
            items.associate { it.topic to it.isPushActive.value }
        )
    }

    @After
    fun unsubscribe() = AppLauncher.offMain { notifications.removeSubscribedPushChannelId("importantnewsandroid") }
}
