/*
 * Preview of an unchecked FazSwitch that passes enabled = true explicitly; the empty callback
 * ignores taps.
 */
package net.synevio.components.screens.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun FazSwitchEnabled() {
    FazSwitch(
        checked = false,
        onCheckedChange = { },
        enabled = true
    )
}
