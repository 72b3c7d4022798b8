package net.synevio.components.screens.teasers

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.DataRepository
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.NewsRepository
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.network.model.news.Ressort
import net.synevio.components.persistence.DataBaseEvents
import net.synevio.components.persistence.LocalDataBase
import net.synevio.components.persistence.LocalDataSource
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.screens.models.FeedItemBase
import net.synevio.components.screens.models.TeaserItemAd
import net.synevio.components.screens.models.TeaserItemBase
import net.synevio.components.screens.models.TeaserItemDefault
import net.synevio.components.screens.ressorts.IRefreshSnapEvent
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.tracking.infonline.INFOnlineTracker
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.TeaserHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.views.IndicatorListener

@Suppress("KDocUnresolvedReference", "TooManyFunctions")
class SnappyRessortViewModel(
    private val ressortId: String,
    private val subressortId: String,
    private val dataRepository: DataRepository,
    private val newsRepository: NewsRepository,
    private val localDataSource: LocalDataSource,
    private val localDataBase: LocalDataBase,
    private val loginHelper: LoginHelper,
    private val adobeTrackingHelper: AdobeTrackingHelper,
    private val infonlineTracker: INFOnlineTracker,
    private val audioPlayerManager: AudioPlayerManager,
    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BaseViewModel(), SwipeRefreshLayout.OnRefreshListener, IndicatorListener, IRefreshSnapEvent, DataBaseEvents {

    /**
     * Must be assigned before any teaser or context-menu click, or the click handlers below throw.
     */
    lateinit var ressortActions: RessortViewModel.RessortActions

    private val teaserEvents = object : TeaserEvents {
        override fun onContextMenuIconClicked(articleId: String) {
            ressortActions.openContextMenu(articleId)
        }

        override fun onTeaserClicked(item: TeaserItemBase) {
            ressortActions.openArticle(item.article.id)
        }
    }

    private val _feedItems = MutableStateFlow<List<FeedItemBase>>(emptyList())
    val feedItems: StateFlow<List<FeedItemBase>> = _feedItems.asStateFlow()

    private val _snappedIndicatorPosition = MutableStateFlow(0)
    val snappedIndicatorPosition: StateFlow<Int> = _snappedIndicatorPosition.asStateFlow()

    private val _snappedTeaserPosition = MutableStateFlow(0)
    val snappedTeaserPosition: StateFlow<Int> = _snappedTeaserPosition.asStateFlow()

    private val _feedItemIndex = MutableStateFlow(0)
    val feedItemIndex: StateFlow<Int> = _feedItemIndex.asStateFlow()

    private val _refreshing = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = _refreshing.asStateFlow()

    private val _showGeneralErrorToast = MutableStateFlow(false)
    val showGeneralErrorToast: StateFlow<Boolean> = _showGeneralErrorToast.asStateFlow()

    private val _showLoggedOutDialog = MutableStateFlow(false)
    val showLoggedOutDialog: StateFlow<Boolean> = _showLoggedOutDialog.asStateFlow()

    private val _showLoginDialog = MutableStateFlow(false)
    val showLoginDialog: StateFlow<Boolean> = _showLoginDialog.asStateFlow()

    var isDestroyedForChangingConfiguration = false
    internal var refreshFeedItemsJob: Job? = null
    private var ressort: Ressort? = null

    init {
        localDataBase.addDatabaseEventsListener(this)
        loadArticles()
    }

    fun getUserName(): String? = userPreferences.userName

    override fun onCleared() {
        super.onCleared()
        // Only drops the reference. The job itself ends when viewModelScope is cancelled on clear.
        refreshFeedItemsJob = null
        // Pairs with the registration in init so database events stop reaching a cleared model.
        localDataBase.removeDatabaseEventsListener(this)
    }

    /**
     * If there is an exception during the loading of the last feed, we show an error toast (only
     * once). Hide it again.
     */
    @Suppress("unused")
    fun onGeneralErrorToastHidden() {
        _showGeneralErrorToast.value = false
    }

    /**
     * Called when a teaser was selected by clicking on an indicator. Must be called with the teaser
     * index on the indicator (without the "fake" items that are not TeaserItemBase).
     *
     * @param selectedIndex Selected index from the indicators point of view (teaser count only)
     */
    override fun onItemSelected(selectedIndex: Int) {
        // Turns an indicator index into a feed index by taking the feed position of the
        // selectedIndex-th TeaserItemBase. Example: [Teaser, Ad, Teaser, Teaser] with
        // selectedIndex 1 gives feed index 2, the second teaser. If there is no such teaser, the
        // non-teaser items counted over feed positions 0..selectedIndex are added instead.
        val feedIndex = feedItems.value.indices.filter { feedItems.value[it] is TeaserItemBase }
            .getOrNull(selectedIndex) ?: (getNotTeaserItemBaseCount(selectedIndex) + selectedIndex)

        // if teaser is TeaserItemBase, scroll here, otherwise search for the next teaser
        _feedItemIndex.value = checkTeaserItemBaseOrGetNext(feedIndex)
    }

    /**
     * Hides the login dialog and reloads the feed items from local storage.
     */
    fun onLoginDialogDismissed() {
        _showLoginDialog.value = false
        loadArticles()
    }

    /**
     * Called when logout dialog was confirmed. Show the login dialog.
     */
    fun onLogoutDialogConfirmed() {
        _showLoggedOutDialog.value = false
        _showLoginDialog.value = true
    }

    /**
     * Clears the play lists and refreshes the ressorts.
     */
    override fun onRefresh() {
        _refreshing.value = true

        // Resets the refreshing flag on failure as well, so the spinner never stays on. On
        // failure, forceLogout is not checked.
        val refreshExceptionHandler = CoroutineExceptionHandler { _, _ ->
            _refreshing.value = false
            _showGeneralErrorToast.value = true
        }
        viewModelScope.launch(refreshExceptionHandler) {
            localDataSource.clearPlayLists(false, audioPlayerManager)
            val homeRessortId = BaseFazApp.getInstance().homeRessortId
            newsRepository.refreshRessorts(homeRessortId)
            _refreshing.value = false

            // If forceLogout is true, log out and tell the user.
            if (userPreferences.forceLogout) {
                logoutAndShowDialog()
            }
        }
    }

    /**
     * Called when an ad failed to load. If the snapped item is an empty ad, the snap position
     * moves on to the next feed item.
     */
    override fun onRefreshSnapPosition() {
        LoggingHelper.d(this, "onRefreshSnapPosition after ad failed to load")
        if (feedItems.value.isEmpty()) {
            return
        }

        var newFeedIndex = snappedTeaserPosition.value
        val feedItemBase = feedItems.value.getOrNull(newFeedIndex) ?: return
        val teaserItemAd = if (feedItemBase is TeaserItemAd) feedItemBase else null
        val adView = teaserItemAd?.adView?.get()
        // A null adView makes this null rather than 0, so the position is left as it is. Only an
        // existing view with no children counts as a failed ad.
        if (adView?.childCount == 0) {
            // Since ad failed, immediately move to next feed item
            newFeedIndex++
        }

        // If the failed ad was the last feed item, nothing is updated.
        if (newFeedIndex < feedItems.value.size) {
            refreshSnapPosition(newFeedIndex)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // onStart runs before onResume, so the flag is still set when onStart skips tracking. It
        // is cleared only here, after that check has been made.
        if (isDestroyedForChangingConfiguration) {
            for (item in feedItems.value.filterIsInstance<TeaserItemBase>()) {
                if (item is TeaserItemDefault) {
                    item.updateImageRatio()
                }
                item.updateImageUrl()
            }
            isDestroyedForChangingConfiguration = false
        }
    }

    /**
     * Track every time the screen starts, unless it was recreated for a configuration change.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        checkAndTrackRessortScreen()
    }

    /**
     * Called when the position of a feed item has been reached. Sets the new position to display
     * the indicator and set transparency of items correctly.
     *
     * @param newPosition New position of the feed item in the feed items.
     */
    fun refreshSnapPosition(newPosition: Int) {
        // indicator position can be easily calculated from snap feed item position
        val newIndicatorIndex = calcNewIndicatorIndex(newPosition)

        // Overlays are updated before the new positions are published to observers.
        updateTeasersSnappedState(newPosition)
        _snappedTeaserPosition.value = newPosition
        _snappedIndicatorPosition.value = newIndicatorIndex
    }

    fun saveIndexFromIndicator() {
        _feedItemIndex.value = snappedTeaserPosition.value
    }

    /**
     * Called when we finished reloading all articles. Reloads the feed items from local storage.
     */
    override fun articlesCached() {
        loadArticles()
    }

    /**
     * Counts the teaser items before the given feed item position to get the indicator position
     * (first teaser has index 0).
     *
     * @param newPosition Current real (feed item) position.
     * @return Position (first teaser item has index 0)
     */
    @Suppress("ReturnCount")
    private fun calcNewIndicatorIndex(newPosition: Int): Int {
        // Count TeaserItemBase items up to the position, limited to the last indicator index.
        val itemCount = feedItems.value.count { it is TeaserItemBase } - 1
        // itemCount is the last valid indicator index. Capping the count there means a position
        // past the last teaser (for example a trailing ad) still maps to the last indicator.
        // Example: [Teaser, Ad, Teaser, Ad] with newPosition 3 gives 1. With no teasers, itemCount
        // is -1 and the result is always 0.
        var newIndicatorIndex = 0
        for (i in 0 until newPosition) {
            if (i < feedItems.value.size && newIndicatorIndex < itemCount) {
                val currentItem = feedItems.value[i]
                if (currentItem is TeaserItemBase) {
                    newIndicatorIndex++
                }
            }
        }

        return newIndicatorIndex
    }

    private fun checkAndTrackRessortScreen() {
        if (!isDestroyedForChangingConfiguration) {
            trackRessortScreen()
        }
    }

    /**
     * Checks the given index of the feed items if this is a TeaserItemBase. If not, it simply
     * looks for the next matching TeaserItemBase and returns its index. There could be more items
     * than just one ad item between two TeaserItemBase items, so we need to check and possibly
     * increment above index if the item is not a TeaserItemBase. But still return the feedIndex if
     * no following TeaserItemBase is found.
     *
     * @param feedIndex Position to check
     *
     * @return Index of the TeaserItemBase, or feedIndex
     */
    private fun checkTeaserItemBaseOrGetNext(feedIndex: Int): Int {
        var newFeedIndex = feedIndex
        // An index that is out of range or already on a teaser is returned unchanged.
        val currentItem = feedItems.value.getOrNull(newFeedIndex)
        if (currentItem != null && currentItem !is TeaserItemBase) {
            // Skips forward over consecutive non-teaser items. Example: [Teaser, Ad, Ad, Teaser]
            // with feedIndex 1 stops at 3.
            while (feedItems.value.getOrNull(++newFeedIndex).let { it != null && it !is TeaserItemBase }
            ) {
                continue
            }
            // Running off the end means no later teaser exists, so the original index is kept.
            if (feedItems.value.getOrNull(newFeedIndex) == null) {
                newFeedIndex = feedIndex
            }
        }

        return newFeedIndex
    }

    /**
     * Creates a list of [FeedItemBase] items from the list of [FeedItem] items.
     *
     * @param feedItems List of feed items to be displayed.
     * @param ressort [Ressort] the feed items belong to.
     * @return List of feed items from the parameter, but transformed to the corresponding [FeedItemBase] objects.
     */
    @Suppress("NestedBlockDepth")
    private fun createFeedItems(
        feedItems: List<FeedItem>,
        ressort: Ressort,
    ): List<FeedItemBase> {
        return feedItems.mapNotNull { feedItem ->
            TeaserHelper.createFeedItem(
                feedItem,
                darkTheme.value,
                teaserEvents,
                ressort,
            )
        }
    }

    /**
     * Counts the items up to and including the given index that are not TeaserItemBase.
     * Used for calculating the really selected teaser (if there are ad items).
     *
     * @param feedIndex The teaser index that should be checked
     *
     * @return Number of items that are not TeaserItemBase
     */
    private fun getNotTeaserItemBaseCount(feedIndex: Int): Int {
        var notTeaserItemBaseCount = 0
        if (feedIndex >= 0) {
            for (i in 0..feedIndex) {
                if (i < feedItems.value.size && feedItems.value[i] !is TeaserItemBase) {
                    notTeaserItemBaseCount++
                }
            }
        }

        return notTeaserItemBaseCount
    }

    /**
     * Check if teaser item has an overlay visible. Teasers before the snapped position have one,
     * the snapped teaser has none, and teasers after it have one unless the previous item is an
     * ad whose view is gone.
     *
     * @param index Index of the teaser (in feed items) that should be checked
     * @param newPosition Snapped feed item position
     *
     * @return True, if overlay is visible
     */
    private fun hasOverlay(index: Int, newPosition: Int): Boolean {
        if (index >= newPosition) {
            // Only reached when index > newPosition >= 0, so index - 1 is always valid. The
            // overlay is dropped only when the previous item is an ad whose view exists and is
            // GONE. A non-ad previous item or a missing view gives null, which is != GONE, so the
            // overlay stays.
            val isAfterOverlayAfterFirstItem =
                index > newPosition &&
                    (feedItems.value[index - 1] as? TeaserItemAd)?.adView?.get()?.visibility != View.GONE
            if (!isAfterOverlayAfterFirstItem) {
                return false
            }
        }

        return true
    }

    /**
     * Loads all feed items from the storage and then display them.
     */
    private fun loadArticles() {
        // A call made while a load is running cancels that load and starts a new one, so the
        // list is refilled from the current ressort.
        _feedItems.value = emptyList()
        val refreshContentExceptionHandler = CoroutineExceptionHandler { _, _ ->
            _showGeneralErrorToast.value = true
        }
        // Only one load runs at a time, so repeated database events do not start parallel
        // conversions.
        refreshFeedItemsJob?.cancel()
        refreshFeedItemsJob = viewModelScope.launch(refreshContentExceptionHandler) {
            refreshFeedItems()
        }
    }

    private fun logoutAndShowDialog() {
        loginHelper.logout(audioPlayerManager)
        _showLoggedOutDialog.value = true
    }

    private suspend fun refreshFeedItems() {
        coroutineScope {
            val ressort = localDataSource.getRessortInBackgroundThread(ressortId, subressortId)
            if (ressort == null) {
                // A missing ressort returns without setItemsDisplaying, so the snap positions are
                // not reset.
                LoggingHelper.w(this, "Could not get Ressort from local storage!")
                return@coroutineScope
            }

            this@SnappyRessortViewModel.ressort = ressort
            val rawFeedItems = ressort.feedItems
            if (rawFeedItems.isNullOrEmpty()) {
                LoggingHelper.w(this, "Ressort from local storage was empty")
                // An empty ressort still resets the snap positions so the indicator starts at 0.
                setItemsDisplaying()
                return@coroutineScope
            }

            // Convert the raw feed items to FeedItemBase objects
            _feedItems.update {
                // update retries its block if _feedItems changes while the block runs, for example
                // when loadArticles clears the list, so createFeedItems and preLoad can run more
                // than once. The previous value is ignored.
                withContext(backgroundDispatcher) {
                    val newFeedItems = createFeedItems(rawFeedItems, ressort)
                    for (feedItem in newFeedItems) {
                        if (feedItem is TeaserItemAd) {
                            feedItem.preLoad()
                            // Lets a failed ad call back into onRefreshSnapPosition.
                            feedItem.setRefreshSnapEventListener(this@SnappyRessortViewModel)
                        }
                    }

                    newFeedItems
                }
            }

            setItemsDisplaying()
        }
    }

    private fun setItemsDisplaying() {
        // Runs on the main looper 800 ms later, even when the list is empty. It resets the
        // overlays and both snap positions to the first item.
        Handler(Looper.getMainLooper()).postDelayed({
            // Update display transparent on all teaser items
            feedItems.value.forEachIndexed { index, item ->
                if (item is TeaserItemBase) {
                    item.displayTransparent.set(hasOverlay(index, 0))
                }
            }

            _snappedIndicatorPosition.value = 0
            _snappedTeaserPosition.value = 0
        }, 800L)
    }

    /**
     * Track the opening of a ressort/sub ressort.
     */
    private fun trackRessortScreen() {
        if (ressort == null) {
            // Tracking can run before refreshFeedItems has stored the ressort, so the ressort is
            // read directly here. If both reads fail, nothing is tracked.
            ressort = localDataSource.getRessort(ressortId, subressortId)
        }
        ressort?.run {
            LoggingHelper.d(this@SnappyRessortViewModel, "Tracking ${this.name}...")
            var trackingName = this.trackItem?.keyword ?: this.name
            // A missing or blank keyword and name, and the name "Startseite", are all tracked as
            // "home".
            if (trackingName.isNullOrBlank() || trackingName == "Startseite") {
                trackingName = "home"
            }
            // trackingName cannot be null here, because blank or null values were replaced above.
            trackingName = "ressort_${newsRepository.normalizeRessortName(trackingName!!)}"
            // The category is stored and sent to both trackers only when shouldTrack accepts it.
            if (dataRepository.shouldTrack(trackingName)) {
                // Store tracked category
                dataRepository.storeCategoryTracked(trackingName)
                infonlineTracker.trackRessort(trackingName)
                adobeTrackingHelper.trackRessortPage(this.adobeData)
            }
        }
    }

    private fun updateTeasersSnappedState(newPosition: Int) {
        feedItems.value.forEachIndexed { index, item ->
            if (item is TeaserItemBase) {
                // Update display transparent of the teaser relative to the snapped position
                item.displayTransparent.set(hasOverlay(index, newPosition))
            }
        }
    }
}
