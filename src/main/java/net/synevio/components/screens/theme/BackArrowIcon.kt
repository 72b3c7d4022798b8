/*
 * Renders the ic_arrow drawable as a Material icon.
 */
package net.synevio.components.screens.theme

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import net.synevio.components.R

@Composable
fun BackArrowIcon() {
    // The German description "Zurück" is what screen readers announce for this icon.
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow),
        contentDescription = "Zurück",
    )
}
