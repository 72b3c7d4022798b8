/*
 * Forwards true to the feedback callback, the same as FeedbackSectionHelpfulClick does.
 */
package net.synevio.components.screens.articledetail

private class FeedbackSectionHelpfulIconClick(
    private val onFeedbackHelpful: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() = onFeedbackHelpful(true)
}
