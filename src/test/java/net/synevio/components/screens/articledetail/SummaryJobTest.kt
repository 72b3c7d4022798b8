package net.synevio.components.screens.articledetail

import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.R
import net.synevio.components.logic.TrackingRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.network.ApiDataSource
import net.synevio.components.screens.ComposeNodes
import net.synevio.components.screens.articledetail.loading.LoadingActivity
import net.synevio.dertag.AppLauncher
import net.synevio.dertag.AppLauncher.follow
import net.synevio.dertag.AppLauncher.launchMain
import net.synevio.dertag.AppLauncher.nextStarted
import net.synevio.dertag.AppLauncher.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/**
 * An F+ reader opens the summary sheet of an article from the article's menu; the sheet
 * loads the article and shows the API's summary; its "yes" is stored as helpful and greys "no".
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

        // "Yes" is stored as helpful, and the sheet, which now knows the answer, greys the other.
        val yes = articles.getString(R.string.common_yes)
        node(sheet, yes).config[SemanticsActions.OnClick].action!!.invoke()
        val tracking: TrackingRepository = GlobalContext.get().get()
        assertEquals(true, waitFor { runBlocking { tracking.getFeedbackForArticleSummary("1.1000001").first() } })
        ComposeNodes.idle()
        assertNotEquals(textColor(sheet, yes), textColor(sheet, articles.getString(R.string.common_no)))
    }

    /** The sheet's node showing [text] (the sheet shows in a dialog window of its own). */
    private fun node(sheet: SummaryBottomSheetFragment, text: String) =
        ComposeNodes.nodes(sheet.requireView()).first { ComposeNodes.text(it) == text }

    private fun textColor(sheet: SummaryBottomSheetFragment, text: String) = ComposeNodes.textStyle(node(sheet, text)).color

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
