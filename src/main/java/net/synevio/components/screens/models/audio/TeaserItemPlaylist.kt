/*
 * Represents one audio playlist teaser in a feed: tapping it opens the playlist detail screen, and
 * its play button either goes through the inherited podcast handling or toggles playback through
 * the injected AudioPlayerManager. The companion builder rejects entries without a title or image
 * and starts the icon as the audio badge. After that, updateAudioState keeps audioIconRes in step
 * with whichever playlist the shared manager reports as current. The playing flag is a separate
 * state flow that only changes when setAudioPlaying is called.
 */
package net.synevio.components.screens.models.audio

import android.app.Activity
import android.content.Context

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.network.model.news.Article
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.screens.audiotab.PlaylistDetailActivity
import net.synevio.components.screens.models.FeedItemBase
import net.synevio.components.util.DateHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TeaserItemPlaylist(
    darkTheme: Boolean,
    val name: String,
    val playlistTeaserImage: String,
    val duration: Int,
    val isPodcastItem: Boolean,
    private val firstArticle: Article?,
    val playlistID: String,
    val audioIconRes: ObservableInt,
    private val timeStamp: Long?,
    teaserEvents: TeaserEvents?
) : FeedItemBase(darkTheme, teaserEvents), PlayableAudioItem, KoinComponent {

    /**
     * Injected manager that both the play button and the icon logic query, so the icon reflects
     * the same player that onPlayClicked drives.
     */
    private val audioPlayerManager: AudioPlayerManager by inject()
    val dateHelper: DateHelper by inject()

    /**
     * Private writable flow behind isAudioPlaying; outside code sees a read-only StateFlow and can
     * only change it through setAudioPlaying.
     */
    private val _isAudioPlaying = MutableStateFlow(false)
    override val isAudioPlaying: StateFlow<Boolean> = _isAudioPlaying.asStateFlow()

    override val isAudioShowing: ObservableBoolean = ObservableBoolean(false)
    override fun evaluateShowText(actualExistingPlayer: AudioPlayerManager) = super.evaluateShowText(actualExistingPlayer)
    override val showText: ObservableBoolean = ObservableBoolean(false)
    override val articleForAudio: Article?
        get() = firstArticle
    override val audioPlayerManagerCallback
        get() = super.audioPlayerManagerCallback

    override val isPodcast get() = isPodcastItem

    override val localyticsTrackingSource = "playlist_overview"

    /**
     * Falls back to an empty string when there is no timestamp or when the helper returns null, so
     * bindings always get a non-null text.
     */
    val date: String
        get() = if(timeStamp != null) dateHelper.getPublishedDateWithoutText(timeStamp) ?: "" else ""

    /**
     * Widens the Int duration to the Long the audio interface expects, with no unit conversion.
     */
    override val podcastLength: Long
        get() = duration.toLong()
    override val playlistId: String
        get() = playlistID

    override fun onPodcastIconClicked(context: Context, localyticsTrackingSource: String?, audioPlayerManager: AudioPlayerManager) {
        super.onPodcastIconClicked(context, localyticsTrackingSource, audioPlayerManager)
    }

    override fun setAudioPlaying(isPlaying: Boolean) {
        _isAudioPlaying.update { isPlaying }
    }

    override fun getItemId(): Int {
        return BR.item
    }

    override fun getLayoutId(): Int {
        return R.layout.item_teaser_playlist
    }

    /**
     * Does nothing when the context is not an Activity, for example an application context,
     * because the detail screen is started from an Activity.
     */
    fun onClick(context: Context) {
        (context as? Activity)?.let {
            PlaylistDetailActivity.show(it, playlistID, isPodcastItem)
        }
    }

    /**
     * Podcast playlists go through the inherited podcast-icon flow. Other playlists are toggled
     * directly by playlist id, with null for the two middle arguments and this item's
     * "playlist_overview" tracking source.
     */
    fun onPlayClicked(context: Context) {
        if (isPodcastItem) {
            onPodcastIconClicked(context, playlistID, audioPlayerManager)
        } else {
            audioPlayerManager.startOrPausePlaylist(context, playlistID, null, null, localyticsTrackingSource)
        }
    }

    /**
     * Runs the inherited state update first, then refreshes the icon based on whether the
     * manager's current playlist is this one.
     */
    override fun updateAudioState(audioPlayerManager: AudioPlayerManager) {
        super.updateAudioState(audioPlayerManager)
        updateIconResForAudioItem(audioPlayerManager.actualPlaylistId == playlistID)
    }

    /**
     * Reads the manager directly. The current playlist while playing shows the pause icon, the
     * current playlist while paused shows the play icon, and any other playlist falls back to the
     * audio badge, so an item that stops being current loses its pause icon.
     */
    override fun updateIconResForAudioItem(isCurrentlyPlaying: Boolean) {
        if (audioPlayerManager.actualPlaylistId == playlistID && audioPlayerManager.isPlaying().get()) {
            audioIconRes.set(R.drawable.ic_pause_17_x_20_white)
        } else if (audioPlayerManager.actualPlaylistId == playlistID && !audioPlayerManager.isPlaying().get()) {
            audioIconRes.set(R.drawable.ic_play_20_x_20_white)
        } else if (audioPlayerManager.actualPlaylistId != playlistID) {
            audioIconRes.set(R.drawable.ic_medialayer_badges_audio)
        }
    }

    companion object {
        fun validateAndBuild(
            darkTheme: Boolean,
            title: String?,
            imageUrl: String?,
            audioDuration: Int,
            isPodcast: Boolean,
            article: Article?,
            podigeePlaylistID: String,
            lastPublication: Long?
        ): TeaserItemPlaylist? {
            // Both title and imageUrl must be non-null and non-empty. For example, a null imageUrl
            // or a title of "" yields null instead of a teaser.
            return if (!title.isNullOrEmpty() && !imageUrl.isNullOrEmpty()) {
                // Built with no TeaserEvents and with the audio badge as the starting icon until
                // the first updateAudioState call.
                return TeaserItemPlaylist(darkTheme, title, imageUrl, audioDuration, isPodcast, article, podigeePlaylistID, ObservableInt(R.drawable.ic_medialayer_badges_audio), lastPublication, null)
            } else {
                null
            }
        }
    }
}
