/*
 * Draws the app's circular loading spinner tinted with a theme color, plus two previews that
 * render it inside FazTheme.
 */
package net.synevio.components.screens.components

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.screens.theme.mgRedPermanent

@Composable
fun FazLoadingIndicator(modifier: Modifier = Modifier) {
    // No progress value is passed, so the spinner is indeterminate; its color is read from the
    // current MaterialTheme colors and so depends on which theme encloses the call.
    CircularProgressIndicator(
        modifier = modifier,
        color = MaterialTheme.colors.mgRedPermanent,
    )
}

@Preview(name = "Light Mode")
@Composable
fun FazLoadingIndicatorPreviewLight() {
    FazTheme {
        FazLoadingIndicator()
    }
}

@Preview(name = "Dark Mode")
@Composable
fun FazLoadingIndicatorPreviewDark() {
    FazTheme {
        FazLoadingIndicator()
    }
}
