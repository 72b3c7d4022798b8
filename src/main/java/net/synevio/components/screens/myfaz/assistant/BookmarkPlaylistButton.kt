/*
 * An assistant row item that, when tapped inside a BaseActivity, logs its tracking source and then
 * asks the audio player manager to open the player over bookmarked articles. Its observable fields
 * supply theme, loading flag and speaker icon to the shared assistant button layout.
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

class BookmarkPlaylistButton(isDarkTheme: Boolean): MVPRecyclerItem(), AssistantButton, KoinComponent {

    /**
     * Both helpers are resolved lazily by Koin on first access, so they must be registered before
     * the first press.
     */
    private val localyticsHelper: LocalyticsHelper by inject()
    private val audioPlayerManager: AudioPlayerManager by inject()

    override val darkTheme: ObservableBoolean = ObservableBoolean(isDarkTheme)
    override val isLoading: ObservableBoolean = ObservableBoolean(false)
    override val iconRes: ObservableInt = ObservableInt(R.drawable.ic_playbutton_speaker_small)
    override val trackingSource: String = "Merkzettel_2"

    override fun getText(context: Context): String = context.getString(R.string.assistant_read_articles)

    override fun getLayoutId() = R.layout.item_assistant_button

    /**
     * Returns the data-binding variable id BR.item rather than a row position.
     */
    override fun getItemId() = BR.item


    /**
     * When the context is not a BaseActivity the press is a silent no-op, with no tracking event
     * either; tracking always runs before the player call.
     */
    override fun onButtonPressed(context: Context) {
        (context as? BaseActivity<*>)?.let { activity ->
            localyticsHelper.trackAssistantButton(trackingSource)
            // The isLoading observable is handed over by reference, so any change the manager
            // makes to it reaches observers of this item.
            audioPlayerManager.showAudioPlayerFromBookmarks(activity, isLoading, true)
        }
    }
}
