package net.synevio.components.screens.teasers

/**
 * In milliseconds, so 5000 is five seconds.
 */
private const val MAX_LOADING_SPINNER_TIME_MS = 5000L
