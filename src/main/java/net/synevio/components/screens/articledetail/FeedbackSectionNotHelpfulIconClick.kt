/*
 * Forwards false to the feedback callback, the same as FeedbackSectionNotHelpfulClick does.
 */
package net.synevio.components.screens.articledetail

private class FeedbackSectionNotHelpfulIconClick(
    private val onFeedbackHelpful: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() = onFeedbackHelpful(false)
}
