/*
 * Centers an element vertically in the parent and places its end 4 dp before the start of the
 * given reference, so the two sit side by side.
 */
package net.synevio.components.screens.articledetail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class FeedbackSectionYesTextConstraints(
    private val yesText: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(endRef: ConstrainScope) = with(endRef) {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        end.linkTo(yesText.start, margin = 4.dp)
    }
}
