/*
 * Drives the rating path through the real screens. The repository is primed with 19 counted
 * starts. An article is then opened through the loading screen, and the main screen is started
 * again. A planted Timber tree records every logged message, so the test can see that the review
 * manager was created and that the review info request failed, since no Play Store is present
 * under Robolectric.
 */
package net.synevio.components.util

import net.synevio.dertag.AppLauncher.offMain
import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import net.synevio.components.logic.AppRatingRepository
import net.synevio.components.navigation.NavigationHelper
import net.synevio.dertag.AppLauncher
import net.synevio.dertag.AppLauncher.app
import net.synevio.dertag.AppLauncher.follow
import net.synevio.dertag.AppLauncher.launchMain
import net.synevio.dertag.AppLauncher.nextStarted
import net.synevio.dertag.AppLauncher.waitFor
import net.synevio.dertag.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * On the 20th app start, after an article was read, the main screen asks the Play review
 * library for the review flow; with no Play Store here the library refuses and the app's own
 * failure handling runs.
 */
@RunWith(AndroidJUnit4::class)
class AppRatingJobTest {

    /**
     * Collects the message of every Timber call while the tree is planted; access is synchronized
     * because the test thread reads the list while logging may come from other threads.
     */
    private val log = mutableListOf<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            synchronized(log) { log += message }
        }
    }

    @Test
    fun theTwentiethStartAsksForTheReviewFlow() {
        // The counter is reset first so leftovers from earlier tests cannot shift it, then
        // counting is enabled and the count raised to 19.
        runBlocking {
            val repository: AppRatingRepository = GlobalContext.get().get()
            repository.resetAppStartCount()
            repository.setCountAppStarts(true)
            repeat(19) { repository.increaseAppStartCountForAppReview() }
        }
        // Planted only after priming, so the log holds just the messages from the launch below.
        Timber.plant(tree)

        val main = launchMain()
        GlobalContext.get().get<NavigationHelper>().openArticleFromApi(main, "1.1000005")
        // Follows the loading screen, then the article screen it starts, before the main screen is
        // started again.
        follow(waitFor { nextStarted() })
        follow(waitFor { nextStarted() })
        follow(Intent(app, MainActivity::class.java))

        // Waits until a ReviewInfo message is logged, meaning the review request has finished,
        // before checking the exact messages.
        waitFor { synchronized(log) { log.lastOrNull { it.contains("ReviewInfo") } } }
        assertTrue(log.contains("create ReviewManager for app review"))
        assertTrue(log.contains("There was some problem getting the ReviewInfo"))
    }

    @After
    fun uproot() {
        // Uprooted so later tests do not log into this list; the count is reset again for the
        // tests that follow.
        Timber.uproot(tree)
        offMain { GlobalContext.get().get<AppRatingRepository>().resetAppStartCount() }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()
    }
}
