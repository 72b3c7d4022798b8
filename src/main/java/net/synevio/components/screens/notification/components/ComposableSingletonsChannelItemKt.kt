/*
 * Holds four composable lambdas that render ChannelItem with sample channels from PreviewData.
 * lambda_1 and lambda_2 share one argument set for the basic channel, and lambda_3 and lambda_4
 * share another for the podcast channel. Each passes a new SubscribeActions object with empty
 * methods, so no subscription changes.
 */
package net.synevio.components.screens.notification.components

import androidx.compose.runtime.Composable
import net.synevio.components.screens.notification.SubscribeActions

internal object ComposableSingletonsChannelItemKt {
    /**
     * Passes true, false, false as the three flags after the channel. ChannelItem's parameter
     * order decides what each position means.
     */
    internal var lambda_1: @Composable () -> Unit = {
        ChannelItem(
            PreviewData.channelBasic,
            true,
            false,
            false,
            object : SubscribeActions {
                override fun changePushSubscription(channelId: String, active: Boolean) {}
                override fun changeNewsletterSubscription(channelId: String, active: Boolean) {}
            },
        )
    }

    internal var lambda_2: @Composable () -> Unit = {
        ChannelItem(
            PreviewData.channelBasic,
            true,
            false,
            false,
            object : SubscribeActions {
                override fun changePushSubscription(channelId: String, active: Boolean) {}
                override fun changeNewsletterSubscription(channelId: String, active: Boolean) {}
            },
        )
    }

    /**
     * Flips the pattern to false, false, true for the podcast channel, so the two pairs show
     * different flag combinations.
     */
    internal var lambda_3: @Composable () -> Unit = {
        ChannelItem(
            PreviewData.channelPodcast,
            false,
            false,
            true,
            object : SubscribeActions {
                override fun changePushSubscription(channelId: String, active: Boolean) {}
                override fun changeNewsletterSubscription(channelId: String, active: Boolean) {}
            },
        )
    }

    /**
     * Duplicates lambda_3.
     */
    internal var lambda_4: @Composable () -> Unit = {
        ChannelItem(
            PreviewData.channelPodcast,
            false,
            false,
            true,
            object : SubscribeActions {
                override fun changePushSubscription(channelId: String, active: Boolean) {}
                override fun changeNewsletterSubscription(channelId: String, active: Boolean) {}
            },
        )
    }
}
