package net.synevio.components.util

import net.synevio.dertag.AppLauncher.offMain
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.logic.EasterEggRepository
import net.synevio.components.screens.logs.AdobeTrackingLogFragment
import net.synevio.components.screens.policy.PolicyActivity
import net.synevio.components.screens.policy.PolicyType
import net.synevio.dertag.AppLauncher
import net.synevio.dertag.AppLauncher.follow
import net.synevio.dertag.AppLauncher.launchMain
import net.synevio.dertag.AppLauncher.nextStarted
import net.synevio.dertag.AppLauncher.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The developer menu opens on the fifth tap on a legal page's frame; it lists its options
 * (the cookie log and the consent state are hidden by the menu's own filter): the ad keyword is
 * stored, the tracking log shows the tracked profile page, and an article opens by its id.
 */
@RunWith(AndroidJUnit4::class)
class DebugMenuJobTest {

    private fun frames(count: Int = 5) = repeat(count) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    private fun View.findCompose(): View? = if (this is ComposeView) getChildAt(0)
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).findCompose() } }

    /** Taps five times on the frame's title bar, as the user does, and gives the menu that opens. */
    private fun PolicyActivity.openMenu(): AlertDialog {
        val frame = window.decorView.findCompose()!!
        repeat(5) {
            val time = SystemClock.uptimeMillis()
            frame.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, frame.width / 2f, 20f, 0))
            frames(2)
            frame.dispatchTouchEvent(MotionEvent.obtain(time, time + 40, MotionEvent.ACTION_UP, frame.width / 2f, 20f, 0))
            frames(20)
        }
        return waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && it.listView != null } }
    }

    private fun AlertDialog.pick(title: String) {
        val position = (0 until listView.adapter.count).first { listView.adapter.getItem(it) == title }
        listView.performItemClick(listView.adapter.getView(position, null, listView), position, 0)
        frames()
    }

    private fun enterIntoLatestDialog(text: String) {
        val dialog = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && it.listView == null } }
        fun find(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(dialog.window!!.decorView)!!.setText(text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        frames()
    }

    @Test
    fun theMenuOpensOnTheFifthTapAndItsOptionsWork() {
        val main = launchMain()
        // the profile, whose page is tracked, before the legal page
        main.findViewById<View>(net.synevio.dertag.R.id.profileIcon).performClick()
        follow(waitFor { nextStarted() })
        PolicyActivity.showPolicy(main, PolicyType.IMPRINT)
        val policy = follow(waitFor { nextStarted() }) as PolicyActivity
        frames(20)

        val menu = policy.openMenu()
        assertEquals(
            listOf("Ad Keyword", "Localytics Test Mode", "Adobe Tracking Log", "Search Article by ID", "Webview Remote Debugger"),
            (0 until menu.listView.adapter.count).map { menu.listView.adapter.getItem(it) },
        )
        menu.pick("Ad Keyword")
        enterIntoLatestDialog("wahl")
        assertEquals("wahl", runBlocking { GlobalContext.get().get<EasterEggRepository>().getAdKeywords().first() })

        policy.openMenu().pick("Adobe Tracking Log")
        val log = policy.supportFragmentManager.fragments.filterIsInstance<AdobeTrackingLogFragment>().single()
        // the states and actions tracked since the start, each with its context data
        val logText = (log.requireView() as ViewGroup).getChildAt(0) as TextView
        assertTrue(logText.isShown && logText.text.contains(Regex("STATE: Menu\n(.+ = .+\n)*app.page.name = Menu\n")))

        policy.supportFragmentManager.popBackStackImmediate()
        policy.openMenu().pick("Search Article by ID")
        enterIntoLatestDialog("1.1000005")
        assertEquals("1.1000005", waitFor { nextStarted() }.getStringExtra("arg.article.id"))
    }

    /** The data stores outlive the test's app: the keyword is cleared for the tests that follow. */
    @After
    fun clearKeyword() = offMain { GlobalContext.get().get<EasterEggRepository>().setAdKeywords(null) }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()
    }
}
