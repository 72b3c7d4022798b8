/*
 * Builds the rows of a home-screen list widget from the repository's top articles. onCreate loads
 * the list without forcing a refresh and onDataSetChanged reloads it with a forced refresh. Both
 * block on the suspend loader through runBlocking and drop the head teaser when more than two
 * items are configured. getCount and getViewAt read the resulting widgetItems. Each row fetches
 * its image synchronously through Glide, fills in the tag and title texts, and attaches a fill-in
 * intent carrying an article deep link.
 */
package net.synevio.components.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestOptions

import java.util.concurrent.ExecutionException

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.runBlocking

import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.NewsRepository
import net.synevio.components.network.model.snacks.TeaserInfo
import net.synevio.components.util.GLIDE_TIMEOUT
import net.synevio.components.util.LIST_WIDGET_ARTICLE_COUNT
import net.synevio.components.util.LoggingHelper

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ListRemoteViewsFactory(private val context: Context, intent: Intent) : RemoteViewsService.RemoteViewsFactory, KoinComponent {

    /**
     * Assigned only in fillListForWidget, so onCreate must finish before getCount or getViewAt
     * read it. Each reload replaces the whole list.
     */
    private lateinit var widgetItems: MutableList<TeaserInfo>
    private val newsRepository: NewsRepository by inject()
    /**
     * Read from the launching intent's extra, falling back to LIST_WIDGET_ARTICLE_COUNT. It only
     * decides whether the head teaser is dropped.
     */
    private val listCount = intent.getIntExtra("arg.list.widget.item.count", LIST_WIDGET_ARTICLE_COUNT)

    /**
     * The head teaser is removed before assignment, so rows never see it.
     */
    private suspend fun fillListForWidget(forceRefresh: Boolean) {
        val teaserInfoList = newsRepository.loadTopArticleForWidget(forceRefresh).toMutableList()
        removeTeaserForLargeView(teaserInfoList)
        widgetItems = teaserInfoList
    }

    /**
     * Example: with listCount 3 and five teasers loaded, four rows remain. With listCount 2, all
     * five stay. An empty list is left untouched.
     */
    private fun removeTeaserForLargeView(teaserInfoList: MutableList<TeaserInfo>) {
        // remove the head teaser for big view of widget == list count more then 2
        if (listCount > 2 && teaserInfoList.isNotEmpty()) {
            teaserInfoList.removeAt(0)
        }
    }

    /**
     * The icon needs both the article flag and the app config flag. Otherwise it is GONE, so it
     * takes no layout space.
     */
    private fun setPlusIconVisibility(item: TeaserInfo, remoteViews: RemoteViews) {
        remoteViews.setViewVisibility(
            R.id.image_faz_plus,
            if (item.isFazPlusArticle &&
                BaseFazApp.instance.config.content.fplusIconOnTeasersAndArticles
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
    }

    override fun onCreate() {
        // Initialize the data source.
        runBlocking {
            fillListForWidget(false)
            LoggingHelper.d("ListWidget", "Widget widgetItems are assigned")
        }
        LoggingHelper.d("ListWidget", "Widget create service was successful")
    }

    override fun onDataSetChanged() {
        // Refresh the WidgetItems as required, using force update.
        LoggingHelper.d("ListWidget", "Widget onDataSetChanged force updated called")
        // Blocks until the forced reload replaces widgetItems, so the rows built afterwards use
        // the new list.
        runBlocking {
            fillListForWidget(true)
        }
    }

    override fun onDestroy() {}

    /**
     * Counts rows after the head teaser has been removed.
     */
    override fun getCount(): Int = widgetItems.size

    // Passes a single layout resource ID because
    // there is just one layout.
    @SuppressLint("VisibleForTests")
    override fun getViewAt(position: Int): RemoteViews = RemoteViews(context.packageName, R.layout.widget_item_list).apply {
        // A position past the current list size yields null and is logged rather than throwing.
        val item: TeaserInfo? = widgetItems.getOrNull(position)
        if (item != null) {
            if (item.imageUrl != null) {
                // The same pixel size is used for width and height, and centerCrop fills that
                // square.
                val listImageSize: Int = context.resources.getDimensionPixelSize(R.dimen.widget_list_image_size)
                @Suppress("OldTargetApi")
                val imageFutureTarget: FutureTarget<Bitmap> = Glide.with(context)
                    .asBitmap()
                    .apply((RequestOptions().timeout(GLIDE_TIMEOUT).centerCrop()))
                    .load(item.imageUrl)
                    .submit(listImageSize, listImageSize)
                try {
                    // get() waits until the bitmap arrives or the Glide timeout fails the request.
                    // On failure, the image view keeps what the layout gives it.
                    setImageViewBitmap(R.id.widget_image, imageFutureTarget.get())
                } catch (e: InterruptedException) {
                    LoggingHelper.e("ListWidget", "Failed to set Bitmap to remote image view for listView widget", e)
                    LoggingHelper.trackException(e)
                } catch (e: ExecutionException) {
                    LoggingHelper.e("ListWidget", "Failed to set Bitmap to remote image view for listView widget", e)
                    LoggingHelper.trackException(e)
                } finally {
                    // Runs whether or not loading succeeded, releasing Glide's request for this
                    // target.
                    Glide.with(context).clear(imageFutureTarget)
                }
            }
            setTextViewText(R.id.single_text_tag, item.tag)
            setTextViewText(R.id.single_text_title, item.title)
            setPlusIconVisibility(item, this)
            val intent = Intent()
            intent.putExtra("arg.push.link", "faznet://route.to/article/" + item.id)
            setOnClickFillInIntent(R.id.item_list_widget, intent)
        } else {
            LoggingHelper.e("ListWidget", "getViewAt: List WidgetFailed because position = $position and widgetItems.size() = ${widgetItems.size}", null)
        }
    }

    // Return the number of types of views that will be returned by this factory.
    override fun getViewTypeCount(): Int = 1

    /**
     * Ids are just positions; hasStableIds reports false, so they are not treated as stable across
     * reloads.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    // Indicates whether the item ids are stable across changes to the
    // underlying data.
    override fun hasStableIds(): Boolean = false

    /**
     * Returning null lets the host use its default loading view.
     */
    override fun getLoadingView(): Nothing? = null

    val handler = CoroutineExceptionHandler { _, exception ->
        LoggingHelper.e("ListWidget", "Failed to get widget top articles", exception)
    }
}
