/*
 * Draws a clickable text button as a row: an optional leading drawable tinted with
 * foregroundColor, then the label in the same colour, styled with the theme's button typography.
 * Because clickable comes before padding in the modifier chain, the padded area also responds to
 * taps.
 */
package net.synevio.components.screens.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun FazButton(
    onClick: () -> Unit,
    text: String,
    foregroundColor: Color,
    modifier: Modifier = Modifier,
    @DrawableRes drawableStart: Int? = null
) {
    // spacedBy with CenterHorizontally puts 6dp between the icon and the text and centres both
    // when the row is wider than its content.
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(
                horizontal = 12.dp,
                vertical = 6.dp
            ),
        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no drawableStart only the text is drawn. The icon has no content description, so
        // the label alone describes the button.
        drawableStart?.let { resId ->
            Image(
                painter = painterResource(id = resId),
                contentDescription = null,
                colorFilter = ColorFilter.tint(
                    color = foregroundColor
                )
            )
        }
        Text(
            text = text,
            color = foregroundColor,
            style = MaterialTheme.typography.button
        )
    }
}
