/*
 * Narrows each emitted feedback map to one article's entry, forwarding null when that article has
 * no entry.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.FlowCollector

internal class FeedbackForArticleSummaryCollector(
    private val collector: FlowCollector<Boolean?>,
    private val articleId: String,
) : FlowCollector<Map<String, Boolean?>> {

    override suspend fun emit(value: Map<String, Boolean?>) {
        collector.emit(value[articleId])
    }

}
