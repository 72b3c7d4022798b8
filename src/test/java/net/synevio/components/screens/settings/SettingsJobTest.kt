/*
 * Drives the settings screen through its Compose semantics nodes: it opens from the profile link,
 * records the night switch state and the large-size label's font size as a baseline, clicks three
 * rows, then polls the SettingsRepository until the stored theme, scale and assistant flag match.
 * The label's size is then checked against the baseline times the large scale. The @After step
 * writes back SYSTEM, SMALL and assistant shown, so later tests in the shared Koin context start
 * from those values.
 */
package net.synevio.components.screens.settings

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.first
import net.synevio.components.R
import net.synevio.components.logic.SettingsRepository
import net.synevio.components.logic.models.FontScale
import net.synevio.components.logic.models.UiTheme
import net.synevio.components.screens.ComposeNodes
import net.synevio.dertag.AppLauncher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/**
 * The settings screen, opened from the profile screen's link, shows the stored values and writes the
 * user's choices; font size and theme reach the screen's own frame.
 */
@RunWith(AndroidJUnit4::class)
class SettingsJobTest {

    private val settings get() = GlobalContext.get().get<SettingsRepository>()

    @Test
    fun settingsShowTheDefaultsAndPersistTheChoices() {
        val main = AppLauncher.launchMain()
        val screen = AppLauncher.follow(AppLauncher.profileLink(main, R.id.settings)) as SettingsActivity
        ComposeNodes.idle()

        val nightMode = screen.getString(R.string.settings_nightmode).uppercase()
        val large = screen.getString(R.string.settings_font_size_big)
        fun nightSwitch() = ComposeNodes.clickableBeside(screen, nightMode).config[SemanticsProperties.ToggleableState]
        fun labelSize() = ComposeNodes.fontSize(ComposeNodes.node(screen, large))
        assertEquals(ToggleableState.Off, nightSwitch())
        // Read before the large size is clicked, so the final check has an unscaled baseline.
        val smallSize = labelSize()
        // This app's config hides the view mode, the personalisation and the new-articles rows.
        assertTrue(ComposeNodes.texts(screen).none { it == screen.getString(R.string.settings_view).uppercase() })

        ComposeNodes.click(screen, nightMode)
        ComposeNodes.click(screen, large)
        ComposeNodes.click(screen, screen.getString(R.string.settings_assistant_show).uppercase())

        // The click on the assistant row is expected to switch it off, so false is stored.
        val stored = Triple(UiTheme.DARK, FontScale.LARGE, false)
        // The writes land asynchronously, so this polls until all three stored values match at
        // once.
        AppLauncher.waitFor {
            AppLauncher.offMain { Triple(settings.uiTheme.first(), settings.fontScale.first(), settings.showAssistant().first()) }
                .takeIf { it == stored }
        }
        assertEquals(ToggleableState.On, nightSwitch())
        // With a baseline of 16 and a scale value of 1.25, the label must measure 20, within 0.01.
        assertEquals(smallSize * FontScale.LARGE.value, labelSize(), 0.01f)
    }

    @After
    fun restoreSettings() = AppLauncher.offMain {
        settings.setUiTheme(UiTheme.SYSTEM)
        settings.setFontScale(FontScale.SMALL)
        settings.setShowAssistant(true)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()
    }
}
