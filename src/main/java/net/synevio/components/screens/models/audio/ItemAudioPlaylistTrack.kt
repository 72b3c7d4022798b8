/*
 * Backs one data-bound row in an audio playlist list. It gives the layout the track title and
 * formatted duration, and sends clicks either to the player or to article navigation. The player
 * manager, date helper and navigation helper are injected through Koin's lazy `inject()`, so each
 * is resolved on first use. Selection state is observable, so the bound view can update without
 * the item being rebuilt.
 */
package net.synevio.components.screens.models.audio

import android.content.Context

import androidx.databinding.ObservableBoolean

import de.renvivex.mvplib.presenter.MVPEventRecyclerItem

import java.util.concurrent.TimeUnit

import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.network.model.audio.PlaylistItem
import net.synevio.components.util.DateHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ItemAudioPlaylistTrack(
    val articleId: String,
    val playlistItem: PlaylistItem,
    val darkTheme: Boolean,
    val useFullAudio: Boolean,
    selected: Boolean,
    val playlistID: String,
) : MVPEventRecyclerItem<PlaylistTrackSelectedListener>(), KoinComponent {

    private val audioPlayerManager: AudioPlayerManager by inject()
    private val dateHelper: DateHelper by inject()

    private val navigationHelper: NavigationHelper by inject()

    /**
     * Starts from the constructor's `selected` flag; because it is observable, setting it later
     * updates the bound view.
     */
    val isSelected = ObservableBoolean(selected)

    override fun getItemId(): Int {
        return BR.item
    }

    override fun getLayoutId(): Int = R.layout.item_audio_playlist_track

    /**
     * Returns an empty string when either the audio info or its title is null.
     */
    fun getText(): String {
        playlistItem.audioInfo?.title?.let { return it }
        return ""
    }

    /**
     * The length is treated as seconds and converted to milliseconds before formatting (e.g. 90
     * becomes 90000); `useFullAudio` decides which length is read, and missing audio info gives an
     * empty string.
     */
    fun getDurationString(): String {
        return playlistItem.audioInfo?.let { audioInfo ->
            val audioLength = audioInfo.getLength(useFullAudio)
            val audioLengthMS = TimeUnit.SECONDS.toMillis(audioLength)
            dateHelper.formatMSforAudioplayer(audioLengthMS)
        } ?: ""
    }

    /**
     * Selects the track by this row's `articleId` and `playlistID`, not by
     * `playlistItem.articleId`, passing the fixed string "player_playlist_item".
     */
    fun onItemClick(context: Context) {
        audioPlayerManager.selectTtsTrack(
            context,
            articleId, playlistID,
            "player_playlist_item"
        )
    }

    fun openArticle(context: Context) {
        // Does nothing unless the context is a `BaseActivity` and the playlist item has an article
        // id.
        if (context is BaseActivity<*> && playlistItem.articleId != null) {
            navigationHelper.openArticleFromApi(context, playlistItem.articleId)
        }
    }

}
