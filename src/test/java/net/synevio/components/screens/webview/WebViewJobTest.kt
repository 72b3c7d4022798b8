package net.synevio.components.screens.webview

import android.content.Intent
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.first
import net.synevio.components.R
import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.network.ApiDataSource
import net.synevio.components.util.NetworkHelper
import net.synevio.components.screens.articledetail.SingleArticleActivity
import net.synevio.components.screens.articledetail.loading.LoadingActivity
import net.synevio.dertag.AppLauncher
import net.synevio.dertag.AppLauncher.follow
import net.synevio.dertag.AppLauncher.nextStarted
import net.synevio.dertag.AppLauncher.waitFor
import net.synevio.dertag.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/**
 * A logged-in reader opens an article's comments page, which the web view screen loads;
 * its up button, and the article's, return to the main screen.
 */
@RunWith(AndroidJUnit4::class)
class WebViewJobTest {

    @Test
    fun commentsPageOpensInTheWebView() {
        val api: ApiDataSource = GlobalContext.get().get()
        assertEquals("", AppLauncher.offMain { api.login(AppLauncher.app, "leser", "Lesen-2026") })
        // The start loads the app config, which switches the comments on; the article screen reads
        // it once, so it opens after the config is stored.
        AppLauncher.launchMain()
        val config: AppConfigRepository = GlobalContext.get().get()
        waitFor { AppLauncher.offMain { config.featureConfig.first() }?.commentsFeatureEnabled?.takeIf { it } }
        follow(Intent(AppLauncher.app, LoadingActivity::class.java).putExtra("arg.article.id", "1.1000006"))
        val article = follow(waitFor { nextStarted() }) as SingleArticleActivity

        val page = waitFor {
            article.findViewById<View>(R.id.commentFab).performClick()
            nextStarted()?.takeIf { it.component?.className == WebViewActivity::class.java.name }
        }
        val web = follow(page) as WebViewActivity
        val url = GlobalContext.get().get<NetworkHelper>().middlewareUrl + "Comments/getCommentWebView/1.1000006"
        assertEquals(url, waitFor { shadowOf(web.binding.webView).lastLoadedUrl })

        // The up buttons, of the web view and of the article, go up to the main screen: Android
        // gets the parent's intent (Robolectric runs no task switch).
        web.binding.backImageView.performClick()
        assertEquals(MainActivity::class.java.name, web.parentActivityIntent?.component?.className)
        article.findViewById<View>(R.id.backButton).performClick()
        assertEquals(MainActivity::class.java.name, article.parentActivityIntent?.component?.className)
    }

    /** The data stores outlive the test's app, so the login is undone for the tests that follow. */
    @After
    fun logOut() = AppLauncher.offMain {
        val userState: UserStateRepository = GlobalContext.get().get()
        userState.setAuthToken(null)
        userState.setSsoIdHash(null)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()
    }
}
