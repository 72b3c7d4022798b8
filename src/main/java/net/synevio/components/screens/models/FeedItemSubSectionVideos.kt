package net.synevio.components.screens.models

import android.content.Context

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import net.synevio.components.R
import net.synevio.components.logic.NewsRepository
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.screens.TeaserEvents

import org.koin.core.component.inject

/**
 * The video section of a feed: its title, the first video as a large teaser and the other videos
 * as small teasers in a horizontal list. Title and click on the title come from
 * [FeedItemSubSection].
 */
class FeedItemSubSectionVideos(
    darkTheme: Boolean,
    feedItem: FeedItem,
    teaserEvents: TeaserEvents?
) : FeedItemSubSection(darkTheme, feedItem, teaserEvents) {

    private val newsRepository: NewsRepository by inject()

    val topTeaserItem = ObservableField<TeaserItemVideo>()
    val teaserItems = ObservableArrayList<FeedItemBase>()

    override fun getLayoutId(): Int = R.layout.item_sub_section_videos

    init {
        // Built here and not in updateChildItems: FeedItemBase's init may run that before the
        // fields above exist. Children whose article is not found get no teaser.
        scope.launch {
            val ids = bookmarksRepository.getLocalBookmarks().first()?.map { it.id }?.toSet() ?: setOf()
            val videos = feedItem.childItems.mapNotNull { childItem ->
                newsRepository.getArticleSuspend(childItem.id)?.let { article -> childItem to article }
            }
            videos.firstOrNull()?.let { (childItem, article) ->
                topTeaserItem.set(TeaserItemVideo(article, ids.contains(article.id), darkTheme, childItem, teaserEvents))
            }
            teaserItems.addAll(videos.drop(1).map { (childItem, article) ->
                TeaserItemVideoSmall(article, ids.contains(article.id), darkTheme, childItem, teaserEvents)
            })
        }
    }

    /**
     * The videos are shown through [topTeaserItem] and [teaserItems], not as child cells.
     */
    override suspend fun updateChildItems(childItems: List<FeedItem>) {
    }

    fun getLayoutManager(context: Context): RecyclerView.LayoutManager =
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
}
