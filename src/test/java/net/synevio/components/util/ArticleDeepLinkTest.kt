/*
 * Hands an article deep link to DeepLinkHelper from the running main screen and checks the two
 * started intents in turn. The first must target LoadingActivity and carry the id taken from the
 * link's second segment. Only after that intent is followed does the loading screen start
 * SingleArticleActivity, which must carry the same id.
 */
package net.synevio.components.util

import androidx.test.ext.junit.runners.AndroidJUnit4
import net.synevio.components.screens.articledetail.SingleArticleActivity
import net.synevio.components.screens.articledetail.loading.LoadingActivity
import net.synevio.dertag.AppLauncher
import net.synevio.dertag.AppLauncher.follow
import net.synevio.dertag.AppLauncher.launchMain
import net.synevio.dertag.AppLauncher.nextStarted
import net.synevio.dertag.AppLauncher.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/** Rule: an article deep link gives its article id, which the loading screen loads and opens. */
@RunWith(AndroidJUnit4::class)
class ArticleDeepLinkTest {

    @Test
    fun articleDeepLinkOpensItsArticleThroughTheLoadingScreen() {
        val main = launchMain()
        val deepLinkHelper: DeepLinkHelper = GlobalContext.get().get()
        // True means the helper recognised the link; the intent it starts is picked up by the
        // waitFor below.
        assertTrue(deepLinkHelper.handleNavigationDeepLink("dertag://route.to/article/1.1000005", main))

        val loading = waitFor { nextStarted() }
        assertEquals(LoadingActivity::class.java.name, loading.component!!.className)
        assertEquals("1.1000005", loading.getStringExtra("arg.article.id"))
        follow(loading)
        val article = waitFor { nextStarted() }
        assertEquals(SingleArticleActivity::class.java.name, article.component!!.className)
        assertEquals("1.1000005", article.getStringExtra("arg.article.id"))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()
    }
}
