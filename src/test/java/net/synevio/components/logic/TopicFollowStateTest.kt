/*
 * Logs in on the API stub and checks which object ids SnacksDataRepository keeps: a link the
 * server accepts is stored, one it refuses is not, and unlinking removes the id again.
 */
package net.synevio.components.logic

import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.network.ApiDataSource
import net.synevio.dertag.AppLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/** Following a topic by its object id is stored only when the server took it; unfollowing removes it. */
@RunWith(AndroidJUnit4::class)
class TopicFollowStateTest {

    private val api: ApiDataSource get() = GlobalContext.get().get()
    private val snacks: SnacksDataRepository get() = GlobalContext.get().get()

    @Test
    fun theFollowStateIsStoredOnlyForWhatTheServerTook() = runBlocking {
        // An empty string from login marks a successful login.
        assertEquals("", api.login(AppLauncher.app, "leser", "Lesen-2026"))

        assertEquals(true, snacks.linkSnacksFilterByObjectId("7.2000102"))
        // Comparing with == true counts both false and null as not taken.
        assertFalse(snacks.linkSnacksFilterByObjectId("7.2999999") == true)
        // Only the accepted id is in the stored set, which shows the refused link left nothing
        // behind.
        assertEquals(setOf("7.2000102"), snacks.getLinkedFazObjectIds().first())

        assertEquals(true, snacks.unlinkSnacksFilterByObjectId("7.2000102"))
        assertEquals(emptySet<String>(), snacks.getLinkedFazObjectIds().first())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()
    }
}
