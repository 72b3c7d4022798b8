/*
 * Maps a list index to a content type by applying contentType to the item at that index; an index
 * outside the list throws from the lookup.
 */
package net.synevio.components.screens.articledetail

class SummaryItemsContentType(
    private val contentType: (Any?) -> Any?,

    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
