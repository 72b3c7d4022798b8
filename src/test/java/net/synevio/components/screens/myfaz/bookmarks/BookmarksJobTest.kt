/*
 * Exercises bookmarking end to end against the stub API. A logged-in user bookmarks one article
 * from its teaser row and another from the article screen's button, and the bookmarks tab and the
 * profile screen's bookmarks screen are then read back and compared with what the server reports.
 * A second test adds a bookmark through the API, opens the bookmarks page of the my tab, recreates
 * the main screen and taps the bookmark, then checks that the started intent carries the article's
 * id. Screen contents come from items, which walks the view tree and collects the models of both
 * MVPRecyclerAdapter and ListAdapter lists.
 */
package net.synevio.components.screens.myfaz.bookmarks

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.tabs.TabLayout
import de.renvivex.mvplib.view.MVPRecyclerAdapter
import kotlinx.coroutines.runBlocking
import net.synevio.components.R
import net.synevio.components.logic.BookmarksRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.network.ApiDataSource
import net.synevio.components.screens.articledetail.ArticleJobTest.Companion.findText
import net.synevio.components.screens.models.TeaserItemBase
import net.synevio.components.screens.models.TeaserItemBookmark
import net.synevio.components.screens.myfaz.MyFazFragment
import net.synevio.dertag.AppLauncher
import net.synevio.dertag.AppLauncher.controllerOf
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

/**
 * Bookmarks set from a teaser and from the article screen, listed in the bookmarks tab and
 * the bookmarks screen, synced with the stand-in.
 */
@RunWith(AndroidJUnit4::class)
class BookmarksJobTest {

    /**
     * A getter, so every call asks Koin's global context for the ApiDataSource again.
     */
    private val api: ApiDataSource get() = GlobalContext.get().get()

    @Test
    fun bookmarksFromATeaserAndTheArticleScreenAreListedAndSynced() {
        logIn("leser", "Lesen-2026")
        val main = launchMain()
        // The teaser model is found first, so its title can locate the row on screen and its
        // isBookmarked flag can be checked later.
        val teaser = waitFor { items(main).filterIsInstance<TeaserItemBase>().firstOrNull { it.article.id == "1.1000001" } }
        // A quick double tap on its bookmark icon bookmarks it once; the second tap must not undo the first.
        var cell: View = waitFor { findText(main.window.decorView, teaser.article.title!!) }
        // Climbs from the title text to the RecyclerView's direct child, the whole row, so the
        // bookmark icon is searched within that row only.
        while (cell.parent !is RecyclerView) cell = cell.parent as View
        cell.findViewById<View>(R.id.bookmarkIcon).run { performClick(); performClick() }
        // Waits only until the server has some bookmark; the two-id check after the article
        // screen's bookmark shows that the double tap added exactly one.
        waitFor { runBlocking { api.getBookmarkIds() }?.takeIf { it.isNotEmpty() } }

        waitFor { items(main).filterIsInstance<TeaserItemBase>().firstOrNull { it.article.id == "1.1000005" } }.onItemClicked(main)
        val article = follow(waitFor { nextStarted() })
        waitFor { article.findViewById<View>(R.id.bookmarkFab) }.performClick()
        // Two ids means the double tap left one bookmark and the article screen's button added the
        // second.
        waitFor { runBlocking { api.getBookmarkIds() }?.takeIf { it.size == 2 } }
        assertTrue("the double-tapped teaser shows no bookmark", teaser.isBookmarked.get())

        // Titles are then read from the TeaserItemBookmark models, not from the rows' views.
        main.showBookmarksFragment(main.findViewById(R.id.mainContentFragmentContainer))
        val listed = waitFor { bookmarkTitles(main).takeIf { it.size == 2 } }
        // Article 1.1000005 was bookmarked after 1.1000001, yet its title comes first, so the list
        // puts the later bookmark first.
        assertEquals(listOf("Was die Reform der Rente für Jüngere bedeutet", "Bundestag beschließt Haushalt für das kommende Jahr"), listed)

        // Un-bookmarked from the tab: gone from the list and from the server.
        items(main).filterIsInstance<TeaserItemBookmark>().first { it.article.id == "1.1000001" }.onBookmarkClicked(main)
        // Waiting for one title lets the removal reach the list before the server's bookmark ids
        // are compared.
        waitFor { bookmarkTitles(main).takeIf { it.size == 1 } }
        assertEquals(listOf("1.1000005"), runBlocking { api.getBookmarkIds() })

        // The profile screen's link opens the bookmarks screen, which lists the one left.
        val screen = follow(AppLauncher.profileLink(main, R.id.bookmarks))
        assertEquals(listOf("Was die Reform der Rente für Jüngere bedeutet"), waitFor { bookmarkTitles(screen).takeIf { it.isNotEmpty() } })
    }

    @Test
    fun aBookmarkInTheMyTabOpensItsArticleAfterTheMainScreenIsRecreated() {
        logIn("purleser", "Pur-Leser-2026")
        // The bookmark is added through the API before the main screen starts, so the bookmarks
        // page has to load it from the server.
        AppLauncher.offMain { api.addBookmark("1.1000007") }
        val first = launchMain()
        first.showMyFazFragment(first.findViewById(R.id.mainContentFragmentContainer))
        // The tab's view is clicked only after layout has given it a width above zero.
        waitFor { first.findViewById<TabLayout>(R.id.tabLayout).getTabAt(MyFazFragment.TAB_POSITION_BOOKMARKS)!!.view.takeIf { it.width > 0 } }.performClick()
        waitFor { bookmarkTitles(first).takeIf { it.isNotEmpty() } }

        // A rotation recreates the main screen but keeps its view models; the restored bookmarks page opens a tapped bookmark.
        val main = controllerOf(first).recreate().get()
        var cell: View = waitFor { findText(main.window.decorView, "Der Kompromiss ist keine Schwäche") }
        // Climbs from the title to the nearest ancestor with a click listener, which is the view
        // that takes the row's tap.
        while (!cell.hasOnClickListeners()) cell = cell.parent as View
        cell.performClick()
        // The id is looked for among all extra values, so the check does not depend on the extra's
        // key.
        val opened = waitFor { nextStarted() }.extras!!
        assertTrue("1.1000007" in opened.keySet().map { opened.get(it) })
    }

    private fun bookmarkTitles(activity: Activity) = items(activity).filterIsInstance<TeaserItemBookmark>().map { it.article.title }

    /**
     * Collects the items of every RecyclerView whose adapter is an MVPRecyclerAdapter or a
     * ListAdapter, dropping nulls. It keeps descending into RecyclerViews too, so lists nested
     * inside rows are collected as well.
     */
    private fun items(activity: Activity): List<Any> {
        val found = mutableListOf<Any>()
        fun walk(view: View) {
            if (view is RecyclerView) when (val adapter = view.adapter) {
                is MVPRecyclerAdapter<*> -> found.addAll(adapter.items.orEmpty().filterNotNull())
                is ListAdapter<*, *> -> found.addAll(adapter.currentList.filterNotNull())
            }
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        return found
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
