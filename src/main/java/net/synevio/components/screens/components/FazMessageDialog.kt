/*
 * Shows a message in a FazAlertDialog with a confirm button labelled by the common close string,
 * plus two previews.
 */
package net.synevio.components.screens.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import net.synevio.components.R
import net.synevio.components.screens.theme.FazTheme

@Composable
fun FazMessageDialog(message: String, dismissRequest: () -> Unit, modifier: Modifier = Modifier,) {
    // The label is passed as a resource id; dismissRequest is forwarded unchanged as
    // onDismissRequest, so the caller controls hiding the dialog.
    FazAlertDialog(
        modifier = modifier,
        message = message,
        confirmButtonText = R.string.common_close,
        onDismissRequest = dismissRequest,
    )
}

@Preview(name = "Light Mode")
@Composable
fun FazMessageDialogPreviewLight() {
    FazTheme {
        FazMessageDialog(stringResource(R.string.game_play_disclaimer), {})
    }
}

@Preview(name = "Dark Mode")
@Composable
fun FazMessageDialogPreviewDark() {
    FazTheme {
        FazMessageDialog(stringResource(R.string.game_play_disclaimer), {})
    }
}
