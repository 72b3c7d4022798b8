/*
 * Shows the KIHint section as a lazy list item and wires its action to the view model's
 * reportError.
 */
package net.synevio.components.screens.articledetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class SummaryBottomSheetKIHintItem(private val viewModel: SummaryViewModel) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        KIHintSection(SummaryBottomSheetReportErrorAction(viewModel))
    }
}
