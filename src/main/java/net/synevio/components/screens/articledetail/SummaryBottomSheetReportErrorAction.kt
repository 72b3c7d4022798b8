/*
 * Adapts the view model's reportError to a no-argument callback that the UI can invoke.
 */
package net.synevio.components.screens.articledetail

internal class SummaryBottomSheetReportErrorAction(private val viewModel: SummaryViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.reportError()
    }
}
