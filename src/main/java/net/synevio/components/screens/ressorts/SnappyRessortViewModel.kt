package net.synevio.components.screens.ressorts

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
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.AudioRepository
import net.synevio.components.logic.BookmarksRepository
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.NewsRepository
import net.synevio.components.network.model.news.AdType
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
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.TeaserHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.views.IndicatorListener

@Suppress("TooManyFunctions")
class SnappyRessortViewModel(
    private val ressortId: String,
    private val subressortId: String,
    private val newsRepository: NewsRepository,
    private val bookmarksRepository: BookmarksRepository,
    private val audioRepository: AudioRepository,
    private val localDataSource: LocalDataSource,
    private val localDataBase: LocalDataBase,
    private val loginHelper: LoginHelper,
    private val adobeTrackingHelper: AdobeTrackingHelper,
    private val audioPlayerManager: AudioPlayerManager,
    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseViewModel(), SwipeRefreshLayout.OnRefreshListener, IndicatorListener, IRefreshSnapEvent,
    DataBaseEvents {

    private val _feedItems = MutableStateFlow(listOf<FeedItemBase>())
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

    private val _showPurPaywall = MutableStateFlow(false)
    val showPurPaywall: StateFlow<Boolean> = _showPurPaywall.asStateFlow()

    var isDestroyedForChangingConfiguration = false

    lateinit var ressortActions: RessortViewModel.RessortActions

    val userName = userStateRepository.userName
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            null,
        )

    internal var refreshFeedItemsJob: Job? = null

    private var ressort: Ressort? = null

    // Ad types whose close click has already been tracked
    private val closeClickedAdTypes: MutableSet<AdType?> = mutableSetOf()

    private val teaserEvents = object : TeaserEvents {

        override fun onHideAd(adType: AdType?) {
            // if it hasn't been closed yet, the close button tracking event is fired
            if (!closeClickedAdTypes.contains(adType)) {
                adobeTrackingHelper.trackClosableAdClick()
                // register ad so it can't be tracked twice
                closeClickedAdTypes.add(adType)
            }
            // closing an ad shows the pur paywall
            _showPurPaywall.update { true }
        }

        override fun onTeaserClicked(item: TeaserItemBase) {
            ressortActions.openArticle(item.article.id)
        }

        override fun onContextMenuIconClicked(articleId: String) {
            ressortActions.openContextMenu(articleId)
        }
    }

    /**
     * The listener registered here is removed in onCleared; while registered, articlesCached
     * reloads the list.
     */
    init {
        localDataBase.addDatabaseEventsListener(this)
        loadArticles()
    }

    /**
     * Calculates the new indicator index depending on the current teaser index.
     */
    private fun calcNewIndicatorIndex(untilValue: Int): Int {
        // Upper bound for the result: teaser count minus one, the last indicator dot. With no
        // teasers this is -1 and the result stays 0.
        val feedItemBaseCount = feedItems.value.count { it is TeaserItemBase } - 1
        var teaserItemBaseCount = 0
        // Counts teasers strictly before untilValue. For [Teaser, Ad, Teaser, Teaser], untilValue
        // 3 gives 2; untilValue 4 would give 3 but is capped at 2.
        for (i in 0 until untilValue) {
            if (i < feedItems.value.size && teaserItemBaseCount < feedItemBaseCount && feedItems.value[i] is TeaserItemBase) {
                teaserItemBaseCount++
            }
        }
        return teaserItemBaseCount
    }

    /**
     * Tracks the ressort screen unless the view was destroyed for a configuration change.
     */
    private fun checkAndTrackRessortScreen() {
        if (!isDestroyedForChangingConfiguration) {
            trackRessortScreen()
        }
    }

    /**
     * Since we are using a Snappy Recyclerview and set item decorators depending on position,
     * we need to ensure that the new page is always a [TeaserItemBase], else padding is not set correctly.
     */
    private fun checkTeaserItemBaseOrGetNext(untilValue: Int): Int {
        var newPage = untilValue
        val currentItem = feedItems.value.getOrNull(newPage)
        // A position past the end of the list, or one already on a teaser, is returned unchanged.
        if (currentItem != null && currentItem !is TeaserItemBase) {
            // The "newer" current item is not an instance of "TeaserItemBase",
            // So we need to check the next item.
            var nextPage = newPage
            var nextFeedItem: FeedItemBase?
            while (true) {
                // Walks forward to the first teaser after the position. If none follows before the
                // list end, the original position is kept.
                nextPage++
                nextFeedItem = feedItems.value.getOrNull(nextPage)
                if (nextFeedItem != null) {
                    if (nextFeedItem is TeaserItemBase) {
                        // This item is the correct type, so we can set the current page
                        // and the currentFeedItem is also pointing to the correct item.
                        newPage = nextPage
                        break
                    }
                } else {
                    // We were not able to load the next feedItem, so set nextPage as the prev value.
                    nextPage = newPage
                    break
                }
            }
        }
        return newPage
    }

    internal fun createFeedItems(
        feedItems: List<FeedItem>,
        bookmarkedArticles: Set<String>,
        ressort: Ressort
    ): List<FeedItemBase> = ArrayList<FeedItemBase>().apply {
        // Feed items for which createFeedItem returns null are dropped, so list indices need not
        // match the source feed.
        feedItems.forEach {
            TeaserHelper.createFeedItem(
                it,
                bookmarkedArticles,
                darkTheme.value,
                teaserEvents,
                ressort
            )?.let { item ->
                add(item)
            }
        }
    }

    /**
     * In order to be able to map from an index in [ItemPagerAdapter] to the correct index in [ItemsAdapter],
     * as we use a MergeAdapter to insert Ads into the list of feed items,
     * we need to be able to count how many [FeedItemBase] there are before a given index.
     */
    private fun getNotTeaserItemBaseCount(before: Int): Int {
        var notTeaserItemBaseCount = 0
        // The range is inclusive of before; a negative value counts nothing and returns 0.
        if (before >= 0) {
            for (i in 0..before) {
                if (i < feedItems.value.size && feedItems.value[i] !is TeaserItemBase) {
                    notTeaserItemBaseCount++
                }
            }
        }
        return notTeaserItemBaseCount
    }

    /**
     * Checks whether the item is overlaid: items before the snapped position always are,
     * items after it only if the previous item is an ad whose view is not gone.
     */
    private fun hasOverlay(itemIndex: Int, snappedItemPosInRv: Int): Boolean {
        if (itemIndex < snappedItemPosInRv) return true
        // Here itemIndex is at least 1, so itemIndex - 1 is a valid index as long as itemIndex is
        // within the list.
        return if (itemIndex > snappedItemPosInRv) {
            // Check if previous item is Ad with visible adView.
            val prevItem = feedItems.value[itemIndex - 1]
            if (prevItem is TeaserItemAd) {
                // A missing ad view reference also counts as not gone, so the item stays overlaid.
                prevItem.adView?.get()?.visibility != View.GONE
            } else {
                // Previous item is not an ad
                true
            }
        } else {
            false
        }
    }

    private fun loadArticles() {
        //clear feed items when new articles are requested.
        _feedItems.update { emptyList() }
        // Any failure while loading ends the refresh spinner and requests the general error toast.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
            _refreshing.value = false
            _showGeneralErrorToast.value = true
        }
        // a running job is cancelled so the new load replaces it
        this.refreshFeedItemsJob?.cancel()
        this.refreshFeedItemsJob = viewModelScope.launch(coroutineExceptionHandler) {
            refreshFeedItems()
        }
    }

    private fun logoutAndShowDialog() {
        loginHelper.logout(audioPlayerManager)
        _showLoggedOutDialog.value = true
    }

    /**
     * Refreshes the feedItems shown in the UI.
     */
    private suspend fun refreshFeedItems() = coroutineScope {
        val ressort = localDataSource.getRessortInBackgroundThread(ressortId, subressortId)
        val localBookmarksList = bookmarksRepository.getLocalBookmarks().first()
        // With no local bookmarks, no teaser is marked as bookmarked.
        val bookmarkedArticles = localBookmarksList?.map { it.id }?.toSet() ?: setOf()
        if (ressort != null) {
            this@SnappyRessortViewModel.ressort = ressort
            val items = ressort.feedItems
            if (!items.isNullOrEmpty()) {
                _feedItems.update {
                    // Building the items runs on backgroundDispatcher; the list is published back
                    // on the calling context.
                    val feedItems = withContext(backgroundDispatcher) {
                        createFeedItems(items, bookmarkedArticles, ressort).onEach { item ->
                            if (item is TeaserItemAd) {
                                item.preLoad()
                                // Lets an ad that fails to load call onRefreshSnapPosition, so the
                                // snap can move past it.
                                item.setRefreshSnapEventListener(this@SnappyRessortViewModel)
                            }
                        }
                    }
                    feedItems
                }
            } else {
                LoggingHelper.w(this, "Ressort from local storage was empty")
            }
            // Runs even when the ressort had no items, so snap positions are reset to 0 in that
            // case as well.
            setItemsDisplaying()
        } else {
            LoggingHelper.w(this, "Could not get Ressort from local storage!")
        }
    }

    /**
     * Sets up the initial display state of all the teasers in the view pager.
     */
    private fun setItemsDisplaying() {
        // The reset runs on the main thread 800 ms later, not right after the list is published.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                feedItems.value.forEachIndexed { index, item ->
                    // Skip ads.
                    if (item is TeaserItemBase) {
                        // With the snap at 0, the first item is never overlaid and every
                        // earlier-indexed check returns true only for later items.
                        item.setDisplayTransparent(hasOverlay(index, 0))
                    }
                }
                // Reset snapped position on RV and Indicator
                _snappedIndicatorPosition.update { 0 }
                _snappedTeaserPosition.update { 0 }
            },
            800
        )
    }

    /**
     * Tracks the opening of the [Ressort] in Adobe.
     */
    private fun trackRessortScreen() {
        // Tracking can run before the first load has set ressort, so it is fetched here directly.
        if (ressort == null) ressort = localDataSource.getRessort(ressortId, subressortId)
        ressort?.let {
            LoggingHelper.d(this, "Tracking ${it.name}...")
            adobeTrackingHelper.trackRessortPage(it.adobeData)
        }
    }

    /**
     * Goes through every teaser in the view pager and updates their display using
     * [TeaserItemBase.setDisplayTransparent].
     * @param newPosition The position inside the view holder at which a cell is snapped.
     */
    private fun updateTeasersSnappedState(newPosition: Int) {
        feedItems.value.forEachIndexed { index, item ->
            // Skip ads.
            if (item is TeaserItemBase) {
                item.setDisplayTransparent(hasOverlay(index, newPosition))
            }
        }
    }

    override fun articlesCached() {
        loadArticles()
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the reference only; viewModelScope itself is cancelled when the ViewModel is
        // cleared.
        refreshFeedItemsJob = null
        localDataBase.removeDatabaseEventsListener(this)
    }

    fun onGeneralErrorToastHidden() {
        _showGeneralErrorToast.value = false
    }

    override fun onItemSelected(index: Int) {
        // Map the pager index to the list index, skipping items that are no teasers.
        var finalPos = getNotTeaserItemBaseCount(index) + index
        var nextPos = getNotTeaserItemBaseCount(finalPos) + index
        while (nextPos != finalPos) {
            finalPos = nextPos
            nextPos = getNotTeaserItemBaseCount(finalPos) + index
        }
        // Makes sure the stored index lands on a teaser, because the mapping above can still point
        // at a non-teaser.
        _feedItemIndex.value = checkTeaserItemBaseOrGetNext(finalPos)
    }

    fun onLoginDialogDismissed() {
        _showLoginDialog.value = false
        // Items may depend on the login state, so they are rebuilt after the dialog closes.
        loadArticles()
    }

    fun onLogoutDialogConfirmed() {
        _showLoggedOutDialog.value = false
        _showLoginDialog.value = true
    }

    fun onPurPaywallShown() {
        _showPurPaywall.update { false }
    }

    override fun onRefresh() {
        // Both the handler and the normal path below reset this flag, so the spinner never stays
        // on.
        _refreshing.value = true
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
            _refreshing.value = false
            _showGeneralErrorToast.value = true
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            audioRepository.clearPlaylists(false, audioPlayerManager)
            val homeRessortId = BaseFazApp.instance.config.content.homeRessortId
            newsRepository.refreshRessorts(homeRessortId)
            // The spinner stops before the forced-logout check, so the logout dialog appears
            // without it.
            _refreshing.value = false
            val shouldForceLogout = userStateRepository.shouldForceLogout().first()
            if (shouldForceLogout) {
                this@SnappyRessortViewModel.logoutAndShowDialog()
            }
        }
    }

    override fun onRefreshSnapPosition() {
        LoggingHelper.d(this, "onRefreshSnapPosition after ad failed to load")
        if (feedItems.value.isNotEmpty()) {
            var newPosition = snappedTeaserPosition.value
            // snappedTeaserPosition is a list index, so it can point at an ad.
            val teaserItem = feedItems.value.getOrNull(newPosition)
            // An ad view with no children is treated as failed to load.
            if (teaserItem is TeaserItemAd &&
                teaserItem.adView?.get()?.childCount == 0
            ) {
                // On error we need to set the next item to snap, not the ad; we are
                // already at the position of the ad, so bump the position up one item.
                newPosition++
            }
            // Moving past the last item is ignored, leaving the snap where it was.
            if (newPosition < feedItems.value.size) {
                refreshSnapPosition(newPosition)
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Image ratios and URLs depend on the view size, so they are recomputed once after
        // recreation.
        if (isDestroyedForChangingConfiguration) {
            // If this is resuming after the view destroyed due to a config change, we need to
            // reset the ratios as they are based on the dimensions of the view.  (The same
            // applies when transitioning between portrait and landscape views.)
            feedItems.value.filterIsInstance<TeaserItemBase>().forEach { item ->
                if (item is TeaserItemDefault) {
                    item.updateImageRatio()
                }
                item.updateImageUrl()
            }
            isDestroyedForChangingConfiguration = false
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Skipped after a configuration change so the same screen is not tracked twice.
        checkAndTrackRessortScreen()
    }

    /**
     * Refresh position based on Snap destination
     */
    fun refreshSnapPosition(newPosition: Int) {
        // Computed from the list contents, not from the current snap state, so calling order with
        // the updates below does not matter.
        val indicatorPosition = calcNewIndicatorIndex(newPosition)

        // Teasers are updated before the new positions are published, so observers see a
        // consistent overlay state.
        updateTeasersSnappedState(newPosition)

        _snappedTeaserPosition.update { newPosition }
        _snappedIndicatorPosition.update { indicatorPosition }
    }

    fun saveIndexFromIndicator() {
        // Stores the list index of the snapped teaser, not the indicator position.
        _feedItemIndex.value = snappedTeaserPosition.value
    }
}
