/*
 * Model for a ressort introduction feed item that exposes a title, a description and wrapped HTML
 * from the item's details, each falling back to an empty string.
 */
package net.synevio.components.screens.models

import android.content.Context

import net.synevio.components.R
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.util.html.HtmlHelper

class FeedItemRessortIntroduction(
        dark: Boolean,
        item: FeedItem,
        teaserEvents: TeaserEvents?) : FeedItemBase(dark, teaserEvents, item) {

    override fun getLayoutId(): Int = R.layout.item_ressort_introduction

    val title: String = feedItem?.feedItemDetails?.title ?: ""
    val text: String = feedItem?.feedItemDetails?.description ?: ""

    val html: String = feedItem?.feedItemDetails?.html?.let {
        // Empty HTML skips wrapping, and a null result from wrapContent also becomes empty.
        if (it.isNotEmpty()) HtmlHelper.wrapContent(it) ?: "" else ""
    } ?: ""

    fun getTopPadding(context: Context): Int {
        // Positions 0 and 1, or a missing position, get no top padding; position 3 gets spacing_30
        // in pixels.
        if ((feedItem?.position ?: 0) < 2) return 0

        return context.resources.getDimensionPixelSize(R.dimen.spacing_30)
    }
}
