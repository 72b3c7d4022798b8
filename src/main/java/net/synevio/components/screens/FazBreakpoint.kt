package net.synevio.components.screens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Window width classes, in ascending order of their smallest width.
 */
enum class FazBreakpoint(val value: Dp) {
    COMPACT(0.dp),
    MEDIUM(600.dp),
    EXPANDED(840.dp),
}
