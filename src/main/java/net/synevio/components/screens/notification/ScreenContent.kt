/*
 * Builds the padded body of the notifications screen from a snapshot of its state. The pager of
 * channel groups is emitted only when there is at least one group, and a centred progress
 * indicator is emitted while loading. The two checks are independent, so both, either or neither
 * can appear. With no groups and no loading, nothing is emitted.
 */
package net.synevio.components.screens.notification

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.ExperimentalPagerApi
import net.synevio.components.logic.models.PushChannelGroup
import net.synevio.components.screens.theme.redError

@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
@Stable
internal class ScreenContent(
    private  val groups: List<PushChannelGroup>,
    private val screen: ExtendedNotificationsScreen,
    private val subscribedChannels: Set<String>,
    private val subscribedNewsletters: Set<String>,
    private val appNotificationsEnabled: Boolean,
    private val systemNotificationChannelStates: Map<Int, Boolean>,
    private val loadingSubscriptionChangeForNewsletter: String,
    private val loading: Boolean,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        if (groups.isNotEmpty()) {
            // The incoming padding reaches only the pager, through the modifier passed as the last
            // argument.
            screen.Pager(
                groups,
                subscribedChannels,
                subscribedNewsletters,
                appNotificationsEnabled,
                systemNotificationChannelStates,
                loadingSubscriptionChangeForNewsletter,
                Modifier.padding(padding)
            )
        }

        // The spinner box fills the whole available size without the padding applied, which
        // centres the indicator in the full content area. It is emitted after the pager.
        if (loading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = redError)
            }
        }
    }
}
