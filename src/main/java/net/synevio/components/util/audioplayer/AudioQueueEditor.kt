/*
 * Queue editor for the media session connector. Add requests and custom commands are only logged;
 * removal requests go to AudioPlayerManager.removeFromPlaylist, which drops the entry with the
 * matching media id from both queue lists.
 */
package net.synevio.components.util.audioplayer

import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.MediaDescriptionCompat

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector

import net.synevio.components.util.LoggingHelper

class AudioQueueEditor(private val audioPlayerManager: AudioPlayerManager) : MediaSessionConnector.QueueEditor {

    override fun onAddQueueItem(player: Player, description: MediaDescriptionCompat) {
        LoggingHelper.d(this, "onAddQueueItem")
    }

    override fun onAddQueueItem(player: Player, description: MediaDescriptionCompat, index: Int) {
        LoggingHelper.d(this, "onAddQueueItem(index = $index")
    }

    /**
     * Returns false, so no custom command is handled by this editor.
     */
    override fun onCommand(player: Player, command: String, extras: Bundle?, cb: ResultReceiver?) = false.also {
        LoggingHelper.d(this, "onCommand(command = $command, extras = $extras")
    }

    override fun onRemoveQueueItem(player: Player, description: MediaDescriptionCompat) {
        LoggingHelper.d(this, "onRemoveQueueItem")
        audioPlayerManager.removeFromPlaylist(description)
    }
}
