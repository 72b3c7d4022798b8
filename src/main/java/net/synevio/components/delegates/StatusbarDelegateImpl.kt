/*
 * Sets a window's status bar color and icon style from the app config, a force flag or the stored
 * UI theme. Apps configured as dark-only get the dark color at once, forceDarkMode applies the
 * full dark style, and otherwise the theme flow from settingsRepository is collected and restyles
 * the bar on each emission.
 */
package net.synevio.components.delegates

import android.content.res.Configuration
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.collectLatest
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.SettingsRepository
import net.synevio.components.logic.models.UiTheme
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class StatusbarDelegateImpl: StatusbarDelegate, KoinComponent {
    private val settingsRepository: SettingsRepository by inject()

    private fun darkStatusBar(window: Window) {
        // Setting zero clears every system UI flag, including the light-status-bar flag, so icons
        // draw light over the dark color.
        window.decorView.systemUiVisibility = 0
        window.statusBarColor =
            ContextCompat.getColor(BaseFazApp.instance, R.color.h04)
    }

    private fun lightStatusBar(window: Window) {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor =
            ContextCompat.getColor(BaseFazApp.instance, R.color.h01)
    }

    override suspend fun adjustStatusbar(window: Window, forceDarkMode: Boolean) {
        //apps that only support dark ui always get the dark status bar color
        if (BaseFazApp.instance.config.ui.alwaysDarkTheme) {
            // Only the color changes here; systemUiVisibility is left as it was.
            window.statusBarColor =
                ContextCompat.getColor(BaseFazApp.instance, R.color.h04)
            return
        }

        if (forceDarkMode) {
            darkStatusBar(window)
            return
        }

        // collectLatest keeps this call suspended for as long as the theme flow keeps emitting.
        settingsRepository.getUiTheme().collectLatest { theme ->
            when (theme) {
                UiTheme.LIGHT -> lightStatusBar(window)
                UiTheme.DARK -> darkStatusBar(window)
                UiTheme.SYSTEM -> {
                    // Masking isolates the night bits of uiMode before comparing.
                    if (window.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
                        Configuration.UI_MODE_NIGHT_YES)
                        darkStatusBar(window)
                    else
                        lightStatusBar(window)
                }
            }
        }
    }
}
