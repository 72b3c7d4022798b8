/*
 * Holds two identical composable lambdas that render ChannelGroup with fixed sample data from
 * PreviewData. Each passes constant suppliers and a SubscribeActions object whose methods do
 * nothing, so calls to it have no effect.
 */
package net.synevio.components.screens.notification.components

import androidx.compose.runtime.Composable
import net.synevio.components.screens.notification.SubscribeActions

internal object ComposableSingletonsChannelGroupKt {
    /**
     * The second supplier returns a set holding only the sample newsletter's id. The !! throws if
     * that id is null, which makes the render fail.
     */
    internal var lambda_1: @Composable () -> Unit = {
        ChannelGroup(
            PreviewData.channelGroup,
            { emptySet() },
            { setOf(PreviewData.channelNewsletter.newsletterId!!) },
            { false },
            { true },
            { null },
            object : SubscribeActions {
                override fun changePushSubscription(channelId: String, active: Boolean) {}
                override fun changeNewsletterSubscription(channelId: String, active: Boolean) {}
            },
        ) {}
    }

    /**
     * Takes the same arguments as lambda_1, but editing one leaves the other unchanged.
     */
    internal var lambda_2: @Composable () -> Unit = {
        ChannelGroup(
            PreviewData.channelGroup,
            { emptySet() },
            { setOf(PreviewData.channelNewsletter.newsletterId!!) },
            { false },
            { true },
            { null },
            object : SubscribeActions {
                override fun changePushSubscription(channelId: String, active: Boolean) {}
                override fun changeNewsletterSubscription(channelId: String, active: Boolean) {}
            },
        ) {}
    }
}
