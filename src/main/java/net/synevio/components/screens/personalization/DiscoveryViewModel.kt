/*
 * Drives the discovery screen's personalised feed. update() is the entry point, called on resume
 * and on pull-to-refresh. It reads the first content feed from local storage and picks one of four
 * paths: refresh recommendations over the network, rebuild feedItems from the cached feed, show
 * the login wall, or reapply the dark theme to the existing items. Snacks slider items are
 * reloaded separately by group id through onRefreshSnacksWidget. Every path ends by setting the
 * loading flow back to false, and discoveryActions must be assigned before any of them runs.
 */
package net.synevio.components.screens.personalization

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import de.renvivex.mvplib.presenter.MVPRecyclerItem

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.DataRepository
import net.synevio.components.logic.SnacksDataRepository
import net.synevio.components.network.model.news.ABaseArticle
import net.synevio.components.network.model.news.FeedItemType
import net.synevio.components.network.model.news.Ressort
import net.synevio.components.network.model.news.AdobeData
import net.synevio.components.network.model.news.AdobePage
import net.synevio.components.network.model.snacks.SnacksContentResponse
import net.synevio.components.persistence.AppPreferences
import net.synevio.components.persistence.LocalDataSource
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.screens.assistant.AssistantFactory
import net.synevio.components.screens.models.FeedItemBase
import net.synevio.components.screens.models.ItemFooter
import net.synevio.components.screens.models.TeaserItemBase
import net.synevio.components.screens.models.snacks.FeedItemSnacksSlider
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.tracking.adobe.SnacksTrackingInformation
import net.synevio.components.tracking.infonline.INFOnlineTracker
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.TeaserHelper
import net.synevio.components.util.trackScreenViewSnacksWidgetContent

