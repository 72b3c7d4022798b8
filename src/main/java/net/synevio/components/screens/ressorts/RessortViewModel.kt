/*
 * Loads one ressort's feed from local storage, turns its raw feed items into teaser view models,
 * and exposes them as state flows together with a refreshing flag and a paywall flag. On each
 * resume, refresh() tracks the screen view. If the list is still empty, it starts a single load
 * job that appends teasers in chunks and then computes tablet layout positions. Otherwise it
 * re-syncs theme, bookmark, audio, image and ad state on the existing items. Teaser clicks come
 * back through one shared TeaserEvents object, which hands navigation to the RessortActions set by
 * the screen, and the view model also follows playlist track changes until onCleared unregisters
 * it.
 */
package net.synevio.components.screens.ressorts

import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import de.renvivex.mvplib.presenter.MVPEventEmitter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.BookmarksRepository
import net.synevio.components.logic.NewsRepository
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.network.model.news.AdType
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.network.model.news.Ressort
import net.synevio.components.persistence.LocalDataSource
import net.synevio.components.persistence.RessortRefreshStateEvents
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.screens.models.FeedItemBase
import net.synevio.components.screens.models.FeedItemSubSection
import net.synevio.components.screens.models.FeedItemSubSectionNewArticles
import net.synevio.components.screens.models.TeaserItemAd
import net.synevio.components.screens.models.TeaserItemBase
import net.synevio.components.screens.models.TeaserItemCompact
import net.synevio.components.screens.models.TeaserItemDefault
import net.synevio.components.screens.models.audio.PlayableAudioItem
import net.synevio.components.screens.models.audio.PlaylistTrackSelectedListener
import net.synevio.components.screens.models.snacks.FeedItemSnacksSlider
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.TeaserHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import org.koin.core.component.KoinComponent
import net.synevio.components.util.ChildPositionSide

/**
 * ressortId and subRessortId together select the ressort read from LocalDataSource, both while
 * loading and in lazy tracking; backgroundDispatcher is used only for building teasers and
 * defaults to IO.
 */
