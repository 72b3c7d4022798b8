/*
 * Logs a subscriber in, opens the reading history screen from the main activity and collects the
 * ReadingHistoryItem models from the screen's adapters. It expects the server's two entries in the
 * order given. Tapping the first item must then start an activity whose extras hold that article's
 * id.
 */
package net.synevio.components.screens.myfaz.readinghistory

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import de.renvivex.mvplib.view.MVPRecyclerAdapter
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.network.ApiDataSource
import net.synevio.components.screens.models.profile.ReadingHistoryItem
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

/** The reading history screen of a logged-in user. */
@RunWith(AndroidJUnit4::class)
class ReadingHistoryJobTest {

    /**
     * A getter, so the ApiDataSource is looked up in Koin's global context on each use.
     */
    private val api: ApiDataSource get() = GlobalContext.get().get()

    /** This app's configuration keeps no local history (supportsReadingHistory is off), so the screen lists the server's. */
    @Test
    fun theHistoryScreenListsTheServersHistoryNewestFirstAndOpensAnArticle() {
        logIn("plusleser", "Plus-Abo-2026")
        val main = launchMain()

        // showHistory is given the main activity; nextStarted catches the start request and follow
        // brings the history screen up from it.
        ReadingHistoryActivity.showHistory(main)
        val history = follow(waitFor { nextStarted() })
        val items = waitFor { items(history.window.decorView).filterIsInstance<ReadingHistoryItem>().takeIf { it.isNotEmpty() } }
        // 1.1000001 is listed before 1.1000007, the newest-first order the test's name asks for.
        assertEquals(listOf("1.1000001", "1.1000007"), items.map { it.articleId })

        items.first().onItemClick()
        val opened = waitFor { nextStarted() }.extras!!
        // The id is searched among all extra values, so the test does not depend on the extra's
        // key.
        assertTrue("1.1000001" in opened.keySet().map { opened.get(it) })
    }

    /**
     * A RecyclerView's models come from an MVPRecyclerAdapter or a ListAdapter, checked in that
     * order. A RecyclerView with any other adapter falls into the ViewGroup branch and is searched
     * through its children.
     */
    private fun items(view: View): List<Any> = when {
        view is RecyclerView && view.adapter is MVPRecyclerAdapter<*> -> (view.adapter as MVPRecyclerAdapter<*>).items.orEmpty().filterNotNull()
        view is RecyclerView && view.adapter is ListAdapter<*, *> -> (view.adapter as ListAdapter<*, *>).currentList.filterNotNull()
        view is ViewGroup -> (0 until view.childCount).flatMap { items(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Logs in off the main thread, whose looper runs meanwhile. */
    private fun logIn(name: String, password: String) {
        assertEquals("", AppLauncher.offMain { api.login(AppLauncher.app, name, password) })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()
    }
}
