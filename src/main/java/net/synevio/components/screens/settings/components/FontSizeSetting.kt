/*
 * Draws a font size chooser: an uppercased header above three radio buttons for FontScale.SMALL,
 * MEDIUM and LARGE, plus two previews. Which button is marked comes only from the fontScale
 * argument. A click only reports that button's value through onChangeFontScale, so the caller must
 * keep the state and pass the new value back before the mark moves.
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
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.logic.models.FontScale
import net.synevio.components.screens.components.FazRadioButton
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.screens.theme.grey25OrWhite
import net.synevio.components.screens.theme.MenuCategory

@Composable
fun FontSizeSetting(
    fontScale: FontScale,
    onChangeFontScale: (FontScale) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Kotlin's uppercase() without a locale uses invariant rules, so the header's casing does
        // not follow device-language rules such as Turkish dotted I.
        val headerText = stringResource(id = R.string.settings_font_size).uppercase()
        Text(
            headerText,
            style = MaterialTheme.typography.MenuCategory,
            color = MaterialTheme.colors.grey25OrWhite
        )
        FazRadioButton(
            selected = fontScale == FontScale.SMALL,
            onClick = { onChangeFontScale(FontScale.SMALL) },
            label = stringResource(id = R.string.settings_font_size_small)
        )
        FazRadioButton(
            selected = fontScale == FontScale.MEDIUM,
            onClick = { onChangeFontScale(FontScale.MEDIUM) },
            label = stringResource(id = R.string.settings_font_size_medium)
        )
        FazRadioButton(
            selected = fontScale == FontScale.LARGE,
            onClick = { onChangeFontScale(FontScale.LARGE) },
            label = stringResource(id = R.string.settings_font_size_big)
        )
    }
}

/**
 * Shows MEDIUM selected; the empty callback means clicks in the preview never move the selection.
 */
@Composable
@Preview(showBackground = true)
fun FontSizeSettingPreviewLight() {
    FazTheme {
        FontSizeSetting(
            FontScale.MEDIUM,
            onChangeFontScale = {}
        )
    }
}

@Composable
@PreviewLightDark
fun FontSizeSettingPreviewDark() {
    FazTheme {
        FontSizeSetting(
            FontScale.SMALL,
            onChangeFontScale = {}
        )
    }
}
