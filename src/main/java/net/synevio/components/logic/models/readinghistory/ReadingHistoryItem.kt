/*
 * Holds one reading-history entry; tag and image URL may be absent.
 */
package net.synevio.components.logic.models.readinghistory

data class ReadingHistoryItem(
    val id: String,
    val title: String,
    val tag: String?,
    val imageUrl: String?,
    val isFazPlus: Boolean,
)
