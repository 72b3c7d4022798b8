/*
 * Builds and keeps the teaser list of one ressort or subressort, read from local storage and shown
 * through the observable feedItems list. Each resume calls refresh, which loads the list in
 * batches when it is empty and otherwise re-applies theme, bookmark, audio and image state to the
 * items already present. On tablets, runs of compact teasers and of default teasers without an
 * image get a block position and a grid column side after every load or update. Teaser clicks go
 * through teaserEvents to the RessortActions the host sets, and screen tracking is skipped once
 * after a pull refresh or a configuration change through flags shared by all instances.
 */
package net.synevio.components.screens.teasers

import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import de.renvivex.mvplib.presenter.MVPEventEmitter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.base.getGridLayoutManger
import net.synevio.components.logic.DataRepository
import net.synevio.components.logic.NewsRepository
import net.synevio.components.navigation.NavigationHelper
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
import net.synevio.components.screens.models.snacks.FeedItemSnacksSlider
import net.synevio.components.screens.ressorts.IRefreshRessortEvent
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.tracking.infonline.INFOnlineTracker
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.TeaserHelper
import net.synevio.components.util.ChildPositionSide
import net.synevio.components.util.audioplayer.AudioPlayerManager
import org.koin.core.component.KoinComponent

private const val MAX_LOADING_SPINNER_TIME_MS = 5000L

