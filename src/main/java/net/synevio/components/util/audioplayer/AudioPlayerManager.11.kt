package net.synevio.components.util.audioplayer

import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.network.model.news.Article
import net.synevio.components.screens.audioplayer.PodcastEvents
import net.synevio.components.screens.audiotab.PlayerLayoutType
import net.synevio.components.screens.models.audio.PlaylistTrackSelectedListener
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.TrackingHelper

class AudioPlayerManager : Player.Listener {

	companion object {
		const val NO_TRACK = "NO_TRACK"
	}

	/**
	 * Coroutines launched here run on the main thread, and handler receives their uncaught
	 * exceptions.
	 */
	private val audioScope = CoroutineScope(Job() + Dispatchers.Main + handler)
	val podcastEvents: MutableList<PodcastEvents> = mutableListOf()
	val playlistTrackSelectedListeners: MutableList<PlaylistTrackSelectedListener> = mutableListOf()

	/** Shows the audio player from an article */
	fun showAudioPlayerFromArticle(
		article: Article,
		playlistId: String?,
		activity: BaseActivity<*>,
		podcastTrackingFlags: Int = 0,
		start: Boolean
	) {
		LoggingHelper.d(this, "showAudioPlayerFromArticle")
		TrackingHelper.setTrackingAudioExtension(TrackingHelper.TrackingAudioExtension.DEFAULT_APP)

		// This is registered before any branch runs and removes itself on both error and success,
		// so it fires at most once per call.
		addPreparationCallback(object: OnPreparedListener {
			override fun onError() {
				removePreparationCallback(this)
				terminateAudioSession()
				Toast.makeText(activity, R.string.audio_player_general_error_message, Toast.LENGTH_LONG).show()
			}

			override fun onPrepared() {
				removePreparationCallback(this)

				for (podcastEvent in podcastEvents) {
					podcastEvent.refresh()
				}

				setCanShowMaxiPlayer()

				EventEmitterPlaylistTracks.events.playlistTrackSelected(article.id)
				for (listener in playlistTrackSelectedListeners) {
					listener.playlistTrackSelected(article.id)
				}
			}
		})

		// The branch order matters. Reselecting the current article in the same playlist only
		// toggles playback, and while an ad or jingle is playing the tap just pauses instead of
		// switching tracks.
		when {
			isArticleCurrentlySelected(article.id) && playlistId == actualPlaylistId -> {
				setAudioPlayerToVisible(activity, playerType)
				togglePlayPause()
			}
			isPlaying.get() && isAdOrJingleActive() -> {
				pause()
			}
			BaseFazApp.instance.app == BaseFazApp.FazApp.DER_TAG -> {
				setAudioPlayerToVisible(activity, PlayerLayoutType.MINI)
				TrackingHelper.resetAudioProgressGuards()
				audioScope.launch(handler) { prepareFromHomeRessort(article, true) }
			}
			article.isPodcastArticle() -> {
				// A podcast stays in the mini layout if it is already mini; otherwise it switches
				// to the podcast layout.
				setAudioPlayerToVisible(
					activity,
					if (playerType == PlayerLayoutType.MINI)
						PlayerLayoutType.MINI
					else
						PlayerLayoutType.PODCAST
				)
				TrackingHelper.resetAudioProgressGuards()
				prepareForPodcast(article.id, playlistId, podcastTrackingFlags, start)
			}
			// runBlocking blocks the calling thread until shallAudioAdBePlayed returns. Because of
			// short-circuiting, this only runs when the player is prepared and not in podcast
			// mode.
			isPrepared() && !usePodcastBehaviour && !runBlocking { shallAudioAdBePlayed() } -> {
				setAudioPlayerToVisible(activity, playerType)
				skipTo(article.id, start)
			}
			else -> {
				setAudioPlayerToVisible(activity, PlayerLayoutType.MINI)
				prepareForSingleArticle(article)
			}
		}
	}

	fun showAudioPlayerFromBookmarks(activity: BaseActivity<*>, isLoadingAudioPlayer: ObservableBoolean, start: Boolean) {
		LoggingHelper.d(this, "showAudioPlayerFromBookmarks")
		TrackingHelper.setTrackingAudioExtension(TrackingHelper.TrackingAudioExtension.DEFAULT_APP)
		audioScope.launch(handler) { playBookmarksAudio(isLoadingAudioPlayer, this@AudioPlayerManager, activity, start) }
	}

