package net.synevio.dertag

import androidx.test.ext.junit.runners.AndroidJUnit4
import net.synevio.dertag.AppLauncher.launchMain
import net.synevio.dertag.AppLauncher.visibleTexts
import net.synevio.dertag.AppLauncher.waitFor
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start as the README gives it: the launcher goes on to the main screen,
 * which shows the home feed from the API stand-in. Prints the screen's texts and writes
 * target/main-screen.png.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun launcherReachesTheMainScreenWithTheHomeFeed() {
        val main = launchMain()
        val texts = waitFor { visibleTexts(main).takeIf { texts -> texts.any { it.startsWith("Bundestag beschließt Haushalt") } } }
        assertTrue(main.supportFragmentManager.fragments.isNotEmpty())

        println(texts.joinToString("\n"))
        AppLauncher.screenshot(main, File("target/main-screen.png"))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()
    }
}
