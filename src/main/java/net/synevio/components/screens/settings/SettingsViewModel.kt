/*
 * Exposes the settings screen's stored preferences as StateFlows, reports which optional settings
 * the app config enables, and writes user changes back through settingsRepository. Each flow uses
 * stateIn on viewModelScope with WhileSubscribed, so the repository is collected only while
 * something observes it, and a default value shows until the first emission. Each setter, except
 * updateUiTheme, launches a coroutine in viewModelScope, and the flows reflect the change once the
 * repository emits it. Creating the view model applies the menu dark mode and records one page
 * view.
 */
package net.synevio.components.screens.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.models.FontScale
import net.synevio.components.logic.models.UiTheme
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import org.koin.core.component.KoinComponent

class SettingsViewModel(
    private val adobeTrackingHelper: AdobeTrackingHelper
) : BaseViewModel(), KoinComponent {

    /**
     * The feature flag is read on every call rather than cached, so the result follows the config
     * as it is at that moment.
     */
    fun areSnacksSettingsVisible(): Boolean {
        return BaseFazApp.instance.config.features.supportsSnacks
    }

    fun isNewArticlesSettingVisible(): Boolean {
        return BaseFazApp.instance.config.features.supportsNewArticlesWidget
    }

    /**
     * filterNotNull skips null values from the repository, so the state keeps its last non-null
     * value, or false before any arrives.
     */
    val displayFullTeasers: StateFlow<Boolean> =
        settingsRepository.displayFullTeasers().filterNotNull()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Unlike its neighbours this flow is not filtered for nulls, so the repository flow must emit
     * Booleans directly.
     */
    val autoplayPodcast: StateFlow<Boolean> =
        settingsRepository.autoplayPodcast()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * SMALL is only the placeholder until the stored scale is first emitted.
     */
    val fontScale: StateFlow<FontScale> =
        settingsRepository.getFontScale()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), FontScale.SMALL)

    val personaliseHomepage: StateFlow<Boolean> =
        settingsRepository.showPersonalisation().filterNotNull()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    val showAssistant: StateFlow<Boolean> =
        settingsRepository.showAssistant().filterNotNull()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    fun isViewModeSettingVisible(): Boolean {
        return BaseFazApp.instance.config.features.supportsViewTypeChange
    }

    val showNewArticles: StateFlow<Boolean> =
        settingsRepository.showNewArticles().filterNotNull()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    // Runs after all state flows above have been set up
    init {
        setMenuSettingsDarkMode()
        // This runs once per view model instance, so it records a single page view for the screen.
        adobeTrackingHelper.trackPage(null, "menu/einstellungen", pageTitle = "Einstellungen")
    }

    fun updateFontScale(scale: FontScale) {
        viewModelScope.launch {
            val fontScale = FontScale.entries.find {
                it == scale
            }
            if (fontScale != null) {
                settingsRepository.setFontScale(fontScale)
            }
        }
    }

    fun updateDisplayFullTeasers(checked: Boolean) {
        viewModelScope.launch {
            // The write is launched without being awaited, so callers return before it is stored.
            settingsRepository.setDisplayFullTeasers(checked)
        }
    }

    fun updateAutoplayPodcast(checked: Boolean) {
        viewModelScope.launch {
            // The toggle is tracked before the write and for either new value.
            adobeTrackingHelper.trackPodcastAutoPlayToggle()
            settingsRepository.setAutoplayPodcast(checked)
        }
    }

    fun updateUiTheme(isChecked: Boolean) {
        // Unchecked always selects LIGHT; this switch offers no other theme.
        changeDarkTheme(if (isChecked) UiTheme.DARK else UiTheme.LIGHT)
    }

    fun updateShowPersonalisationSetting(checked: Boolean) {
        viewModelScope.launch {
            settingsRepository.setShowPersonalisation(checked)
        }
    }

    fun updateShowNewArticles(checked: Boolean) {
        viewModelScope.launch {
            settingsRepository.setShowNewArticles(checked)
        }
    }

    fun updateShowAssistantSetting(checked: Boolean) {
        viewModelScope.launch {
            settingsRepository.setShowAssistant(checked)
        }
    }
}
