/*
 * Checks how ApiDataSource.login turns each server answer into its result string and its stored
 * token. The companion starts a MockWebServer on ApiStub.HOST and points ApiStub.BASE_URL_PROPERTY
 * at it for the whole class, then restores the previous value afterwards. Each test enqueues one
 * response per login call, because the server hands them out in order. After each test the stored
 * token and user name are cleared.
 */
package net.synevio.components.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.synevio.components.R
import net.synevio.components.logic.UserStateRepository
import net.synevio.dertag.AppLauncher.waitFor
import net.synevio.stub.api.ApiStub
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import java.net.InetAddress

/**
 * How ApiDataSource.login maps the server's answers: a refusal gives its message, a refusal
 * without one and a 200 without a token the general error; only a token logs in. The answers
 * come from the test's own server, as the API stand-in always sends a message.
 */
@RunWith(AndroidJUnit4::class)
class LoginErrorMappingTest {

    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val api: ApiDataSource get() = GlobalContext.get().get()
    private val userState: UserStateRepository get() = GlobalContext.get().get()

    @Test
    fun refusalsMapToTheirMessageOrTheGeneralError() = runBlocking {
        val general = context.getString(R.string.error_general)
        // Each enqueue must come before the login it answers; a login with nothing queued would
        // wait on the server instead of getting a reply.
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"status":401,"message":"Konto gesperrt."}"""))
        assertEquals("Konto gesperrt.", api.login(context, "leser", "Lesen-2026"))
        server.enqueue(MockResponse().setResponseCode(401))
        assertEquals(general, api.login(context, "leser", "Lesen-2026"))
        server.enqueue(MockResponse().setResponseCode(200).setBody("""{"authToken":" "}"""))
        assertEquals(general, api.login(context, "leser", "Lesen-2026"))
        // The blank token leaves no token stored, so a refusal that arrives as a 200 does not
        // leave the reader half logged in.
        assertNull(userState.authToken.first())

        server.enqueue(MockResponse().setResponseCode(200).setBody("""{"authToken":"token-1","clobId":"clob"}"""))
        assertEquals("", api.login(context, "leser", "Lesen-2026"))
        assertEquals("token-1", userState.authToken.first())
    }

    @After
    fun logOut() {
        // The setters run in a coroutine on the IO dispatcher. takeIf turns an unfinished job into
        // null, so waitFor gets a value only once both setters have run.
        val undo = CoroutineScope(Dispatchers.IO).launch {
            userState.setAuthToken(null)
            userState.setUserName(null)
        }
        waitFor { undo.isCompleted.takeIf { it } }
    }

    companion object {
        private val server = MockWebServer()
        private var baseUrl: String? = null

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Saves whatever value was set before, possibly none, so that stopServer can put it
            // back.
            baseUrl = System.getProperty(ApiStub.BASE_URL_PROPERTY)
            // Port 0 lets the system pick a free port; server.port then gives the port that was
            // chosen.
            server.start(InetAddress.getByName(ApiStub.HOST), 0)
            System.setProperty(ApiStub.BASE_URL_PROPERTY, "http://${ApiStub.HOST}:${server.port}")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.shutdown()
            // Puts the saved value back, or removes the property when none was set, so later
            // classes see the property as it was before.
            baseUrl?.let { System.setProperty(ApiStub.BASE_URL_PROPERTY, it) } ?: System.clearProperty(ApiStub.BASE_URL_PROPERTY)
        }
    }
}
