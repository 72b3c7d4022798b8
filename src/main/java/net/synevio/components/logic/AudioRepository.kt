/*
 * Keeps an in-memory map of playlists keyed by id, filled as a side effect of reading the stored
 * TTS and podcast playlists or, when none are stored or an update is forced, of fetching them from
 * the API and saving them. getPlaylist and searchPlaylist read only that map, so they see whatever
 * earlier reads put there, while searchPodcast reads the stored podcast list. Clearing wipes store
 * and map together unless the player reports playback, in which case it only flags a reload on the
 * player. Ad and timestamp values pass straight through to the data store.
 */
package net.synevio.components.logic

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import net.synevio.components.logic.models.PlaylistData
import net.synevio.components.logic.models.common.AudioAd
import net.synevio.components.network.ApiDataSource
import net.synevio.components.persistence.datastore.AudioDataStore
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager

class AudioRepository(
    internal val audioDataStore: AudioDataStore,
    internal val apiDataSource: ApiDataSource,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Holds both TTS and podcast playlists, so two playlists with the same id replace each other
     * and the last one added wins.
     */
    private val playlistMap: MutableMap<String, PlaylistData> = mutableMapOf()

    /**
     * If isPlaying itself throws, the catch still clears both stores and the map but skips
     * clearAudioTeasers and the reload flag, then logs and tracks the exception.
     */
    private suspend fun clearPlaylistsInternal(audioPlayerManager: AudioPlayerManager) {
        try {
            if (audioPlayerManager.isPlaying().get()) {
                audioPlayerManager.reloadPlaylistsIsNeeded = true
            } else {
                audioDataStore.setTtsPlaylists(null)
                audioDataStore.setPodcastPlaylists(null)
                playlistMap.clear()
                audioPlayerManager.clearAudioTeasers()
            }
        } catch (e: Exception) {
            audioDataStore.setTtsPlaylists(null)
            audioDataStore.setPodcastPlaylists(null)
            playlistMap.clear()
            LoggingHelper.e(this, "clearPlaylists", e)
            LoggingHelper.trackException(e)
        }
    }

    /**
     * Replaces any earlier entry with the same id.
     */
    fun addPlaylist(playlist: PlaylistData) {
        playlistMap[playlist.id] = playlist
    }

    /**
     * Clear all playlists. While audio is playing, only a reload of the playlists is requested.
     * With [launchNewCoroutine] the clearing runs in a global coroutine on the main thread.
     */
    @Suppress("GlobalCoroutineUsage")
    suspend fun clearPlaylists(launchNewCoroutine: Boolean, audioPlayerManager: AudioPlayerManager) {
        if (launchNewCoroutine) {
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    clearPlaylistsInternal(audioPlayerManager)
                }
            }
        } else {
            clearPlaylistsInternal(audioPlayerManager)
        }
    }

    val audioAd: Flow<AudioAd?> get() = audioDataStore.audioAd

    val lastAdTimestamp: Flow<Long> get() = audioDataStore.audioAdLastPlayedTimestamp

    val lastTtsPlayedTimestamp: Flow<Long> get() = audioDataStore.lastPlayedTtsTimestamp

    /**
     * Every collection of this flow adds each emitted stored playlist to playlistMap again, and a
     * null emission adds nothing and is passed on unchanged.
     */
    val localPodcastPlaylists get() = audioDataStore.podcastPlaylists.onEach {
        it?.forEach { data ->
            addPlaylist(PlaylistData(data))
        }
    }

    /**
     * Works like localPodcastPlaylists, but on the stored TTS playlists.
     */
    val localTtsPlaylists get() =  audioDataStore.ttsPlaylists.onEach {
        it?.forEach { data ->
            addPlaylist(PlaylistData(data))
        }
    }

    fun getPlaylist(id: String): Flow<PlaylistData?> = flow {
        // An empty playlistMap is filled from the stored playlists, or from the network when none
        // are stored, and the result is then read from the map.
        if (playlistMap.isEmpty()) {
            getTtsPlaylists(false)
            getPodcastPlaylists(false)
        }
        // A map that already holds other playlists skips the fill, so an id missing from it yields
        // null without any lookup.
        emit(playlistMap[id])
    }

    suspend fun getPodcastPlaylists(forceUpdate: Boolean) = withContext(ioDispatcher) {
        // Only a null stored value falls through to the API, so a stored empty list is returned as
        // it is and no network call is made.
        val playlists = (if (forceUpdate) null else localPodcastPlaylists.first())
            ?: apiDataSource.getPodcastPlaylists()?.run {
                // Network results fill the map and are saved, and if the API returns null the
                // whole result is null and nothing is stored.
                this.playlists?.forEach { playlist -> addPlaylist(PlaylistData(playlist)) }
                audioDataStore.setPodcastPlaylists(this.playlists)
                this.playlists
            }
        // Returns newly built PlaylistData objects, separate from the ones placed in playlistMap.
        playlists?.map { playlist -> PlaylistData(playlist) }
    }

    /**
     * Follows the same steps as getPodcastPlaylists, against the TTS store and API call.
     */
    suspend fun getTtsPlaylists(forceUpdate: Boolean) = withContext(ioDispatcher) {
        val playlists = (if (forceUpdate) null else localTtsPlaylists.first())
            ?: apiDataSource.getTtsPlaylists()?.run {
                this.playlists?.forEach { playlist -> addPlaylist(PlaylistData(playlist)) }
                audioDataStore.setTtsPlaylists(this.playlists)
                this.playlists
            }
        playlists?.map { playlist -> PlaylistData(playlist) }
    }

    /**
     * Matches ignore case, and a match on an item title or audio title wins over a playlist name
     * match. The first playlist in insertion order that has a matching item gives its id and that
     * item's articleId, else the first playlist with a matching name gives its id and null, else
     * the result is null.
     */
    suspend fun searchPlaylist(searchTerm: String): Pair<String?, String?>? = withContext(Dispatchers.Default) {
        for (playlist in playlistMap.values) {
            val playlistItems = playlist.playlistItems?.filter {
                it.title?.contains(searchTerm, true) == true ||
                        it.audioInfo?.title?.contains(searchTerm, true) == true
            } ?: emptyList()
            if (playlistItems.isNotEmpty()) {
                return@withContext Pair(playlist.id, playlistItems.first().articleId)
            }
        }
        val playlists = playlistMap.filter {
            it.value.name?.contains(searchTerm, true) == true
        }
        if (playlists.isNotEmpty()) {
            return@withContext Pair(
                playlists.keys.first(),
                null
            )
        }
        return@withContext null
    }

    /**
     * Searches the stored podcast playlists rather than playlistMap, and through onEach it also
     * adds them to the map.
     */
    suspend fun searchPodcast(searchTerm: String) = withContext(Dispatchers.Default) {
        localPodcastPlaylists.first()?.firstOrNull { findPlaylist -> findPlaylist.name?.contains(searchTerm, true) == true }
    }

    /**
     * Writes through to the data store without touching playlistMap.
     */
    suspend fun setLastAdTimestamp(timestamp: Long) {
        audioDataStore.setAudioAdLastPlayedTimestamp(timestamp)
    }

    suspend fun setLastTtsPlayedTimestamp(timestamp: Long) {
        audioDataStore.setLastPlayedTtsTimestamp(timestamp)
    }
}