class RessortViewModel constructor(
    val ressortId: String,
    private val subRessortId: String,
    internal val newsRepository: NewsRepository,
    private val bookmarksRepository: BookmarksRepository,
    private val localDataSource: LocalDataSource,
    private val navigationHelper: NavigationHelper,
    private val adobeTrackingHelper: AdobeTrackingHelper,
    private val audioPlayerManager: AudioPlayerManager,
    ressortRefreshStateEvents: RessortRefreshStateEvents,
    /**
     * Coroutines [Dispatchers] to use in refreshing teasers.
     */
    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
): BaseViewModel(), PlaylistTrackSelectedListener, KoinComponent {

    /**
     * Must be assigned before any teaser is clicked, because the teaser callbacks read it and an
     * unassigned lateinit property throws on access.
     */
    lateinit var ressortActions: RessortActions

    /**
     * The running initial load, kept so refresh() does not start a second one while it is active.
     */
    private var loadJob: Job? = null

    /**
     * Cached ressort, filled by refreshFeedItems or lazily by trackRessortScreen; it stays null
     * until one of them finds it in local storage.
     */
    var ressort: Ressort? = null

    /**
     * Written from four places: the shared refresh-state flow collected in init, refresh() when a
     * load starts, the end of the load or its exception handler, and the five-second fallback; the
     * last write wins.
     */
    internal val _refreshing = MutableStateFlow(false)
    val refreshing = _refreshing.asStateFlow()

    /**
     * Raised whenever an ad is hidden and lowered by onPurPaywallShown, so the UI sees one true
     * per hide.
     */
    private val _showPurPaywall = MutableStateFlow(false)
    val showPurPaywall = _showPurPaywall.asStateFlow()

    /**
     * This can be used to emit [IRefreshRessortEvent]s.
     */
    private val eventEmitter: MVPEventEmitter<IRefreshRessortEvent> =
        object : MVPEventEmitter<IRefreshRessortEvent>() { }

    /**
     * Raw feed items of the last ressort read; stays null if the ressort was never found, and
     * mirrors the ressort's own list, which may be null or empty.
     */
    private val _ressortFeedItems = MutableStateFlow<List<FeedItem>?>(null)
    val ressortFeedItems = _ressortFeedItems.asStateFlow()

    /**
     * Teaser view models in feed order; an empty list is what makes refresh() run a full load
     * instead of an update pass.
     */
    private val _feedItems = MutableStateFlow<List<FeedItemBase>>(emptyList())
    val feedItems = _feedItems.asStateFlow()

    /**
     * Ad types whose close click was already tracked, so each type, null included, is tracked at
     * most once per view model.
     */
    private val closeClickedAdTypes: MutableSet<AdType?> = mutableSetOf()
    /**
     * One instance is passed to every teaser built by createFeedItems, so all item callbacks route
     * through this view model.
     */
    private val teaserEvents = object : TeaserEvents {
        override fun onContextMenuIconClicked(articleId: String) {
            ressortActions.openContextMenu(articleId)
        }

        override fun onHideAd(adType: AdType?) {
            if (adType !in closeClickedAdTypes) {
                adobeTrackingHelper.trackClosableAdClick()
                closeClickedAdTypes.add(adType)
            }
            // The paywall flag is raised on every hide, even when tracking was skipped for a type
            // seen before.
            _showPurPaywall.update { true }
        }

        override fun onHideSubSectionNewArticles(context: Context) {
            // The item is removed locally first so the list updates at once; the setting is then
            // stored and the info dialog may follow.
            _feedItems.update { list ->
                list.filter { it !is FeedItemSubSectionNewArticles }
            }
            viewModelScope.launch {
                settingsRepository.setShowNewArticles(false)
                showArticledHidingInfoDialogIfNeeded(context)
            }
        }

        override fun onTeaserClicked(item: TeaserItemBase) {
            ressortActions.openArticle(item.article.id)
        }

        override fun onTeaserClickedWithUrl(item: TeaserItemBase, rewriteUrl: String?) {
            // Store the rewrite url on the article before opening the article view
            viewModelScope.launch {
                // Only a non-empty rewrite URL on a concrete Article is stored; otherwise the
                // article opens with its existing data. Opening comes after the save call in the
                // same coroutine, so the save is issued before navigation is requested.
                if (! rewriteUrl.isNullOrEmpty()) {
                    if (item.article is Article) {
                        (item.article as Article).url = rewriteUrl
                        newsRepository.saveArticle(item.article as Article, false)
                    }
                }
                ressortActions.openArticle(item.article.id)
            }
        }

    }

    init {
        // Registers for track changes here and unregisters in onCleared; the collector below keeps
        // _refreshing in step with the refresh state reported through RessortRefreshStateEvents.
        audioPlayerManager.addPlaylistTrackSelectedListener(this)

        viewModelScope.launch {
            ressortRefreshStateEvents.updateRefreshState.collectLatest { refreshing ->
                _refreshing.update { refreshing }
            }
        }
    }

    /**
     * Tablet only. A run of compact teasers is broken by any other item type. The trailing run is
     * handled after the loop, and an empty trailing run passes through setCompactTeaserSides with
     * no change.
     */
    private fun countCompactItems() {
        if (! LayoutHelper.isTablet()) return

        val compactItemGroup: MutableList<TeaserItemCompact> = mutableListOf()
        // Collects consecutive compact teasers. A run is handled when a non-compact item follows
        // it or the feed ends, and each member gets (index to runSize). For example, a run of 3
        // gets (0,3), (1,3), (2,3).
        feedItems.value.forEach { item ->
            if (item is TeaserItemCompact) {
                compactItemGroup.add(item)
            } else if (compactItemGroup.isNotEmpty()) {
                compactItemGroup.forEachIndexed { index, teaserItemDefault ->
                    teaserItemDefault.feedItem?.positionInCompactTeasersBlock =
                        index to compactItemGroup.size
                }
                // Sides are set before clear() because the same list object is reused for the next
                // run.
                setCompactTeaserSides(compactItemGroup)
                compactItemGroup.clear()
            }
        }
        compactItemGroup.forEachIndexed { index, teaserItemDefault ->
            teaserItemDefault.feedItem?.positionInCompactTeasersBlock = index to compactItemGroup.size
        }
        setCompactTeaserSides(compactItemGroup)
    }

    /**
     * Uses the same run logic as countCompactItems, but for default teasers whose image URL is
     * null or empty. Their block position goes into the same positionInCompactTeasersBlock field,
     * and sides are set only in landscape.
     */
    private fun countDefaultItemsWithoutImageUrl() {
        if (! LayoutHelper.isTablet()) return

        val defaultItemGroupWithoutImages: MutableList<TeaserItemDefault> = mutableListOf()
        feedItems.value.forEach { item ->
            if (item is TeaserItemDefault && item.imageUrl.value.isNullOrEmpty()) { // only check items without images
                defaultItemGroupWithoutImages.add(item)
            } else if (defaultItemGroupWithoutImages.isNotEmpty()) {
                defaultItemGroupWithoutImages.forEachIndexed { index, teaserItemDefault ->
                    teaserItemDefault.feedItem?.positionInCompactTeasersBlock =
                        index to defaultItemGroupWithoutImages.size
                }
                setDefaultTeaserSides(defaultItemGroupWithoutImages)
                defaultItemGroupWithoutImages.clear()
            }
        }
        defaultItemGroupWithoutImages.forEachIndexed { index, teaserItemDefault ->
            teaserItemDefault.feedItem?.positionInCompactTeasersBlock = index to defaultItemGroupWithoutImages.size
        }
        setDefaultTeaserSides(defaultItemGroupWithoutImages)
    }

    /**
     * Maps raw items one to one through TeaserHelper, keeping their order and dropping those for
     * which it returns null, so the result can be shorter than the input; the current darkTheme
     * value is captured when each item is built.
     */
    internal fun createFeedItems(
        mainFeedItems: List<FeedItem>,
        bookmarkedArticles: Set<String>,
        ressort: Ressort
    ): List<FeedItemBase> {
        val feedItems = mutableListOf<FeedItemBase>()
        mainFeedItems.forEach { currentFeedItem ->
            val feedItem = TeaserHelper.createFeedItem(
                currentFeedItem = currentFeedItem,
                bookmarkedArticles = bookmarkedArticles,
                darkTheme = darkTheme.value,
                teaserEvents = teaserEvents,
                ressort = ressort,
            )

            if (feedItem != null) {
                feedItems.add(feedItem)
            }
        }
        return feedItems
    }

    /**
     * Bookmarked IDs are read before the null check, so a missing ressort still costs that read; a
     * null bookmark list becomes an empty set.
     */
    private suspend fun refreshFeedItems() {
        val ressort = localDataSource.getRessortInBackgroundThread(ressortId, subRessortId)
        val bookmarkedArticles = bookmarksRepository.getLocalBookmarks().first()
            ?.map { it.id }?.toSet() ?: emptySet()
        if (ressort == null) {
            LoggingHelper.w(this, "Could not get Ressort from local storage!")
            return
        }
        this.ressort = ressort

        // Published before the emptiness check, so observers see the raw list even when no teasers
        // are built.
        _ressortFeedItems.update { ressort.feedItems }

        val feedItems = ressort.feedItems
        if (feedItems.isNullOrEmpty()) {
            LoggingHelper.w(
                this,
                "Ressort \"${ressort.name}\" (ID ${ressort.id}) has no feedItems"
            )
            return
        }
        val chunkSize = 5 // additional items are added in chunks of 5
        // Each chunk is built on backgroundDispatcher and appended with compareAndSet against the
        // list seen before building. If _feedItems changed in the meantime, for example because
        // the new-articles section was removed, the chunk is rebuilt and appended to the newer
        // list. With 12 raw items the list grows in three steps, by up to 5, 5 and 2 teasers.
        feedItems.chunked(chunkSize).forEach { chunk ->
            var success = false
            while (! success) {
                val value = _feedItems.value
                val items = withContext(backgroundDispatcher) {
                    createFeedItems(chunk, bookmarkedArticles, ressort)
                }
                success = _feedItems.compareAndSet(value, value + items)
            }
        }
    }

    /**
     * Update pass for a feed that is already loaded: it recomputes tablet positions first, then
     * pushes the current dark theme and per-type state into every top-level item and its children.
     */
    private fun refreshForUpdateItems() {
        countCompactItems()
        countDefaultItemsWithoutImageUrl()
        feedItems.value.forEach { item ->
            item.darkTheme.set(darkTheme.value)
            item.childItems.forEach { childItem ->
                childItem.darkTheme.set(darkTheme.value)
            }
            // do ui updates for items if needed
            if (item is TeaserItemBase) {
                item.updateBookmark()
                item.updateAudioState(audioPlayerManager)
                item.updateImageUrl()
            }
            // load ads again
            if (item is TeaserItemAd) {
                item.preLoad()
            }
            if (item is FeedItemSnacksSlider) {
                item.refresh()
            }
            if (item is FeedItemSubSection) {
                item.setIconRes()
                // setChildrenValues gets null here; child image ratios and URLs are refreshed only
                // when the section has a feedItem.
                item.setChildrenValues(null)
                // setting special positions for child items
                item.feedItem?.let {
                    TeaserHelper.modifyChildItemsForTablet(it)
                    item.childItems.forEach { subItem ->
                        if (subItem is TeaserItemDefault)
                            subItem.updateImageRatio()
                        if (subItem is TeaserItemCompact)
                            subItem.updateImageRatio()
                        if (subItem is TeaserItemBase)
                            subItem.updateImageUrl()
                    }
                }
            }
        }
        // Launched because the text check is a suspend function; it sees the items as updated by
        // the loop above.
        viewModelScope.launch {
            setVisibilityForTeaserIntroductionText()
        }
    }

    /**
     * Runs shorter than 2 get no side. Span count 2 is handled as tablet portrait and 6 as
     * landscape; any other count clears the sides.
     */
    private fun setCompactTeaserSides(compactTeaserItems: List<TeaserItemBase>) {
        if (compactTeaserItems.size < 2) {
            compactTeaserItems.forEach { it.feedItem?.childPositionSide = null }
            return
        }
        when (LayoutHelper.feedSpanCount) {
            2 -> setTeaserSidesForTabletPortrait(compactTeaserItems)
            6 -> setTeaserSidesForTabletLandscape(compactTeaserItems)
            else -> {
                compactTeaserItems.forEach { it.feedItem?.childPositionSide = null }
            }
        }
    }

    /**
     * Default teasers without images get sides only in landscape (span count 6); shorter runs and
     * other span counts clear them.
     */
    private fun setDefaultTeaserSides(defaultTeaserItems: List<TeaserItemBase>) {
        if (defaultTeaserItems.size < 2) {
            defaultTeaserItems.forEach { it.feedItem?.childPositionSide = null }
            return
        }
        if (LayoutHelper.feedSpanCount == 6) { // only for landscape
            setTeaserSidesForTabletLandscape(defaultTeaserItems)
        } else {
            defaultTeaserItems.forEach { it.feedItem?.childPositionSide = null }
        }
    }

    /**
     * Sides repeat LEFT, CENTER, RIGHT in rows of three, and the tail changes with the run length
     * mod 3. Traced through the branches: 6 items give L C R L C R; 5 give L C R L R; 4 give L R L
     * R; 7 give L R L C R L R; 2 give L R.
     */
    private fun setTeaserSidesForTabletLandscape(compactTeaserItems: List<TeaserItemBase>) {
        if (compactTeaserItems.size % 3 == 0) {
            compactTeaserItems.forEachIndexed { index, item ->
                when(index % 3) {
                    0 -> item.feedItem?.childPositionSide = ChildPositionSide.LEFT
                    1 -> item.feedItem?.childPositionSide = ChildPositionSide.CENTER
                    else -> item.feedItem?.childPositionSide = ChildPositionSide.RIGHT
                }
            }
        } else if (compactTeaserItems.size % 3 == 1) {
            compactTeaserItems.forEachIndexed { index, item ->
                when {
                    index == 0 || index % 3 == 2 -> item.feedItem?.childPositionSide = ChildPositionSide.LEFT // first and 3rd item
                    index % 3 == 0 && index < compactTeaserItems.size - 1 -> item.feedItem?.childPositionSide = ChildPositionSide.CENTER
                    else -> item.feedItem?.childPositionSide = ChildPositionSide.RIGHT
                }
            }
        } else { // %3 == 2
            compactTeaserItems.forEachIndexed { index, item ->
                when {
                    index % 3 == 0 -> item.feedItem?.childPositionSide = ChildPositionSide.LEFT
                    index % 3 == 1 && index != compactTeaserItems.size - 1 -> item.feedItem?.childPositionSide = ChildPositionSide.CENTER
                    else -> item.feedItem?.childPositionSide = ChildPositionSide.RIGHT
                }
            }
        }
    }

    /**
     * Alternates LEFT and RIGHT so the run ends on RIGHT; 4 items give L R L R. Odd runs shift the
     * pattern by one, and index 0 then matches neither branch, so 3 items give the first item's
     * existing side followed by L R.
     */
    private fun setTeaserSidesForTabletPortrait(compactTeaserItems: List<TeaserItemBase>) {
        val modulo = compactTeaserItems.size % 2
        compactTeaserItems.forEachIndexed { index, item ->
            if ((index % 2 + modulo) % 2 == 0) {
                item.feedItem?.childPositionSide = ChildPositionSide.LEFT
            } else if (index != 0) {
                item.feedItem?.childPositionSide = ChildPositionSide.RIGHT
            }
        }
    }

    /**
     * Top-level teasers check themselves; any other item checks only its direct children that are
     * teasers, not deeper levels.
     */
    private suspend fun setVisibilityForTeaserIntroductionText() {
        feedItems.value.forEach { feedItem ->
            if (feedItem is TeaserItemBase) {
                feedItem.checkShowTeaserText()
            } else {
                feedItem.childItems.forEach { childItem ->
                    (childItem as? TeaserItemBase)?.checkShowTeaserText()
                }
            }
        }
    }

    /**
     * Shows the dialog only while the stored flag is not true, which includes null, then stores
     * true so it appears once. The settings button casts context to BaseActivity, so that button
     * needs a BaseActivity context.
     */
    internal suspend fun showArticledHidingInfoDialogIfNeeded(context: Context) {
        if (settingsRepository.hideNewArticlesDialogShown().first() != true) {
            AlertDialog.Builder(context)
                .setTitle(R.string.hide_articles_info_title)
                .setMessage(R.string.hide_articles_info_message)
                .setPositiveButton(R.string.common_ok, null)
                .setNegativeButton(R.string.hide_articles_info_settings) { _, _ ->
                    navigationHelper.openSettings(context as BaseActivity<*>)
                }
                .show()
            settingsRepository.setHideNewArticlesDialogShown(true)
        }
    }

    /**
     * Each companion flag suppresses exactly one tracking call and is reset by it; if both are
     * set, isRefresh is consumed first and the other flag blocks the next call.
     */
    private fun trackRessortScreen() {
        if (isRefresh) {
            isRefresh = false
            return
        }

        if (isDestroyedForChangingConfiguration) {
            isDestroyedForChangingConfiguration = false
            return
        }
        LoggingHelper.d(
            tagObject = this,
            message = "trackRessortScreen: ${ressort?.name}"
        )

        val baseActivity = BaseFazApp.currentActivity?.get() as? BaseActivity<*>
        // track only with a current activity that does not skip tracking
        if (baseActivity != null && !baseActivity.skipTrackingOnce) {
            // Falls back to a non-suspending local lookup when no load has cached the ressort yet;
            // if that also returns null, nothing is tracked.
            if (ressort == null) {
                ressort = localDataSource.getRessort(ressortId, subRessortId)
            }
            ressort?.let { ressortNotNull ->
                LoggingHelper.d(
                    tagObject = this,
                    message = "Tracking ${ressortNotNull.name}..."
                )
                adobeTrackingHelper.trackRessortPage(ressortNotNull.adobeData)
            }
        }
    }

    /**
     * Implemented by the screen and assigned to ressortActions; every navigation triggered by a
     * teaser click goes through it.
     */
    interface RessortActions {
        fun openArticle(articleId: String)

        fun openContextMenu(articleId: String)
    }

    override fun onCleared() {
        audioPlayerManager.removePlaylistTrackSelectedListener(this)
        super.onCleared()
    }

    /**
     * Ads are destroyed only for top-level ad teasers; ads inside child items are not reached by
     * this loop.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        feedItems.value.forEach { item ->
            if (item is TeaserItemAd) {
                item.destroyAds()
            }
        }
        super.onDestroy(owner)
    }

    /**
     * Called by the UI after it shows the paywall, so the flag can fire again on the next hide.
     */
    fun onPurPaywallShown() {
        _showPurPaywall.update { false }
    }

    /**
     * Only forwards a refresh request to the emitter's listeners; it does not reload this feed.
     */
    fun onRefresh() {
        eventEmitter.getEvents().onRefreshRessorts()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        refresh()
    }

    /**
     * The selected ID is not used; every top-level playable item re-reads its state from
     * audioPlayerManager.
     */
    override fun playlistTrackSelected(selectedArticleId: String?) {
        feedItems.value.forEach { item ->
            if (item is PlayableAudioItem) {
                item.updateAudioState(audioPlayerManager)
            }
        }
    }

    fun preloadAds() {
        feedItems.value.forEach { item ->
            if (item is TeaserItemAd) {
                item.preLoad()
            }
        }
    }

    fun refresh() {
        // Screen tracking runs on every call, before either loading or updating.
        trackRessortScreen()
        if (feedItems.value.isEmpty()) {
            // Blocks a second load while one is running; a finished or failed job allows a new
            // one, and a ressort that yields no teasers leaves the list empty, so every resume
            // loads again.
            if (loadJob?.isActive == true) return
            _refreshing.update { true }
            // Clears the refreshing flag on failure, because the reset at the end of the job is
            // skipped when an exception escapes.
            val handler = CoroutineExceptionHandler { _, exception ->
                LoggingHelper.e(tagObject = this, message = "while refreshFeedItems coroutine", throwable = exception)
                LoggingHelper.trackException(exception)
                _refreshing.update { false }
            }
            loadJob = viewModelScope.launch(handler) {
                refreshFeedItems()
                setVisibilityForTeaserIntroductionText()
                // Layout positions are computed only after all chunks are in, because a run of
                // teasers can cross chunk boundaries.
                countCompactItems()
                countDefaultItemsWithoutImageUrl()
                _refreshing.update { false }
            }
            // fallback: stop the refreshing state after 5 seconds
            Handler(Looper.getMainLooper()).postDelayed({ _refreshing.update { false } }, 5000L)
        } else {
            refreshForUpdateItems()
        }
    }

    companion object {
        /**
         * Process-wide flags shared by all instances; they are set outside this class and consumed
         * by trackRessortScreen.
         */
        var isDestroyedForChangingConfiguration = false
        var isRefresh = false
    }
}
