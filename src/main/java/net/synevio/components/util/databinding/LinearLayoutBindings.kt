/*
 * Binding adapters for a vertical strip of teaser indicators and for showing or hiding a layout.
 * setIndicator first rebuilds the indicator views and touch listener on the calling thread. It
 * then starts a coroutine that marks the current teaser as seen, collects the indicator positions
 * of unread teasers and colours the indicators on the main thread. indicatorJobs keeps the latest
 * job per container, so each new binding cancels the previous one before its colours land. The
 * expanded/animated adapter either applies the final visibility and height at once or runs a 500
 * ms height animation.
 */
package net.synevio.components.util.databinding

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic
import kotlin.math.floor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import net.synevio.components.R
import net.synevio.components.logic.ReadingHistoryRepository
import net.synevio.components.screens.models.FeedItemBase
import net.synevio.components.screens.models.TeaserItemBase
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.views.IndicatorListener
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.WeakHashMap

object LinearLayoutBindings : KoinComponent {
    /**
     * Resolved through Koin on first access, not when the object is created.
     */
    private val readingHistoryRepository: ReadingHistoryRepository by inject()
    /**
     * Weak keys let a discarded container drop out of the map instead of being held by its pending
     * job entry.
     */
    private val indicatorJobs = WeakHashMap<LinearLayout, Job>()

    @JvmStatic
    @BindingAdapter(
        "indicatorItems",
        "indicatorSelection",
        "indicatorListener",
        "feedItemIndex"
    )
    fun setIndicator(
        container: LinearLayout,
        items: List<FeedItemBase>,
        selection: Int,
        listener: IndicatorListener,
        feedItemIndex: Int
    ) {
        // The count is 0 when no rebuild happened, so the touch listener from an earlier call
        // stays installed.
        val visibleIndicatorItemsCount = updateIndicatorLayout(container, items)
        updateListener(container, listener, visibleIndicatorItemsCount)

        // An out-of-range index or a non-teaser item gives a null id, and then nothing is marked
        // as seen.
        val item = items.getOrNull(feedItemIndex) as? TeaserItemBase
        val teaserId = item?.article?.id
        // Cancelling first stops an older, slower job from overwriting the colours this call
        // computes.
        indicatorJobs[container]?.cancel()
        indicatorJobs[container] = GlobalScope.launch {
            // NonCancellable lets the seen-mark finish even if a newer binding cancels this job
            // right away. It also runs before the read set is fetched, so the current teaser
            // already counts as read.
            teaserId?.let { withContext(NonCancellable) { readingHistoryRepository.markTeaserAsSeen(it) } }
            val newArticles = mutableListOf<Int>()
            // counts the non-teaser items, which have no indicator
            var originIndex = 0
            items.forEachIndexed { index, feedItemBase ->
                (feedItemBase as? TeaserItemBase)?.article?.let {
                    // first() takes one snapshot of the read ids. It is fetched again for every
                    // teaser item.
                    val readTeasers = readingHistoryRepository.getReadTeasers().first()
                    if (!readTeasers.contains(it.id)) {
                        // For items [teaser, ad, teaser] with the last one unread, index 2 minus
                        // originIndex 1 gives indicator 1.
                        newArticles.add(index - originIndex)
                    }
                } ?: run {
                    originIndex++
                }
            }
            // Views may only be changed on the main thread. The lookups above run on GlobalScope's
            // default dispatcher.
            withContext(Dispatchers.Main) {
                updateIndicatorSelection(container, selection, newArticles)
            }
        }
    }

    /**
     * Without animation the final state is applied at once. With animation, expand or collapse
     * drives the height frame by frame.
     */
    @JvmStatic
    @BindingAdapter("expanded", "animated")
    fun LinearLayout.startAnimation(expanded: Boolean, animated: Boolean) {
        if (expanded) {
            if (animated) {
                expand(this)
            } else {
                this.visibility = View.VISIBLE
                // WRAP_CONTENT undoes the zero height a previous collapse left behind.
                this.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                this.requestLayout()
            }
        } else {
            if (animated) {
                collapse(this)
            } else {
                this.visibility = View.GONE
                this.layoutParams.height = 0
                this.requestLayout()
            }
        }
    }

