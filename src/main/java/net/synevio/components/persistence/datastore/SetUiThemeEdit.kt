package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.MutablePreferences
import net.synevio.components.logic.models.UiTheme

/**
 * Stores the UI theme in the given [MutablePreferences] under [SettingsDataStore.uiThemeKey].
 * [UiTheme.SYSTEM] removes the entry, any other theme stores whether it is [UiTheme.DARK].
 */
fun MutablePreferences.setUiTheme(nightMode: UiTheme, store: SettingsDataStore) {
    // Removing the key leaves SYSTEM as the only theme with no stored value; any non-dark theme
    // stores false.
    if (nightMode == UiTheme.SYSTEM) remove(store.uiThemeKey) else set(store.uiThemeKey, nightMode == UiTheme.DARK)
}
