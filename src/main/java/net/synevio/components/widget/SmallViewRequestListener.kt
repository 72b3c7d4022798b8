package net.synevio.components.widget

import android.appwidget.AppWidgetManager
import android.widget.RemoteViews

/**
 * Puts the loaded image into the small (single article) widget and updates the widget with it.
 */
class SmallViewRequestListener(
    remoteViews: RemoteViews,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int
) : DefaultViewRequestListener(remoteViews, appWidgetManager, appWidgetId) {

    override fun update(remoteViews: RemoteViews) {
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }
}
