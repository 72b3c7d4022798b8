/*
 * Builds a feed GridLayoutManager whose column count comes from a resource and whose span per
 * position comes from TeaserHelper. Items are passed as a lambda, so each lookup reads the current
 * list rather than a snapshot.
 */
@file:JvmName("BaseViewModelKt")

package net.synevio.components.base

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import net.synevio.components.R
import net.synevio.components.screens.models.FeedItemBase
import net.synevio.components.screens.models.TeaserItemDefault
import net.synevio.components.util.TeaserHelper

fun getGridLayoutManger(
    items: () -> List<FeedItemBase>, context: Context
): GridLayoutManager {
    val spanCount = context.resources.getInteger(R.integer.feed_span_count)
    return GridLayoutManager(
        context, spanCount
    ).apply {
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // getOrNull sends an out-of-range position to the else branch as well.
                val item = items().getOrNull(position)
                // Items without a feed item span two columns
                val spanSize = if (item?.feedItem != null) {
                    // Default teasers also get the computed column count for their guidelines, a
                    // side effect that runs on every span lookup.
                    TeaserHelper.getGridColumnSpanCount(item.feedItem, spanCount, items().size)
                        .also { cols ->
                            (item as? TeaserItemDefault)?.updateGuidelines(cols)
                        }
                } else 2
                return spanSize
            }
        }
    }
}