class DiscoveryViewModel(
    private val snacksDataRepository: SnacksDataRepository,
    private val appPreferences: AppPreferences,
    private val localDataSource: LocalDataSource,
    private val adobeTrackingHelper: AdobeTrackingHelper,
    private val infonlineTracker: INFOnlineTracker,
    private val dataRepository: DataRepository,
) : BaseViewModel(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Makes the next trackScreen call skip INFOnline tracking once and then clears itself, so a
     * rebuild after a configuration change is not counted as a new visit.
     */
    var isDestroyedForChangingConfiguration = false
    /**
     * Written only by saveScrollPosition, which copies lastScrollPosition into it.
     */
    var savedScrollPosition = 0
    var lastScrollPosition = 0

    /**
     * Starts as true so the screen shows loading until the first update path finishes.
     */
    private val _loading = MutableStateFlow(true)
    val loading = _loading.asStateFlow()

    /**
     * Set once at construction and then refreshed by updateLoggedIn at the start of every update
     * call.
     */
    private val _loggedIn = MutableStateFlow(userPreferences.isLoggedIn())
    val loggedIn = _loggedIn.asStateFlow()

    val feedItems = ObservableArrayList<MVPRecyclerItem>()

    /**
     * Teaser clicks are forwarded straight to discoveryActions, so it must already be set when the
     * user clicks.
     */
    private val teaserEvents = object : TeaserEvents {
        override fun onTeaserClicked(item: TeaserItemBase) = discoveryActions.openArticle(item.article)
    }

    /**
     * Used by teaser clicks, createNewFeedList and update; reading it before it is assigned
     * throws.
     */
    lateinit var discoveryActions: DiscoveryActions

    /**
     * Builds the list only when logged in. When logged out it still calls updateLoginFields and
     * clears loading.
     */
    private fun createNewFeedList() {
        if (loggedIn.value) {
            val ressort = localDataSource.getFirstContentFeed()

            trackScreen(ressort)

            val feedItems = ressort?.let { ressort.feedItems }

            if (feedItems == null || feedItems.isEmpty()) {
                LoggingHelper.e(this, "updateArticleList: ressort is null or has no children!")
            } else {
                // Cleared only once non-empty feed data is in hand, so an empty feed leaves the
                // old items on screen.
                this.feedItems.clear()

                // The list is handed to AssistantFactory before any teaser is appended.
                AssistantFactory.createPersonalisedFeedAssistant(this.feedItems, darkTheme.value)

                // Counts only the items actually added, starting at 1. For a feed of
                // [introduction, A, B], the introduction is skipped while position is still 1, A
                // gets 1 and B gets 2. position also stays at 1 when createFeedItem returns null.
                var position = 1
                feedItems?.let {
                    it.forEach { item ->
                        if (position == 1 && item.type == FeedItemType.RESSORT_INTRODUCTION) {
                            // a ressort introduction at the top of the feed is not shown
                        } else {
                            TeaserHelper.createFeedItem(
                                item,
                                darkTheme.value,
                                teaserEvents,
                                ressort,
                                childTheme = BaseFazApp.instance.hasPersonalization(),
                            )?.let { baseFeedItem ->
                                this.feedItems += baseFeedItem
                                baseFeedItem.feedItem?.position = position
                                position++
                            }
                        }
                    }
                }

                // The footer is always appended last, after every teaser.
                this.feedItems += ItemFooter(darkTheme.value, true)
            }
        }

        discoveryActions.updateLoginFields()

        _loading.value = false
    }

    /**
     * Reloads recommendations and then rebuilds the list. On failure, the exception handler clears
     * loading so the spinner cannot stay on, and forceRecommendationUpdate stays true so the next
     * resume forces again.
     */
    private fun refreshRecommendationRessort() {
        val exceptionHandler = CoroutineExceptionHandler { _, t ->
            LoggingHelper.e(this, "Failed to check bookmark state:", t)
            _loading.value = false
        }

        viewModelScope.launch(exceptionHandler) {
            dataRepository.refreshRecommendation()

            createNewFeedList()

            _loading.value = false
            // Cleared only after a successful rebuild.
            appPreferences.forceRecommendationUpdate = false
        }
    }

    /**
     * Sets fixed Adobe page data for this screen; onResume runs it every time.
     */
    private fun setTrackingDataForAdobe() {
        val trackingData = AdobeData(
            pageData =
            AdobePage(
                "Entdecken",
                ressort = "sonstige",
                siteSection = "Entdecken",
            ),
        )
        adobeTrackingHelper.setLastRessortTrackingData(trackingData)
    }

    /**
     * Called from createNewFeedList with the loaded ressort when logged in, and from update with
     * null when logged out, so each path tracks once.
     */
    private fun trackScreen(ressort: Ressort?) {
        if (!isDestroyedForChangingConfiguration) {
            infonlineTracker.trackDiscovery(ressort)
        } else {
            isDestroyedForChangingConfiguration = false
        }
    }

    /**
     * Pushes the current dark theme into each item, its children and their children without
     * rebuilding the list. It then asks each snacks slider flagged for refresh to reload its
     * group.
     */
    @Suppress("UNCHECKED_CAST")
    private fun updateCurrentFeedList() {
        (feedItems as ObservableArrayList<FeedItemBase>).forEach { baseFeedItem ->
            baseFeedItem?.apply {
                darkTheme.set(this@DiscoveryViewModel.darkTheme.value)

                childItems.forEach { childItem ->
                    childItem.darkTheme.set(this@DiscoveryViewModel.darkTheme.value)
                    TeaserHelper.updateDarkModeForSnacksWidget(
                        childItem,
                        this@DiscoveryViewModel.darkTheme.value,
                    )

                    childItem.childItems.forEach { child ->
                        child.darkTheme.set(this@DiscoveryViewModel.darkTheme.value)
                    }
                }

                if (baseFeedItem is FeedItemSnacksSlider && baseFeedItem.isRefreshForRecommendationNeeded) {
                    onRefreshSnacksWidget(baseFeedItem.groupId)
                }
            }
        }
    }

    private fun updateLoggedIn() {
        _loggedIn.value = userPreferences.isLoggedIn()
    }

    /**
     * Finds the slider whose groupId matches; a null id matches nothing. Null content marks the
     * request as failed. Content is applied only when the slider is flagged for refresh or still
     * has no children.
     */
    private fun updateSnackGroupSlider(snacksGroupId: Int?, snacksGroupContent: SnacksContentResponse?) {
        feedItems.firstOrNull { feedItem ->
            feedItem is FeedItemSnacksSlider && snacksGroupId != null && feedItem.groupId == snacksGroupId
        }?.let { feedItem ->
            val feedItemSnacksSlider = feedItem as FeedItemSnacksSlider

            if (snacksGroupContent == null) {
                feedItemSnacksSlider.isRequestFailing.set(true)
            } else {
                if (feedItemSnacksSlider.isRefreshForRecommendationNeeded ||
                    feedItemSnacksSlider.childItems.isEmpty()
                ) {
                    feedItemSnacksSlider.refreshWhenNeeded(snacksGroupContent)
                }
            }

            // Tracking fires only when the first widget has a title, using that title for both
            // trackers.
            snacksGroupContent?.widgets?.firstOrNull()?.title?.let {
                localyticsHelper.trackEvent(trackScreenViewSnacksWidgetContent(it))

                adobeTrackingHelper.trackSnacksWidgetActions(
                    "Snacks Widget - Filled View",
                    SnacksTrackingInformation(
                        trackScreenViewSnacksWidgetContent(it),
                        "Snacks Widget",
                        "Filled view",
                        it,
                    ),
                )
            }
        }

        // Cleared even when no slider matched the id.
        _loading.value = false
    }

    /**
     * Pull-to-refresh always forces a recommendation reload when the user is logged in.
     */
    override fun onRefresh() {
        update(true)
    }

    /**
     * Returns without touching loading when the user is not logged in for snacks. A null or 0
     * group id is rejected inside the coroutine after loading has already been set to true, so
     * that branch clears it again.
     */
    fun onRefreshSnacksWidget(snacksGroupId: Int?) {
        if (!userPreferences.isLoggedInForSnacks()) {
            LoggingHelper.e(this, "user is not loggedIn for snacks")
            return
        }

        _loading.value = true

        val exceptionHandler = CoroutineExceptionHandler { _, t ->
            LoggingHelper.e(this, "Error while onRefreshSnacksWidget coroutine", t)
            LoggingHelper.trackException(t)
            _loading.value = false
        }

        viewModelScope.launch(exceptionHandler) {
            if (snacksGroupId == null || snacksGroupId == 0) {
                LoggingHelper.e(this, "Invalid SnacksGroupId used with $snacksGroupId")
                _loading.value = false
                return@launch
            }

            val snacksGroupContent = snacksDataRepository.loadSnacksGrpContentById(snacksGroupId)

            updateSnackGroupSlider(snacksGroupId, snacksGroupContent)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Forces a reload only when the preference flag asks for one; refreshRecommendationRessort
        // clears the flag after success.
        update(appPreferences.forceRecommendationUpdate)
        setTrackingDataForAdobe()
    }

    fun saveScrollPosition() {
        savedScrollPosition = lastScrollPosition
    }

    /**
     * Each call sets loading to true and re-reads the login state before choosing a path.
     */
    fun update(force: Boolean) {
        LoggingHelper.d(this, "update: force = $force")

        _loading.value = true
        updateLoggedIn()

        val ressort = localDataSource.getFirstContentFeed()

        val feedItems = ressort?.let { ressort.feedItems }

        // Example: with force = true, logged out and a cached non-empty feed, the condition is
        // false, so the login-wall branch runs instead of a network refresh.
        if (feedItems == null || feedItems.isEmpty() || (force && loggedIn.value)) {
            refreshRecommendationRessort()
        } else {
            // createNewFeedList builds nothing here because loggedIn is false, but it still
            // refreshes the login fields. The login wall is then shown with the cached ressort.
            if (!loggedIn.value) {
                createNewFeedList()
                trackScreen(null)
                ressort?.let {
                    discoveryActions.updateLoginWall(it)
                }
            } else if (this.feedItems.isEmpty()) {
                createNewFeedList()
            } else {
                updateCurrentFeedList()
            }

            _loading.value = false
        }
    }

    /**
     * Callbacks implemented by the screen that owns this view model, for navigation and login UI.
     */
    interface DiscoveryActions {

        fun openArticle(article: ABaseArticle)

        fun updateLoginFields()

        fun updateLoginWall(ressort: Ressort)
    }
}
