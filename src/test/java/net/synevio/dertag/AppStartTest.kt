package net.synevio.dertag

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.synevio.stub.api.ApiStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Job 1, and the program's start as the README gives it: the launcher goes on to the main screen,
 * which shows the home feed from the API stand-in. Prints the screen's texts and writes
 * target/main-screen.png.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun launcherReachesTheMainScreenWithTheHomeFeed() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val next = waitFor { shadowOf(ApplicationProvider.getApplicationContext<DerTagApplication>()).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val texts = waitFor { visibleTexts(main).takeIf { texts -> texts.any { it.startsWith("Bundestag beschließt Haushalt") } } }
        assertTrue(splash.get().isFinishing)

        println(texts.joinToString("\n"))
        screenshot(main, File("target/main-screen.png"))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStub() {
            ApiStub.start()
        }

        /** Runs the main looper and waits for the API stand-in's answers until [value] gives one. */
        fun <T> waitFor(timeoutMs: Long = 15000, value: () -> T?): T {
            val end = System.currentTimeMillis() + timeoutMs
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                value()?.let { return it }
                check(System.currentTimeMillis() < end) { "timed out" }
                Thread.sleep(50)
            }
        }

        fun visibleTexts(activity: Activity): List<String> {
            val texts = mutableListOf<String>()
            fun walk(view: View) {
                if (!view.isShown) return
                if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
                if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
            }
            walk(activity.window.decorView)
            return texts
        }

        fun screenshot(activity: Activity, file: File) {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
