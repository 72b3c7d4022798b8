/*
 * Keeps TTS playlists, podcast playlists, one audio ad and two play timestamps in the preferences
 * DataStore returned by context.getDataStore(). Objects are stored as Gson JSON strings. Every
 * exposed Flow maps each DataStore snapshot to a decoded value, giving null when the key is absent
 * or decoding fails. Each setter runs one edit that removes the key on a null argument or
 * overwrites it, so collectors of the matching Flow then receive the new value. The timestamps are
 * raw longs and read as 0 until first set.
 */
package net.synevio.components.persistence.datastore

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longKey
import androidx.datastore.preferences.core.stringKey
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.synevio.components.logic.models.common.AudioAd
import net.synevio.components.network.model.audio.Playlist
import net.synevio.components.util.LoggingHelper

/**
 * Simple store for audio data
 */
class AudioDataStore(private val context: Context) {

    /**
     * Holds the TTS playlist list as one JSON array string, written by setTtsPlaylists and read by
     * ttsPlaylists.
     */
    private val ttsPlaylistsKey = stringKey("tts.playlists")

    /**
     * Emits the stored TTS playlists
     */
    val ttsPlaylists: Flow<List<Playlist>?> = context.getDataStore().data.map { preferences ->
        val playlists = preferences[ttsPlaylistsKey]
        // A missing key leaves playlists null, and Gson returns null for null input, so the flow
        // emits null without reaching the catch.
        return@map try {
            // The anonymous TypeToken subclass keeps the generic List<Playlist> type at runtime,
            // so Gson builds Playlist elements instead of untyped maps.
            val typeToken = object: TypeToken<List<Playlist>>() {}
            Gson().fromJson<List<Playlist>?>(playlists, typeToken.type)
        } catch (e: JsonParseException) {
            // JsonParseException also covers JsonSyntaxException, so corrupt stored JSON is
            // logged, reported and turned into null rather than ending the flow with an error.
            LoggingHelper.e(this@AudioDataStore, "Failed to deserialize $playlists to a list of Playlist", e)
            LoggingHelper.trackException(e)
            null
        }
    }

    /**
     * Replaces the stored TTS playlists
     */
    suspend fun setTtsPlaylists(list: List<Playlist>?) {
        context.getDataStore().edit { preferences ->
            if (list == null) {
                // Removing the key, rather than storing a JSON null, makes ttsPlaylists emit null
                // on its next snapshot.
                preferences.remove(ttsPlaylistsKey)
            } else {
                try {
                    val json = Gson().toJson(list)
                    preferences[ttsPlaylistsKey] = json
                } catch (e: JsonParseException) {
                    // If serialization throws, nothing is written and the earlier stored value
                    // stays in place.
                    LoggingHelper.e(this@AudioDataStore, "Failed to serialize $list to json", e)
                }
            }
        }
    }


    /**
     * Stored and decoded the same way as the TTS playlists, under its own key, so the two lists
     * never overwrite each other.
     */
    private val podcastPlaylistsKey = stringKey("podcast.playlists")

    /**
     * Emits the stored PODCAST playlists
     */
    val podcastPlaylists: Flow<List<Playlist>?> = context.getDataStore().data.map { preferences ->
        val playlists = preferences[podcastPlaylistsKey]
        return@map try {
            val typeToken = object: TypeToken<List<Playlist>>() {}
            Gson().fromJson<List<Playlist>?>(playlists, typeToken.type)
        } catch (e: JsonParseException) {
            LoggingHelper.e(this@AudioDataStore, "Failed to deserialize $playlists to a list of Playlist", e)
            LoggingHelper.trackException(e)
            null
        }
    }

    /**
     * Replaces the stored PODCAST playlists
     */
    suspend fun setPodcastPlaylists(list: List<Playlist>?) {
        context.getDataStore().edit { preferences ->
            if (list == null) {
                preferences.remove(podcastPlaylistsKey)
            } else {
                try {
                    val json = Gson().toJson(list)
                    preferences[podcastPlaylistsKey] = json
                } catch (e: JsonParseException) {
                    LoggingHelper.e(this@AudioDataStore, "Failed to serialize $list to json", e)
                }
            }
        }
    }


    private val audioAdKey = stringKey("audio.ad")

    /**
     * Emits the stored audio ad
     */
    val audioAd: Flow<AudioAd?> = context.getDataStore().data.map { preferences ->
        val adAudio = preferences[audioAdKey]
        return@map try {
            // Only JsonSyntaxException is caught here, so other JsonParseException subtypes raised
            // while decoding propagate into the flow.
            Gson().fromJson(adAudio, AudioAd::class.java)
        } catch (e: JsonSyntaxException) {
            LoggingHelper.e(this@AudioDataStore, "Failed to deserialize $adAudio to an instance of AudioAd", e)
            LoggingHelper.trackException(e)
            null
        }
    }

    /**
     * Replaces the stored audio ad
     */
    suspend fun setAudioAd(adAudio: AudioAd?) {
        context.getDataStore().edit { preferences ->
            if (adAudio == null) {
                // Clearing the key makes audioAd emit null, the same result as an ad that was
                // never stored.
                preferences.remove(audioAdKey)
            } else {
                try {
                    val json = Gson().toJson(adAudio)
                    preferences[audioAdKey] = json
                } catch (e: JsonParseException) {
                    LoggingHelper.e(this@AudioDataStore, "Failed to serialize $adAudio to json", e)
                    LoggingHelper.trackException(e)
                }
            }
        }
    }


    /**
     * A long key read with a default of 0, so readers can treat 0 as "no ad played yet".
     */
    private val audioAdLastPlayedTimestampKey = longKey("audio_player.ad_date")

    /**
     * Emits the latest timestamp at which an ad was played, 0 if none
     */
    val audioAdLastPlayedTimestamp: Flow<Long> = context.getDataStore().data.map { preferences ->
        preferences[audioAdLastPlayedTimestampKey] ?: 0
    }

    /**
     * Replaces the timestamp at which an ad was played
     */
    suspend fun setAudioAdLastPlayedTimestamp(timestamp: Long) {
        // edit applies the write as one transaction, and audioAdLastPlayedTimestamp then emits the
        // new value.
        context.getDataStore().edit { preferences ->
            preferences[audioAdLastPlayedTimestampKey] = timestamp
        }
    }


    private val lastPlayedTtsTimestampKey = longKey("tts.last.played.timestamp")

    /**
     * Emits the latest timestamp at which TTS was played, 0 if none
     */
    val lastPlayedTtsTimestamp: Flow<Long> = context.getDataStore().data.map { preferences ->
        preferences[lastPlayedTtsTimestampKey] ?: 0
    }

    /**
     * Replaces the latest tts timestamp
     */
    suspend fun setLastPlayedTtsTimestamp(timestamp: Long) {
        // Overwrites the value unconditionally, so passing 0 makes lastPlayedTtsTimestamp look the
        // same as never played.
        context.getDataStore().edit { preferences ->
            preferences[lastPlayedTtsTimestampKey] = timestamp
        }
    }
}
