/*
 * Builds a filled button by handing FazButton a dark blue foreground and a modifier that paints a
 * grey background with 2dp rounded corners. The click handler, text and optional leading drawable
 * pass through unchanged. Four previews render it inside FazTheme, two of them with the lock
 * drawable.
 */
package net.synevio.components.screens.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.screens.theme.fazDarkBluePermanent
import net.synevio.components.screens.theme.fazGreyPermanent

@Composable
fun FazPrimaryButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes drawableStart: Int? = null
) {
    FazButton(
        onClick = onClick,
        text = text,
        foregroundColor = MaterialTheme.colors.fazDarkBluePermanent,
        modifier = modifier
            .background(
                MaterialTheme.colors.fazGreyPermanent,
                RoundedCornerShape(2.dp)
            ),
        drawableStart = drawableStart,
    )
}

@Composable
@Preview
fun FazPrimaryButtonPreviewDark() {
    FazTheme {
        FazPrimaryButton(onClick = {}, text = "Zeige mir alle Neuigkeiten")
    }
}

@Composable
@Preview
fun FazPrimaryButtonPreviewLight() {
    FazTheme {
        FazPrimaryButton(onClick = {}, text = "Weiterlesen")
    }
}

@Composable
@Preview
fun FazPrimaryButtonPreviewWithDrawableDark() {
    FazTheme {
        // The lock drawable tests the drawableStart path. Each Dark and Light pair differs only in
        // its label text, because FazTheme gets no arguments.
        FazPrimaryButton(
            onClick = {},
            text = "Jetzt Anmelden",
            drawableStart = R.drawable.fazfs_ic_lock
        )
    }
}

@Composable
@Preview
fun FazPrimaryButtonPreviewWithDrawableLight() {
    FazTheme {
        FazPrimaryButton(
            onClick = {},
            text = "Neu Anmelden",
            drawableStart = R.drawable.fazfs_ic_lock
        )
    }
}
