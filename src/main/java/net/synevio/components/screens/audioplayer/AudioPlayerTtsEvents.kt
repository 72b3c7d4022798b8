package net.synevio.components.screens.audioplayer

/**
 * Events the AudioPlayerManager emits around the audio paywall of a read-aloud (TTS) playlist.
 */
interface AudioPlayerTtsEvents {

    /**
     * The teaser and the paywall jingle were prepared: the player falls back to the mini layout.
     */
    fun onPaywallStarting()

    /**
     * The jingle ended and the paywall is shown: the session is terminated.
     */
    fun onPaywallShowing()
}
