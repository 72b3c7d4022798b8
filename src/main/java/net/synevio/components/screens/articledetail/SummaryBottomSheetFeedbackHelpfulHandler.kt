/*
 * Adapts the view model's onFeedbackHelpful to a (Boolean) -> Unit callback, passing the flag
 * through unchanged.
 */
package net.synevio.components.screens.articledetail

internal class SummaryBottomSheetFeedbackHelpfulHandler(private val viewModel: SummaryViewModel) :
    (Boolean) -> Unit {
    override fun invoke(helpful: Boolean) {
        viewModel.onFeedbackHelpful(helpful)
    }
}
