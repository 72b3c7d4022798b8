/*
 * Renders the view model's subtitle through Header as a lazy list item.
 */
package net.synevio.components.screens.articledetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class SummaryBottomSheetSubtitleItem(private val viewModel: SummaryViewModel) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Header(viewModel.subtitle)
    }
}
