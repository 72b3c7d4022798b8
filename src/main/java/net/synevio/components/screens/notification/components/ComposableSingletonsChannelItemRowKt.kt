/*
 * Holds six composable lambdas, two for each sample channel (basic, podcast, newsletter). Each
 * renders ChannelItemRow with the flag set to true and two empty callbacks, so interaction has no
 * effect.
 */
package net.synevio.components.screens.notification.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsChannelItemRowKt {
    /**
     * The two lambdas in each pair are identical, so changing the shown channel needs edits to
     * both.
     */
    internal var lambda_1: @Composable () -> Unit = {

        ChannelItemRow(PreviewData.channelBasic, true, {}, {})
    }

    internal var lambda_2: @Composable () -> Unit = {

        ChannelItemRow(PreviewData.channelBasic, true, {}, {})
    }

    internal var lambda_3: @Composable () -> Unit = {

        ChannelItemRow(PreviewData.channelPodcast, true, {}, {})
    }

    internal var lambda_4: @Composable () -> Unit = {

        ChannelItemRow(PreviewData.channelPodcast, true, {}, {})
    }

    internal var lambda_5: @Composable () -> Unit = {

        ChannelItemRow(PreviewData.channelNewsletter, true, {}, {})
    }

    internal var lambda_6: @Composable () -> Unit = {

        ChannelItemRow(PreviewData.channelNewsletter, true, {}, {})
    }
}
