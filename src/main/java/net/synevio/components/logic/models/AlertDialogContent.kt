/*
 * Describes an alert dialog: an optional title and message, and up to three buttons, each given as
 * an Int plus an optional click callback; every field defaults to null.
 */
package net.synevio.components.logic.models

data class AlertDialogContent(
    val title: String? = null,
    val message: String? = null,
    val positiveButton: Int? = null,
    val positiveButtonAction: (() -> Unit)? = null,
    val negativeButton: Int? = null,
    val negativeButtonAction: (() -> Unit)? = null,
    val neutralButton: Int? = null,
    val neutralButtonAction: (() -> Unit)? = null
)
