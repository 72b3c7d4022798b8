/*
 * Content-type function that returns null for every item, whatever its value.
 */
package net.synevio.components.screens.articledetail

class SummaryItemsNullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?) = null
}
