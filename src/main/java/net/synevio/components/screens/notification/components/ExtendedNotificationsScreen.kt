/*
 * Shows the extended notification settings as a pager with one page per channel group, with a
 * centred progress indicator added while the view model reports loading. Each view model flow is
 * collected with lifecycle awareness. Most of them stay as State objects and reach ChannelGroup as
 * lambdas, so the current value is read when ChannelGroup calls them rather than when this screen
 * composes. When there are no channel groups, no pager is emitted, and only the loading indicator
 * can appear.
 */
package net.synevio.components.screens.notification.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import net.synevio.components.screens.components.FazPager
import net.synevio.components.screens.notification.ExtendedNotificationsViewModel
import net.synevio.components.screens.theme.mgRedPermanent

@Composable
fun ExtendedNotificationsScreen(
    viewModel: ExtendedNotificationsViewModel,
    paddingValues: PaddingValues,
    openNotificationSettings: () -> Unit,
) {
    // Read eagerly with .value because the page labels and the page lookup need the list at
    // composition time.
    val channelGroups = viewModel.channelGroups.collectAsStateWithLifecycle().value
    // Kept as a State so that the property reference passed below reads the latest subscriptions
    // each time it is invoked.
    val subscribedChannels = viewModel.subscribedPushChannels.collectAsStateWithLifecycle()
    val subscribedNewsletters = viewModel.subscribedNewsletters.collectAsStateWithLifecycle()
    val appNotificationsEnabled = viewModel.appNotificationsEnabled.collectAsStateWithLifecycle()
    val systemNotificationChannelStates = viewModel.systemNotificationChannelStates.collectAsStateWithLifecycle()
    val loading = viewModel.loading.collectAsStateWithLifecycle().value
    val loadingSubscriptionChangeForNewsletter = viewModel.loadingSubscriptionChangeForNewsletter.collectAsStateWithLifecycle()

    // An empty group list would leave the pager without labels, so it is skipped entirely.
    if (channelGroups.isNotEmpty()) {
        FazPager(
            labels = channelGroups.map { channelGroup -> channelGroup.name },
            modifier = Modifier.padding(paddingValues)
        ) { page ->
            channelGroups.getOrNull(page)?.let { channelGroup ->
                ChannelGroup(
                    channelGroup = channelGroup,
                    subscribedChannels = subscribedChannels::value,
                    subscribedNewsletters = subscribedNewsletters::value,
                    appNotificationsEnabled = appNotificationsEnabled::value,
                    channelNotificationsEnabled = {
                        systemNotificationChannelStates.value[channelGroup.id] ?: false
                    },
                    loadingSubscriptionChangeForNewsletter = loadingSubscriptionChangeForNewsletter::value,
                    subscribeActions = viewModel.subscribeActions,
                    openNotificationSettings = openNotificationSettings,
                )
            }
        }
    }

    // Emitted alongside the pager rather than in place of it, so the pager stays composed while
    // loading is true.
    if (loading) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = MaterialTheme.colors.mgRedPermanent)
        }
    }
}
