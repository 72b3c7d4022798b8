/*
 * Runs the F+ session rules against the API stub, which the companion starts once per class. One
 * account opens a session and refreshes it under the same id. A second account is at its session
 * limit, so it gets no session and no payment data. Instead it gets failure data listing the open
 * sessions and naming one for automatic deletion. Closing that session through
 * closeAndCreateSession opens a new one. The @After hook clears the stored login so later classes
 * start logged out.
 */
package net.synevio.components.logic

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.synevio.components.network.ApiDataSource
import net.synevio.dertag.AppLauncher
import net.synevio.dertag.AppLauncher.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/**
 * The F+ session rules against the API stand-in: a session is opened and then refreshed under
 * its id; at the account's session limit the session paywall comes with the open sessions, and
 * closing the one it names opens the app's.
 */
@RunWith(AndroidJUnit4::class)
class SessionRefreshTest {

    /**
     * Each getter resolves on access, so it sees whatever app and Koin context is current when the
     * test runs.
     */
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val api: ApiDataSource get() = GlobalContext.get().get()
    private val dataRepository: DataRepository get() = GlobalContext.get().get()

    @Test
    fun sessionIsRefreshedOrClosedAtTheLimit() = runBlocking {
        assertEquals("", api.login(context, "plusleser", "Plus-Abo-2026"))
        // A null id asks for a new session; passing its id back on the next call must return the
        // same session.
        val session = dataRepository.createOrRefreshSession(null)!!.session!!
        assertEquals(session.id, dataRepository.createOrRefreshSession(session.id)!!.session!!.id)

        assertEquals("", api.login(context, "vielnutzer", "Sitzungen-2026"))
        val limit = dataRepository.createOrRefreshSession(null)!!
        assertNull(limit.session)
        assertNull(limit.paymentData)
        val failure = limit.failureData!!
        // The named session is the one with the earliest lastActivity; for instance, with sessions
        // last active at 10 and 20, it is the one at 10. A session without lastActivity would
        // throw here.
        assertEquals(failure.sessions.minByOrNull { it.lastActivity!! }!!.id, failure.autoDeleteSessionId)

        val opened = dataRepository.closeAndCreateSession(failure.autoDeleteSessionId)!!.session
        assertNotNull(opened)
        // The opened session has a new id rather than reusing the closed one.
        assertNotEquals(failure.autoDeleteSessionId, opened!!.id)
    }

    @After
    fun logOut() {
        // The reset runs on IO; takeIf turns an unfinished job into null, which waitFor keeps
        // retrying until the job completes.
        val undo = CoroutineScope(Dispatchers.IO).launch {
            val userState = GlobalContext.get().get<UserStateRepository>()
            userState.setAuthToken(null)
            userState.setSsoIdHash(null)
            // Also drops the F+ web state the login may have stored.
            userState.updateFPlusWebSubscriptionState(false)
        }
        waitFor { undo.isCompleted.takeIf { it } }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()
    }
}
