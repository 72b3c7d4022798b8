/*
 * Turns media-session prepare requests into calls on AudioPlayerManager, which Koin injects along
 * with the user state repository. A media-ID request resets the audio progress guards and may set
 * the tracking source type from extras. It then passes the ID and an optional playlist ID to the
 * manager. A search request first checks login and, if the config requires it, an F+ subscription.
 * After that, a blank query preloads data, and any other query runs a playlist or title search in
 * the manager's coroutine scope. The plain prepare, URI and custom-command callbacks only log.
 */
package net.synevio.components.util.audioplayer

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.provider.MediaStore
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.TrackingHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AudioPlaybackPreparer : MediaSessionConnector.PlaybackPreparer, KoinComponent {

    private val audioPlayerManager: AudioPlayerManager by inject()
    private val userStateRepository: UserStateRepository by inject()
    private val applicationContext: Context by inject()

    override fun getSupportedPrepareActions(): Long {
        LoggingHelper.d(this, "getSupportedPrepareActions")
        // Bitmask of the supported PlaybackStateCompat actions
        return 257294L
    }

    override fun onPrepare(playWhenReady: Boolean) {
        LoggingHelper.d(this, "prepare")
    }

    override fun onPrepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle?) {
        LoggingHelper.d(this, "onPrepareFromMediaId(mediaId = $mediaId, extras = $extras)")
        // A blank ID returns before the tracking guards are reset, so earlier tracking state stays
        // untouched.
        if (mediaId.isBlank()) {
            return
        }
        val playlistId = extras?.getString("PLAYLIST_ID")
        // A missing key yields the -1 default, and null extras yield null. In both cases the
        // tracking source type is left unchanged.
        val sourceTypeId = extras?.getInt("AUDIO_SOURCE_TRACKING_TYPE", -1)
        TrackingHelper.apply {
            resetAudioProgressGuards()
            if (sourceTypeId != null && sourceTypeId != -1) {
                val trackingType = TrackingHelper.TrackingAudioSourceType.getByValue(sourceTypeId)
                // A value that getByValue does not map returns null, which also leaves the
                // previous source type in place.
                if (trackingType != null) {
                    setTrackingAudioSourceType(trackingType)
                }
            }
        }
        audioPlayerManager.prepareFromId(mediaId, playlistId)
    }

    override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?) {
        LoggingHelper.d(this, "onPrepareFromSearch(query = $query, extras = $extras)")
        // runBlocking blocks the calling thread until each flow emits its first value; first()
        // throws if a flow completes without emitting.
        val isUserLoggedIn = runBlocking { userStateRepository.isLoggedIn().first() }
        val userNeedsFplus = BaseFazApp.instance.config.audio.userNeedsFplusForAndroidAuto
        val userHasFplus = runBlocking { userStateRepository.hasFPlusSubscription().first() }
        if (!isUserLoggedIn) {
            audioPlayerManager.showErrorOnAndroidAuto(
                BaseFazApp.instance,
                R.string.audio_player_login_message_android_auto
            )
            return
        }

        // This case shows the same login message as the not-logged-in case.
        if (userNeedsFplus && !userHasFplus) {
            audioPlayerManager.showErrorOnAndroidAuto(
                BaseFazApp.instance,
                R.string.audio_player_login_message_android_auto
            )
            return
        }

        // Blank query: preload the Android Auto data and resume playback if requested
        if (query.isBlank()) {
            audioPlayerManager.preloadAudioDataForAndroidAuto(forceUpdate = false)
            if (playWhenReady) {
                audioPlayerManager.play()
            }
            return
        }

        // Playlist mode applies only when the focus extra equals the playlists entry content type.
        // If the playlist extra is then missing, nothing is searched and the result below counts
        // as empty.
        val focusPlaylist =
            extras?.getString(INTENT_EXTRA_FOCUS) == MediaStore.Audio.Playlists.ENTRY_CONTENT_TYPE
        val playlist = if (focusPlaylist) {
            extras?.getString(INTENT_EXTRA_PLAYLIST)
        } else {
            null
        }

        val onPrepareFromSearchExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.e(this@AudioPlaybackPreparer, "onPrepareFromSearch", throwable)
        }

        // The search runs asynchronously, so this method returns before preparation ends.
        // Exceptions from the block go to the handler, which logs them.
        audioPlayerManager.audioScope.launch(onPrepareFromSearchExceptionHandler) {
            var preparedPlaylistOrTitle: String? = null
            if (focusPlaylist) {
                if (playlist != null) {
                    audioPlayerManager.searchMusicByPlaylistAndPrepare(playlist)
                    preparedPlaylistOrTitle = playlist
                }
            } else {
                val mediaFoundAndPrepared = audioPlayerManager.searchTitleAndPrepare(query)
                if (mediaFoundAndPrepared) {
                    preparedPlaylistOrTitle = query
                }
            }

            // In playlist mode the name is recorded whether or not the search found anything. In
            // title mode it is recorded only when searchTitleAndPrepare returns true, so a false
            // result leaves null and pauses playback if it is playing.
            if (preparedPlaylistOrTitle.isNullOrBlank()) {
                //No content found, pause playback
                if (audioPlayerManager.isPlaying.get()) {
                    audioPlayerManager.pause()
                }
            } else if (playWhenReady) {
                audioPlayerManager.play()
            }
        }
    }

    override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?) {
        LoggingHelper.d(this, "onPrepareFromUri(uri = $uri, extras = $extras)")
        // not implemented at the moment
    }

    override fun onCommand(
        player: Player,
        command: String,
        extras: Bundle?,
        cb: ResultReceiver?
    ): Boolean {
        LoggingHelper.d(this, "onCommand(command = $command, extras = $extras)")
        // Returning false reports every custom command as unhandled.
        return false
    }

    companion object {
        const val INTENT_EXTRA_PLAYLIST = "android.intent.extra.playlist"
        const val INTENT_EXTRA_FOCUS = "android.intent.extra.focus"
    }
}
