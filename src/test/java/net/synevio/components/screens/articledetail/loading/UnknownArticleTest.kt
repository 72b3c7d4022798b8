/*
 * Drives LoadingActivity through AppLauncher with an article id extra and checks how the screen
 * ends. The first test waits until the activity is finishing and then reads the latest toast for
 * the failure text. The second test replaces the dispatcher of the static MockWebServer inside
 * ApiStub with one that blocks every request on a latch, so loading can't finish before the
 * recreate and the cancel click. The finally block releases the latch and restores the old
 * dispatcher, because the server is shared with the tests that run later.
 */
package net.synevio.components.screens.articledetail.loading

import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.synevio.components.R
import net.synevio.dertag.AppLauncher
import net.synevio.dertag.AppLauncher.controllerOf
import net.synevio.dertag.AppLauncher.follow
import net.synevio.dertag.AppLauncher.textView
import net.synevio.dertag.AppLauncher.waitFor
import net.synevio.stub.api.ApiStub
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.CountDownLatch

/**
 * Rule: an article id the API doesn't know ends in the loading screen's error state; cancel closes
 * the shown loading screen, also after a rotation.
 */
@RunWith(AndroidJUnit4::class)
class UnknownArticleTest {

    @Test
    fun unknownArticleIdClosesTheLoadingScreenWithTheFailureMessage() {
        val app = AppLauncher.app
        val loading = follow(Intent(app, LoadingActivity::class.java).putExtra("arg.article.id", "1.9999999"))
        // takeIf turns false into null, so the poll keeps going until the activity reports it is
        // finishing.
        waitFor { loading.isFinishing.takeIf { it } }
        assertEquals(app.getString(R.string.loading_failed_article), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cancelAfterARotationClosesTheShownLoadingScreen() {
        val app = AppLauncher.app
        // A slow network: the API's answers wait until the screen is cancelled.
        val server = ReflectionHelpers.getStaticField<MockWebServer>(ApiStub::class.java, "server")
        val answers = server.dispatcher
        val slow = CountDownLatch(1)
        server.dispatcher = object : Dispatcher() {
            // Inside also, the request waits on the latch before it is handed on, so every answer
            // is held back until countDown; the original dispatcher still builds the response.
            override fun dispatch(request: RecordedRequest) = answers.dispatch(request.also { slow.await() })
        }
        try {
            val loading = follow(Intent(app, LoadingActivity::class.java).putExtra("arg.article.id", "1.1000001"))
            // recreate stands in for the rotation, and the cancel button is looked up on the new
            // instance, because recreate destroys the old one.
            val rotated = controllerOf(loading).recreate().get()
            textView(rotated, app.getString(R.string.cancel))!!.performClick()
            assertTrue(rotated.isFinishing)
        } finally {
            // The latch is released before the dispatcher is restored, so any request still
            // blocked in await can finish instead of holding the server thread for later tests.
            slow.countDown()
            server.dispatcher = answers
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()
    }
}
