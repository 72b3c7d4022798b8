/*
 * The TimelineQueueNavigator base builds the session queue from the player timeline and asks for
 * one description per window. This navigator takes them from the manager's metadata list at that
 * index, and gives an empty description for any index outside it.
 */
package net.synevio.components.util.audioplayer

import android.support.v4.media.MediaDescriptionCompat

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator

class AudioQueueNavigator(private val audioPlayerManager: AudioPlayerManager, mediaSessionConnector: MediaSessionConnector) :
    TimelineQueueNavigator(mediaSessionConnector.mediaSession) {

    override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat {
        return audioPlayerManager.getCurrentMetadataDescription(windowIndex) ?: MediaDescriptionCompat.Builder().build()
    }
}
