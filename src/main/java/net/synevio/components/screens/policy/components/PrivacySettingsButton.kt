/*
 * Draws a tappable row: a divider above a padded text label loaded from a string resource, on a
 * themed background, with the whole column clickable. A resource id that is zero or negative is
 * logged as a warning and nothing is drawn. Two previews render the row inside FazTheme in light
 * and dark mode.
 */
package net.synevio.components.screens.policy.components

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.screens.components.FazDivider
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.screens.theme.grey25OrWhite
import net.synevio.components.screens.theme.MenuSubItem
import net.synevio.components.screens.theme.whiteOrGrey47
import net.synevio.components.util.LoggingHelper

/**
 * Tag passed to LoggingHelper for the warning below.
 */
private const val TAG = "PrivacySettingsButton"

@Composable
fun PrivacySettingsButton(
    buttonStringResId: Int,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Valid Android resource ids are positive, and stringResource would fail on an id such as 0.
    // Returning early leaves the composable empty instead of crashing.
    if (buttonStringResId <= 0) {
        LoggingHelper.w(
            TAG,
            "buttonStringResId is $buttonStringResId but must be greater than 0"
        )
        return
    }

    // The background is applied before clickable, so it lies beneath the click indication. The
    // click covers the divider as well as the label.
    Column(
        modifier =
            modifier
                .background(
                    color = MaterialTheme.colors.whiteOrGrey47,
                ).clickable(onClick = onButtonClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The divider comes first, so it sits above the label.
        FazDivider()

        Text(
            text = stringResource(id = buttonStringResId),
            modifier =
                Modifier
                    .padding(
                        horizontal = 15.dp,
                        vertical = 10.dp,
                    ),
            style =
                MaterialTheme.typography.MenuSubItem.copy(
                    color = MaterialTheme.colors.grey25OrWhite,
                ),
        )
    }
}

@Composable
@Preview
fun PrivacySettingsButtonPreviewLight() {
    FazTheme {
        PrivacySettingsButton(
            buttonStringResId = R.string.pin_sections_header,
            onButtonClick = { },
        )
    }
}

@Composable
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
fun PrivacySettingsButtonPreviewDark() {
    FazTheme {
        PrivacySettingsButton(
            buttonStringResId = R.string.pin_sections_header,
            onButtonClick = { },
        )
    }
}
