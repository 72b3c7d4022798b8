/*
 * Keeps a vertical teaser feed snapped to one item and mirrors that snap into two observables: the
 * feed index of the snapped item and the matching indicator index, which counts teasers only.
 * Scroll callbacks from the layout manager and refresh events both go through refreshSnapPosition,
 * which also makes every teaser except the snapped one transparent. Indicator taps go the other
 * way, turning an indicator index back into a feed index and scrolling the stored layout manager
 * to it. Snap targets that are ads whose view has no children are moved one item forward.
 */
package net.synevio.components.screens.teasers

import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.databinding.Bindable
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import net.synevio.components.persistence.IDataBaseEvents
import net.synevio.components.screens.ressorts.IRefreshSnapEvent
import net.synevio.components.screens.models.TeaserItemAd
import net.synevio.components.screens.models.TeaserItemBase
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.views.IndicatorListener
import net.synevio.components.util.views.SnappyLinearLayoutManager

class SnappyRessortPresenter : RessortPresenter(), IndicatorListener,
    IRefreshSnapEvent, IDataBaseEvents {

    /**
     * Index among teaser items only, capped at the last teaser.
     */
    val snappedIndicatorPosition = ObservableInt(0)
    /**
     * Index into feedItems of the snapped item.
     */
    val snappedTeaserPosition = ObservableInt(0)

    /**
     * Set by getLayoutManager; until then, indicator taps do not scroll.
     */
    private var snappyLayoutManager: SnappyLinearLayoutManager? = null

    init {
        // Handler() binds to the looper of the thread running init.
        Handler().postDelayed({
            snappedIndicatorPosition.notifyChange()
            onRefreshSnapPosition()
        }, 1000L) //re-apply the snap position once the list has been laid out
    }

    /**
     * Counts teasers before untilValue, capped at teaser count minus one. Example: feed [X, T, T]
     * gives a cap of 1; untilValue 2 counts the teaser at index 1 and returns 1, and untilValue 3
     * also returns 1 because of the cap.
     */
    private fun calcNewIndicatorIndex(untilValue: Int): Int {
        val teaserCounts = feedItems.filter { it is TeaserItemBase }.size - 1
        var currentPosition = 0
        for (i in 0 until untilValue) {
            if (i >= 0 && i < feedItems.size) {
                if (currentPosition >= teaserCounts) continue //check that index stops at max value and increases till untilValue
                if (feedItems[i] is TeaserItemBase) {
                    currentPosition++
                }
            }
        }
        return currentPosition
    }

    /**
     * Returns untilValue when it is out of range or already a teaser; otherwise returns the next
     * teaser's index, or untilValue if no teaser follows.
     */
    private fun checkTeaserItemBaseOrGetNext(untilValue: Int): Int {
        var currentPosition = untilValue
        val currentValue =
            if (feedItems.getOrNull(untilValue) == null || (feedItems.getOrNull(untilValue) != null && feedItems.getOrNull(
                    untilValue
                ) is TeaserItemBase)
            ) {
                untilValue
            } else {
                //advance to the next TeaserItemBase, or keep the given index if there is none
                while (true) {
                    currentPosition++
                    val item = feedItems.getOrNull(currentPosition)
                    // Reaching the end restores the original index, so a trailing non-teaser is
                    // returned unchanged.
                    if (item == null) {
                        currentPosition = untilValue
                    }
                    if (item == null || (item != null && item is TeaserItemBase)) {
                        break
                    }
                }
                currentPosition
            }
        return currentValue
    }

    /**
     * Counts non-teasers at indices 0 through untilValue inclusive.
     */
    private fun getNotTeaserItemBaseCount(untilValue: Int): Int {
        var notTeaserItemBaseCount = 0
        for (i in 0..untilValue) {
            if (i >= 0 && i < feedItems.size) {
                if (feedItems[i] !is TeaserItemBase) {
                    notTeaserItemBaseCount++
                }
            }
        }
        return notTeaserItemBaseCount
    }

    /**
     * The snapped item (index == position) has no overlay. An item after the snapped one also has
     * none when the item just before it is an ad whose view is GONE. Every other item, including
     * all items before the snapped one, has an overlay.
     */
    private fun hasOverlay(index: Int, position: Int): Boolean {
        if (index >= position) {
            if (index <= position) {
                return false
            } else {
                val snappedAdTeaser = feedItems[index - 1] as? TeaserItemAd
                snappedAdTeaser?.let {
                    if (it.adView?.get()?.visibility == View.GONE) {
                        return false
                    }
                }
            }
        }
        return true
    }

    private fun refreshSnapPosition(newPosition: Int) {
        // Computed before the observables change, so bindings see an index and indicator that
        // match.
        val newIndicatorPosition = calcNewIndicatorIndex(newPosition)
        updateTeasersSnappedState(newPosition)
        snappedTeaserPosition.set(newPosition)
        snappedIndicatorPosition.set(newIndicatorPosition)
    }

    private fun updateTeasersSnappedState(newPosition: Int) {
        feedItems.forEachIndexed { index, item ->
            if (item is TeaserItemBase) {
                item.displayTransparent.set(hasOverlay(index, newPosition))
            }
        }
    }

    override fun articlesCached() {
        feedItems.clear()
        // On failure, logs and tracks the error and clears refreshFeedItemsRunning so a later
        // refresh can start.
        val myCoroutineHandler = CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.e(this, "while refreshFeedItems coroutine", throwable)
            LoggingHelper.trackException(throwable)
            refreshFeedItemsRunning = false
        }
        scope.launch(myCoroutineHandler) {
            refreshFeedItems()
        }
    }

    override fun articlesInitialized() {
        // Explicitly uses the IDataBaseEvents implementation.
        super<IDataBaseEvents>.articlesInitialized()
    }

    @Bindable
    fun getLayoutManager(): LinearLayoutManager {
        // Each call builds a new manager; context!! throws if the presenter has no context yet.
        val layoutManager = SnappyLinearLayoutManager(
            context = context!!,
            orientationVal = LinearLayoutManager.VERTICAL
        )
        layoutManager.setOnScrollPositionChangedListener(object :
            SnappyLinearLayoutManager.OnScrollPositionChangedListener {
            override fun onScrollPositionChanged(position: Int) {
                if (position >= 0 && position < feedItems.size) {
                    var activePosition = position
                    val activeItem = feedItems[activePosition] as? TeaserItemAd
                    activeItem?.let {
                        // An ad with no child views is skipped by snapping to the next item,
                        // clamped to the last index below.
                        if (it.adView?.get()?.childCount == 0) {
                            activePosition++
                        }
                    }
                    if (activePosition >= feedItems.size) activePosition--
                    refreshSnapPosition(activePosition)
                }
            }
        })
        // Kept so onItemSelected scrolls the manager currently in use.
        snappyLayoutManager = layoutManager
        return layoutManager
    }

    /**
     * Turns an indicator position into a feed index by taking the feed index of the position-th
     * teaser. Example: [Ad, Teaser, Teaser] with position 1 gives 2.
     */
    override fun onItemSelected(position: Int) {
        // If position is past the number of teasers, the fallback adds the count of non-teasers up
        // to position; the result is then moved forward to a teaser if needed.
        val value = checkTeaserItemBaseOrGetNext(feedItems.indices.filter { feedItems[it] is TeaserItemBase }
            .getOrNull(position) ?: (position + getNotTeaserItemBaseCount(position)))
        snappyLayoutManager?.smoothScrollToIndicatorPosition(value)
    }

    override fun onRefreshSnapPosition() {
        LoggingHelper.d(this, "onRefreshSnapPosition after ad failed to load")
        if (feedItems.size == 0) return

        // Re-applies the last snap, stepping past an empty ad; nothing happens if that step leaves
        // the feed.
        var position = snappedTeaserPosition.get()
        val item = feedItems.getOrNull(position) as? TeaserItemAd
        item?.let {
            if (it.adView?.get()?.childCount == 0) {
                position += 1
            }
        }
        if (position < feedItems.size) {
            refreshSnapPosition(position)
        }
    }

    override fun onStart() {
        super.onStart()
        trackRessortScreen()
    }

    override fun setItemsDisplaying() {
        // After a delay, resets the overlays as if the first item were snapped, then zeroes both
        // positions.
        Handler(Looper.getMainLooper()).postDelayed({
            feedItems.forEachIndexed { index, item ->
                if (item is TeaserItemBase) {
                    item.displayTransparent.set(hasOverlay(index, 0))
                }
            }
            snappedIndicatorPosition.set(0)
            snappedTeaserPosition.set(0)
        }, 800L)
    }
}
