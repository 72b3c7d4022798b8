package net.synevio.components.widget

import android.appwidget.AppWidgetManager
import android.graphics.Bitmap
import android.widget.RemoteViews
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import net.synevio.components.R
import net.synevio.components.util.LoggingHelper

/**
 * Puts the loaded top image into the list widget's header. Only the image changes, so the widget
 * is updated partially and its list adapter stays as it is.
 */
open class DefaultViewRequestListener(
    private val remoteViews: RemoteViews,
    protected val appWidgetManager: AppWidgetManager,
    protected val appWidgetId: Int
) : RequestListener<Bitmap> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        LoggingHelper.w("ListWidget", "Failed to load the image of the widget", e)
        return false
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        remoteViews.setImageViewBitmap(R.id.image_teaser_single_top, resource)
        update(remoteViews)
        return true
    }

    protected open fun update(remoteViews: RemoteViews) {
        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, remoteViews)
    }
}
