/*
 * Button inside the bookmark playlist assistant. When pressed from an activity of the app's base
 * activity type, it records a tracking event and opens the audio player filled from bookmarked
 * articles. Its loading flag is handed to the audio player manager, which lets the manager change
 * the button's bound loading state.
 */
package net.synevio.components.screens.assistant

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

class BookmarkPlaylistButton(isDarkTheme: Boolean, override val startMargin: Int, override val endMargin: Int) : MVPRecyclerItem(), AssistantButton, KoinComponent {

    /*
     * Dependency Injection
     */
    private val localyticsHelper: LocalyticsHelper by inject()
    private val audioPlayerManager: AudioPlayerManager by inject()

    override val darkTheme = ObservableBoolean(isDarkTheme)
    override val isLoading = ObservableBoolean(false)
    override val iconRes: ObservableInt = ObservableInt(R.drawable.ic_playbutton_speaker_small)
    /**
     * Source label sent with the tracking event for this button.
     */
    override val trackingSource = "Merkzettel_2"

    override fun onButtonPressed(context: Context) {

        // Presses from any other context type do nothing: no event is tracked and no player is
        // opened.
        if (context is BaseActivity) {

            // Track event at Localytics
            localyticsHelper.trackAssistantButton(trackingSource)

            audioPlayerManager.showAudioPlayerFromBookmarks(context, isLoading, true)

        }

    }

    override fun getText(context: Context): String {
        return context.getString(R.string.assistant_read_articles)
    }

    override fun getLayoutId() = R.layout.item_assistant_button

    override fun getItemId() = BR.item

}
