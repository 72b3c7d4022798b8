/*
 * Base ViewModel that works out theme state from the persisted UI theme in the settings repository
 * plus a local, non-persisted dark override. Its repositories and analytics helper come lazily
 * from Koin, and the initializers read the theme flow at construction, so the settings repository
 * is resolved then. The StateFlows share eagerly in viewModelScope, and subclasses change the
 * theme through the two protected methods.
 */
package net.synevio.components.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.synevio.components.logic.SettingsRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.models.UiTheme
import net.synevio.components.util.LocalyticsHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class BaseViewModel : ViewModel(), DefaultLifecycleObserver, KoinComponent {
    protected val localyticsHelper: LocalyticsHelper by inject()
    val settingsRepository: SettingsRepository by inject()
    val userStateRepository: UserStateRepository by inject()

    /**
     * OR-ed into darkTheme only. Only changeDarkTheme and setMenuSettingsDarkMode change it, and
     * it is lost with the ViewModel.
     */
    private val forceDarkTheme = MutableStateFlow(false)
    private val uiThemeFlow = settingsRepository.uiTheme

    val uiTheme: StateFlow<UiTheme> = uiThemeFlow.stateIn(
        viewModelScope, SharingStarted.Eagerly, UiTheme.SYSTEM
    )

    /**
     * SYSTEM or LIGHT give false unless the override is set. The value stays false until the
     * settings flow first emits.
     */
    val darkTheme: StateFlow<Boolean> = uiThemeFlow.combine(forceDarkTheme) { theme, force ->
        theme == UiTheme.DARK || force
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val darkThemeToolbar: StateFlow<Boolean> = uiThemeFlow.map { theme ->
        BaseFazApp.instance.config.ui.alwaysDarkTheme || theme == UiTheme.DARK
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * When the config forces dark, the override is left alone, so choosing LIGHT only persists and
     * tracks it. With persistent false, nothing is stored or tracked.
     */
    protected fun changeDarkTheme(uiTheme: UiTheme, persistent: Boolean = true) {
        val alwaysDarkTheme = BaseFazApp.instance.config.ui.alwaysDarkTheme

        if (!alwaysDarkTheme) {
            forceDarkTheme.value = uiTheme == UiTheme.DARK
        }
        if (persistent) {
            viewModelScope.launch {
                settingsRepository.setUiTheme(uiTheme)
            }
            localyticsHelper.trackNightModeChange(uiTheme == UiTheme.DARK)
        }
    }

    /**
     * This sets the override only when the config forces dark. It never clears it.
     */
    protected fun setMenuSettingsDarkMode() {
        val alwaysDarkTheme = BaseFazApp.instance.config.ui.alwaysDarkTheme
        if (alwaysDarkTheme) forceDarkTheme.value = true
    }
}
