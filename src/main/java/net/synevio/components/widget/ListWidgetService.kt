package net.synevio.components.widget

import android.content.Intent
import android.widget.RemoteViewsService

/**
 * Gives the list widget its rows; the intent carries the widget id and the item count.
 */
class ListWidgetService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = ListRemoteViewsFactory(applicationContext, intent)
}
