/*
 * Compose helpers for the screens. They blur content only when two flags allow it, pick a size
 * breakpoint from the current window width in dp, resolve the chosen UiTheme to a dark-mode flag,
 * and supply drawables only inside preview or inspection mode.
 */
package net.synevio.components.screens

import android.app.Activity
import androidx.annotation.DrawableRes
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.window.layout.WindowMetricsCalculator
import net.synevio.components.logic.models.UiTheme

/**
 * Blur radius in dp, applied when blurring is on.
 */
private const val BLUR_RADIUS = 10

/**
 * The radius is 10dp only when both canBlur and shouldBlur are true; otherwise it is 0dp. The
 * modifier is always applied, just with no visible blur. Unbounded lets the blur extend past the
 * element's bounds.
 */
fun Modifier.blur(canBlur: Boolean, shouldBlur: Boolean): Modifier =
    this.blur(
        radius = (if (canBlur && shouldBlur) BLUR_RADIUS else 0).dp,
        edgeTreatment = BlurredEdgeTreatment.Unbounded
    )

@Composable
fun getBreakpoint(activity: Activity): FazBreakpoint {
    // read so that a configuration change recomposes the caller
    LocalConfiguration.current
    // Needed to turn the window's pixel bounds into dp.
    val density = LocalDensity.current

    // Measures the current window of the given activity in pixels, not the whole display.
    val windowMetrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity)
    // For example, 1080px at density 2.625 gives 411.4dp. That dp width is what gets compared
    // against each breakpoint value.
    val windowSize = with(density) { windowMetrics.bounds.toComposeRect().size.toDpSize() }

    // largest breakpoint whose value fits into the window width
    return FazBreakpoint.entries.reversed().first { windowSize.width >= it.value }
}

/**
 * LIGHT and DARK fix the answer. SYSTEM follows the device setting and updates when that setting
 * changes.
 */
@Composable
fun isDarkTheme(uiTheme: UiTheme): Boolean {
    return when (uiTheme) {
        UiTheme.LIGHT -> false
        UiTheme.DARK -> true
        UiTheme.SYSTEM -> isSystemInDarkTheme()
    }
}

/**
 * Returns the drawable only when running in preview or inspection mode, and returns null in the
 * running app.
 */
@Composable
fun previewPlaceholder(@DrawableRes resId: Int): Painter? =
    if (LocalInspectionMode.current) painterResource(id = resId) else null
