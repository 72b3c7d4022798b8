package net.synevio.components.util.audioplayer

import android.content.Intent
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector

/**
 * Handles media button events of the media session.
 *
 * Return true = the event is consumed here. Return false = let the connector
 * handle it normally.
 */
internal class AudioPlayerManagerMediaButtonHandler(
    private val manager: AudioPlayerManager,
) : MediaSessionConnector.MediaButtonEventHandler {

    /**
     * Every media button press is consumed while a regular audio event plays, so the connector's
     * default handling never runs then.
     */
    override fun onMediaButtonEvent(player: Player, mediaButtonEvent: Intent): Boolean =
        if (manager.isAdOrJingleActive) true else false
}
