/*
 * Maps a list index to a lazy list key by applying key to the item at that index.
 */
package net.synevio.components.screens.articledetail

class SummaryItemsKey(
    private val key: (Any?) -> Any,

    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
