/*
 * Renders one tab's label as centered text in the theme's defaultNoColor typography. The
 * ColumnScope argument is received but not used in the body.
 */
package net.synevio.components.screens.notification

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import net.synevio.components.screens.theme.defaultNoColor

/**
 * Content of a single Tab: its label.
 */
internal class HorizontalTabContent(
    private val label: String
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // Filling the tab's height with Center alignment places the text midway vertically, while
        // TextAlign.Center centers each line of a wrapped label.
        Box(
            modifier = Modifier
                .fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = label,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.defaultNoColor
            )
        }
    }

}
