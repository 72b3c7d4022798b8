package net.synevio.components.base

/**
 * 30_000 milliseconds is 30 seconds.
 */
private const val NOTIFICATION_PERMISSION_REQUEST_DELAY = 30_000L
