/*
 * Builds a feed teaser showing up to three articles taken from the feed item's child entries. A
 * background coroutine loads the articles, puts them in a synchronized list and pushes each one's
 * tag, title and (for the first) image into observable fields for data binding. The open methods
 * map a fixed position in that list to navigation. Positions that are not loaded yet, or never
 * loaded, log an error instead.
 */
package net.synevio.components.screens.models

import android.app.Activity
import android.content.Context

import androidx.databinding.ObservableField

import de.renvivex.mvplib.util.ObservableString

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import net.synevio.components.R
import net.synevio.components.logic.DataRepository
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.network.model.news.Image
import net.synevio.components.util.LoggingHelper

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import java.util.Collections

class TeaserItemF9FavoritesGroup(darkTheme: Boolean, feedItem: FeedItem)
    : FeedItemBase(darkTheme, feedItem), KoinComponent {

    companion object {
        /**
         * Only this many leading child entries are looked up, one per display slot.
         */
        const val MAX_ARTICLE_GROUP = 3
    }

    internal val dataRepository by inject<DataRepository>()
    private val navigationHelper by inject<NavigationHelper>()

    var item0Image = ObservableField<Image>()
    var item0Tag = ObservableString("")
    var item0Title = ObservableString("")
    /**
     * The second and third slots start with tags "2" and "3" and keep them when fewer articles
     * load.
     */
    var item1Tag = ObservableString("2")
    var item1Title = ObservableString("")
    var item2Tag = ObservableString("3")
    var item2Title = ObservableString("")
    /**
     * Written by the init coroutine and read by openArticle, so access is synchronized. Failed
     * lookups are skipped, so indices are compacted: if child 0 yields no article, child 1's
     * article lands at index 0.
     */
    internal val mArticles: MutableList<Article> = Collections.synchronizedList(mutableListOf<Article>())

    init {
        // Runs without waiting, so the fields hold their defaults until it finishes, and open
        // calls made before then hit the logging branch.
        GlobalScope.launch {
            feedItem.feedItems?.let { feedItems ->
                if (feedItems.isNotEmpty())
                    for (i in 0 until MAX_ARTICLE_GROUP) {
                        feedItems.getOrNull(i)?.let {
                            dataRepository.getArticle(it.id)?.let { mArticles.add(it) }
                        }
                    }
                // Each slot is filled only if the list has that many entries, so missing articles
                // leave the defaults shown.
                mArticles.getOrNull(0)?.let {
                    item0Image.set(it.teaser?.image)
                    item0Tag.set(it.tag)
                    item0Title.set(it.title)
                }
                mArticles.getOrNull(1)?.let {
                    item1Tag.set(it.tag)
                    item1Title.set(it.title)
                }
                mArticles.getOrNull(2)?.let {
                    item2Tag.set(it.tag)
                    item2Title.set(it.title)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_teaser_f9_favorites_group
    }

    fun openFirstArticle(context: Context) {
        openArticle(0, context)
    }

    fun openSecondArticle(context: Context) {
        openArticle(1, context)
    }

    fun openThirdArticle(context: Context) {
        openArticle(2, context)
    }

    fun getLayoutWidth(): Int {
        // Width is 30 when there is no feed item or it has no child entries, and 280 otherwise.
        return if (feedItem.get() == null || feedItem.get()?.feedItems.isNullOrEmpty())
            30
        else
            280
    }

    /**
     * Fetches the article again by id. It passes the full article only when includesDetails is set
     * and otherwise navigates by id alone. The context must be an Activity or the cast throws.
     */
    private fun openArticle(index: Int, context: Context) {
        mArticles.getOrNull(index)?.id?.let { id ->
            val article = dataRepository.getArticle(id)
            if (article != null && article.includesDetails)
                navigationHelper.openArticle(context as Activity, article)
            else
                navigationHelper.openArticle(context as Activity, id)
        } ?: LoggingHelper.e(this, "openArticle ($index): mArticles = $mArticles")
    }

}
