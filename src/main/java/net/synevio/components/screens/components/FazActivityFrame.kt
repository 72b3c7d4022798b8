/*
 * Wraps a screen's content in the app theme and a Material scaffold whose top bar is the shared
 * toolbar. The delegate's uiTheme and fontScale flows are read as lifecycle-aware state. The
 * dark-mode flag is worked out from the theme choice, and both values feed FazTheme, so a new
 * emission from either flow recomposes the whole frame. The toolbar parameters are passed on
 * unchanged to FazToolbar.
 */
package net.synevio.components.screens.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.synevio.components.delegates.ComposeDelegate
import net.synevio.components.logic.models.FontScale
import net.synevio.components.logic.models.UiTheme
import net.synevio.components.screens.isDarkTheme
import net.synevio.components.screens.models.ToolbarAction
import net.synevio.components.screens.theme.FazTheme

@Composable
fun ComposeDelegate.FazActivityFrame(
    @StringRes titleResId: Int,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    toolbarModifier: Modifier = Modifier,
    toolbarElevation: Dp = 4.dp,
    toolbarActions: List<ToolbarAction> = emptyList(),
    toolbarActionView: @Composable (RowScope.() -> Unit)? = null,
    content: @Composable (PaddingValues) -> Unit
) {
    // Until each flow emits, the first composition uses SYSTEM and SMALL.
    val uiTheme =
        this.uiTheme.collectAsStateWithLifecycle(initialValue = UiTheme.SYSTEM).value
    val fontScale =
        this.fontScale.collectAsStateWithLifecycle(initialValue = FontScale.SMALL).value

    val darkTheme: Boolean = isDarkTheme(uiTheme)

    FazTheme(darkTheme, fontScale) {
        // The scaffold hands content the padding it computes, which includes the top bar's height,
        // so callers should apply it to keep content from being drawn under the toolbar.
        Scaffold(
            modifier = modifier,
            topBar = {
                FazToolbar(
                    titleResId = titleResId,
                    onNavigateBack = onBack,
                    modifier = toolbarModifier,
                    elevation = toolbarElevation,
                    actions = toolbarActions,
                    actionView = toolbarActionView,
                )
            },
            content = content
        )
    }
}
