/*
 * Draws a themed on/off switch that can be swapped for a spinning progress indicator, plus six
 * previews of its unchecked, checked and loading states. FazSwitch puts one control or the other
 * inside a Box that takes the caller's modifier. While loading is true the Switch is not composed,
 * so neither checked nor the callback has any effect until loading goes back to false.
 */
package net.synevio.components.screens.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Devices.PIXEL_2
import androidx.compose.ui.tooling.preview.Preview
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.screens.theme.greyED
import net.synevio.components.screens.theme.turquoise
import net.synevio.components.screens.theme.mgRedPermanent

/**
 * A null onCheckedChange goes straight to Switch, which then shows the state but does not respond
 * to taps.
 */
@Composable
fun FazSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    loading: Boolean = false
) {
    // Both the spinner and the switch are pinned to the top-start corner, so swapping between
    // them, whose sizes differ, keeps the same top-left anchor.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // While loading, a progress indicator replaces the switch
        if (loading) {
            CircularProgressIndicator(color = MaterialTheme.colors.mgRedPermanent)
        } else {
            // Only the thumb colors are set, and every other color keeps its SwitchDefaults value;
            // the bare Modifier means the caller's modifier shapes only the Box.
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = turquoise,
                    uncheckedThumbColor = greyED
                ),
                modifier = Modifier,
            )
        }
    }
}

/**
 * Each preview passes an empty lambda rather than null, so the switch is drawn in its enabled,
 * tappable look.
 */
@Preview(name = "1.1 Switch - unchecked", showBackground = true, device = PIXEL_2)
@Composable
fun FazSwitchPreviewUncheckedDark() {
    FazTheme {
        FazSwitch(
            checked = false,
            onCheckedChange = {},
        )
    }
}

@Preview(name = "1.2 Switch - unchecked", showBackground = true, device = PIXEL_2)
@Composable
fun FazSwitchPreviewUncheckedLight() {
    FazTheme {
        FazSwitch(
            checked = false,
            onCheckedChange = {},
        )
    }
}

@Preview(name = "2.1 Switch - checked", showBackground = true, device = PIXEL_2)
@Composable
fun FazSwitchPreviewCheckedDark() {
    FazTheme {
        FazSwitch(
            checked = true,
            onCheckedChange = {},
        )
    }
}

@Preview(name = "2.2 Switch - checked", showBackground = true, device = PIXEL_2)
@Composable
fun FazSwitchPreviewCheckedLight() {
    FazTheme {
        FazSwitch(
            checked = true,
            onCheckedChange = {},
        )
    }
}

/**
 * Here checked = true has no visible effect, because loading hides the switch.
 */
@Preview(name = "3.1 Switch - loading", showBackground = true, device = PIXEL_2)
@Composable
fun FazSwitchPreviewLoadingDark() {
    FazTheme {
        FazSwitch(
            checked = true,
            onCheckedChange = {},
            loading = true
        )
    }
}

@Preview(name = "3.2 Switch - loading", showBackground = true, device = PIXEL_2)
@Composable
fun FazSwitchPreviewLoadingLight() {
    FazTheme {
        FazSwitch(
            checked = true,
            onCheckedChange = {},
            loading = true
        )
    }
}
