package net.synevio.components.screens.ressorts

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import net.synevio.components.R
import net.synevio.components.screens.articledetail.ArticleJobTest.Companion.contrast
import net.synevio.components.screens.menu.MenuActivity
import net.synevio.dertag.AppLauncher
import net.synevio.dertag.AppLauncher.follow
import net.synevio.dertag.AppLauncher.launchMain
import net.synevio.dertag.AppLauncher.nextStarted
import net.synevio.dertag.AppLauncher.visibleTexts
import net.synevio.dertag.AppLauncher.waitFor
import net.synevio.dertag.MainActivity
import net.synevio.stub.api.ApiStub
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

/**
 * Job 2: the home tab shows the ressort pager with the home feed; once the API has a changed
 * article the update check shows the new-articles hint, and pulling the feed reloads it from the
 * API; the menu lists the API's ressorts, readable, and picking one shows its tab and feed.
 */
@RunWith(AndroidJUnit4::class)
class RessortsJobTest {

    private var main: MainActivity? = null

    @Test
    fun ressortsFromTheMenuAndTheFeedsUpdates() {
        val main = launchMain().also { main = it }
        waitFor { visibleTexts(main).takeIf { texts -> texts.any { it.startsWith("Bundestag beschließt Haushalt") } } }
        // The bottom bar's home tab (its click handler) puts the ressort pager in.
        main.showMainContentFragment(null)
        waitFor { visibleTexts(main).takeIf { "Podcasts" in it && it.any { t -> t.startsWith("Bundestag beschließt Haushalt") } } }

        // An article of the home feed changes on the server; the update check, a second after
        // the start, reports it: the badge shows 1.
        ApiStub.state!!.articleChanges["1.1000008"] = System.currentTimeMillis() + 1
        advance(1100)
        waitFor { visibleTexts(main).takeIf { "1" in it } }

        val refreshLayout = waitFor { main.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.takeIf { it.isShown } }
        pullDown(refreshLayout)
        assertTrue(refreshLayout.isRefreshing)
        // The view calls its listener when the spinner's animation ends on a drawn frame, and
        // Robolectric draws none.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(refreshLayout, "mListener").onRefresh()
        waitFor { visibleTexts(main).takeIf { "1 neuer Artikel" in it && "1" !in it } }

        // The toolbar's menu button (its click handler); the menu covers the main screen.
        main.openMenu(main.window.decorView)
        val menu = follow(waitFor { nextStarted() }) as MenuActivity
        controllerOf(main).pause().stop()
        // The menu's rows are readable on its background.
        for (row in listOf("Wirtschaft", "Newsletter")) assertTrue(contrast(waitFor { textView(menu, row) } as TextView) >= 3)
        waitFor { textView(menu, "Wirtschaft") }.performClick()
        waitFor { menu.isFinishing.takeIf { it } }
        controllerOf(main).start().resume()
        advance(1100)

        val tabs = main.requireViewById<TabLayout>(R.id.mainTabLayout)
        waitFor { (tabs.getTabAt(tabs.selectedTabPosition)?.text == "Wirtschaft").takeIf { it } }
        waitFor { visibleTexts(main).takeIf { texts -> "Warum die Industrie auf Wasserstoff setzt" in texts && texts.none { it.startsWith("Bundestag") } } }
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

    private fun textView(activity: Activity, text: String): View? {
        fun find(view: View): View? {
            if (view is TextView && view.isShown && view.text.toString() == text) return view
            if (view is ViewGroup) (0 until view.childCount).forEach { i -> find(view.getChildAt(i))?.let { return it } }
            return null
        }
        return find(activity.window.decorView)
    }

    /** The controller that launched [activity], to stop it while the menu covers it and start it again. */
    private fun <T : Activity> controllerOf(activity: T): ActivityController<T> =
        ReflectionHelpers.getField(shadowOf(activity), "controller")

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()
    }
}