class RessortViewModel(
        val ressortId: String,
        private val subRessortId: String,
        private val dataRepository: DataRepository,
        private val newsRepository: NewsRepository,
        private val localDataSource: LocalDataSource,
        private val navigationHelper: NavigationHelper,
        private val adobeTrackingHelper: AdobeTrackingHelper,
        private val audioPlayerManager: AudioPlayerManager,
        private val infonlineTracker: INFOnlineTracker,
        ressortRefreshStateEvents: RessortRefreshStateEvents,
        private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BaseViewModel(), KoinComponent {
    /**
     * Both flags live on the companion, so they are shared by every RessortViewModel.
     * trackRessortScreen reads each one and clears it, so a set flag suppresses exactly one
     * tracking call.
     */
    companion object {
        var isRefresh = false
        var isDestroyedForChangingConfiguration = false
    }

    var ressort: Ressort? = null
    /**
     * Must be assigned before any teaser event fires, because every handler below dereferences it;
     * a call before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var ressortActions: RessortActions
    private val _refreshing = MutableStateFlow(false)
    val refreshing = _refreshing.asStateFlow()
    /**
     * Shared refresh-state events; the fragment observes them and passes each value to
     * updateRefreshState.
     */
    val updateRefreshState = ressortRefreshStateEvents.updateRefreshState
    private val eventEmitter: MVPEventEmitter<IRefreshRessortEvent> = object : MVPEventEmitter<IRefreshRessortEvent>() {}
    val feedItems = ObservableArrayList<FeedItemBase>()
    private var loadJob: Job? = null
    private val teaserEvents = object : TeaserEvents {
        override fun onContextMenuIconClicked(articleId: String) {
            ressortActions.openContextMenu(articleId)
        }

        override fun onTeaserClicked(item: TeaserItemBase) {
            ressortActions.openArticle(item.article.id)
        }

        // Opens the article only after the coroutine has stored the rewritten URL, so the open
        // step sees the saved URL. A null or empty rewriteUrl skips saving, and a non-Article item
        // is opened unchanged.
        override fun onTeaserClickedWithUrl(item: TeaserItemBase, rewriteUrl: String?) {
            viewModelScope.launch {
                if (!rewriteUrl.isNullOrEmpty()) {
                    val articleCopy = item.article
                    if (articleCopy is Article) {
                        articleCopy.url = rewriteUrl
                        newsRepository.saveArticle(articleCopy, false)
                    }
                }

                ressortActions.openArticle(item.article.id)
            }
        }

        // After the new-articles subsections are removed, this may show the info dialog, which is
        // shown once at most as long as the stored preference stays set.
        override fun onHideSubSectionNewArticles(context: Context) {
            feedItems.listIterator().run {
                while (hasNext()) {
                    val feedItem = next()
                    if (feedItem is FeedItemSubSectionNewArticles) {
                        remove()
                        feedItems.remove(feedItem)
                    }
                }
            }

            showArticledHidingInfoDialogIfNeeded(context)
        }
    }

    // On tablets, marks each run of consecutive compact teasers with its block position and side.
    private fun countCompactItems() {
        if (!LayoutHelper.isTablet) {
            return
        }

        // Collects the current run of consecutive compact teasers; any other item type ends the
        // run. For example [Compact, Compact, Default, Compact] gives (0, 2) and (1, 2) to the
        // first two and (0, 1) to the last.
        val compactItems = mutableListOf<TeaserItemCompact>()

        feedItems.forEach { item ->
            when (item) {
                is TeaserItemCompact -> {
                    compactItems.add(item)
                }
                else -> {
                    if (compactItems.isNotEmpty()) {
                        compactItems.forEachIndexed { index, teaserItemBase ->
                            teaserItemBase.feedItem?.positionInCompactTeasersBlock = Pair(index, compactItems.size)
                        }

                        setCompactTeaserSides(compactItems)
                        compactItems.clear()
                    }
                }
            }
        }

        // Flushes a run that reaches the end of the list; an empty run passes through
        // setCompactTeaserSides without effect.
        compactItems.forEachIndexed { index, teaserItemBase ->
            teaserItemBase.feedItem?.positionInCompactTeasersBlock = Pair(index, compactItems.size)
        }
        setCompactTeaserSides(compactItems)
    }

    /**
     * Works like countCompactItems, but a run is formed by default teasers with a null or empty
     * image URL. A default teaser with an image, or any other item type, ends the run. The result
     * goes into the same positionInCompactTeasersBlock field.
     */
    private fun countDefaultItemsWithoutImageUrl() {
        if (!LayoutHelper.isTablet) {
            return
        }

        val itemsWithoutImageUrl = mutableListOf<TeaserItemDefault>()

        feedItems.forEach { item ->
            when (item) {
                is TeaserItemDefault -> {
                    if (item.imageUrl.get().isNullOrEmpty()) {
                        itemsWithoutImageUrl.add(item)
                    } else {
                        if (itemsWithoutImageUrl.isNotEmpty()) {
                            itemsWithoutImageUrl.forEachIndexed { index, teaserItemBase ->
                                teaserItemBase.feedItem?.positionInCompactTeasersBlock = Pair(index, itemsWithoutImageUrl.size)
                            }

                            setDefaultTeaserSides(itemsWithoutImageUrl)
                            itemsWithoutImageUrl.clear()
                        }
                    }
                }
                else -> {
                    if (itemsWithoutImageUrl.isNotEmpty()) {
                        itemsWithoutImageUrl.forEachIndexed { index, teaserItemBase ->
                            teaserItemBase.feedItem?.positionInCompactTeasersBlock = Pair(index, itemsWithoutImageUrl.size)
                        }

                        setDefaultTeaserSides(itemsWithoutImageUrl)
                        itemsWithoutImageUrl.clear()
                    }
                }
            }
        }

        itemsWithoutImageUrl.forEachIndexed { index, teaserItemBase ->
            teaserItemBase.feedItem?.positionInCompactTeasersBlock = Pair(index, itemsWithoutImageUrl.size)
        }
        setDefaultTeaserSides(itemsWithoutImageUrl)
    }

    fun getGridLayoutManger(context: Context): GridLayoutManager {
        return feedItems.getGridLayoutManger(context)
    }

    /**
     * Reads the ressort with its feed items, then turns them into view items five at a time.
     * Creation runs on backgroundDispatcher, while addAll runs back in the calling coroutine. The
     * list therefore grows in batches: 12 feed items arrive as 5, 5 and 2. A missing ressort, null
     * items or an empty list only log a warning and leave feedItems as it was.
     */
    private suspend fun refreshFeedItems() {
        localDataSource.getRessortInBackgroundThread(ressortId, subRessortId)?.let { ressortWithFeedItems ->
            ressort = ressortWithFeedItems

            ressortWithFeedItems.feedItems?.let {
                if (it.isNotEmpty()) {
                    it.chunked(5).forEach { feedItemsPartial ->
                        feedItems.addAll(withContext(backgroundDispatcher) {
                            createFeedItems(feedItemsPartial, ressortWithFeedItems)
                        })
                    }
                } else {
                    LoggingHelper.w(this@RessortViewModel, "Ressort from local storage was empty")
                }
            } ?: run {
                LoggingHelper.w(this@RessortViewModel, "Ressort from local storage was empty")
            }
        } ?: run {
            LoggingHelper.w(this@RessortViewModel, "Could not get Ressort from local storage!")
        }
    }

    /**
     * Updates the items already present without rebuilding the list. Block positions are recounted
     * first, then theme, bookmark, audio, image and ad state are refreshed per item, and
     * teaser-text visibility is set last.
     */
    private fun refreshForUpdateItems() {
        // Each bookmark update runs in its own coroutine with this handler, so a failure is logged
        // and tracked. Because viewModelScope uses a SupervisorJob, the failure does not cancel
        // the other updates.
        val exceptionHandler = CoroutineExceptionHandler { _, ex ->
            LoggingHelper.e(this@RessortViewModel, "Updating bookmark state failed", ex)
            LoggingHelper.trackException(ex)
        }
        countCompactItems()
        countDefaultItemsWithoutImageUrl()
        feedItems.forEach { baseItem ->
            baseItem.darkTheme.set(darkTheme.value)

            baseItem.childItems.forEach {
                it.darkTheme.set(darkTheme.value)
            }

            (baseItem as? TeaserItemBase)?.let { item ->
                viewModelScope.launch(exceptionHandler) {
                    item.updateBookmark()
                }

                item.updateAudioState(audioPlayerManager)
                item.updateImageUrl()
            }

            when (baseItem) {
                is TeaserItemAd -> {
                    baseItem.preLoad()
                }
                is FeedItemSnacksSlider -> {
                    baseItem.refresh()
                }
                is FeedItemSubSection -> {
                    baseItem.setIconRes()
                    baseItem.setChildrenValues(null)

                    // Only subsections that have an underlying feed item get their children
                    // adapted for tablets and their image ratio and URL updated.
                    baseItem.feedItem?.let {
                        TeaserHelper.modifyChildItemsForTablet(it)

                        baseItem.childItems.forEach { teaserItem ->
                            (teaserItem as? TeaserItemDefault)?.updateImageRatio()
                            (teaserItem as? TeaserItemCompact)?.updateImageRatio()
                            (teaserItem as? TeaserItemBase)?.updateImageUrl()
                        }
                    }
                }
            }
        }

        setVisibilityForTeaserIntroductionText()
    }

    /**
     * A run shorter than two gets no side. Runs of two or more get sides only in the two tablet
     * grids; every other span count clears the side.
     */
    private fun setCompactTeaserSides(items: List<TeaserItemBase>) {
        if (items.size < 2) {
            items.forEach {
                it.feedItem?.childPositionSide = null
            }
            return
        }

        // Span count 2 is the tablet portrait grid, 6 the tablet landscape grid.
        when (LayoutHelper.feedSpanCount) {
            2 -> {
                setTeaserSidesForTabletPortrait(items)
            }
            6 -> {
                setTeaserSidesForTabletLandscape(items)
            }
            else -> {
                items.forEach {
                    it.feedItem?.childPositionSide = null
                }
            }
        }
    }

    /**
     * Image-less default teasers are paired into columns only in the landscape grid. In portrait
     * and every other span count, and for runs shorter than two, the side is cleared.
     */
    private fun setDefaultTeaserSides(items: List<TeaserItemBase>) {
        if (items.size < 2) {
            items.forEach {
                it.feedItem?.childPositionSide = null
            }
            return
        }

        if (LayoutHelper.feedSpanCount == 6) {
            setTeaserSidesForTabletLandscape(items)
        } else {
            items.forEach {
                it.feedItem?.childPositionSide = null
            }
        }
    }

    // Distributes teasers over three columns; the layout of the remainder depends on the block size.
    private fun setTeaserSidesForTabletLandscape(items: List<TeaserItemBase>) {
        val moduleValue = items.size % 3

        when {
            // A run whose size is divisible by three fills whole rows, so sides simply cycle LEFT,
            // CENTER, RIGHT.
            moduleValue == 0 -> {
                items.forEachIndexed { index, teaser ->
                    teaser.feedItem?.apply {
                        childPositionSide = when (index % 3) {
                            0 -> {
                                ChildPositionSide.LEFT
                            }
                            1 -> {
                                ChildPositionSide.CENTER
                            }
                            else -> {
                                ChildPositionSide.RIGHT
                            }
                        }
                    }
                }
            }
            // A remainder of one makes the first two and the last two items pairs, with full rows
            // in between. Size 4 gives L, R, L, R, and size 7 gives L, R, L, C, R, L, R.
            items.size % 3 == 1 -> {
                items.forEachIndexed { index, teaser ->
                    teaser.feedItem?.apply {
                        childPositionSide = if (index == 0 || index % 3 == 2) {
                            ChildPositionSide.LEFT
                        } else if (index % 3 == 0
                                && index < items.size - 1) {
                            ChildPositionSide.CENTER
                        } else {
                            ChildPositionSide.RIGHT
                        }
                    }
                }
            }
            else -> {
                items.forEachIndexed { index, teaser ->
                    teaser.feedItem?.apply {
                        childPositionSide = when (index % 3) {
                            0 -> {
                                ChildPositionSide.LEFT
                            }
                            1 -> {
                                if (index == items.size - 1) {
                                    ChildPositionSide.RIGHT
                                } else {
                                    ChildPositionSide.CENTER
                                }
                            }
                            else -> {
                                ChildPositionSide.RIGHT
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Pairs items into two columns aligned to the end of the run. For even sizes even indexes are
     * LEFT and odd ones RIGHT, so size 4 gives L, R, L, R. For odd sizes moduleValue is 1: index 0
     * matches neither branch and keeps whatever side it had, and the rest pair up. Size 3 gives
     * (unchanged), L, R.
     */
    private fun setTeaserSidesForTabletPortrait(items: List<TeaserItemBase>) {
        val moduleValue = items.size % 2

        items.forEachIndexed { index, it ->
            if (((index % 2) + moduleValue) % 2 == 0) {
                it.feedItem?.childPositionSide = ChildPositionSide.LEFT
            } else if (index != 0) {
                it.feedItem?.childPositionSide = ChildPositionSide.RIGHT
            }
        }
    }

    /**
     * Teasers set their own text flag; for any other item, each teaser child's flag is set from a
     * check.
     */
    private fun setVisibilityForTeaserIntroductionText() {
        feedItems.asSequence().forEach {
            when (it) {
                is TeaserItemBase -> {
                    it.showTeaserText.set(it.checkShowTeaserText())
                }
                else -> {
                    it.childItems.forEach {childItem ->
                        (childItem as? TeaserItemBase)?.showTeaserText?.set(it.checkShowTeaserText())
                    }
                }
            }
        }
    }

    /**
     * The settings button casts context to BaseActivity, so that button requires a BaseActivity
     * context and throws ClassCastException otherwise. The preference is set as soon as the dialog
     * is shown, whichever button is chosen later.
     */
    private fun showArticledHidingInfoDialogIfNeeded(context: Context) {
        if(userPreferences.hideNewArticlesDialogShown) {
            return
        }

        AlertDialog.Builder(context)
                .setTitle(R.string.hide_articles_info_title)
                .setMessage(R.string.hide_articles_info_message)
                .setPositiveButton(R.string.common_ok, null)
                .setNegativeButton(R.string.hide_articles_info_settings) { _, _ ->
                    navigationHelper.openSettings(context as BaseActivity)
                }
                .show()

        userPreferences.hideNewArticlesDialogShown = true
    }

    /**
     * Items for which TeaserHelper returns null are dropped, so the result can be shorter than the
     * input.
     */
    private fun createFeedItems(feedItems: List<FeedItem>, ressort: Ressort): List<FeedItemBase> {
        return feedItems.mapNotNull { feedItem ->
            TeaserHelper.createFeedItem(feedItem, darkTheme.value, teaserEvents, ressort)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Releases the ads held by ad teasers when the lifecycle owner is destroyed.
        feedItems.filterIsInstance<TeaserItemAd>().forEach(TeaserItemAd::destroyAds)
        super.onDestroy(owner)
    }

    /**
     * Only emits the refresh event to its listeners; this view model does not reload here. The
     * spinner state changes through updateRefreshState.
     */
    fun onRefresh() {
        eventEmitter.getEvents().onRefreshRessorts()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        refresh()
    }

    fun preloadAds() {
        feedItems.filterIsInstance<TeaserItemAd>().forEach(TeaserItemAd::preLoad)
    }

    /**
     * Tracking runs on every call. An empty list triggers a full load, and a filled list only
     * updates item state.
     */
    fun refresh() {
        trackRessortScreen()
        if (feedItems.isEmpty()) {
            // A resume during a running load returns here, so no second load starts and the same
            // feed items are not added twice.
            if (loadJob?.isActive == true) return
            _refreshing.update { true }

            // A failed load is logged and tracked, and the spinner is turned off so it does not
            // stay visible.
            val exceptionHandler = CoroutineExceptionHandler { _, ex ->
                LoggingHelper.e(this@RessortViewModel, "while refreshFeedItems coroutine", ex)
                LoggingHelper.trackException(ex)
                _refreshing.update { false }
            }

            loadJob = viewModelScope.launch(exceptionHandler) {
                // Block counting runs only after the list is filled, because the sides depend on
                // the complete run lengths.
                refreshFeedItems()
                setVisibilityForTeaserIntroductionText()
                countCompactItems()
                countDefaultItemsWithoutImageUrl()
                _refreshing.update { false }
            }

            // Hide the refresh indicator after five seconds at the latest.
            Handler(Looper.getMainLooper()).postDelayed({
                _refreshing.update { false }
            }, 5_000)
        } else {
            refreshForUpdateItems()
        }
    }

    /**
     * Only items that implement PlayableAudioItem are updated; the presenter calls this when a
     * playlist track is selected.
     */
    fun updateAudioState() {
        feedItems.forEach { item ->
            (item as? PlayableAudioItem)?.updateAudioState(audioPlayerManager)
        }
    }

    /**
     * Returns without tracking when one of the companion flags is set, and clears that flag. A
     * pull refresh or a configuration change therefore does not count as a new screen view.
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
        LoggingHelper.d(this, "trackRessortScreen: " + ressort?.name)
        // Only track while a BaseActivity is in front that does not skip tracking.
        if ((BaseFazApp.currentActivity?.get() as? BaseActivity)?.skipTrackingOnce != false) {
            return
        }
        // If tracking runs before the first load has set ressort, the ressort is read from local
        // storage here.
        if (ressort == null) {
            ressort = localDataSource.getRessort(ressortId, subRessortId)
        }
        ressort?.let {
            LoggingHelper.d(this@RessortViewModel, "Tracking " + it.name + "...")
            val keyword = it.trackItem?.keyword ?: it.name
            var keywordChecked = keyword
            // A null, blank or "Startseite" keyword is replaced by "home", so the start page is
            // tracked as category "ressort_" plus the normalized "home".
            if (keyword.isNullOrBlank() || "Startseite" == keyword) {
                keywordChecked = "home"
            }
            val category = "ressort_" + newsRepository.normalizeRessortName(keywordChecked)
            // shouldTrack gates both trackers, and the category is stored before they are called.
            if (dataRepository.shouldTrack(category)) {
                dataRepository.storeCategoryTracked(category)
                infonlineTracker.trackRessort(category)
                adobeTrackingHelper.trackRessortPage(it.adobeData)
            }
        }
    }

    fun updateRefreshState(refreshing: Boolean) {
        _refreshing.update { refreshing }
    }

    /**
     * Implemented by the hosting screen; the teaser event handlers route article opening and the
     * context menu through it.
     */
    interface RessortActions {
        fun openArticle(articleId: String)
        fun openContextMenu(articleId: String)
    }
}
