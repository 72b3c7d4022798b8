package net.synevio.components.logic

import net.synevio.dertag.AppLauncher
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.first
import net.synevio.components.logic.models.FontScale
import net.synevio.components.logic.models.UiTheme
import net.synevio.components.screens.ComposeNodes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/**
 * The rules the settings screen rests on: the values before any choice, and the theme's three
 * states stored as an override (none for the system's theme).
 */
@RunWith(AndroidJUnit4::class)
class SettingsRepositoryTest {

    private val settings get() = GlobalContext.get().get<SettingsRepository>()

    @Test
    fun defaultsAndTheThemeOverride() = AppLauncher.offMain {
        assertEquals(UiTheme.SYSTEM, settings.uiTheme.first())
        assertEquals(FontScale.SMALL, settings.fontScale.first())
        assertEquals(listOf(true, true, true, false), listOf(
            settings.showAssistant().first(), settings.autoplayPodcast().first(),
            settings.displayFullTeasers().first(), settings.showPersonalisation().first()
        ))

        settings.setUiTheme(UiTheme.LIGHT)
        assertEquals(UiTheme.LIGHT, settings.uiTheme.first())
        settings.setUiTheme(UiTheme.SYSTEM)
        assertEquals(UiTheme.SYSTEM, settings.uiTheme.first())
    }
}
