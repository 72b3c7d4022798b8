/*
 * Drives a personalised topics feed screen. update either rebuilds screen items from the feeds
 * cached in the snacks repository or does a full reload through refreshMyTopics, which fetches the
 * topics feed, loads each widget's extra content and then calls createNewFeedList to publish items
 * on feedItems. The fields myTopicsFeed, dynamicContentFeed and targetWidgets are filled by the
 * loading methods and read by the list builder, so the list is only built after they are set.
 * loading goes true at the start of each update and false when a path ends or the exception
 * handler runs.
 */
package net.synevio.components.screens.myfaz.mytopics

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.SnacksDataRepository
import net.synevio.components.network.model.news.AdobeData
import net.synevio.components.network.model.news.AdobePage
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.network.model.news.FeedItemType
import net.synevio.components.network.model.snacks.MyTopicsTeaser
import net.synevio.components.screens.models.FeedItemAdobeTarget
import net.synevio.components.screens.models.TeaserItemSnacks
import net.synevio.components.screens.myfaz.LoginRegisterViewModel
import net.synevio.components.screens.myfaz.assistant.AssistantButton
import net.synevio.components.screens.myfaz.assistant.AssistantItem
import net.synevio.components.screens.myfaz.assistant.PersonalisedFeedAssistant
import net.synevio.components.tracking.adobe.AdobeTargetHelper
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.LoggingHelper

/**
 * The two callbacks are mutable properties that the teaser lambdas read when tapped, so
 * reassigning them also changes what already built teasers call.
 */
