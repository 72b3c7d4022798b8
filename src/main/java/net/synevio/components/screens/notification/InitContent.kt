/*
 * Bridges the view model's state flows into Compose state and hands their current values to the
 * screen's Screen composable. Each collectAsState stays subscribed while this composable is in
 * composition. A new emission from any flow therefore recomposes this function, and Screen is
 * called again with the fresh snapshot.
 */
package net.synevio.components.screens.notification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

@Stable
internal class InitContent(
    private val screen: ExtendedNotificationsScreen,
    private val viewModel: ExtendedNotificationsViewModel,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // The delegated getters read State.value, and reading them here is what ties recomposition
        // to these flows.
        val groups by viewModel.channelGroups.collectAsState()
        val subscribedChannels by viewModel.subscribedPushChannels.collectAsState()
        val subscribedNewsletters by viewModel.subscribedNewsletters.collectAsState()
        val appNotificationsEnabled by viewModel.appNotificationsEnabled.collectAsState()
        val systemNotificationChannelStates by viewModel.systemNotificationChannelStates.collectAsState()
        val loading by viewModel.loading.collectAsState()
        val loadingSubscriptionChangeForNewsletter by viewModel.loadingSubscriptionChangeForNewsletter.collectAsState()

        // The arguments are positional, so their order must match Screen's parameter list. Here
        // loading comes before the newsletter loading value.
        screen.Screen(
            groups,
            subscribedChannels,
            subscribedNewsletters,
            appNotificationsEnabled,
            systemNotificationChannelStates,
            loading,
            loadingSubscriptionChangeForNewsletter
        )
    }
}
