// Stand-in for the app's news API server (IApiService, ISnacksService and the push-tracking API):
// an in-process HTTP server on 127.0.0.1, built on okhttp's MockWebServer. Not part of the app.

package net.synevio.stub.api

import java.io.File
import java.net.InetAddress
import okhttp3.mockwebserver.MockWebServer

/**
 * Starts and stops the stand-in. [start] gives the base URL (for example "http://127.0.0.1:40123",
 * without a trailing slash: the app adds "/api/v2/") and sets it as the system property
 * [BASE_URL_PROPERTY], which the app's config reads where it gives its base URL.
 */
object ApiStub {
    const val BASE_URL_PROPERTY = "dertag.api.baseUrl"

    /** The loopback address the server listens on. */
    const val HOST = "127.0.0.1"

    /** The data files, relative to the project base dir (the working dir of Maven and Surefire). */
    private const val DATA_DIR = "stubs/net/synevio/stub/api/data"

    private var server: MockWebServer? = null

    /** The state of the running server: accounts, sessions, bookmarks, history, subscriptions. */
    var state: ApiStubState? = null
        private set

    /**
     * Starts the server, or gives a running one a fresh state, and returns its base URL. The state
     * (accounts, sessions, bookmarks, history, subscriptions) starts from the data files each time;
     * the URL stays the same while the server runs.
     */
    @Synchronized
    fun start(): String {
        val content = ApiStubContent(File(System.getProperty("user.dir"), DATA_DIR))
        val newState = ApiStubState(content)
        val running = server ?: MockWebServer()
        running.dispatcher = ApiStubDispatcher(content, newState)
        if (server == null) {
            running.start(InetAddress.getByName(HOST), 0)
            server = running
        }
        state = newState
        val baseUrl = "http://$HOST:${running.port}"
        System.setProperty(BASE_URL_PROPERTY, baseUrl)
        return baseUrl
    }

    @Synchronized
    fun stop() {
        server?.shutdown()
        server = null
        state = null
    }
}
