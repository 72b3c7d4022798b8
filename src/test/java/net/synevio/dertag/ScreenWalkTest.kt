package net.synevio.dertag

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import net.synevio.components.login.LoginRegisterDialogFragment
import net.synevio.components.screens.articledetail.ArticleJobTest.Companion.findText
import net.synevio.components.screens.menu.MenuActivity
import net.synevio.components.screens.myfaz.mytopics.MoreBottomSheetFragment
import net.synevio.dertag.AppLauncher.controllerOf
import net.synevio.dertag.AppLauncher.follow
import net.synevio.dertag.AppLauncher.launchMain
import net.synevio.dertag.AppLauncher.nextStarted
import net.synevio.dertag.AppLauncher.textView
import net.synevio.dertag.AppLauncher.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import net.synevio.components.R as C

/**
 * On a phone of 360 by 740 dp, the ways in from the main screen (sign-in, menu, tabs, feed,
 * sheet, article, gallery, mini player) are followed by touch: every control on the way has a
 * size, shows on the screen and takes the touch in the middle of its shown part.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {

    @Test
    fun theWaysInFromTheMainScreenTakeTouches() {
        val main = launchMain()
        val title = "Bundestag beschließt Haushalt"
        waitFor { findText(main.window.decorView, title) }

        // The profile, its login dialog, and a login there (the reader may then listen to articles).
        tap(main.requireViewById(R.id.profileIcon))
        val profile = follow(waitFor { nextStarted() }) as FragmentActivity
        tap(waitFor { textView(profile, profile.getString(C.string.common_login)) })
        val login = waitFor { profile.supportFragmentManager.fragments.filterIsInstance<LoginRegisterDialogFragment>().firstOrNull()?.view }
        for ((id, text) in listOf(C.id.username to "leser", C.id.login_password to "Lesen-2026")) {
            tap(login.requireViewById<EditText>(id))
            login.requireViewById<EditText>(id).setText(text)
        }
        tap(login.requireViewById(C.id.loginButton))
        waitFor { profile.isFinishing.takeIf { it } }
        controllerOf(profile).pause().stop().destroy()

        // The menu: a ressort's sub-ressorts, the search and its way back, a ressort picked there.
        val menu = openMenu(main)
        tap(waitFor { textView(menu, "Politik") }.let { (it.parent as View).findViewById(C.id.expand_toggle) })
        waitFor { textView(menu, "Ausland") }
        tap(menu.requireViewById<View>(C.id.searchTextView).parent as View)
        val search = follow(waitFor { nextStarted() })
        tap(search.requireViewById(C.id.imageViewBack))
        tap(waitFor { textView(menu, "Wirtschaft") })
        waitFor { menu.isFinishing.takeIf { it } }
        controllerOf(main).start().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        // The tab bar, scrolled back to its start, leads home.
        val tabs = waitFor { main.findViewById<TabLayout>(C.id.mainTabLayout)?.takeIf { it.tabCount > 0 } }
        tabs.scrollTo(0, 0)
        tap(tabs.getTabAt(0)!!.view)

        // A teaser's more sheet.
        tap(waitFor { findText(main.window.decorView, title) }.let { (it.parent as View).findViewById(C.id.contextMenuIcon) })
        val sheet = waitFor { allFragments(main.supportFragmentManager).filterIsInstance<MoreBottomSheetFragment>().firstOrNull()?.view }
        tap(sheet.requireViewById(C.id.shareButton))

        // An article from the feed: its picture in the gallery, its button menu and its sharing,
        // the way back.
        tap(waitFor { findText(main.window.decorView, title) })
        val article = follow(waitFor { nextStarted() })
        tap(waitFor { article.findViewById<View>(C.id.contentImage)?.takeIf { it.isShown && it.height > 0 } })
        val gallery = follow(waitFor { nextStarted() })
        tap(gallery.requireViewById(C.id.buttonClose))
        waitFor { gallery.isFinishing.takeIf { it } }
        tap(waitFor { article.findViewById<View>(C.id.mainFab)?.takeIf { it.isShown } })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(article.requireViewById(C.id.shareFab))
        assertEquals(Intent.ACTION_CHOOSER, waitFor { nextStarted() }.action)
        tap(article.requireViewById(C.id.backButton))

        // The podcast teaser in the feed's F+ block plays in the mini player at the bottom.
        val feed = main.requireViewById<RecyclerView>(C.id.ressortRecyclerView)
        val play = waitFor {
            feed.scrollBy(0, 100)
            findText(main.window.decorView, "Podcast: Wie Gletscher")?.let { (it.parent as View).findViewById<View>(C.id.containerAudioControls) }
                ?.takeIf { Rect().let { shown -> it.getGlobalVisibleRect(shown) && shown.height() == it.height } }
        }
        tap(play)
        tap(waitFor { main.findViewById<View>(C.id.playPauseIcon)?.takeIf { it.isShown } })

        // Logout from the profile.
        tap(main.requireViewById(R.id.profileIcon))
        val profileAgain = follow(waitFor { nextStarted() })
        tap(waitFor { textView(profileAgain, profileAgain.getString(C.string.logout)) })
        waitFor { profileAgain.isFinishing.takeIf { it } }
    }

    private fun openMenu(main: MainActivity): MenuActivity {
        tap(textView(main, main.getString(C.string.menu_title))!!)
        return (follow(waitFor { nextStarted() }) as MenuActivity).also { controllerOf(main).pause().stop() }
    }

    private fun allFragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    /** Touches the middle of [view]'s shown part as a finger does, once it has a size and shows on the screen. */
    private fun tap(view: View) {
        val name = if (view.id > 0) view.resources.getResourceEntryName(view.id) else view.toString()
        assertTrue("$name is not shown or 0 px", view.isShown && view.width > 0 && view.height > 0)
        val shown = Rect()
        val window = IntArray(2).also { view.rootView.getLocationOnScreen(it) }
        val screen = view.resources.displayMetrics
        val onWindow = view.getGlobalVisibleRect(shown)
        val x = shown.exactCenterX()
        val y = shown.exactCenterY()
        assertTrue("$name lies off the screen", onWindow &&
            x + window[0] in 0f..screen.widthPixels.toFloat() && y + window[1] in 0f..screen.heightPixels.toFloat())
        val time = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        assertTrue("the touch on $name went to another view", view.isPressed)
        shadowOf(Looper.getMainLooper()).idle()
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()
    }
}
