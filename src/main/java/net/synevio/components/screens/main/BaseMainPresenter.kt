package net.synevio.components.screens.main

/**
 * Delay for triggering the source point. Being private, only code in this file can read it.
 */
private const val DELAY_FOR_TRIGGERING_SOURCE_POINT = 250L
