/*
 * Centers an element vertically in the parent and ends it 4 dp before the start of the given
 * reference; its own start edge stays unlinked.
 */
package net.synevio.components.screens.articledetail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class FeedbackSectionNoTextConstraints(
    private val noText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(startRef: ConstrainScope) = with(startRef) {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        end.linkTo(noText.start, margin = 4.dp)
    }
}
