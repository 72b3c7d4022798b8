/*
 * An assistant row item that, when tapped inside a BaseActivity, logs its tracking source and then
 * opens the snacks filter screen through the navigation helper. Theme, loading flag and settings
 * icon are observables read by the shared assistant button layout.
 */
package net.synevio.components.screens.myfaz.assistant

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.util.LocalyticsHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PersonalisedFeedConfigureButton(isDarkTheme: Boolean): MVPRecyclerItem(), AssistantButton, KoinComponent {

    /**
     * Resolved lazily by Koin on first use, not at construction.
     */
    private val localyticsHelper: LocalyticsHelper by inject()
    private val navigationHelper: NavigationHelper by inject()

    override val darkTheme: ObservableBoolean = ObservableBoolean(isDarkTheme)
    /**
     * Nothing in this item ever sets the loading flag, so it stays false.
     */
    override val isLoading: ObservableBoolean = ObservableBoolean(false)
    override val iconRes: ObservableInt = ObservableInt(R.drawable.ic_settings)
    override val trackingSource: String = "Entdecken_3"

    override fun getText(context: Context): String = context.getString(R.string.assistant_choose_topics)

    override fun getLayoutId() = R.layout.item_assistant_button

    override fun getItemId() = BR.item


    /**
     * A context that is not a BaseActivity turns the press into a silent no-op with no tracking
     * event; otherwise tracking is logged before navigation starts.
     */
    override fun onButtonPressed(context: Context) {
        (context as? BaseActivity<*>)?.let { activity ->
            localyticsHelper.trackAssistantButton(trackingSource)
            navigationHelper.openSnacksFilters(activity)
        }
    }
}
