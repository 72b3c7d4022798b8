/*
 * Shows the feedback section as a lazy list item; feedbackSent is collected as lifecycle-aware
 * state, so the section recomposes when it changes, and each answer goes back to the view model.
 */
package net.synevio.components.screens.articledetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle

private class SummaryBottomSheetFeedbackItem(private val viewModel: SummaryViewModel) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        FeedbackSection(
            viewModel.feedbackSent.collectAsStateWithLifecycle().value,
            SummaryBottomSheetFeedbackHelpfulHandler(viewModel),
        )
    }
}
