/*
 * Shows one push channel group as a settings hint above a lazily built list of channel rows. Each
 * row's subscribed, loading and newsletter flags come from caller-supplied lambdas, and toggles go
 * back through the shared SubscribeActions. Two previews render it in light and dark themes with
 * stub data.
 */
package net.synevio.components.screens.notification.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import net.synevio.components.logic.models.PushChannelGroup
import net.synevio.components.screens.notification.SubscribeActions
import net.synevio.components.screens.theme.FazTheme

@Composable
fun ChannelGroup(
    channelGroup: PushChannelGroup,
    subscribedChannels: () -> Set<String>,
    subscribedNewsletters: () -> Set<String>,
    appNotificationsEnabled: () -> Boolean,
    channelNotificationsEnabled: () -> Boolean,
    loadingSubscriptionChangeForNewsletter: () -> String?,
    subscribeActions: SubscribeActions,
    openNotificationSettings: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The hint takes both enabled flags and the settings opener; the channel list below
        // renders regardless of those flags.
        SystemNotificationSettingsHint(
            appNotificationsEnabled,
            channelNotificationsEnabled,
            openNotificationSettings
        )

        LazyColumn() {
            // Each row reads the lambdas while composing: a channel with id "a" is passed
            // subscribed only when subscribedChannels() contains "a", and loading only when the
            // pending newsletter id equals its newsletterId. The three unnamed flags map to
            // ChannelItem's parameters by position, so their order here must match its signature.
            items(channelGroup.channels) { channel ->
                ChannelItem(
                    channel = channel,
                    subscribedChannels().contains(channel.id),
                    loadingSubscriptionChangeForNewsletter() == channel.newsletterId,
                    channel.newsletterId in subscribedNewsletters(),
                    subscribeActions = subscribeActions
                )
            }
        }
    }
}

/**
 * Sample data with three channels: basic, podcast and newsletter.
 */
@Preview(name = "Light Mode")
@Composable
fun ChannelGroupPreviewLight() {
    FazTheme {
        // The loading lambda returns null, so no newsletter change is shown as pending.
        ChannelGroup(
            PreviewData.channelGroup,
            { setOf("") },
            { setOf("") },
            { true },
            { true },
            { null },
            object : SubscribeActions {
                // Both actions do nothing, so toggling a row in the preview changes no state.
                override fun changePushSubscription(id: String, active: Boolean) {}
                override fun changeNewsletterSubscription(id: String, active: Boolean) {}
            },
            {}
        )
    }
}

@Preview(name = "Dark Mode")
@Composable
fun ChannelGroupPreviewDark() {
    FazTheme {
        // Passes the same stub arguments as the light preview, so only the theme mode differs.
        ChannelGroup(
            PreviewData.channelGroup,
            { setOf("") },
            { setOf("") },
            { true },
            { true },
            { null },
            object : SubscribeActions {
                override fun changePushSubscription(id: String, active: Boolean) {}
                override fun changeNewsletterSubscription(id: String, active: Boolean) {}
            },
            {}
        )
    }
}
