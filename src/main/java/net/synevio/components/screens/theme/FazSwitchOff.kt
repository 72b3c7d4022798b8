/*
 * Preview of an unchecked FazSwitch; enabled is left at its default and taps do nothing.
 */
package net.synevio.components.screens.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun FazSwitchOff() {
    FazSwitch(
        checked = false,
        onCheckedChange = { },
    )
}
