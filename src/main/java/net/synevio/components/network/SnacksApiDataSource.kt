/*
 * Holds only a header name constant, visible solely inside this file.
 */
package net.synevio.components.network

private const val HEADER_USER_HASH = "UserHash"
