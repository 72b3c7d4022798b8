/*
 * Holds fixed content for SystemNotificationSettingsHint. lambda_1 is a text label from string
 * resources in the always-white style. The others render the hint with constant suppliers and an
 * empty callback.
 */
package net.synevio.components.screens.notification.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import net.synevio.components.R
import net.synevio.components.screens.theme.getDefaultAlwaysWhite

internal object ComposableSingletonsSystemNotificationSettingsHintKt {
    /**
     * Has a RowScope receiver, so it can only be placed where a row scope is supplied.
     */
    internal var lambda_1: @Composable RowScope.() -> Unit = {

        Text(
            stringResource(R.string.notifications_open_settings),
            style = MaterialTheme.typography.getDefaultAlwaysWhite(),
        )
    }

    /**
     * lambda_2 and lambda_3 are the two previews' contents: notifications off for the app, and off
     * only for the channel.
     */
    internal var lambda_2: @Composable () -> Unit = {

        SystemNotificationSettingsHint({ false }, { false }) {}
    }

    /**
     * Differs from lambda_2 only in its first supplier returning true.
     */
    internal var lambda_3: @Composable () -> Unit = {

        SystemNotificationSettingsHint({ true }, { false }) {}
    }
}
