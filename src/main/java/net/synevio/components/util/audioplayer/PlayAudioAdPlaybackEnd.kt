/*
 * Records the current epoch milliseconds as the last audio-ad timestamp.
 */
package net.synevio.components.util.audioplayer

suspend fun AudioPlayerManager.playAudioAdPlaybackEnd() {
    audioRepository.setLastAdTimestamp(System.currentTimeMillis())
}
