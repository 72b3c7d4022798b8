/*
 * Renders the extended notification settings screen in Compose as a row of tabs, one per channel
 * group, above a swipeable pager with one page per group. Each page lists that group's channels
 * with switches for push and newsletter subscriptions. `init` must run first: it stores the
 * activity and view model in lateinit fields, then sets content that collects the view model's
 * state flows. That state is passed down through Screen, Pager, ChannelGroup and ChannelItem as
 * plain parameters, and every switch change goes back to view model methods, so the UI keeps no
 * subscription state of its own. The hard-coded channels, groups and sets are used only by the
 * previews.
 */
package net.synevio.components.screens.notification

import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.rememberImagePainter

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.synevio.components.R
import net.synevio.components.logic.SettingsRepository
import net.synevio.components.logic.models.PushChannel
import net.synevio.components.logic.models.PushChannelGroup
import net.synevio.components.logic.models.PushProvider
import net.synevio.components.screens.theme.FazSwitch
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.screens.theme.FazToolbar
import net.synevio.components.screens.theme.LabeledFazSwitch
import net.synevio.components.screens.theme.defaultAlwaysWhite
import net.synevio.components.screens.theme.menuBackground
import net.synevio.components.screens.theme.pushChannelDesc
import net.synevio.components.screens.theme.pushChannelTitle
import net.synevio.components.screens.theme.warningBox
import net.synevio.components.util.DeepLinkHelper

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Opt-in is needed because HorizontalPager, PagerState and the tab indicator offset come from the
 * experimental accompanist pager API.
 */
@OptIn(ExperimentalPagerApi::class)
class ExtendedNotificationsScreen : KoinComponent {

    /**
     * Assigned in init. It is read only when the toolbar back action or the settings button runs,
     * and reading it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: ExtendedNotificationsActivity
    /**
     * Assigned in init and read only inside switch callbacks, so a preview renders without it
     * until a switch is toggled.
     */
    private lateinit var viewModel: ExtendedNotificationsViewModel
    /**
     * Resolved through Koin on first access, which happens when init builds the theme from night
     * mode and font scale.
     */
    private val settingsRepository: SettingsRepository by inject()
    private val deepLinkHelper: DeepLinkHelper by inject()
    /**
     * Preview sample with a push provider and no newsletterId, so ChannelItemRow shows its inline
     * push switch and ChannelItem adds no labeled switches.
     */
    private val channelBasic = PushChannel(
        id = "importantnewsandroid",
        title = "Wichtige Beiträge",
        imageUrl = null,
        description = "Leseempfehlungen Musterblatt-Redaktion\n2-3 Beiträge pro Tag",
        newsletterId = null,
        pushProvider = PushProvider.FIREBASE,
    )
    /**
     * Preview sample with both a newsletterId and a push provider, so ChannelItem shows both
     * labeled switches and the row itself has no switch.
     */
    private val channelPodcast = PushChannel(
        id = "sprinter",
        title = "Musterblatt Frühdenker – Der Newsletter für Deutschland",
        imageUrl = "https://media.newspaper.example/ppmedia/newsletter/3962208846/1.8363922/stoererbig/fruehdenker-image.png",
        description = "Werktags um 6.30 Uhr\\nDer kompakte Überblick über das Tagesgeschehen. Musterblatt Frühdenker ist exklusiv für Digitalabonnenten: Falls Sie nach dem dreimonatigen Gratistest kein Abo abschließen möchten, werden Sie auf den Newsletter „Themen des Tages am Morgen“ umgestellt.",
        newsletterId = "fruehdenker",
        pushProvider = PushProvider.LOCALYTICS,
    )
    /**
     * Preview sample with a newsletterId but no push provider, so only the newsletter switch
     * appears and there is no push switch anywhere for it.
     */
    private val channelNewsletter = PushChannel(
        id = "channel_nl_wirtschaft",
        title = "Musterblatt Newsletter Wirtschaft",
        imageUrl = "https://media.newspaper.example/ppmedia/newsletter/612704596/1.8370198/stoererbig/wirtschaft-nl-image.png",
        description = "Werktags um 15.00 Uhr\\nDie wichtigsten Wirtschaftsthemen des Tages im Überblick, Hintergründe und Bewertungen, dazu Informationen von den Finanzmärkten aus aller Welt.",
        newsletterId = "wirtschaft",
        pushProvider = null,
    )
    /**
     * Three preview groups with one channel each. ScreenPreview turns them into three tabs and
     * three pages.
     */
    private val groups = listOf(
        PushChannelGroup(
            position = 1,
            title = "Wichtige Mitteilungen",
            channels = listOf(channelBasic),
        ),
        PushChannelGroup(
            position = 2,
            title = "Podcasts",
            channels = listOf(channelPodcast),
        ),
        PushChannelGroup(
            position = 3,
            title = "Newsletter",
            channels = listOf(channelNewsletter),
        ),
    )
    /**
     * Preview subscriptions by channel id. Only channelBasic shows its push switch as on.
     */
    private val subscribedChannels = setOf("importantnewsandroid")
    /**
     * Preview subscriptions by newsletterId. This matches channelPodcast's "fruehdenker" in
     * ScreenPreview.
     */
    private val subscribedNewsletters = setOf("fruehdenker")

