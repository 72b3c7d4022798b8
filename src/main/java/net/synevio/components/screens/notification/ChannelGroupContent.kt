/*
 * Builds the lazy-list rows for one push channel group. It emits one ChannelItem per channel, in
 * the group's order, and takes each row's flags from the sets and newsletter id passed to the
 * constructor.
 */
package net.synevio.components.screens.notification

import androidx.compose.foundation.lazy.LazyListScope
import net.synevio.components.logic.models.PushChannelGroup

internal class ChannelGroupContent(
    private val channelGroup: PushChannelGroup,
    private val subscribedChannels: Set<String>,
    private val subscribedNewsletters: Set<String>,
    private val loadingSubscriptionChangeForNewsletter: String,
    private val screen: ExtendedNotificationsScreen
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        val channels = channelGroup.channels
        lazyColumn.items(channels.size) { index ->
            val channel = channels[index]
            val isChannelSubscribed = subscribedChannels.contains(channel.id)
            val isNewsletterSubscribed = subscribedNewsletters.contains(channel.newsletterId)
            // Every channel whose newsletterId matches the single pending newsletter id shows as
            // loading, so channels that share a newsletter load together.
            val loading = loadingSubscriptionChangeForNewsletter == channel.newsletterId

            screen.ChannelItem(
                channel,
                isChannelSubscribed,
                loading,
                isNewsletterSubscribed
            )
        }
    }
}
