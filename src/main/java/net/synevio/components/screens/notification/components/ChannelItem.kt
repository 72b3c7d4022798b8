/*
 * Renders one notification channel as a padded, full-width column: a row for the channel, plus
 * labeled push and newsletter switches when the channel offers a newsletter. Subscription state
 * comes in as parameters and is not kept here. Every toggle sends the channel id and the requested
 * value to the caller's SubscribeActions. Four previews render the item under FazTheme with no-op
 * actions.
 */
package net.synevio.components.screens.notification.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.logic.models.PushChannel
import net.synevio.components.logic.models.PushProvider
import net.synevio.components.screens.components.FazPreviews
import net.synevio.components.screens.components.FazSwitchLabeled
import net.synevio.components.screens.notification.SubscribeActions
import net.synevio.components.screens.theme.FazTheme

/**
 * The switches show only the passed flags, so their displayed state follows whatever pushActive,
 * newsletterActive and newsletterLoading the caller supplies next.
 */
@Composable
fun ChannelItem(
    channel: PushChannel,
    pushActive: Boolean,
    newsletterLoading : Boolean,
    newsletterActive : Boolean,
    subscribeActions: SubscribeActions,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain, and then 10dp vertical and 20dp horizontal
    // padding are applied inside the full width.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp, horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each lambda passes the String it receives as the id, with active fixed to true for the
        // first and false for the second.
        ChannelItemRow(
            channel,
            pushActive,
            { subscribeActions.changePushSubscription(it, true) },
            { subscribeActions.changePushSubscription(it, false) }
        )

        // Separate push/newsletter switches only for channels that also offer a newsletter
        if (!channel.newsletterId.isNullOrBlank()) {
            // For a newsletter-only channel (newsletterId "abc", pushProvider null), this check
            // fails, so only the newsletter switch appears.
            if (channel.pushProvider != null) {
                // Toggling sends channel.id and the switch's new Boolean straight to
                // changePushSubscription.
                FazSwitchLabeled(
                    stringResource(R.string.notifications_receive_as_push),
                    pushActive,
                    { subscribeActions.changePushSubscription(channel.id, it) }
                )
            }
            // This switch shows whenever newsletterId is non-blank. Its callback receives
            // channel.id, not newsletterId.
            FazSwitchLabeled(
                stringResource(R.string.notifications_receive_as_newsletter),
                newsletterActive,
                { subscribeActions.changeNewsletterSubscription(channel.id, it) },
                loading = newsletterLoading
            )
        }
    }
}

/**
 * Both newsletterId and pushProvider are null, so only the row renders, and newsletterActive =
 * true has no visible effect.
 */
@FazPreviews
@Composable
fun BasicChannelItemPreviewLight() {
    FazTheme {
        ChannelItem(channel = PushChannel(
            id = "output",
            title = "Output",
            imageUrl = null,
            description = "",
            newsletterId = null,
            pushProvider = null,
        ), pushActive = false, newsletterLoading = false, newsletterActive = true, subscribeActions = object : SubscribeActions {
            // Empty overrides make every toggle in the preview do nothing.
            override fun changePushSubscription(id: String, active: Boolean) {}
            override fun changeNewsletterSubscription(id: String, active: Boolean) {}
        })
    }
}

/**
 * Uses the same arguments as BasicChannelItemPreviewLight.
 */
@FazPreviews
@Composable
fun BasicChannelItemPreviewDark() {
    FazTheme {
        ChannelItem(channel = PushChannel(
            id = "output",
            title = "Output",
            imageUrl = null,
            description = "",
            newsletterId = null,
            pushProvider = null,
        ), pushActive = false, newsletterLoading = false, newsletterActive = true, subscribeActions = object : SubscribeActions {
            override fun changePushSubscription(id: String, active: Boolean) {}
            override fun changeNewsletterSubscription(id: String, active: Boolean) {}
        })
    }
}

@FazPreviews
@Composable
fun FullChannelItemPreviewLight() {
    FazTheme {
        // pushProvider is FIREBASE, but newsletterId is null, so the non-blank check skips both
        // switches and only the row renders.
        ChannelItem(channel = PushChannel(
            id = "newsletter",
            title = "Newsletter",
            imageUrl = null,
            description = "",
            pushProvider = PushProvider.FIREBASE,
            newsletterId = null,
        ), pushActive = false, newsletterLoading = false, newsletterActive = true, subscribeActions = object : SubscribeActions {
            override fun changePushSubscription(id: String, active: Boolean) {}
            override fun changeNewsletterSubscription(id: String, active: Boolean) {}
        })
    }
}

@FazPreviews
@Composable
fun FullChannelItemPreviewDark() {
    FazTheme {
        // Uses the same channel and flags as FullChannelItemPreviewLight, so it also renders only
        // the row.
        ChannelItem(channel = PushChannel(
            id = "newsletter",
            title = "Newsletter",
            imageUrl = null,
            description = "",
            pushProvider = PushProvider.FIREBASE,
            newsletterId = null,
        ), pushActive = false, newsletterLoading = false, newsletterActive = true, subscribeActions = object : SubscribeActions {
            override fun changePushSubscription(id: String, active: Boolean) {}
            override fun changeNewsletterSubscription(id: String, active: Boolean) {}
        })
    }
}
