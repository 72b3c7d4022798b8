package net.synevio.components.screens.audiotab

/**
 * The kinds of audio player layout: the mini player, the full (maxi) player and the podcast player.
 */
enum class PlayerLayoutType {
    MINI,
    MAXI,
    PODCAST
}
