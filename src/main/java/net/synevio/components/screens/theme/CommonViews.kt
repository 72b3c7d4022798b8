/*
 * Shared Compose building blocks for the app's screens: a top bar with a centred title and a back
 * button, a switch that shows a spinner while loading, and a row that pairs a text label with that
 * switch. LabeledFazSwitch hands its state straight to FazSwitch, so both are controlled: the
 * caller owns checked and must update it from onCheckedChange. Colours and text styles come from
 * theme values such as redFaz, turquoise, greyED and typography extensions. The preview functions
 * render these pieces under FazTheme in light and dark mode and in checked, disabled and loading
 * states.
 */
package net.synevio.components.screens.theme

import android.content.res.Configuration
import androidx.annotation.StringRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.synevio.components.R

@Preview
@Composable
fun FazToolbarPreviewLight() {
    FazTheme {
        FazToolbar(titleResId = R.string.app_name, onNavigateBack = {})
    }
}

/**
 * The night flag is combined with the normal UI type by a bitwise or, so this preview renders with
 * the dark palette.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
@Composable
fun FazToolbarPreviewDark() {
    FazTheme {
        FazToolbar(titleResId = R.string.app_name, onNavigateBack = {})
    }
}

/**
 * The elevation parameter goes to the surrounding Surface, and the modifier is applied to that
 * Surface rather than to the TopAppBar.
 */
@Composable
fun FazToolbar(
    @StringRes titleResId: Int,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
    elevation: Dp = 4.dp
) {
    Surface(elevation = elevation, modifier = modifier) {
        // The title text fills the title slot and is centred inside the width left after a 70dp
        // end padding. This moves the visual centre to the left, offsetting the back icon on the
        // start side. The icon reads its description from label_back for accessibility.
        TopAppBar(
            title = {
                Text(
                    stringResource(id = titleResId),
                    style = MaterialTheme.typography.appBarTitle,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 70.dp)
                )
            }, navigationIcon = {
                IconButton(
                    onClick = onNavigateBack, content = {
                        Icon(
                            painter = painterResource(R.drawable.ic_arrow_back_black_24dp),
                            contentDescription = stringResource(R.string.label_back)
                        )
                    }
                )
            }
        )
    }
}

/**
 * The switch is anchored at the top start of the Box, and the spinner takes its place there while
 * loading.
 */
@Composable
fun FazSwitch(
    checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) = Box(modifier, contentAlignment = Alignment.TopStart) {
    // While loading, the Switch is not composed at all, so checked and enabled have no effect and
    // onCheckedChange cannot fire until loading becomes false.
    if (loading) {
        CircularProgressIndicator(color = redFaz)
    } else {
        // Arguments are passed by position: a fresh Modifier is used because the caller's modifier
        // already went to the Box. Only the thumb colours are overridden, so the track colours
        // keep the Material defaults.
        Switch(
            checked, onCheckedChange, Modifier, enabled, interactionSource,
            SwitchDefaults.colors(
                checkedThumbColor = turquoise,
                uncheckedThumbColor = greyED
            )
        )
    }
}

@Composable
fun LabeledFazSwitch(
    label: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    Row(
        modifier, horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With weight(1f), the label takes all width the switch does not need, so a long label
        // wraps and the switch stays at the row's end.
        Text(label, Modifier.weight(1f), style = MaterialTheme.typography.default)
        // The modifier is not passed on here because the Row already used it.
        FazSwitch(
            checked, onCheckedChange, enabled = enabled, loading = loading,
            interactionSource = interactionSource
        )
    }
}

@Preview
@Composable
fun FazSwitchPreviewChecked() {
    FazTheme {
        Row {
            FazSwitch(true, {}, enabled = true)
            FazSwitch(true, {}, enabled = false)

        }
    }
}

/**
 * With loading set to true, a spinner is shown whether checked is true or false.
 */
@Preview
@Composable
fun FazSwitchPreviewLoading() {
    FazTheme {
        Column {
            FazSwitch(true, {}, enabled = true)
            FazSwitch(false, {}, enabled = false)
            FazSwitch(true, {}, loading = true)
            FazSwitch(false, {}, loading = true)
        }
    }
}

@Preview
@Composable
fun FazSwitchPreviewUnChecked() {
    FazTheme {
        Row {
            FazSwitch(false, {}, enabled = true)
            FazSwitch(false, {}, enabled = false)
        }
    }
}

/**
 * The long first label checks that text wraps beside the switch.
 */
@Preview
@Composable
fun LabeledFazSwitchPreviewChecked() {
    FazTheme {
        Column {
            LabeledFazSwitch(
                "Title switch on with a lot of text for testing",
                checked = true,
                onCheckedChange = {}, enabled = true
            )
            LabeledFazSwitch(
                "Title switch disabled",
                checked = false,
                onCheckedChange = {}, enabled = false
            )
        }
    }
}

/**
 * The first row shows the label next to a spinner instead of a switch.
 */
@Preview
@Composable
fun LabeledFazSwitchPreviewUnChecked() {
    FazTheme {
        Column {
            LabeledFazSwitch(
                "Title switch is off with Loading",
                checked = false,
                onCheckedChange = {}, enabled = true, loading = true

            )
            LabeledFazSwitch(
                "Title switch disabled",
                checked = false,
                onCheckedChange = {}, enabled = false
            )
        }
    }
}
