/*
 * Sub-section header for new articles that uses the small title and forwards the action-button tap
 * to teaserEvents to hide the section, doing nothing when teaserEvents is null.
 */
package net.synevio.components.screens.models

import android.content.Context

import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.screens.TeaserEvents

open class FeedItemSubSectionNewArticles(
        darkTheme: Boolean,
        feedItem: FeedItem,
        teaserEvents: TeaserEvents?)
    : FeedItemSubSection(darkTheme, feedItem, teaserEvents) {

    override val useSmallTitle: Boolean = true

    override fun onActionButtonClicked(context: Context) {
        teaserEvents?.onHideSubSectionNewArticles(context)
    }
}
