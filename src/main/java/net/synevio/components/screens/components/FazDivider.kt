/*
 * Provides a thin Material divider coloured with the theme's grey700. It also has light and dark
 * preview functions that each render the divider inside FazTheme.
 */
package net.synevio.components.screens.components

import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.screens.theme.grey700

@Composable
fun FazDivider(
    modifier: Modifier = Modifier,
) {
    Divider(
        modifier = modifier,
        color = MaterialTheme.colors.grey700
    )
}


@FazPreviewLight
@Composable
fun FazDividerPreviewLight() {
    FazTheme {
        FazDivider()
    }
}

@FazPreviewDark
@Composable
fun FazDividerPreviewDark() {
    FazTheme {
        FazDivider()
    }
}
