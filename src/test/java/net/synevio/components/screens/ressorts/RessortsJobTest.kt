package net.synevio.components.screens.ressorts

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import net.synevio.components.R
import net.synevio.components.screens.articledetail.ArticleJobTest.Companion.contrast
import net.synevio.components.screens.menu.MenuActivity
import net.synevio.dertag.AppLauncher
import net.synevio.dertag.AppLauncher.awaitSave
import net.synevio.dertag.AppLauncher.controllerOf
import net.synevio.dertag.AppLauncher.follow
import net.synevio.dertag.AppLauncher.launchMain
import net.synevio.dertag.AppLauncher.nextStarted
import net.synevio.dertag.AppLauncher.textView
import net.synevio.dertag.AppLauncher.visibleTexts
import net.synevio.dertag.AppLauncher.waitFor
import net.synevio.dertag.MainActivity
import net.synevio.stub.api.ApiStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers

/**
 * The menu lists the API's ressorts, readable, and picking one straight after the start shows
 * its tab and feed; once the API has a changed article the update check shows the new-articles hint,
 * and pulling the feed reloads it from the API; a ressort link opens its tab and feed, and the menu
 * still lists the ressorts after it.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RessortsJobTest {

    private var main: MainActivity? = null

    @Test
    fun ressortsFromTheMenuAndTheFeedsUpdates() {
        val main = launchMain().also { main = it }
        waitFor { visibleTexts(main).takeIf { texts -> texts.any { it.startsWith("Bundestag beschließt Haushalt") } } }

        // Straight after the start, the toolbar's menu button opens the menu, and the ressort
        // picked there shows its tab and feed.
        pickInMenu(main, "Wirtschaft")
        val tabs = main.requireViewById<TabLayout>(R.id.mainTabLayout)
        waitFor { (tabs.getTabAt(tabs.selectedTabPosition)?.text == "Wirtschaft").takeIf { it } }
        // The tabs scroll, so the picked ressort's name shows whole, not cut to a letter.
        val tabView = tabs.getTabAt(tabs.selectedTabPosition)!!.view
        val tabText = waitFor { tabView.children.filterIsInstance<TextView>().firstOrNull { it.isShown && it.layout != null } }
        assertEquals(0, (0 until tabText.layout.lineCount).sumOf { tabText.layout.getEllipsisCount(it) })
        waitFor { visibleTexts(main).takeIf { texts -> "Warum die Industrie auf Wasserstoff setzt" in texts && texts.none { it.startsWith("Bundestag") } } }

        // Back on the first tab, the home feed: an article changes on the server; the next update
        // check, at the stand-in's interval of a quarter hour, reports it: the badge shows 1.
        tabs.getTabAt(0)!!.view.performClick()
        ApiStub.state!!.articleChanges["1.1000008"] = System.currentTimeMillis() + 1
        advance(15 * 60_000)
        waitFor { visibleTexts(main).takeIf { "1" in it } }

        val refreshLayout = waitFor { main.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.takeIf { it.isShown } }
        awaitSave()
        pullDown(refreshLayout)
        assertTrue(refreshLayout.isRefreshing)
        // The view calls its listener when the spinner's animation ends on a drawn frame, and
        // Robolectric draws none.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(refreshLayout, "mListener").onRefresh()
        waitFor { visibleTexts(main).takeIf { "1 neuer Artikel" in it && "1" !in it } }
        // The toolbar's refresh button loads the news again, with two more changed articles.
        listOf("1.1000003", "1.1000012").forEach { ApiStub.state!!.articleChanges[it] = System.currentTimeMillis() + 1 }
        awaitSave()
        textView(main, main.getString(R.string.feed_toolbar_button_title_refresh))!!.performClick()
        waitFor { visibleTexts(main).takeIf { "2 neue Artikel" in it } }

        // A ressort link from outside, to a sub-ressort, reaches the running main screen as
        // Android delivers it to a singleTask activity, and opens that tab with its teasers.
        controllerOf(main).pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("faznet://route.to/ressort/2.21"))).resume()
        waitFor { advance(100); (tabs.getTabAt(tabs.selectedTabPosition)?.text == "Ausland").takeIf { it } }
        waitFor { visibleTexts(main).takeIf { "Europäischer Rat einigt sich auf Asylregeln" in it } }
        // The link's save keeps only Politik's ressorts in memory, so the menu reads the home's
        // from the database, and still lists them.
        waitFor { textView(main, main.getString(R.string.menu_title)) }.performClick()
        val menu = follow(waitFor { nextStarted() }) as MenuActivity
        waitFor { textView(menu, "Wirtschaft") }
    }

    /** The toolbar's menu button; the menu covers the main screen until [ressort] is picked. */
    private fun pickInMenu(main: MainActivity, ressort: String) {
        waitFor { textView(main, main.getString(R.string.menu_title)) }.performClick()
        val menu = follow(waitFor { nextStarted() }) as MenuActivity
        controllerOf(main).pause().stop()
        // The menu's rows are readable on its background.
        for (row in listOf("Wirtschaft", "Newsletter")) assertTrue(contrast(waitFor { textView(menu, row) } as TextView) >= 3)
        waitFor { textView(menu, ressort) }.performClick()
        waitFor { menu.isFinishing.takeIf { it } }
        controllerOf(main).start().resume()
        advance(1100)
    }

    /** Its presenters stop listening to the app's events. */
    @After
    fun closeMain() {
        main?.let { controllerOf(it).pause().stop().destroy() }
    }

    /** Lets [ms] pass on the main looper's clock. */
    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A finger drags down from the top of [view] and lets go. */
    private fun pullDown(view: View) {
        val time = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) = MotionEvent.obtain(time, time, action, view.width / 2f, y, 0)
            .also { view.dispatchTouchEvent(it) }.recycle()
        touch(MotionEvent.ACTION_DOWN, 10f)
        (1..20).forEach { touch(MotionEvent.ACTION_MOVE, 10f + it * 30) }
        touch(MotionEvent.ACTION_UP, 610f)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()
    }
}
