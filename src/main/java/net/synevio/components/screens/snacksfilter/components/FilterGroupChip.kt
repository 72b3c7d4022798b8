/*
 * Compose chip that shows a filter group label beside a tinted close icon and calls onClick when
 * tapped anywhere on it. The caller's modifier is extended with the theme background, a thin
 * rounded border and the click handler, and the inner padding is added after them. That order
 * keeps the padded area inside the bordered, clickable box. Both previews render it inside
 * FazTheme, one without and one with a preview background.
 */
package net.synevio.components.screens.snacksfilter.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.screens.theme.grey33OrWhite
import net.synevio.components.screens.theme.L
import net.synevio.components.screens.theme.whiteOrGrey33

@Composable
fun FilterGroupChip(label: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Background and border come before clickable, so the click ripple is drawn on top of the
    // filled box and is not clipped by the border.
    val clickableModifier = modifier
        .background(MaterialTheme.colors.whiteOrGrey33)
        .border(
            1.dp,
            MaterialTheme.colors.grey33OrWhite,
            RoundedCornerShape(2.dp)
        )
        .clickable { onClick() }

    // The 10 dp padding is applied after clickable, so it enlarges the touch target instead of
    // sitting outside it.
    Row(
        modifier = clickableModifier
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Text(
            text = label,
            color = MaterialTheme.colors.grey33OrWhite,
            style = MaterialTheme.typography.L
        )
        // contentDescription is null, so accessibility services skip the icon and read only the
        // label.
        Image(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.colors.grey33OrWhite)
        )
    }
}

/**
 * Without showBackground, this preview shows only what the chip paints itself.
 */
@Preview(locale = "de", widthDp = 360)
@Composable
fun FilterGroupChipPreviewDark() {
    FazTheme {
        Column {
            FilterGroupChip(label = "Politik", onClick = {})
        }
    }
}

@Preview(showBackground = true, locale = "de", widthDp = 360)
@Composable
fun FilterGroupChipPreviewLight() {
    FazTheme {
        FilterGroupChip(label = "Politik", onClick = {})
    }
}
