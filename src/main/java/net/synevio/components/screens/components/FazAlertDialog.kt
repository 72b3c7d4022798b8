/*
 * Wraps the Material AlertDialog in two overloads that differ only in how the title and message
 * arrive: as string resource ids or as plain strings. Both overloads turn nullable button labels
 * and callbacks into the dialog's slots and draw the buttons through one private button
 * composable. Title and message are drawn by matching private Text helpers, and the dialog
 * background is always the theme's white. The two previews each render one overload over a
 * full-screen background.
 */
package net.synevio.components.screens.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.DialogProperties
import net.synevio.components.R
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.screens.theme.grey700
import net.synevio.components.screens.theme.body2Bold
import net.synevio.components.screens.theme.mgChartNegative
import net.synevio.components.screens.theme.mgDark
import net.synevio.components.screens.theme.white

/**
 * The resource-id overload. A slot lambda is built only when its id is non-null. A null confirm or
 * dismiss id becomes an empty composable rather than null, while a null title or message id passes
 * null so that slot is left out.
 */
@Composable
fun FazAlertDialog(
    modifier: Modifier = Modifier,
    @StringRes titleResId: Int? = null,
    @StringRes messageResId: Int? = null,
    @StringRes confirmButtonText: Int? = null,
    onConfirmClick: (() -> Unit)? = null,
    @StringRes dismissButtonText: Int? = null,
    onDismissRequest: (() -> Unit)? = null,
    shape: Shape = MaterialTheme.shapes.medium,
    properties: DialogProperties = DialogProperties(),
) = AlertDialog(
    onDismissRequest = onDismissRequest ?: {},
    confirmButton = confirmButtonText?.let { resId ->
        {
            // If onConfirmClick is missing, the click falls back to a no-op, so a label given
            // without a callback still shows but does nothing when tapped.
            DialogButton(buttonResId = resId, onClick = onConfirmClick ?: {})
        }
    } ?: {},
    modifier = modifier,
    dismissButton = dismissButtonText?.let { resId ->
        {
            // The dismiss button reuses onDismissRequest, so tapping it runs the same callback as
            // dismissing the dialog from outside.
            DialogButton(buttonResId = resId, onClick = onDismissRequest ?: {})
        }
    } ?: {},
    title = titleResId?.let { resId -> { Title(resId) } },
    text = messageResId?.let { resId -> { Message(resId) } },
    shape = shape,
    backgroundColor = MaterialTheme.colors.white,
    properties = properties,
)

/**
 * The plain-string overload. Unlike the resource-id version, a blank string such as "  " counts
 * the same as null and leaves out the title or message slot.
 */
@Composable
fun FazAlertDialog(
    modifier: Modifier = Modifier,
    title: String? = null,
    message: String? = null,
    @StringRes confirmButtonText: Int? = null,
    onConfirmClick: (() -> Unit)? = null,
    @StringRes dismissButtonText: Int? = null,
    onDismissRequest: (() -> Unit)? = null,
    shape: Shape = MaterialTheme.shapes.medium,
    properties: DialogProperties = DialogProperties(),
) = AlertDialog(
    onDismissRequest = onDismissRequest ?: {},
    confirmButton = confirmButtonText?.let { resId ->
        {
            DialogButton(buttonResId = resId, onClick = onConfirmClick ?: {})
        }
    } ?: {},
    modifier = modifier,
    dismissButton = dismissButtonText?.let { resId ->
        {
            DialogButton(buttonResId = resId, onClick = onDismissRequest ?: {})
        }
    } ?: {},
    title = if (title.isNullOrBlank()) null else {
        {Title(title)}
    },
    text = if (message.isNullOrBlank()) null else {
        {Message(message)}
    },
    shape = shape,
    backgroundColor = MaterialTheme.colors.white,
    properties = properties,
)

/**
 * Shares colour and bold style with the string version below, so both overloads give the same
 * title look.
 */
@Composable
private fun Title(@StringRes resId: Int) {
    Text(
        text = stringResource(id = resId),
        color = MaterialTheme.colors.mgDark,
        style = MaterialTheme.typography.body2Bold
    )
}

/**
 * Receives text that has already passed the blank check in the caller.
 */
@Composable
private fun Title(title: String) {
    Text(
        text = title,
        color = MaterialTheme.colors.mgDark,
        style = MaterialTheme.typography.body2Bold
    )
}

/**
 * Uses the regular body2 style, not the bold one, which sets the message apart from the title.
 */
@Composable
private fun Message(@StringRes resId: Int) {
    Text(
        text = stringResource(id = resId),
        color = MaterialTheme.colors.mgDark,
        style = MaterialTheme.typography.body2
    )
}

/**
 * Gets the message only after the caller's blank check has passed.
 */
@Composable
private fun Message(message: String) {
    Text(
        text = message,
        color = MaterialTheme.colors.mgDark,
        style = MaterialTheme.typography.body2
    )
}


/**
 * Both confirm and dismiss buttons share this look. They can be told apart only by label and
 * callback.
 */
@Composable
private fun DialogButton(@StringRes buttonResId: Int, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(
            text = stringResource(id = buttonResId),
            color = MaterialTheme.colors.mgChartNegative,
            style = MaterialTheme.typography.button
        )
    }
}

/**
 * Previews the plain-string overload over a grey700 background.
 */
@Preview
@Composable
fun FazAlertDialogLight() = FazTheme {
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.grey700)
    ) {
        FazAlertDialog(
            title = "Title 20 characters",
            message = "Message Message Message Message Message ",
            confirmButtonText = R.string.confirm_button,
            dismissButtonText = R.string.cancel_button,
            onConfirmClick = {},
            onDismissRequest = {},
        )
    }
}

/**
 * Previews the resource-id overload. Only the surrounding background is dark, because the dialog
 * itself always uses the white background colour.
 */
@Preview
@Composable
fun FazAlertDialogDark() = FazTheme {
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.mgDark)
    ) {
        FazAlertDialog(
            titleResId = R.string.dialog_title,
            messageResId = R.string.dialog_message,
            confirmButtonText = R.string.confirm_button,
            dismissButtonText = R.string.cancel_button,
            onConfirmClick = {},
            onDismissRequest = {},
        )
    }
}
