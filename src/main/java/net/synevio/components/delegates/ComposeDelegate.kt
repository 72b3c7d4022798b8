package net.synevio.components.delegates

import kotlinx.coroutines.flow.Flow
import net.synevio.components.logic.models.FontScale
import net.synevio.components.logic.models.UiTheme

/**
 * Gives Compose screens the theme and font scale the user picked in the settings.
 */
interface ComposeDelegate {

    val uiTheme: Flow<UiTheme>

    val fontScale: Flow<FontScale>
}
