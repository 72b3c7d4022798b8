/*
 * Builds a bundle teaser from the first two or three child items of a feed item. A coroutine
 * started at construction loads each child's article, reads its local bookmark state, and
 * publishes one top teaser and one or two accompanying teasers into observable fields that the
 * bound layout reads. The first two children and their articles are required. If any of them is
 * missing, the coroutine returns before setting anything. Clicks on the child teasers are
 * forwarded to the constructor's teaserEvents.
 */
package net.synevio.components.screens.models

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import de.renvivex.mvplib.util.ObservableString
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.logic.NewsRepository
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.util.IMAGE_RATIO_3_8
import org.koin.core.component.inject

class FeedItemTeaserBundle(darkTheme: Boolean, feedItem: FeedItem, teaserEvents: TeaserEvents?) :
    FeedItemBase(darkTheme, teaserEvents, feedItem) {

    override fun getLayoutId(): Int = R.layout.item_teaser_bundle

    val newsRepository: NewsRepository by inject()
    val topItem: ObservableField<TeaserItemTop?> = ObservableField()
    val accompanyingItem1: ObservableField<TeaserItemAccompanying?> = ObservableField()
    val accompanyingItem2: ObservableField<TeaserItemAccompanying?> = ObservableField()
    val imageUrl = ObservableString()
    val imageRatio = IMAGE_RATIO_3_8

    init {
        scope.launch {
            // With fewer than two children, the coroutine stops here, so every field stays null
            // and imageUrl stays unset.
            val topItemIdentifier = childItems.getOrNull(0)?.feedItem ?: return@launch
            val item1Identifier = childItems.getOrNull(1)?.feedItem ?: return@launch
            val item2Identifier = childItems.getOrNull(2)?.feedItem

            // Articles are fetched one after another. All fetches finish before any field is set,
            // so a null article for a required child leaves the whole bundle empty.
            val topItemArticle =
                newsRepository.getArticleSuspend(topItemIdentifier.id) ?: return@launch
            val item1Article =
                newsRepository.getArticleSuspend(item1Identifier.id) ?: return@launch
            // A missing third child or article only leaves accompanyingItem2 null.
            val item2Article = item2Identifier?.let { newsRepository.getArticleSuspend(it.id) }

            // One shared forwarder serves all three teasers. When the constructor's teaserEvents
            // is null, clicks are dropped.
            val events = object : TeaserEvents {
                override fun onContextMenuIconClicked(articleId: String) {
                    teaserEvents?.onContextMenuIconClicked(articleId)
                }

                override fun onTeaserClicked(item: TeaserItemBase) {
                    teaserEvents?.onTeaserClicked(item)
                }
            }

            topItem.set(
                TeaserItemTop(
                    topItemArticle,
                    bookmarksRepository.isBookmarkedLocally(topItemArticle.id).first(),
                    darkTheme,
                    topItemIdentifier,
                    events
                )
            )

            accompanyingItem1.set(
                TeaserItemAccompanying(
                    item1Article,
                    bookmarksRepository.isBookmarkedLocally(item1Article.id).first(),
                    darkTheme,
                    item1Identifier,
                    events
                )
            )

            if (item2Identifier != null && item2Article != null) {
                accompanyingItem2.set(
                    TeaserItemAccompanying(
                        item2Article,
                        bookmarksRepository.isBookmarkedLocally(item2Article.id).first(),
                        darkTheme,
                        item2Identifier,
                        events
                    )
                )
            }

            // The bundle image is taken only from the top article's tablet 8:3 teaser image and
            // stays null if any link in that chain is absent.
            imageUrl.set(topItemArticle.teaser?.image?.urlTablet8To3)
        }
    }

    /**
     * An empty or missing title colour in the feed item's colour theme falls back to the permanent
     * dark fill colour resource.
     */
    fun getTitleTextColor(context: Context) =
        if (!feedItem?.colorTheme?.titleTextColor.isNullOrEmpty())
            Color.parseColor(feedItem?.colorTheme?.titleTextColor)
        else
            ContextCompat.getColor(context, R.color.color_fill_permanent_dark_2)

}