	/** Reports an error state with the given message to the media session, e.g. for Android Auto. */
	fun showErrorOnAndroidAuto(context: Context, resourceId: Int) {
		LoggingHelper.d(this, "showErrorOnAndroidAuto")
		// The error state is reported with position 0 and playback speed 0.
		val playbackState = PlaybackStateCompat.Builder()
			.setState(PlaybackStateCompat.STATE_ERROR, 0L, 0f)
			.setErrorMessage(PlaybackStateCompat.ERROR_CODE_AUTHENTICATION_EXPIRED, context.getString(resourceId))
			.build()
		mediaSession.setPlaybackState(playbackState)
	}

	fun showPlayerFromPersonalisedFeed(activity: BaseActivity<*>, isLoadingAudioPlayer: ObservableBoolean, start: Boolean) {
		LoggingHelper.d(this, "showPlayerFromPersonalisedFeed")
		TrackingHelper.setTrackingAudioExtension(TrackingHelper.TrackingAudioExtension.DEFAULT_APP)
		audioScope.launch(handler) { playPersonalisedFeedAudio(isLoadingAudioPlayer, this@AudioPlayerManager, activity, start) }
	}

	fun startOrPausePlaylist(context: Context, listId: String, articleId: String?, isLoadingAudioPlayer: ObservableBoolean?, localyticsTrackingSource: String) {
		LoggingHelper.d(this, "startOrPausePlaylist")
		// The same playlist only toggles. A different one starts only when the context is a
		// BaseActivity; otherwise nothing happens.
		if (actualPlaylistId == listId) {
			togglePlayPause()
		} else {
			(context as? BaseActivity<*>)?.let { showAudioPlayerTTS(it, listId, articleId, isLoadingAudioPlayer, true, localyticsTrackingSource) }
		}
	}

	fun terminateAudioSession() {
		LoggingHelper.d(this, "terminateAudioSession")
		playerType = PlayerLayoutType.MINI

		setPlayWhenReady(false)
		stopPlayer()
		AudioPlayerService.instance?.stop(false)
		stopService()
		notificationManager.cancel(100)

		mediaMetadataList.clear()
		mediaSource.clear()

		actualPlaylistId = null
		isShowing.set(false)
		isPlaying.set(false)
		podcastStartEpisodeId = null
		podcastAudioInfo = null
		podcastTimer?.stop()
		podcastTimer = null

		// NO_TRACK is sent so that listeners drop any highlighted selection.
		EventEmitterPlaylistTracks.events.playlistTrackSelected(NO_TRACK)
		for (listener in playlistTrackSelectedListeners) { listener.playlistTrackSelected(NO_TRACK) }
		// Callbacks get a final onTrackChanged before they are cleared, so every listener must
		// register again for the next session.
		for (callback in callbacks) {
			callback.onTrackChanged()
		}
		callbacks.clear()
		updatePlaylistWhenNeeded()
	}

	fun togglePlayPause(): Boolean {
		LoggingHelper.d(this, "togglePlayPause")
		// Everything below reads the new, already flipped playWhenReady value.
		setPlayWhenReady(!playWhenReady)

		// This guards the index, e.g. with 3 metadata entries and index 3 nothing is tracked.
		if (playWhenReady && mediaMetadataList.size > player.currentMediaItemIndex)
			TrackingHelper.addPlayedArticle(mediaMetadataList[player.currentMediaItemIndex].getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))

		if (playWhenReady) {
			//TTS listen played tracking
			triggerTtsPlayedTracking(usePodcastBehaviour, localyticsHelper)

			// set player type to mini
			(BaseFazApp.getCurrentActivity()?.get() as? BaseActivity<*>)?.let { setAudioPlayerToVisible(it, PlayerLayoutType.MINI) }

			if (!usePodcastBehaviour) {
				setTtsRestrictionIfApplicable()
			}
		} else {
			AudioPlayerService.instance?.stop(false)
		}

		updateNotification()

		EventEmitterPlaylistTracks.events.playlistTrackSelected(currentArticleId)
		for (listener in playlistTrackSelectedListeners) {
			listener.playlistTrackSelected(currentArticleId)
		}

		for (callback in callbacks) {
			callback.onPlayOrPause(playWhenReady)
		}

		// Returns whether playback is now meant to run.
		return playWhenReady
	}

	//region Callback Declarations
	interface Callback {
		/** This is called once the play/pause state changed. */
		fun onPlayOrPause(playing: Boolean) {}

		/** This is called when the playback of the complete list reached the end. */
		fun onPlaybackEnd() {}

		/** This is called once the currently playing track changed. */
		fun onTrackChanged() {}
	}

	interface OnPreparedListener {
		fun onError()
		fun onPrepared()
	}
	//endregion
}