    /**
     * Top-level layout. The toolbar's back action finishes the activity. The content shows a
     * spinner while loading and the pager otherwise, and both receive the scaffold padding so they
     * stay clear of the top bar.
     */
    @Composable
    fun Screen(
        groups: List<PushChannelGroup>,
        subscribedChannels: Set<String>,
        subscribedNewsletters: Set<String>,
        appNotificationsEnabled: Boolean,
        systemNotificationChannelStates: Map<Int, Boolean>,
        loading: Boolean,
        loadingSubscriptionChangeForNewsletter: String?,
        modifier: Modifier = Modifier,
    ) {
        Scaffold(
            modifier = modifier,
            topBar = {
                FazToolbar(R.string.settings_notifications_extended, { activity.finish() }, elevation = 0.dp)
            },
            content = { paddingValues ->
                if (loading) {
                    // Has no alignment modifier, so the spinner sits at the top start of the
                    // content area rather than in the center.
                    CircularProgressIndicator(modifier = Modifier.padding(paddingValues))
                } else {
                    Pager(
                        groups = groups,
                        subscribedChannels = subscribedChannels,
                        subscribedNewsletters = subscribedNewsletters,
                        appNotificationsEnabled = appNotificationsEnabled,
                        systemNotificationChannelStates = systemNotificationChannelStates,
                        loadingSubscriptionChangeForNewsletter = loadingSubscriptionChangeForNewsletter,
                        modifier = Modifier.padding(paddingValues),
                    )
                }
            },
            backgroundColor = MaterialTheme.colors.menuBackground,
        )
    }

    @Preview
    @Composable
    private fun ScreenPreview() {
        FazTheme {
            // Supplies empty channel states, so every page counts as enabled and no warning box
            // appears.
            Screen(
                groups = groups,
                subscribedChannels = subscribedChannels,
                subscribedNewsletters = subscribedNewsletters,
                appNotificationsEnabled = true,
                systemNotificationChannelStates = emptyMap(),
                loading = false,
                loadingSubscriptionChangeForNewsletter = null,
            )
        }
    }

