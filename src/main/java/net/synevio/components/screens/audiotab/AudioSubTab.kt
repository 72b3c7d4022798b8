/*
 * Lists the two sub-tab choices, TTS and PODCASTS, each carrying a fixed integer position of 0 and
 * 1.
 */
package net.synevio.components.screens.audiotab

enum class AudioSubTab(val position: Int) {
    TTS(0),
    PODCASTS(1)
}
