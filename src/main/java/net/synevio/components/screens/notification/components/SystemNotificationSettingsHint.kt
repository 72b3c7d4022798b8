/*
 * Shows a red banner saying push notifications are off, with a button that opens the notification
 * settings, or draws nothing when both checks pass. The app-level and channel-level checks are
 * lambdas called during composition, so each recomposition reads their current values. The two
 * previews cover the app-disabled and channel-only-disabled cases.
 */
package net.synevio.components.screens.notification.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.screens.theme.defaultAlwaysWhite
import net.synevio.components.screens.theme.mgRedPermanent

@Composable
fun SystemNotificationSettingsHint(
    appNotificationsEnabled: () -> Boolean,
    channelNotificationsEnabled: () -> Boolean,
    openNotificationSettings: () -> Unit,
    modifier: Modifier = Modifier
) {

    // Returning before any UI is emitted means the modifier is never applied, so the hint takes no
    // space when both checks report enabled.
    if (appNotificationsEnabled()
        && channelNotificationsEnabled()
    )
        return

    Column(
        modifier = modifier
            .background(color = MaterialTheme.colors.mgRedPermanent)
            .padding(horizontal = 20.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // The app check is called a second time here; when it is false the general message shows
        // whatever the channel check says.
        Text(
            text = stringResource(
                if (!appNotificationsEnabled())
                    R.string.notifications_activate_push_message
                else
                    // only the channel notifications are disabled
                    R.string.notifications_activate_push_channel_message
            ),
            modifier = Modifier
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.defaultAlwaysWhite
        )

        // The click goes straight to the caller's callback, so which settings screen opens is up
        // to the caller.
        TextButton(
            onClick = openNotificationSettings,
            content = {
                Text(text = stringResource(R.string.notifications_activate_push_button))
            }
        )
    }
}

@Composable
@Preview
fun SystemNotificationSettingsHintPreviewDisabledForApp() {
    FazTheme {
        // Both checks false: the app check wins, so this preview shows the general message.
        SystemNotificationSettingsHint(
            appNotificationsEnabled = { false },
            channelNotificationsEnabled = { false },
            openNotificationSettings = {}
        )
    }
}

@Composable
@Preview
fun SystemNotificationSettingsHintPreviewDisabledForChannel() {
    FazTheme {
        // App true and channel false reaches the else branch and shows the channel-specific
        // message.
        SystemNotificationSettingsHint(
            appNotificationsEnabled = { true },
            channelNotificationsEnabled = { false },
            openNotificationSettings = {}
        )
    }
}
