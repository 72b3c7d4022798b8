package net.synevio.components.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.RemoteViews
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.ext.junit.runners.AndroidJUnit4
import net.synevio.components.R
import net.synevio.dertag.AppLauncher
import net.synevio.dertag.AppLauncher.app
import net.synevio.dertag.AppLauncher.follow
import net.synevio.dertag.AppLauncher.nextStarted
import net.synevio.dertag.AppLauncher.waitFor
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The home-screen widgets show the latest teasers, their rows come from the widgets'
 * RemoteViews services, and a click opens the article through the app's launcher.
 */
@RunWith(AndroidJUnit4::class)
class WidgetJobTest {

    private val manager get() = AppWidgetManager.getInstance(app)

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The host's part: the service behind a collection view gives the factory, which the host
     * calls on a binder thread (the main looper runs meanwhile).
     */
    private fun rowOf(service: Class<out android.widget.RemoteViewsService>, intent: Intent, position: Int): View {
        val factory = Robolectric.buildService(service, intent).create().get().onGetViewFactory(intent)
        fun <T> onBinder(call: () -> T): T = java.util.concurrent.CompletableFuture.supplyAsync(call).let { future ->
            waitFor { future.takeIf { it.isDone } }.get()
        }
        // the host reads the rows as soon as onDataSetChanged returns
        onBinder { factory.onCreate(); factory.onDataSetChanged() }
        check(onBinder { factory.count } > position) { "no row $position once onDataSetChanged returned" }
        val views = onBinder { factory.getViewAt(position) }
        // as the host's adapter marks a collection's row before it applies it
        val rowFlag = RemoteViews::class.java.getField("FLAG_WIDGET_IS_COLLECTION_CHILD").getInt(null)
        RemoteViews::class.java.getMethod("addFlags", Int::class.javaPrimitiveType).invoke(views, rowFlag)
        return views.apply(app, FrameLayout(app))
    }

    /** What the host starts for a click on a collection row: the view's template, filled in by the row. */
    private fun clickIntent(collection: AdapterView<*>, row: View, rowId: Int): Intent {
        val fillInTag = Class.forName("com.android.internal.R\$id").getField("fillInIntent").getInt(null)
        val response = row.findViewById<View>(rowId).getTag(fillInTag)
        val fillIn = response.javaClass.getDeclaredField("mFillIntent").apply { isAccessible = true }.get(response) as Intent
        return Intent(shadowOf(collection.tag as PendingIntent).savedIntent).apply { fillIn(fillIn, 0) }
    }

    @Test
    fun theWidgetsShowTheLatestTeasersAndAClickOpensTheArticle() {
        AppLauncher.startProviders()
        val widgets = shadowOf(manager)

        // the stack widget: its cards come from its service; a card's click starts the app with its article
        val stackId = widgets.createWidget(StackWidgetProvider::class.java, R.layout.widget_articles)
        val stackView = widgets.getViewFor(stackId).findViewById<AdapterView<*>>(R.id.stack_view)
        val card = rowOf(StackWidgetService::class.java, Intent(app, StackWidgetService::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, stackId), 0)
        assertEquals("Bundestag beschließt Haushalt für das kommende Jahr", card.text(R.id.widget_title))
        val cardClick = clickIntent(stackView, card, R.id.item_stack_widget)
        assertEquals("SplashActivity", cardClick.component?.shortClassName?.substringAfterLast('.'))
        assertEquals("faznet://route.to/article/1.1000001", cardClick.getStringExtra("arg.push.link"))

        // the list widget, placed at 250 x 300 dp: the top teaser above the list rows from its service
        val listId = widgets.createWidget(ListWidgetProvider::class.java, R.layout.widget_article_list)
        manager.updateAppWidgetOptions(listId, bundleOf(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH to 250, AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT to 300))
        ListWidgetProvider().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(listId)))
        val list = waitFor { widgets.getViewFor(listId).takeIf { it.findViewById<View>(R.id.list_view_widget) != null && it.text(R.id.single_text_title).isNotEmpty() } }
        assertEquals("Bundestag beschließt Haushalt für das kommende Jahr", list.text(R.id.single_text_title))
        val intent = Intent(app, ListWidgetService::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, listId).putExtra("arg.list.widget.item.count", 10)
        val row = rowOf(ListWidgetService::class.java, intent, 0)
        assertEquals("Warum die Industrie auf Wasserstoff setzt", row.text(R.id.single_text_title))

        // a row's click reaches the provider, which starts the app; the app opens the article
        ListWidgetProvider().onReceive(app, clickIntent(list.findViewById(R.id.list_view_widget), row, R.id.item_list_widget))
        follow(waitFor { nextStarted() })
        follow(waitFor { nextStarted() })
        assertEquals("1.1000008", waitFor { nextStarted() }.getStringExtra("arg.article.id"))
    }

    @Test
    fun aTapOnTheEmptyListLoadsTheWidgetAgain() {
        val widgets = shadowOf(manager).apply { alwaysRecreateViewsDuringUpdate = true }
        // two list widgets at 250 x 300 dp, shown with their top teaser; a tap on the first one's empty list asks for its refresh
        val (listId, otherId) = widgets.createWidgets(ListWidgetProvider::class.java, R.layout.widget_article_list, 2)
        for (id in intArrayOf(listId, otherId)) {
            manager.updateAppWidgetOptions(id, bundleOf(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH to 250, AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT to 300))
        }
        val shown = waitFor { widgets.getViewFor(listId).takeIf { it.text(R.id.single_text_title).isNotEmpty() } }
        shown.findViewById<View>(R.id.list_view_empty).performClick()
        // Android hands the tap's broadcast to a new provider instance (Robolectric delivers only what the manifest's filter lists)
        ListWidgetProvider().onReceive(app, shadowOf(app).broadcastIntents.last())
        val refreshed = waitFor { widgets.getViewFor(listId).takeIf { it !== shown } }
        assertEquals("Bundestag beschließt Haushalt für das kommende Jahr", refreshed.text(R.id.single_text_title))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()
    }
}
