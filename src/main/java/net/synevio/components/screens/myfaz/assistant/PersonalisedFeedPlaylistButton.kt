/*
 * An assistant row item that, when tapped inside a BaseActivity, logs its tracking source and then
 * asks the audio player manager to open the player for the personalised feed. It matches the
 * bookmark button except for its tracking label and the manager method it calls.
 */
package net.synevio.components.screens.myfaz.assistant

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PersonalisedFeedPlaylistButton(isDarkTheme: Boolean): MVPRecyclerItem(), AssistantButton, KoinComponent {

    /**
     * Koin resolves both helpers lazily on first access.
     */
    private val localyticsHelper: LocalyticsHelper by inject()
    private val audioPlayerManager: AudioPlayerManager by inject()

    override val darkTheme: ObservableBoolean = ObservableBoolean(isDarkTheme)
    override val isLoading: ObservableBoolean = ObservableBoolean(false)
    override val iconRes: ObservableInt = ObservableInt(R.drawable.ic_playbutton_speaker_small)
    /**
     * Separates this button from the configure button, which logs "Entdecken_3".
     */
    override val trackingSource: String = "Entdecken_2"

    override fun getText(context: Context): String = context.getString(R.string.assistant_read_articles)

    override fun getLayoutId() = R.layout.item_assistant_button

    override fun getItemId() = BR.item


    /**
     * Silently does nothing, including tracking, unless the context is a BaseActivity.
     */
    override fun onButtonPressed(context: Context) {
        (context as? BaseActivity<*>)?.let { activity ->
            localyticsHelper.trackAssistantButton(trackingSource)
            // The isLoading observable is passed by reference, so changes the manager makes to it
            // reach observers of this item.
            audioPlayerManager.showPlayerFromPersonalisedFeed(activity, isLoading, true)
        }
    }
}