    private fun collapse(v: View) {
        // The current measured height is the starting point. A view never measured starts at 0 and
        // just disappears at the end.
        val initialHeight = v.measuredHeight
        val anim: Animation = object : Animation() {
            override fun applyTransformation(
                interpolatedTime: Float,
                t: Transformation
            ) {
                if (interpolatedTime == 1f) {
                    v.visibility = View.GONE
                    v.layoutParams.height = 0
                } else {
                    // With initialHeight 200 and interpolatedTime 0.25, the height becomes 200 -
                    // 50 = 150.
                    v.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    v.requestLayout()
                }
            }

            // Returning true tells the framework that this animation changes layout bounds.
            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        anim.duration = 500L
        anim.interpolator = DecelerateInterpolator()
        v.startAnimation(anim)
    }

    private fun expand(v: View) {
        // Measures at the parent's exact width with unbounded height to get the natural content
        // height. The parent must be a View, or the cast throws.
        v.measure(
            View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val targetHeight = v.measuredHeight

        // Height 0 with VISIBLE lets the view grow from nothing, not flash at full size.
        v.layoutParams.height = 0
        v.visibility = View.VISIBLE
        val a: Animation = object : Animation() {
            override fun applyTransformation(
                interpolatedTime: Float,
                t: Transformation
            ) {
                // With targetHeight 300, time 0.5 gives 150. The last frame switches to
                // WRAP_CONTENT so later content changes can resize the view.
                v.layoutParams.height =
                    if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
                v.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        a.duration = 500L
        a.interpolator = DecelerateInterpolator()
        v.startAnimation(a)
    }

    private fun updateIndicatorLayout(container: LinearLayout, items: List<FeedItemBase>): Int {
        val context = container.context
        var visibleIndicatorItemsCount = 0
        // Child views are created only for teasers, so any non-teaser item makes the counts differ
        // and forces a rebuild on every call.
        if (container.childCount != items.size) {
            container.removeAllViews()
            items.mapNotNull { it as? TeaserItemBase }.forEach {
                visibleIndicatorItemsCount++
                container.addView(
                    (context as Activity).layoutInflater.inflate(
                        R.layout.item_indicator,
                        null
                    )
                )
            }
            // Returning here avoids dividing by zero when no teasers exist.
            if (visibleIndicatorItemsCount == 0) {
                return visibleIndicatorItemsCount
            }
            // A 600 px container with 4 teasers gives 150 px each. Any remainder from the integer
            // division is dropped.
            val indicatorHeight = container.height / visibleIndicatorItemsCount
            LoggingHelper.d(
                LinearLayoutBindings::class.java.simpleName,
                "setIndicator: visibleIndicatorItemsCount = $visibleIndicatorItemsCount, indicator height = $indicatorHeight"
            )
            for (i in 0 until container.childCount) {
                val indicatorParams = container.getChildAt(i).layoutParams
                // Only ImageView children get a share of the height. Any other child is squeezed
                // to 0.
                indicatorParams.height = if (container.getChildAt(i) is ImageView) {
                    indicatorHeight
                } else {
                    0
                }
                container.getChildAt(i).layoutParams = indicatorParams
            }
        }
        return visibleIndicatorItemsCount
    }

    /**
     * Selects the indicator item according to the given selection
     * @param container LinearLayout, a vertical stack of indicator items
     * @param selection Int, new selection
     */
    fun updateIndicatorSelection(container: LinearLayout, selection: Int, newArticles: List<Int>) {
        val count = container.childCount
        // A selection outside the child range leaves every indicator untouched.
        if (selection > -1 && selection < count) {
            val context = container.context
            for (i in 0 until count) {
                // Every child must be an ImageView, or this cast throws.
                val indicator = container.getChildAt(i) as ImageView
                // newArticles holds indicator positions, not item positions. The selected
                // indicator gets s08 whether read or not; unselected ones get a07 if unread and
                // a06 if read.
                if (newArticles.contains(i)) {
                    indicator.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            if (i == selection) {
                                R.color.s08
                            } else {
                                R.color.a07
                            }
                        )
                    )
                } else {
                    indicator.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            if (i == selection) {
                                R.color.s08
                            } else {
                                R.color.a06
                            }
                        )
                    )
                }
                val startPadding = context.resources
                    .getDimension(R.dimen.snappy_indicator_startPadding).toInt()
                // The selected indicator gets 3 dp of right padding, the others 8 dp.
                val rightPadding = LayoutHelper.dpToPx(context, if (i == selection) 3 else 8)
                indicator.setPadding(
                    /* left = */
                    startPadding,
                    /* top = */
                    0,
                    /* right = */
                    rightPadding,
                    /* bottom = */
                    LayoutHelper.dpToPx(context, 3)
                )
            }
        }
    }

    private fun updateListener(
        container: LinearLayout,
        listener: IndicatorListener,
        visibleIndicatorItemsCount: Int
    ) {
        // With no indicators nothing is installed, which also avoids dividing by zero below.
        if (visibleIndicatorItemsCount > 0) {
            container.setOnTouchListener { _, event: MotionEvent ->
                val itemHeight = container.height / visibleIndicatorItemsCount
                // With a 600 px container and 4 items, slots are 150 px, and y = 320 gives
                // floor(2.13) = 2.
                val index = floor((event.y / itemHeight).toDouble()).toInt()
                listener.onItemSelected(index)
                // Returning true consumes every event, so down, move and up each call
                // onItemSelected.
                true
            }
        }
    }
}
