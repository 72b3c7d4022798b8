/*
 * Renders FazActivityFrame from a ComposeDelegate inside a plain ComponentActivity and records,
 * from inside the frame's content, the MaterialTheme light flag and the size of the S text style.
 * The delegate supplies single-value flows for the dark theme and the large font scale, so both
 * captured values can only match once the frame has collected those flows.
 */
package net.synevio.components.screens.components

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.time.Duration
import kotlinx.coroutines.flow.flowOf
import net.synevio.components.R
import net.synevio.components.delegates.ComposeDelegate
import net.synevio.components.logic.models.FontScale
import net.synevio.components.logic.models.UiTheme
import net.synevio.components.screens.theme.S
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class FazActivityFrameTest {

    @Test
    fun frameTakesThemeAndFontScaleFromTheDelegate() {
        val delegate = object : ComposeDelegate {
            override val uiTheme = flowOf(UiTheme.DARK)
            override val fontScale = flowOf(FontScale.LARGE)
        }
        var isLight: Boolean? = null
        var textSize = 0f

        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { controller ->
            controller.get().setContent {
                delegate.FazActivityFrame(titleResId = R.string.app_name, onBack = {}) {
                    isLight = MaterialTheme.colors.isLight
                    textSize = MaterialTheme.typography.S.fontSize.value
                }
            }
            // The flows are collected asynchronously, so the main looper is advanced five times by
            // 100 ms to let composition settle before the captured values are read.
            repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

            assertEquals(false, isLight)
            // The test takes the S style as 14 sp at scale 1. For example, a scale value of 1.2
            // would give 16.8, checked within 0.01.
            assertEquals(14 * FontScale.LARGE.value, textSize, 0.01f)
        }
    }
}
