/*
 * Shows the top news teaser and a list of further teasers in a home-screen widget. onUpdate and
 * onAppWidgetOptionsChanged load the first teaser from NewsRepository in a coroutine, then switch
 * to the main dispatcher and push one RemoteViews per widget id built by getRemoteViews. The field
 * firstTeaser is the state shared by all the building methods: the click intent, texts, header
 * image and plus icon all read it, so it must be loaded before getRemoteViews runs. Images load
 * through Glide after the views are built, and onReceive routes update broadcasts, list row clicks
 * and refresh taps from the empty view.
 */
package net.synevio.components.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews

import androidx.annotation.VisibleForTesting

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.NewsRepository
import net.synevio.components.network.model.snacks.TeaserInfo
import net.synevio.components.util.GLIDE_TIMEOUT
import net.synevio.components.util.LIST_WIDGET_ARTICLE_COUNT
import net.synevio.components.util.LIST_WIDGET_MIDDLE_LAYOUT_COUNT
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.LoggingHelper

import net.synevio.components.util.WIDGET_THREE_CELL
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The dispatcher and scope default to Dispatchers.Main and GlobalScope; each update and options
 * change launches its loading on globalScope and builds views on mainDispatcher, so replacing them
 * changes where both steps run.
 */
class ListWidgetProvider(
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val globalScope: CoroutineScope = GlobalScope
) : AppWidgetProvider(), KoinComponent {

    /**
     * onUpdate overwrites this on every call, and onAppWidgetOptionsChanged loads it only while it
     * is null; it stays null when the repository returns an empty list, and then every builder
     * skips texts, image and click intent and the plus icon is hidden.
     */
    private var firstTeaser: TeaserInfo? = null
    private val newsRepository by inject<NewsRepository>()

    /**
     * Catches failures of the launched loading coroutines; when loading throws, updateView is
     * never reached, so the widget keeps its previous views for that call.
     */
    private val handler = CoroutineExceptionHandler { _, throwable ->
        LoggingHelper.e("ListWidget", "Failed to get widget top articles", throwable)
    }

    private fun createPendingIntent(context: Context): PendingIntent? {
        firstTeaser?.run {
            // This return leaves createPendingIntent itself, because run is inlined.
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return null
            intent.putExtra("arg.push.link", "faznet://route.to/article/$id")
            return PendingIntent.getActivity(
                context,
                0,
                intent,
                getFlagsForPendingIntent()
            )
        } ?: return null // could be null since firstTeaser can be null
    }

    /**
     * Template for clicks on list rows, delivered back to this provider as a broadcast with action
     * "list_widget_action_click". The template has no article link; onReceive reads
     * "arg.push.link" from the delivered intent, so the link has to arrive merged in from the
     * clicked row.
     */
    private fun createPendingIntentForServiceAction(context: Context, appWidgetId: Int): PendingIntent {
        val clickUpdateIntent = Intent(context, ListWidgetProvider::class.java)
        clickUpdateIntent.action = "list_widget_action_click"
        clickUpdateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        // Writing the intent's own URI form into data puts the widget id extra into it, so
        // templates for different widgets stay separate PendingIntents despite the shared request
        // code 0.
        clickUpdateIntent.data = Uri.parse(clickUpdateIntent.toUri(Intent.URI_INTENT_SCHEME))

        return PendingIntent.getBroadcast(
            context,
            0,
            clickUpdateIntent,
            getFlagsForPendingIntent()
        )
    }

    /**
     * Intent for ListWidgetService, which fills the list; it carries the widget id and the row
     * count chosen by determineItemCount.
     */
    private fun createServiceIntent(context: Context, appWidgetId: Int, maxItemCount: Int): Intent {
        val intent = Intent(context, ListWidgetService::class.java)
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        intent.putExtra("arg.list.widget.item.count", maxItemCount)
        // data carries the extras so that intents of different widgets are not treated as equal
        intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
        return intent
    }

    /**
     * Compares the widget's minimum height, converted from dp to px, with the px height of the top
     * image plus two list images plus two margins. With dimensions of, say, 150, 80 and 8 px the
     * threshold is 150 + 160 + 16 = 326, so a 300 px widget gets LIST_WIDGET_MIDDLE_LAYOUT_COUNT
     * and a taller one LIST_WIDGET_ARTICLE_COUNT.
     */
    private fun determineItemCount(context: Context, minHeight: Int): Int {
        val minHeightInPx = LayoutHelper.dpToPx(context, minHeight)
        val minSizeMediumWidget = context.resources.getDimension(R.dimen.widget_single_top_image_height) +
            context.resources.getDimension(R.dimen.widget_list_image_size) * 2 + context.resources.getDimension(R.dimen.widget_layout_margin_size) * 2
        LoggingHelper.v(
            "ListWidget",
            "Widget determine teaserCount: minHeightInPx = $minHeightInPx, minSizeMediumWidget = $minSizeMediumWidget"
        )
        return if (minHeightInPx < minSizeMediumWidget) LIST_WIDGET_MIDDLE_LAYOUT_COUNT else LIST_WIDGET_ARTICLE_COUNT
    }

    /**
     * From Android 12 on, every PendingIntent must declare its mutability; mutable is used so that
     * intents built from the list template can still receive row extras.
     */
    private fun getFlagsForPendingIntent(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
    }

    /**
     * Reads the minimum height option in dp and returns it in px; a missing option reads as 0.
     */
    private fun getMaxHeightInPixel(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int): Int {
        val allWidgetOptions = appWidgetManager.getAppWidgetOptions(appWidgetId)
        val maxHeight = allWidgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
        return LayoutHelper.dpToPx(context, maxHeight)
    }

    /**
     * Same as getMaxHeightInPixel for the minimum width option.
     */
    private fun getMaxWidthInPixel(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int): Int {
        val allWidgetOptions = appWidgetManager.getAppWidgetOptions(appWidgetId)
        val maxWidth = allWidgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        return LayoutHelper.dpToPx(context, maxWidth)
    }

    /**
     * minWidth and minHeight are the raw dp values from the widget options; minWidth is compared
     * with WIDGET_THREE_CELL in dp, and minHeight is converted to px inside determineItemCount. A
     * fresh RemoteViews is built each call, so every update replaces the whole widget.
     */
    @VisibleForTesting
    internal fun getRemoteViews(
        context: Context,
        minWidth: Int,
        minHeight: Int,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ): RemoteViews {
        LoggingHelper.v("ListWidget", "Widget has currently $minWidth minWidth and $minHeight minHeight")
        // Narrow widgets get the single-article layout, where the whole root opens the teaser.
        return if (minWidth < WIDGET_THREE_CELL) {
            RemoteViews(context.packageName, R.layout.widget_small_article).apply {
                updateSmallView(context, this, appWidgetManager, appWidgetId)
                createPendingIntent(context)?.let { pendingIntent ->
                    setOnClickPendingIntent(R.id.single_layout_root, pendingIntent)
                } ?: LoggingHelper.w("ListWidget", "widget article is empty when trying add Intent for smallView")
                setPlusIconVisibility(this)
            }
        } else {
            RemoteViews(context.packageName, R.layout.widget_article_list).apply {
                updateDefaultView(context, this, appWidgetManager, appWidgetId)
                createPendingIntent(context)?.let { pendingIntent ->
                    setOnClickPendingIntent(R.id.layout_single_top_article, pendingIntent)
                } ?: LoggingHelper.w("ListWidget", "widget article is empty when trying add Intent for defaultView")
                // The same count goes to the list service and decides whether the header article
                // is shown below.
                val maxItemCount = determineItemCount(context, minHeight)
                setRemoteAdapter(
                    R.id.list_view_widget,
                    createServiceIntent(context, appWidgetId, maxItemCount)
                )
                // Must come after setRemoteAdapter so the empty view belongs to the list just
                // attached.
                handleEmptyView(this, context, appWidgetId)
                setPendingIntentTemplate(
                    R.id.list_view_widget,
                    createPendingIntentForServiceAction(context, appWidgetId)
                )
                // The header block is shown only for more than two rows.
                setLayoutDetailsForDefaultView(this, maxItemCount > 2)
                setPlusIconVisibility(this)
            }
        }
    }

    /**
     * Tapping the empty view sends the refresh broadcast handled in onReceive; setEmptyView makes
     * the host show list_view_empty whenever the adapter has no rows.
     */
    private fun handleEmptyView(remoteViews: RemoteViews, context: Context, appWidgetId: Int) {
        val refreshIntent = Intent(context, ListWidgetProvider::class.java).apply {
            action = "arg.list.widget.refresh.widget"
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        }
        // The widget id as request code keeps one refresh intent per widget
        val pendingRefreshIntent = PendingIntent.getBroadcast(context, appWidgetId, refreshIntent, getFlagsForPendingIntent())
        remoteViews.setOnClickPendingIntent(R.id.list_view_empty, pendingRefreshIntent)

        remoteViews.setEmptyView(R.id.list_view_widget, R.id.list_view_empty)
    }

    /**
     * Shows or hides the header block and its image together.
     */
    private fun setLayoutDetailsForDefaultView(remoteViews: RemoteViews, useHeaderArticle: Boolean) {
        LoggingHelper.v("ListWidget", "Widget uses headerArticle = $useHeaderArticle")
        if (useHeaderArticle) {
            remoteViews.setViewVisibility(R.id.layout_single_top_article, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.image_teaser_single_top, View.VISIBLE)
        } else {
            with(remoteViews) {
                setViewVisibility(R.id.layout_single_top_article, View.GONE)
                setViewVisibility(R.id.image_teaser_single_top, View.GONE)
            }
        }
    }

    /**
     * Shown only when the teaser is flagged as a plus article and the app config enables the icon;
     * a null teaser always hides it.
     */
    private fun setPlusIconVisibility(remoteViews: RemoteViews) {
        remoteViews.setViewVisibility(
            R.id.image_faz_plus,
            if (firstTeaser?.isFazPlusArticle == true && BaseFazApp.instance.config.content.fplusIconOnTeasersAndArticles) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
    }

    /**
     * Glide's submit returns at once, so tag and title are set before the bitmap arrives; the
     * listener gets the same RemoteViews, manager and id to handle the bitmap after this method
     * returns. The width follows the widget's minimum width, while the height is the fixed
     * header-image dimension. A null or empty imageUrl skips the request.
     */
    private fun updateDefaultView(context: Context, remoteViews: RemoteViews, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        firstTeaser?.run {
            imageUrl?.takeIf { it.isNotEmpty() }?.let { imageUrl ->
                val maxWidth = getMaxWidthInPixel(context, appWidgetManager, appWidgetId)
                val maxHeight = context.resources.getDimensionPixelSize(R.dimen.widget_single_top_image_height)
                val request = RequestOptions()
                    .timeout(GLIDE_TIMEOUT)
                    .transform(CenterCrop())

                Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .apply(request)
                    .listener(
                        DefaultViewRequestListener(
                            remoteViews,
                            appWidgetManager,
                            appWidgetId
                        )
                    ).submit(maxWidth, maxHeight)
            }

            remoteViews.setTextViewText(R.id.single_text_tag, tag)
            remoteViews.setTextViewText(R.id.single_text_title, title)
        }
    }

    /**
     * Like updateDefaultView, but both the image width and height follow the widget's size,
     * because the picture fills the small layout.
     */
    private fun updateSmallView(context: Context, remoteViews: RemoteViews, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        firstTeaser?.run {
            imageUrl?.takeIf { it.isNotEmpty() }?.let { imageUrl ->
                val maxWidth = getMaxWidthInPixel(context, appWidgetManager, appWidgetId)
                val maxHeight = getMaxHeightInPixel(context, appWidgetManager, appWidgetId)
                val request = RequestOptions()
                    .timeout(GLIDE_TIMEOUT)
                    .centerCrop()

                Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .apply(request)
                    .listener(SmallViewRequestListener(
                        remoteViews,
                        appWidgetManager,
                        appWidgetId
                    )).submit(maxWidth, maxHeight)
            }

            remoteViews.setTextViewText(R.id.single_text_tag, tag)
            remoteViews.setTextViewText(R.id.single_text_title, title)
        }
    }

    /**
     * Runs on mainDispatcher and reads each widget's size options itself, so one call can refresh
     * several widgets of different sizes. It relies on the caller having loaded firstTeaser first.
     */
    private suspend fun updateView(appWidgetIds: IntArray, appWidgetManager: AppWidgetManager, context: Context) {
        withContext(mainDispatcher) {
            for (appWidgetId in appWidgetIds) {
                val options = appWidgetManager.getAppWidgetOptions(appWidgetId)
                val minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
                val minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)

                appWidgetManager.updateAppWidget(
                    appWidgetId,
                    getRemoteViews(context, minWidth, minHeight, appWidgetManager, appWidgetId)
                )
            }

            super.onUpdate(context, appWidgetManager, appWidgetIds)
        }
    }

    /**
     * The sizes are read from the manager before launching and used inside the coroutine; the
     * teaser is fetched only if this instance has none yet.
     */
    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        LoggingHelper.d("ListWidget", "Widget dimensions changed ")
        val options = appWidgetManager.getAppWidgetOptions(appWidgetId)
        val minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        val minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)

        globalScope.launch(handler) {
            if (firstTeaser == null) {
                firstTeaser = newsRepository.loadTopArticleForWidget(false).firstOrNull()
            }

            withContext(mainDispatcher) {
                appWidgetManager.updateAppWidget(
                    appWidgetId,
                    getRemoteViews(context, minWidth, minHeight, appWidgetManager, appWidgetId)
                )
                super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
            }
        }
    }

    /**
     * super.onReceive first dispatches the standard widget broadcasts to the matching callbacks;
     * the when below then handles the same update action and this provider's own actions.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val appWidgetManager = AppWidgetManager.getInstance(context)

        LoggingHelper.v("ListWidget", "Widget on receive with action ${intent.action}")
        when (intent.action) {
            AppWidgetManager.ACTION_APPWIDGET_UPDATE -> {
                // Without extras or an id array nothing is refreshed.
                intent.extras?.getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS)?.let { appWidgetIds ->
                    appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.list_view_widget)
                    onUpdate(context, appWidgetManager, appWidgetIds)
                }
            }
            "list_widget_action_click" -> {
                // A missing link becomes an empty string, and the app is still launched with it.
                val intentId = intent.getStringExtra("arg.push.link") ?: ""
                LoggingHelper.d("ListWidget", "Widget child click requested with id $intentId")
                context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
                    it.putExtra("arg.push.link", intentId)
                    // NEW_TASK is required to start an activity from a receiver context.
                    it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(it)
                }
            }
            "arg.list.widget.refresh.widget" -> {
                // A missing id yields INVALID_APPWIDGET_ID, which is passed on unchanged.
                val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
                // This receiver is a new instance: as for an update broadcast, the list reloads its
                // rows and onUpdate loads the top article before it rebuilds the widget.
                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.list_view_widget)
                onUpdate(context, appWidgetManager, intArrayOf(appWidgetId))
            }
        }
    }

    /**
     * Always reloads the top teaser before rebuilding, so every update shows the repository's
     * current first article.
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        LoggingHelper.d("ListWidget", "Widget onUpdate executed")
        globalScope.launch(handler) {
            firstTeaser = newsRepository.loadTopArticleForWidget(false).firstOrNull()
            updateView(appWidgetIds, appWidgetManager, context)
        }
    }
}
