package net.synevio.components.network.mapper

import net.synevio.components.logic.models.readinghistory.ReadingHistoryItem
import net.synevio.components.network.model.readinghistory.ApiReadingHistoryResponse

/**
 * Converts an [ApiReadingHistoryResponse.ApiReadingHistoryItem] to a domain [ReadingHistoryItem].
 * It drops items that are missing essential data.
 */
fun ApiReadingHistoryResponse.ApiReadingHistoryItem.toDomainModel(): ReadingHistoryItem? {
    // Both id and title must be non-blank, or the item is dropped. A missing isFazPlus is read as
    // not premium.
    if (id.isNullOrBlank() || title.isNullOrBlank()) return null
    return ReadingHistoryItem(
        id = this.id,
        title = this.title,
        tag = this.tag,
        imageUrl = this.imageUrl,
        isFazPlus = this.isFazPlus ?: false
    )
}
