/*
 * Renders a view-mode settings block: a category header above two radio buttons choosing full or
 * compact teasers. State is hoisted, so the caller passes `showFullTeasers`, receives the choice
 * through `onChangeViewMode`, and must pass the new value back before the selection changes. The
 * previews render it inside `FazTheme`.
 */
package net.synevio.components.screens.settings.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.screens.components.FazRadioButton
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.screens.theme.grey25OrWhite
import net.synevio.components.screens.theme.MenuCategory

@Composable
fun ViewModeSetting(
    showFullTeasers: Boolean,
    onChangeViewMode: (showFullTeasers: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The header is uppercased at runtime, so the string resource itself keeps its normal
        // casing.
        Text(
            text = stringResource(R.string.settings_view).uppercase(),
            style = MaterialTheme.typography.MenuCategory,
            color = MaterialTheme.colors.grey25OrWhite
        )

        // Tapping always reports true, even when full view is already selected, so the callback
        // can fire without a change.
        FazRadioButton(
            selected = showFullTeasers, { onChangeViewMode.invoke(true) },
            label = stringResource(R.string.settings_view_full)
        )

        // Negating the same flag means exactly one of the two buttons is ever shown as selected.
        FazRadioButton(
            selected = showFullTeasers.not(), { onChangeViewMode.invoke(false) },
            label = stringResource(R.string.settings_view_compact)
        )
    }
}

@Preview
@Composable
fun ViewModeSettingPreviewLight() {
    FazTheme {
        ViewModeSetting(showFullTeasers = true, onChangeViewMode = {})
    }
}

@Preview
@Composable
fun ViewModeSettingPreviewDark() {
    FazTheme {
        ViewModeSetting(showFullTeasers = true, onChangeViewMode = {})
    }
}
