/*
 * Click handler that reports negative feedback by calling the callback with false.
 */
package net.synevio.components.screens.articledetail

private class FeedbackSectionNotHelpfulClick(
    private val onFeedbackHelpful: (Boolean) -> Unit,

    ) : () -> Unit {
    override fun invoke() = onFeedbackHelpful(false)
}
