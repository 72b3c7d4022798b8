/*
 * Preview of an unchecked LabeledFazSwitch with the text "Label"; the empty callback keeps it off
 * when tapped.
 */
package net.synevio.components.screens.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun LabeledFazSwitchOff() {
    LabeledFazSwitch(
        label = "Label",
        checked = false,
        onCheckedChange = { },
    )
}
