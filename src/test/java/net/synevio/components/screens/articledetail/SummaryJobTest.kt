package net.synevio.components.screens.articledetail

import android.content.Intent
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.R
import net.synevio.components.logic.TrackingRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.network.ApiDataSource
import net.synevio.components.screens.articledetail.loading.LoadingActivity
import net.synevio.dertag.AppLauncher
import net.synevio.dertag.AppLauncher.follow
import net.synevio.dertag.AppLauncher.launchMain
import net.synevio.dertag.AppLauncher.nextStarted
import net.synevio.dertag.AppLauncher.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/**
 * Job 5: an F+ reader opens the summary sheet of an article from the article's menu; the sheet
 * loads the article and shows the API's summary, and the "not helpful" answer is stored.
 */
@RunWith(AndroidJUnit4::class)
class SummaryJobTest {

    @Test
    fun summarySheetLoadsAndTakesTheFeedback() {
        val api: ApiDataSource = GlobalContext.get().get()
        assertEquals("", AppLauncher.offMain { api.login(AppLauncher.app, "plusleser", "Plus-Abo-2026") })
        launchMain() // the start loads the app config, which switches the summaries on
        follow(Intent(AppLauncher.app, LoadingActivity::class.java).putExtra("arg.article.id", "1.1000001"))
        val articles = follow(waitFor { nextStarted() }) as SingleArticleActivity

        val sheet = waitFor {
            articles.findViewById<View>(R.id.summaryFab).performClick()
            articles.supportFragmentManager.fragments.filterIsInstance<SummaryBottomSheetFragment>().firstOrNull()
        }
        waitFor { sheet.viewModel.article.value }
        assertEquals("Der Bundestag hat den Haushalt mit knapper Mehrheit beschlossen.", sheet.viewModel.summary.first().substringBefore(" Die"))

        sheet.viewModel.onFeedbackHelpful(false)
        val tracking: TrackingRepository = GlobalContext.get().get()
        assertEquals(false, waitFor { runBlocking { tracking.getFeedbackForArticleSummary("1.1000001").first() } })
    }

    /** The data stores outlive the test's app, so the login is undone for the tests that follow. */
    @After
    fun logOut() = AppLauncher.offMain {
        val userState: UserStateRepository = GlobalContext.get().get()
        userState.setAuthToken(null)
        userState.setSsoIdHash(null)
        userState.updateFPlusWebSubscriptionState(false)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()
    }
}
