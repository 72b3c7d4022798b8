/*
 * Draws an outlined secondary button by delegating to FazButton and adding a 1dp border, with 2dp
 * rounded corners, in the same color as the text. Previews render it inside FazTheme at full
 * width, with and without a leading drawable.
 */
package net.synevio.components.screens.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.screens.theme.mgDark

/**
 * When no color is passed, the foreground color is read from the current theme's mgDark on each
 * composition, and the border reuses it so outline and text always match.
 */
@Composable
fun FazSecondaryButton(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier = Modifier,
        foregroundColor: Color = MaterialTheme.colors.mgDark,
        @DrawableRes drawableStart: Int? = null,
) {
    FazButton(
            onClick = onClick,
            text = text,
            foregroundColor = foregroundColor,
            modifier = modifier.border(
                    width = 1.dp, color = foregroundColor, shape = RoundedCornerShape(2.dp),
            ),
            drawableStart = drawableStart,
    )
}

@Preview
@Composable
fun FazSecondaryButtonPreviewLight() {
    // Wrapping in FazTheme supplies the theme colors that mgDark resolves from.
    FazTheme {
        FazSecondaryButton(
                onClick = {},
                text = "hello",
                modifier = Modifier.fillMaxWidth(),

                )
    }
}

@Preview
@Composable
fun FazSecondaryButtonPreviewDark() {
    FazTheme {
        FazSecondaryButton(
                onClick = {},
                text = "hello",
                modifier = Modifier.fillMaxWidth(),

                )
    }
}

@Preview
@Composable
fun FazSecondaryButtonPreviewWithDrawableLight() {
    FazTheme {
        // Passing faz_bookmark exercises the drawableStart path, which the earlier previews leave
        // null.
        FazSecondaryButton(
                onClick = {},
                text = "hello",
                modifier = Modifier.fillMaxWidth(),
                drawableStart = R.drawable.faz_bookmark
        )
    }
}

@Preview
@Composable
fun FazSecondaryButtonPreviewWithDrawableDark() {
    FazTheme {
        FazSecondaryButton(
                onClick = {},
                text = "hello",
                modifier = Modifier.fillMaxWidth(),
                drawableStart = R.drawable.faz_bookmark

        )
    }
}
