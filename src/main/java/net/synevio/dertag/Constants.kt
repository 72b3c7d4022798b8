/*
 * Holds the ressort id that the main screen and presenter use as the home ressort.
 */
package net.synevio.dertag

const val HOME_RESSORT_ID = "2.1648"
