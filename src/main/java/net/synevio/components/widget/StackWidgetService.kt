package net.synevio.components.widget

import android.content.Intent
import android.widget.RemoteViewsService

/**
 * Gives the stack widget its article cards.
 */
class StackWidgetService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = StackRemoteViewsFactory(applicationContext)
}
