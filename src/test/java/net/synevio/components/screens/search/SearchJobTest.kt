package net.synevio.components.screens.search

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.synevio.components.R
import net.synevio.components.screens.articledetail.ArticleJobTest.Companion.clickText
import net.synevio.components.screens.models.TeaserItemBase
import net.synevio.components.screens.myfaz.mytopics.MoreBottomSheetFragment
import net.synevio.dertag.AppLauncher
import net.synevio.dertag.AppLauncher.controllerOf
import net.synevio.dertag.AppLauncher.follow
import net.synevio.dertag.AppLauncher.launchMain
import net.synevio.dertag.AppLauncher.nextStarted
import net.synevio.dertag.AppLauncher.waitFor
import net.synevio.dertag.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The search screen, opened from the menu, lists the stand-in's results for a query typed
 * into it, a result opens its article, and its up button returns to the main screen.
 */
@RunWith(AndroidJUnit4::class)
class SearchJobTest {

    @Test
    fun aQueryListsResultsAndAResultOpensItsArticle() {
        val main = launchMain()
        // The toolbar's menu button, then the menu's search row.
        clickText(main, main.getString(R.string.menu_title))
        val menu = follow(waitFor { nextStarted() })
        (waitFor { menu.findViewById<View>(R.id.searchTextView) }.parent as View).performClick()
        val search = follow(waitFor { nextStarted() })
        val searchView = waitFor { search.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search)?.actionView as? SearchView }
        val results = search.findViewById<RecyclerView>(R.id.searchRecyclerView)

        // SearchView does not submit an empty query, so nothing is searched.
        searchView.setQuery("", true)
        waitFor { true }
        assertEquals(0, results.adapter!!.itemCount)

        searchView.setQuery("Rente", true)
        val items = waitFor { (results.adapter as ListAdapter<*, *>).currentList.filterIsInstance<TeaserItemBase>().takeIf { it.isNotEmpty() } }
        assertEquals(listOf("1.1000005"), items.map { it.article.id })

        // After a rotation, the result's more icon opens its sheet on the shown screen.
        val rotated = controllerOf(search as FragmentActivity).recreate().get()
        waitFor { rotated.findViewById<RecyclerView>(R.id.searchRecyclerView).findViewById<View>(R.id.contextMenuIcon) }.performClick()
        waitFor { rotated.supportFragmentManager.fragments.firstOrNull { it is MoreBottomSheetFragment } }

        items.first().onItemClicked(search)
        val opened = waitFor { nextStarted() }.extras!!
        assertTrue("1.1000005" in opened.keySet().map { opened.get(it) })

        // The up button goes up to the main screen: Android gets the parent's intent (Robolectric
        // runs no task switch).
        search.findViewById<View>(R.id.imageViewBack).performClick()
        assertEquals(MainActivity::class.java.name, search.parentActivityIntent?.component?.className)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()
    }
}
