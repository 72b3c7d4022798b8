/*
 * Exercises ApiDataSource against ApiStub, which the companion starts once before the class and
 * stops once after it. One test reads a ressort feed and its articles. The other checks a refused
 * login and an accepted one, then bookmark round trips that depend on the accepted login. Both
 * tests resolve the data source from Koin's global context, and the @After step clears the stored
 * login so that each test starts logged out.
 */
package net.synevio.components.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import net.synevio.stub.api.ApiStub
import net.synevio.components.logic.UserStateRepository
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/** ApiDataSource against the API stand-in, for the calls the jobs use. */
@RunWith(AndroidJUnit4::class)
class ApiDataSourceTest {

    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * A getter rather than a stored field, so Koin is asked for the instance each time a test uses
     * it, not when the test class is built.
     */
    private val api: ApiDataSource get() = GlobalContext.get().get()

    @Test
    fun feedOfTheHomeRessortAndAnArticle() = runBlocking {
        val news = api.loadNews("2.1648", emptyMap())!!
        assertEquals("2.1648", news.ressorts.first().id)
        assertTrue(news.articles.isNotEmpty())

        val article = api.refreshArticle("1.1000001")!!
        assertEquals("1.1000001", article.id)
        // Tracking reports the article's template with the reader's access.
        assertEquals("artikel.noaccess", article.getTemplateForTracking(false))
        // An id that the API does not know yields null rather than an article or an exception.
        assertNull(api.refreshArticle("1.9999999"))
    }

    @Test
    fun loginIsRefusedWithAWrongPasswordAndBookmarksFollowTheLoggedInUser() = runBlocking {
        // login returns the server's message when it refuses and an empty string when it succeeds,
        // so a non-empty result means refused.
        assertTrue(api.login(context, "plusleser", "falsch").isNotEmpty())

        assertEquals("", api.login(context, "leser", "Lesen-2026"))
        // Runs only after the successful login above, since the test expects bookmarks to follow
        // the logged-in user.
        assertTrue(api.addBookmark("1.1000002"))
        assertTrue("1.1000002" in api.getBookmarkIds()!!)
        assertTrue(api.removeBookmark("1.1000002"))
        assertFalse("1.1000002" in api.getBookmarkIds()!!)
    }

    /** The data stores outlive the test's app, so the login is undone for the tests that follow. */
    @After
    fun logOut() = runBlocking {
        val userState: UserStateRepository = GlobalContext.get().get()
        userState.setAuthToken(null)
        userState.setSsoIdHash(null)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStub() {
            ApiStub.start()
        }

        @AfterClass
        @JvmStatic
        fun stopStub() {
            ApiStub.stop()
        }
    }
}