class MyTopicsViewModel(
    var openArticle: (String) -> Unit,
    var openBottomSheet: (String) -> Unit,
    private val newsRepository: NewsRepository,
    private val snacksDataRepository: SnacksDataRepository,
    private val adobeTrackingHelper: AdobeTrackingHelper,
    private val adobeTargetHelper: AdobeTargetHelper
) : BaseViewModel(), LoginRegisterViewModel,
    SwipeRefreshLayout.OnRefreshListener {

    private val _loading = MutableStateFlow(true)
    val loading = _loading.asStateFlow()

    private var myTopicsFeed: List<FeedItem>? = null
    private var dynamicContentFeed: List<MyTopicsTeaser>? = null
    /**
     * Maps a widget name to the HTML returned by adobeTargetHelper; entries are replaced per name
     * on reload and never cleared, but createNewFeedList only looks up names present in the
     * current feed.
     */
    private val targetWidgets = mutableMapOf<String, String>()

    var lastScrollPosition = 0
    /**
     * savedScrollPosition changes only when saveScrollPosition copies lastScrollPosition into it.
     */
    var savedScrollPosition = 0

    private val _feedItems = MutableStateFlow<List<MyTopicsFeedItem>>(emptyList())
    val feedItems = _feedItems.asStateFlow()

    /**
     * Starts as false and is collected eagerly from construction, so a list built before the
     * repository's first emission is treated as logged out.
     */
    override val loggedIn: StateFlow<Boolean> = userStateRepository.isLoggedIn().stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        false
    )


    private val _showRegisterDialog = MutableStateFlow(false)
    override val showRegisterDialog = _showRegisterDialog.asStateFlow()
    private val _showLoginDialog = MutableStateFlow(false)
    override val showLoginDialog = _showLoginDialog.asStateFlow()

    fun saveScrollPosition() {
        savedScrollPosition = lastScrollPosition
    }

    override fun onLoginClick() {
        _showLoginDialog.value = true
    }


    override fun onRegisterClick() {
        _showRegisterDialog.value = true
    }

    override fun onLoginRegisterDialogDismissed() {
        _showRegisterDialog.value = false
        _showLoginDialog.value = false
        // Both flags are cleared whichever dialog was open, and a forced refresh follows so a
        // login that just happened reaches the feed.
        onRefresh()
    }

    override fun onRefresh() {
        update(true)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // A resume reloads without force, which reuses cached feeds when they are present, and
        // sets the tracking data on every resume.
        update(false)
        setTrackingDataForAdobe()
    }

    private suspend fun createNewFeedList() {
        LoggingHelper.d(this, "createNewFeedList")
        // When logged out, feedItems is left untouched, so any list built earlier stays published
        // and only loading is cleared.
        if (loggedIn.value) {
            val items = mutableListOf<MyTopicsFeedItem>()
            myTopicsFeed?.forEach {
                when (it.type) {
                    // Each dynamic widget entry adds the whole dynamicContentFeed, so a feed with
                    // two such entries and five teasers yields ten teaser items.
                    FeedItemType.SNACKS_DYNAMIC_WIDGET -> {
                        val dynamicTeaser = dynamicContentFeed
                        if (dynamicTeaser != null) {
                            items.addAll(
                                dynamicTeaser.map { teaser ->
                                    TeaserItemSnacks(
                                        teaser,
                                        compactView = false,
                                        darkTheme = darkTheme.value,
                                        openArticle = {
                                            teaser.id?.let { id -> openArticle(id) }
                                        },
                                        openContextMenu = {
                                            teaser.id?.let { id -> openBottomSheet(id) }
                                        }
                                    )
                                }
                            )
                        } else {
                            LoggingHelper.e(
                                this,
                                "createNewFeedList: dynamicContent is null!"
                            )
                        }
                    }
                    // A target widget appears only when refreshMyTopics stored non-blank HTML
                    // under its name; otherwise it is skipped without logging.
                    FeedItemType.ADOBE_TARGET_WIDGET -> {
                        val widgetName = it.widgetName
                        if (!widgetName.isNullOrBlank()) {
                            val html = targetWidgets[widgetName]
                            if (!html.isNullOrBlank()) {
                                items.add(FeedItemAdobeTarget.getInstanceWithHtml(html))
                            }
                        }
                    }
                    FeedItemType.FAZ_ASSISTANT -> {
                        // Suspends until the first value of the assistant setting, so the
                        // list is built in one pass; the assistant is left out when that value
                        // is false.
                        val show = settingsRepository.showAssistant().first() == true

                        if (show) {
                            val assistant = PersonalisedFeedAssistant(darkTheme.value)
                            items.add(assistant)
                        }

                    }
                    else -> {
                        LoggingHelper.w(
                            this,
                            "Not handling unexpected feed item type ${it.type}"
                        )
                    }
                }
            }

            _feedItems.value = items
        }
        _loading.value = false
    }

    private suspend fun refreshMyTopics() {
        // Both feeds are cleared first, so if loadMyTopicsFeed returns null the loop is skipped,
        // myTopicsFeed stays null and a logged-in user gets an empty list.
        myTopicsFeed = null
        dynamicContentFeed = null
        val feed = newsRepository.loadMyTopicsFeed()
        feed?.forEach {
            when (it.type) {
                FeedItemType.SNACKS_DYNAMIC_WIDGET -> {
                    val requestData = it.dynamicContentRequestData
                    if (requestData != null) {
                        // With several dynamic widget entries, each load overwrites
                        // dynamicContentFeed, so only the last one's content remains and it is
                        // shown for every such entry.
                        dynamicContentFeed = snacksDataRepository.loadSnacksDynamicContent(requestData)
                    } else {
                        LoggingHelper.e(
                            this,
                            "refreshMyTopics: " +
                                    "Mandatory requestData in dynamic content feed item is missing"
                        )
                    }
                }
                FeedItemType.ADOBE_TARGET_WIDGET -> {
                    val widgetName = it.widgetName
                    if (widgetName.isNullOrBlank()) {
                        LoggingHelper.w(this, "refreshMyTopics: adobe target widget name if null or blank")
                    } else {
                        // Widget loads run one after another inside this loop, so publishing waits
                        // for all of them.
                        targetWidgets[widgetName] =
                            adobeTargetHelper.callSnacksWidget(widgetName, true)
                    }
                }
                FeedItemType.FAZ_ASSISTANT -> {
                    LoggingHelper.v(
                        this,
                        "refreshMyTopics: Nothing to load async for static FAZ assistant"
                    )
                }
                else -> {
                    LoggingHelper.w(
                        this,
                        "refreshMyTopics: Not handling unexpected feed item type ${it.type}"
                    )
                }
            }
        }

        // Assigned only after all widget content has loaded, so createNewFeedList sees the feed
        // and its content together.
        myTopicsFeed = feed

        createNewFeedList()
        _loading.value = false

    }

    private fun setTrackingDataForAdobe() {
        val adobeData = AdobeData(
            page = AdobePage(
                // The page's id, ressort tag and title under AdobePage's field names.
                name = "Entdecken",
                ressort = "sonstige",
                title = "Entdecken"
            )
        )
        adobeTrackingHelper.setLastRessortTrackingData(adobeData)
    }


    /**
     * Re-applies the current dark theme to the existing items in place instead of building new
     * ones; the list itself is not reassigned, so feedItems does not emit, and item types other
     * than these two are left as they are.
     */
    private fun updateCurrentFeedList() {
        feedItems.value.forEach {
            when (it) {
                is TeaserItemSnacks -> it.darkTheme?.set(darkTheme.value)
                is AssistantItem -> {
                    it.darkTheme.set(darkTheme.value)
                    it.buttons
                        .filterIsInstance<AssistantButton>().forEach { button ->
                            button.darkTheme.set(darkTheme.value)
                        }
                }
            }
        }
    }

    fun update(force: Boolean) {
        LoggingHelper.d(this, "update(force = $force)")
        _loading.value = true
        // Catches any exception thrown in the launched coroutine, logs it and clears loading so
        // the screen does not stay in the loading state.
        val handler = CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.e(this, "update failed", throwable)
            _loading.value = false
        }
        viewModelScope.launch(handler) {
            // Takes only the first value of each cached flow, overwriting whatever the fields held
            // before.
            myTopicsFeed = snacksDataRepository.getMyTopicsFeed().first()
            dynamicContentFeed = snacksDataRepository.getDynamicContentFeed().first()

            // Cached feeds are reused unless a logged-in user forces a reload
            if (myTopicsFeed.isNullOrEmpty().not()
                && dynamicContentFeed.isNullOrEmpty().not()
                && (force.not() || loggedIn.value.not())
            ) {
                // Example: force true, logged out, both caches non-empty takes this path; force
                // true and logged in, or either cache empty, goes to refreshMyTopics. While logged
                // in with items already shown, this path only refreshes the theme and picks up no
                // new content.
                if (loggedIn.value && feedItems.value.isNotEmpty()) {
                    updateCurrentFeedList()
                } else {
                    createNewFeedList()
                }
                _loading.value = false
            } else {
                // refreshMyTopics clears loading itself once the list is built.
                refreshMyTopics()
            }
        }
    }
}
