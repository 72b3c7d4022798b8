/*
 * Logs in a subscriber account through ApiDataSource, opens the main screen's my tab and reads its
 * feed by walking the view tree for RecyclerViews backed by a ListAdapter. It checks that the
 * assistant item leads the list and which article ids the teasers carry. Then it opens a teaser's
 * more sheet, bookmarks the article from it and polls the API until the id appears. A recreate
 * follows, to check that the restored tab still opens a more sheet. All API access resolves
 * through Koin's global context, and the BeforeClass hook starts the stub server before any test
 * runs.
 */
package net.synevio.components.screens.myfaz

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import net.synevio.components.R
import net.synevio.components.logic.BookmarksRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.network.ApiDataSource
import net.synevio.components.screens.models.TeaserItemSnacks
import net.synevio.components.screens.myfaz.assistant.PersonalisedFeedAssistant
import net.synevio.components.screens.myfaz.mytopics.MoreBottomSheetFragment
import net.synevio.components.screens.myfaz.mytopics.MyTopicsFragment
import net.synevio.dertag.AppLauncher
import net.synevio.dertag.AppLauncher.controllerOf
import net.synevio.dertag.AppLauncher.launchMain
import net.synevio.dertag.AppLauncher.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/** The "my" tab's topics feed from the recommendations endpoint, with the assistant and a teaser's more sheet. */
@RunWith(AndroidJUnit4::class)
class MyFazJobTest {

    /**
     * This is a getter, not a stored value, so each use resolves the ApiDataSource from Koin's
     * global context at that moment.
     */
    private val api: ApiDataSource get() = GlobalContext.get().get()

    @Test
    fun myTopicsListTheFollowedTopicsArticlesAndTheAssistant() {
        logIn("plusleser", "Plus-Abo-2026")
        val main = launchMain()
        main.showMyFazFragment(main.findViewById(R.id.mainContentFragmentContainer))

        // The wait asks for at least one teaser, so a list holding only the assistant does not end
        // it.
        val items = waitFor { items(main.window.decorView).takeIf { list -> list.any { it is TeaserItemSnacks } } }
        assertTrue(items.first() is PersonalisedFeedAssistant)
        // Plusleser follows "Bundestag" and "Energie".
        assertEquals(setOf("1.1000001", "1.1000005", "1.1000007", "1.1000003", "1.1000008", "1.1000012"),
            items.filterIsInstance<TeaserItemSnacks>().map { it.teaser.id }.toSet())

        // The more sheet of a teaser bookmarks its article.
        val teaser = items.filterIsInstance<TeaserItemSnacks>().first()
        // onMoreClick is called on the model rather than through a view click, so the test does
        // not have to find the teaser's row.
        teaser.onMoreClick()
        val topics = main.supportFragmentManager.fragments.filterIsInstance<MyTopicsFragment>().first()
        // The sheet is a child of MyTopicsFragment, so it is looked up in that fragment's
        // childFragmentManager; waiting for its view means it has been created.
        val sheet = waitFor { topics.childFragmentManager.fragments.filterIsInstance<MoreBottomSheetFragment>().firstOrNull()?.view }
        // The bookmark button is pressed only after the sheet's loading indicator is gone.
        waitFor { sheet.findViewById<View>(R.id.loadingIndicator).takeIf { it.visibility == View.GONE } }
        sheet.findViewById<View>(R.id.bookmarkButton).performClick()
        // getBookmarkIds is a suspend call, run blocking inside each poll until the server's list
        // contains the teaser's id.
        waitFor { runBlocking { api.getBookmarkIds() }?.takeIf { teaser.teaser.id in it } }

        // A rotation keeps the activity's view models; the restored feed's more sheet opens on the shown tab.
        val rotated = controllerOf(main).recreate().get()
        // The items are read again from the recreated activity's decor view instead of reusing the
        // models found before the recreate.
        waitFor { items(rotated.window.decorView).filterIsInstance<TeaserItemSnacks>().firstOrNull() }.onMoreClick()
        val shown = rotated.supportFragmentManager.fragments.filterIsInstance<MyTopicsFragment>().first()
        waitFor { shown.childFragmentManager.fragments.filterIsInstance<MoreBottomSheetFragment>().firstOrNull() }
    }

    /**
     * Works depth-first: a RecyclerView with a ListAdapter gives its current list without its
     * nulls and is not searched further, any other ViewGroup adds up its children's results, and
     * every other view gives an empty list.
     */
    private fun items(view: View): List<Any> = when {
        view is RecyclerView && view.adapter is ListAdapter<*, *> -> (view.adapter as ListAdapter<*, *>).currentList.filterNotNull()
        view is ViewGroup -> (0 until view.childCount).flatMap { items(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Logs in off the main thread, whose looper runs meanwhile. */
    private fun logIn(name: String, password: String) {
        assertEquals("", AppLauncher.offMain { api.login(AppLauncher.app, name, password) })
    }

    companion object {
        /**
         * Runs once before the first test in the class, so the API calls made during login already
         * reach a started server.
         */
        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()
    }
}
