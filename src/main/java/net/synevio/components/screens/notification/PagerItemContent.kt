/*
 * Draws one pager page. The page index picks a channel group, which is passed together with the
 * subscription and notification state to the screen's ChannelGroup composable.
 */
package net.synevio.components.screens.notification

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import net.synevio.components.logic.models.PushChannelGroup

@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
@Stable
internal class PagerItemContent(
    private val groups: List<PushChannelGroup>,
    private val screen: ExtendedNotificationsScreen,
    private val subscribedChannels: Set<String>,
    private val subscribedNewsletters: Set<String>,
    private val appNotificationsEnabled: Boolean,
    private val systemNotificationChannelStates: Map<Int, Boolean>,
    private val loadingSubscriptionChangeForNewsletter: String
) : @Composable (PagerScope.(Int) -> Unit) {
    @Composable
    override fun invoke(pagerScope: PagerScope, index: Int) {
        // getOrNull yields null for an index outside the list, such as page 3 of a two-group list.
        // Such a page then draws nothing instead of throwing.
        val group = groups.getOrNull(index)

        if (group != null) {
            // The system channel state is looked up by the group's id, and a group that is absent
            // from the map counts as false.
            screen.ChannelGroup(
                group,
                subscribedChannels,
                subscribedNewsletters,
                appNotificationsEnabled,
                systemNotificationChannelStates[group.id] ?: false,
                loadingSubscriptionChangeForNewsletter
            )
        }
    }
}
