/*
 * Click handler that reports positive feedback by calling the callback with true.
 */
package net.synevio.components.screens.articledetail

private class FeedbackSectionHelpfulClick(
    private val onFeedbackHelpful: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() = onFeedbackHelpful(true)
}
