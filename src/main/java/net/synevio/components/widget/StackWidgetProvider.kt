package net.synevio.components.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_MUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews

import net.synevio.components.R

class StackWidgetProvider : AppWidgetProvider() {

    /**
     * From Android 12 a mutability flag is required, and the collection template must be mutable
     * so item fill-in intents can add their extras.
     */
    private fun getPendingIntentFlags() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            FLAG_UPDATE_CURRENT.or(FLAG_MUTABLE)
        } else {
            FLAG_UPDATE_CURRENT
        }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val mgr = AppWidgetManager.getInstance(context)
        // super.onReceive has already dispatched the standard widget broadcasts; this only handles
        // the data-reload cases below.
        if (intent.action == null) return
        when (intent.action) {
            "arg.stack.widget.refresh.widget" -> mgr.notifyAppWidgetViewDataChanged(
                intent.getIntExtra("appWidgetId", 0),
                R.id.stack_view
            )
            // Besides the onUpdate call made by super, each listed widget's collection is told to
            // reload its data.
            AppWidgetManager.ACTION_APPWIDGET_UPDATE -> {
                val extras = intent.extras ?: return
                val appWidgetId = extras.getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS)
                appWidgetId?.let { mgr.notifyAppWidgetViewDataChanged(it, R.id.stack_view) }
            }
        }
    }

    override fun onUpdate(
        context: Context, appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        val packageManager: PackageManager = context.packageManager
        // Without a launch intent no widget is set up at all.
        val launchIntent = packageManager.getLaunchIntentForPackage(context.packageName)
            ?: return

        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            launchIntent,
            getPendingIntentFlags()
        )
        for (i in appWidgetIds) {

            // Set up the intent that starts the StackWidgetService, which will
            // provide the views for this collection.
            val intent = Intent(context, StackWidgetService::class.java)
            // Add the app widget ID to the intent extras.
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, i)
            // Intent equality ignores extras, so the id is written into the data URI to give each
            // widget a distinct service intent.
            intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
            // Instantiate the RemoteViews object for the App Widget layout.
            val rv = RemoteViews(context.packageName, R.layout.widget_articles)
            // Set up the RemoteViews object to use a RemoteViews adapter.
            // This adapter connects
            // to a RemoteViewsService  through the specified intent.
            // This is how you populate the data.
            rv.setRemoteAdapter(R.id.stack_view, intent)

            // The empty view is displayed when the collection has no items.
            // It should be a sibling
            // of the collection view.
            rv.setEmptyView(R.id.stack_view, R.id.stack_view_empty)

            // Here we set up a pending intent template. Individuals items of a collection
            // cannot set up their own pending intents. Instead, the collection as a whole
            // sets
            // up a pending intent template, and the individual items set a fillInIntent
            // to create unique behavior on an item to item basis.
            rv.setPendingIntentTemplate(R.id.stack_view, pendingIntent)

            val refreshIntent = Intent(context, StackWidgetProvider::class.java).apply {
                action = "arg.stack.widget.refresh.widget"
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, i)
            }

            // The widget id as request code keeps one refresh intent per widget
            val refreshPendingIntent: PendingIntent =
                PendingIntent.getBroadcast(context, i, refreshIntent, getPendingIntentFlags())

            // Tapping the empty view sends the refresh broadcast handled in onReceive.
            rv.setOnClickPendingIntent(R.id.stack_view_empty, refreshPendingIntent)

            appWidgetManager.updateAppWidget(i, rv)
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }
}
