/*
 * Preview of a checked FazSwitch; because checked is fixed and the callback is empty, it stays on.
 */
package net.synevio.components.screens.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun FazSwitchOn() {
    FazSwitch(
        checked = true,
        onCheckedChange = { },
    )
}
