/*
 * Lays out a text label, with an optional grey description under it, to the left of a FazSwitch in
 * one row, and previews that row in several states. The composable holds no state of its own: the
 * caller owns checked and loading, and learns of toggles only through onCheckedChange. Each
 * preview wraps it in FazTheme so the theme typography and colors it reads can resolve.
 */
package net.synevio.components.screens.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.screens.theme.default
import net.synevio.components.screens.theme.grey99
import net.synevio.components.screens.theme.H

/**
 * labelStyle defaults to the theme's default typography as read where this is composed; leaving
 * description null drops the second line.
 */
@Composable
fun FazSwitchLabeled(
    label: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    labelStyle: TextStyle = MaterialTheme.typography.default,
    description: String? = null,
    loading: Boolean = false
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically
    ){
        Column (
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = label,
                style = labelStyle
            )
            // A null description adds nothing, so the label alone is centered against the switch;
            // an empty string still adds an empty Text.
            description?.let {
                Text(
                    text = it,
                    color = grey99,
                    style = MaterialTheme.typography.H
                )
            }
        }
        // The callback and loading flag are passed through unchanged, with no handling added here.
        FazSwitch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            loading = loading
        )
    }
}

@Preview
@Composable
fun FazSwitchLabeledPreviewUncheckedLight() {
    // Shows the unchecked, label-only case.
    FazTheme {
        FazSwitchLabeled(
            label = "Preview on Unchecked Light",
            checked = false,
            onCheckedChange = { },
        )
    }
}

@Preview
@Composable
fun FazSwitchLabeledPreviewUncheckedDark() {
    FazTheme {
        FazSwitchLabeled(
            label = "Preview on Unchecked Dark",
            checked = false,
            onCheckedChange = { },
        )
    }
}

@Preview
@Composable
fun FazSwitchLabeledPreviewCheckedWithDescLight() {
    // Shows the checked case with a description line.
    FazTheme {
        FazSwitchLabeled(
            label = "Preview on Checked With Message Light",
            checked = true,
            onCheckedChange = { },
            description = "More information"
        )
    }
}

@Preview
@Composable
fun FazSwitchLabeledPreviewCheckedWithDescDark() {
    FazTheme {
        FazSwitchLabeled(
            label = "Preview on Checked With Message Dark",
            checked = true,
            onCheckedChange = { },
            description = "More information"
        )
    }
}

@Preview
@Composable
fun FazSwitchLabeledPreviewLoadingLight() {
    // Shows loading together with checked and a description.
    FazTheme {
        FazSwitchLabeled(
            label = "Preview on Loading Light",
            checked = true,
            onCheckedChange = { },
            loading = true,
            description = "More information"
        )
    }
}

@Preview
@Composable
fun FazSwitchLabeledPreviewLoadingDark() {
    FazTheme {
        FazSwitchLabeled(
            label = "Preview on Loading Dark",
            checked = true,
            onCheckedChange = { },
            loading = true,
            description = "More information"
        )
    }
}
