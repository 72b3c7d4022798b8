/*
 * Holds the name of the Plenigo-Token HTTP header for use inside the module.
 */
package net.synevio.components.network

internal const val HEADER_PLENIGO_TOKEN = "Plenigo-Token"
