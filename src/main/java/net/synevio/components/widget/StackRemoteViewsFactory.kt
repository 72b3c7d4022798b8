/*
 * Supplies the rows of a collection widget, one per news article. onDataSetChanged fetches top
 * news on the injected dispatcher and replaces the shared article list, which getCount and
 * getViewAt then read. getViewAt builds each row from its article: it downloads the teaser image
 * with Glide, then sets the title, tag and relative publish time. It also adds a fill-in intent
 * that carries a route string built from the article id. The date helper and the news source come
 * from Koin injection.
 */
package net.synevio.components.widget

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.util.concurrent.ExecutionException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import net.synevio.components.R
import net.synevio.components.network.ApiDataSource
import net.synevio.components.network.model.news.Article
import net.synevio.components.util.DateHelper
import net.synevio.components.util.GLIDE_TIMEOUT
import net.synevio.components.util.LoggingHelper

import net.synevio.components.util.STACK_WIDGET_ARTICLE_COUNT
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class StackRemoteViewsFactory(
    private val context: Context,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO
) : RemoteViewsService.RemoteViewsFactory, KoinComponent {

    private val dateHelper: DateHelper by inject()

    private val apiDataSource: ApiDataSource by inject()

    /**
     * Written only by onDataSetChanged and read by getCount and getViewAt; it keeps its old
     * contents when a load brings nothing.
     */
    private val articles: MutableList<Article> = mutableListOf()

    override fun onCreate() = Unit

    override fun onDestroy() = Unit

    override fun getCount(): Int = articles.size

    /**
     * An index outside the list gives back the bare item layout and logs the mismatch instead of
     * throwing.
     */
    override fun getViewAt(i: Int): RemoteViews {
        val rv = RemoteViews(context.packageName, R.layout.item_widget)

        articles.getOrNull(i)?.let { article: Article ->
            val url = article.teaser?.image?.url
            if (url.isNullOrEmpty().not()) {
                // submit starts a 300 by 300 pixel bitmap load and returns a future; get then
                // blocks this thread until the bitmap arrives, the load fails or GLIDE_TIMEOUT
                // runs out.
                val future = Glide.with(context)
                    .asBitmap()
                    .apply(RequestOptions().timeout(GLIDE_TIMEOUT).centerCrop())
                    .load(url)
                    .submit(300, 300)
                // A failed or interrupted load is logged and tracked, and the row still gets its
                // text, just without an image.
                try {
                    rv.setImageViewBitmap(R.id.widget_image, future.get())
                } catch (e: InterruptedException) {
                    LoggingHelper.e(rv, "Failed to set Bitmap to remote image view", e)
                    LoggingHelper.trackException(e)
                } catch (e: ExecutionException) {
                    LoggingHelper.e(rv, "Failed to set Bitmap to remote image view", e)
                    LoggingHelper.trackException(e)
                } finally {
                    // Runs on success and on failure, so each row's Glide request is released once
                    // it ends.
                    Glide.with(context).clear(future)
                }
            }
            rv.setTextViewText(R.id.widget_title, article.title)
            rv.setTextViewText(R.id.widget_tag, article.tag)
            rv.setTextViewText(
                R.id.widget_time,
                dateHelper.getRelativeDate(
                    article.publishedAtInMinutesAgo,
                    context,
                    true
                )
            )

            // Next, set a fill-intent, which will be used to fill in the pending intent template
            // that is set on the collection view in StackWidgetProvider.
            val fillInIntent = Intent()
            fillInIntent.putExtra("arg.push.link", "faznet://route.to/article/${articles[i].id}")

            // Make it possible to distinguish the individual on-click
            // action of a given item
            rv.setOnClickFillInIntent(R.id.item_stack_widget, fillInIntent)
        } ?: run {
            LoggingHelper.e(rv, "getViewAt: Failed because position = $i and mArticles.size() = ${articles.size}", null)
        }
        return rv
    }

    override fun getLoadingView(): Nothing? = null

    override fun getViewTypeCount(): Int = 1

    /**
     * Positions serve as ids, so ids shift whenever the list changes, which matches hasStableIds
     * returning false.
     */
    override fun getItemId(i: Int): Long = i.toLong()

    override fun hasStableIds(): Boolean = false

    override fun onDataSetChanged() {
        // The host reads the list once this returns, so the download is waited for.
        runBlocking(defaultDispatcher) {
            val news = apiDataSource.loadTopNews(STACK_WIDGET_ARTICLE_COUNT)
            // The list is changed on the main thread.
            withContext(Dispatchers.Main.immediate) {
                // A null or empty result leaves the previous articles in place, so the widget
                // keeps showing old content instead of going blank.
                if (!news.isNullOrEmpty()) {
                    articles.clear()
                    articles.addAll(news)
                }
            }
        }
    }
}
