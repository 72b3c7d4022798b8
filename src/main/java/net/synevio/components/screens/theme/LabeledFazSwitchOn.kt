/*
 * Preview of a checked LabeledFazSwitch with the text "Label"; the empty callback keeps it on when
 * tapped.
 */
package net.synevio.components.screens.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun LabeledFazSwitchOn() {
    LabeledFazSwitch(
        label = "Label",
        checked = true,
        onCheckedChange = { },
    )
}
