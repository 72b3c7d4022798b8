/*
 * Feed row holding a horizontal slider of commentary teasers. It tags itself as COMMENTARY for
 * FeedItemBase and supplies the layout manager for the inner list.
 */
package net.synevio.components.screens.models

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import net.synevio.components.R
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.network.model.news.TeaserType
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.util.views.AlignLayoutManager

class TeaserItemCommentSlider(
    darkTheme: Boolean,
    feedItem: FeedItem,
    teaserEvents: TeaserEvents?) : FeedItemBase(darkTheme, teaserEvents, feedItem, TeaserType.COMMENTARY) {

    override fun getLayoutId(): Int = R.layout.item_teaser_comment_slider

    fun getLayoutManager(context: Context): RecyclerView.LayoutManager {
        // A new manager is created on each call, since a RecyclerView layout manager can be
        // attached to only one RecyclerView at a time; it scrolls horizontally and is not
        // reversed.
        val linearLayoutManager = AlignLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        linearLayoutManager.setAlignIds(
            listOf(R.id.containerTag, R.id.textViewTitle,
                    R.id.imageViewCircle, R.id.textViewCommentBy,
                    R.id.textViewAuthor, R.id.textViewIntro)
        )
        return linearLayoutManager
    }
}
