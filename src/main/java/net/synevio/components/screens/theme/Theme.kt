/*
 * Wraps content in MaterialTheme with one of two palettes and a typography scaled by the given
 * FontScale; the chosen palette's isLight flag is what the extension getters in Color.kt branch
 * on.
 */
package net.synevio.components.screens.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import net.synevio.components.logic.models.FontScale

/**
 * Only four colour slots are set; every other slot keeps Material's light default.
 */
private val lightColors = lightColors(
    primary = whiteLight,
    onPrimary = mgDarkLight,
    background = whiteLight,
    onBackground = mgDarkLight,
)

private val darkColors = darkColors(
    primary = whiteDark,
    onPrimary = mgDarkDark,
    background = whiteDark,
    onBackground = mgDarkDark
)

@Composable
fun FazTheme(darkTheme: Boolean = isSystemInDarkTheme(), fontScale: FontScale = FontScale.SMALL, content: @Composable () -> Unit) {
    // The darkColors palette has isLight false, which flips every isLight-based getter.
    val colors = if (darkTheme) darkColors else lightColors
    MaterialTheme(
        colors = colors,
        typography = getLegacyTypography(fontScale.value),
        content = content
    )
}
