/*
 * Wraps FazButton as a text button whose foreground color is always the theme's mgDark color,
 * passing the click handler, text, modifier and optional start drawable through unchanged. Four
 * previews render it under FazTheme in light and dark mode, with and without a start icon.
 */
package net.synevio.components.screens.components

import androidx.annotation.DrawableRes
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import net.synevio.components.R
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.screens.theme.mgDark

/**
 * The color is read from MaterialTheme.colors at composition, so it follows the enclosing
 * FazTheme. A null drawableStart, the default, is handed to FazButton as null.
 */
@Composable
fun FazTextButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes drawableStart: Int? = null
) {
    FazButton(
        onClick = onClick,
        text = text,
        foregroundColor = MaterialTheme.colors.mgDark,
        modifier = modifier,
        drawableStart = drawableStart
    )
}

/**
 * The group names keep the light previews together and the dark previews together in the preview
 * pane.
 */
@[Preview(name = "Medium Button Light", group = "Medium Buttons light")]
@[Composable]
fun FazTextButtonPreviewLight() {
    FazTheme(darkTheme = false) {
        FazTextButton(
            onClick = { },
            text = "@string/button_login"
        )
    }
}

@[Preview(name = "Medium Button Dark", group = "Medium Buttons dark")]
@[Composable]
fun FazTextButtonPreviewDark() {
    FazTheme(darkTheme = true) {
        FazTextButton(
            onClick = { },
            text = "@string/button_login"
        )
    }
}

/**
 * Supplies a drawable resource id so the drawableStart path is shown.
 */
@[Preview(name = "Medium Button with Icon Light", group = "Medium Buttons light")]
@[Composable]
fun FazTextButtonPreviewWithDrawableLight() {
    FazTheme(darkTheme = false) {
        FazTextButton(
            onClick = { },
            text = "@string/button_login",
            drawableStart = R.drawable.ic_search_excluded
        )
    }
}

@[Preview(name = "Medium Button with Icon Dark", group = "Medium Buttons dark")]
@[Composable]
fun FazTextButtonPreviewWithDrawableDark() {
    FazTheme(darkTheme = true) {
        FazTextButton(
            onClick = { },
            text = "@string/button_login",
            drawableStart = R.drawable.ic_search_excluded
        )
    }
}