    /**
     * The tabs and the pager share one PagerState. Tapping a tab scrolls the pager, and swiping
     * the pager moves the selected tab and its indicator.
     */
    @Composable
    internal fun Pager(
        groups: List<PushChannelGroup>,
        subscribedChannels: Set<String>,
        subscribedNewsletters: Set<String>,
        appNotificationsEnabled: Boolean,
        systemNotificationChannelStates: Map<Int, Boolean>,
        loadingSubscriptionChangeForNewsletter: String?,
        modifier: Modifier = Modifier
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Remembered inside the Column, so the current page survives recomposition when
            // subscription state changes.
            val pagerState = rememberPagerState()
            val scope = rememberCoroutineScope()

            HorizontalTabs(
                items = groups,
                pagerState = pagerState,
                scope = scope,
                modifier = Modifier.height(48.dp)
            )

            // The pager takes the height left below the 48dp tab row. Channel states are looked up
            // by page index, not by group position, and a missing key falls back to true. For
            // example, an empty map shows no channel-level warning on any page.
            HorizontalPager(
                count = groups.size,
                state = pagerState,
                modifier = Modifier.weight(1f)
            ) { pageIndex ->
                ChannelGroup(
                    channelGroup = groups[pageIndex],
                    subscribedChannels = subscribedChannels,
                    subscribedNewsletters = subscribedNewsletters,
                    appNotificationsEnabled = appNotificationsEnabled,
                    channelNotificationsEnabled = systemNotificationChannelStates[pageIndex] ?: true,
                    loadingSubscriptionChangeForNewsletter = loadingSubscriptionChangeForNewsletter,
                )
            }

        }
    }

    /**
     * One page of the pager. It shows a warning box above the channel list when app-level or
     * channel-level notifications are off.
     */
    @Composable
    internal fun ChannelGroup(
        channelGroup: PushChannelGroup,
        subscribedChannels: Set<String>,
        subscribedNewsletters: Set<String>,
        appNotificationsEnabled: Boolean,
        channelNotificationsEnabled: Boolean,
        loadingSubscriptionChangeForNewsletter: String?,
        modifier: Modifier = Modifier
    ) {
        Column(modifier = modifier.fillMaxHeight()) {
            // When both are off, the app-level message wins. The channel message shows only when
            // the app is enabled but this page's channel is not.
            if (!appNotificationsEnabled || !channelNotificationsEnabled) {
                Column(
                    modifier = Modifier
                        .background(MaterialTheme.colors.warningBox)
                        .padding(horizontal = 20.dp, vertical = 10.dp),
                    horizontalAlignment = Alignment.End
                ) {
                    Text(
                        text = stringResource(if (!appNotificationsEnabled) R.string.notifications_activate_push_message else R.string.notifications_activate_push_channel_message),
                        style = MaterialTheme.typography.defaultAlwaysWhite,
                        textAlign = TextAlign.Center
                    )
                    // Opens the system notification settings through the stored activity. This is
                    // the only place in this class that uses the deep link helper.
                    TextButton({ deepLinkHelper.showAndroidNotificationSettings(activity) }) {
                        Text(stringResource(R.string.notifications_settings_button))
                    }
                }
            }
            LazyColumn {
                // Push state is matched by channel.id and newsletter state by newsletterId. When
                // both the loading value and newsletterId are null, the equality is true, but
                // ChannelItem only shows the newsletter switch for a non-blank newsletterId.
                items(channelGroup.channels) { channel ->
                    ChannelItem(
                        channel = channel,
                        pushActive = channel.id in subscribedChannels,
                        newsletterLoading = loadingSubscriptionChangeForNewsletter == channel.newsletterId,
                        newsletterActive = channel.newsletterId in subscribedNewsletters
                    )
                }
            }
        }
    }

    /**
     * Draws the channel row first. Labeled switches appear only for channels with a non-blank
     * newsletterId. Channels without one get their push switch inline in ChannelItemRow.
     */
    @Composable
    internal fun ChannelItem(
        channel: PushChannel,
        pushActive: Boolean,
        newsletterLoading: Boolean,
        newsletterActive: Boolean,
        modifier: Modifier = Modifier
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 10.dp)
        ) {
            ChannelItemRow(channel = channel, active = pushActive)

            if (!channel.newsletterId.isNullOrBlank()) {
                // Shown only for channels that have a push provider. With no provider, as with
                // channelNewsletter, the newsletter switch is the only control.
                if (channel.pushProvider != null) {
                    LabeledFazSwitch(
                        label = stringResource(R.string.notifications_receive_as_push),
                        checked = pushActive,
                        onCheckedChange = {
                            if (it) viewModel.subscribePushChannel(channel.id)
                            else viewModel.unsubscribePushChannel(channel.id)
                        }
                    )
                }

                // Passes channel.id, not newsletterId, to the view model's subscribe and
                // unsubscribe calls. The loading flag replaces the switch state while a change for
                // this newsletter is pending.
                LabeledFazSwitch(
                    label = stringResource(R.string.notifications_receive_as_newsletter),
                    checked = newsletterActive,
                    onCheckedChange = {
                        if (it) viewModel.subscribeToNewsletter(channel.id)
                        else viewModel.unsubscribeFromNewsletter(channel.id)
                    },
                    loading = newsletterLoading,
                )
            }
        }
    }

    /**
     * Shows the inline push switch in the on state and no labeled switches.
     */
    @Preview(
        name = "Create Basic Channel Tab",
        group = "Create Basic Channel"
    )
    @Composable
    private fun BasicChannelItemPreview() {
        FazTheme {
            ChannelItem(
                channel = channelBasic,
                pushActive = true,
                newsletterLoading = false,
                newsletterActive = false
            )
        }
    }


    /**
     * Shows both the push and newsletter labeled switches, both off.
     */
    @Preview(
        name = "Create Full Channel Tab",
        group = "Create Full Channel"
    )
    @Composable
    private fun FullChannelItemPreview() {
        FazTheme {
            ChannelItem(
                channel = channelPodcast,
                pushActive = false,
                newsletterLoading = false,
                newsletterActive = false
            )
        }
    }

    /**
     * Shows only the newsletter switch, on. pushActive = true has no visible effect because this
     * channel has no push provider.
     */
    @Preview(
        name = "Create Newsletter Tab",
        group = "Create Newsletter"
    )
    @Composable
    private fun NewsletterChannelItemPreview() {
        FazTheme {
            ChannelItem(
                channel = channelNewsletter,
                pushActive = true,
                newsletterLoading = false,
                newsletterActive = true
            )
        }
    }

    /**
     * Tab selection reads pagerState.currentPage, so it follows both taps and swipes.
     * animateScrollToPage is a suspend call, so each click launches it in the composition-bound
     * scope passed in from Pager.
     */
    @Composable
    private fun HorizontalTabs(
        items: List<PushChannelGroup>,
        pagerState: PagerState,
        scope: CoroutineScope,
        modifier: Modifier = Modifier
    ) {
        // pagerTabIndicatorOffset moves the indicator with the pager's scroll offset while a swipe
        // is in progress, not only once it settles on a page.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = modifier,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions)
                )
            },
            tabs = {
                items.forEachIndexed { index, group ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                        text = { Text(text = group.title) }
                    )
                }
            }
        )
    }

    /**
     * The image and its start padding depend on the same non-blank imageUrl check. Without an
     * image, the title and description line up with the row's left edge.
     */
    @Composable
    private fun ChannelItemRow(channel: PushChannel, active: Boolean) {
        val isImageVisible = !channel.imageUrl.isNullOrBlank()

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            if (isImageVisible) {
                // Coil loads the image from the URL with default request options. It is shown as
                // an 80dp square, cropped and clipped to 4dp rounded corners.
                Image(
                    painter = rememberImagePainter(
                        data = channel.imageUrl,
                        builder = {},
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(80.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    contentScale = ContentScale.Crop
                )
            }

            // The weight lets the text take the space between the image and the switch, so a long
            // description wraps instead of pushing the switch off screen.
            Column(
                modifier = Modifier
                    .padding(start = if (isImageVisible) 10.dp else 0.dp)
                    .weight(1f)
            ) {
                Text(text = channel.title, style = MaterialTheme.typography.pushChannelTitle)
                Text(
                    text = channel.description,
                    modifier = Modifier.padding(top = 5.dp),
                    style = MaterialTheme.typography.pushChannelDesc
                )
            }

            // Channels that also offer a newsletter get their push switch in ChannelItem instead
            if (channel.pushProvider != null) {
                // This is the exact opposite of ChannelItem's non-blank newsletterId check, so a
                // channel with a provider gets one push switch either here or there, never both.
                if (channel.newsletterId.isNullOrBlank()) {
                    FazSwitch(
                        checked = active,
                        onCheckedChange = {
                            if (it) viewModel.subscribePushChannel(channel.id)
                            else viewModel.unsubscribePushChannel(channel.id)
                        },
                        modifier = Modifier.padding(start = 10.dp)
                    )
                }
            }
        }
    }

    /**
     * The fields are assigned before setContent, so the activity and view model are set before any
     * callback can run. Inside the content lambda, the name viewModel refers to this parameter,
     * not to the field.
     */
    fun init(activity: ExtendedNotificationsActivity, viewModel: ExtendedNotificationsViewModel) {
        this.activity = activity
        this.viewModel = viewModel
        activity.setContent {
            FazTheme(dark = settingsRepository.isNightMode, fontScale = settingsRepository.fontScale) {
                // collectAsState with no initial value reads each StateFlow's current value.
                // Whenever any of the seven flows emits, Screen recomposes with the new values.
                val channelGroups by viewModel.groups.collectAsState()
                val channels by viewModel.subscribedChannels.collectAsState()
                val newsletters by viewModel.subscribedNewsletters.collectAsState()
                val appNotificationsEnabled by viewModel.appNotificationsEnabled.collectAsState()
                val channelStates by viewModel.systemNotificationChannelStates.collectAsState()
                val loading by viewModel.loading.collectAsState()
                val loadingNewsletter by viewModel.loadingSubscriptionChangeForNewsletter.collectAsState()
                Screen(
                    groups = channelGroups,
                    subscribedChannels = channels,
                    subscribedNewsletters = newsletters,
                    appNotificationsEnabled = appNotificationsEnabled,
                    systemNotificationChannelStates = channelStates,
                    loading = loading,
                    loadingSubscriptionChangeForNewsletter = loadingNewsletter,
                )
            }
        }
    }
}
