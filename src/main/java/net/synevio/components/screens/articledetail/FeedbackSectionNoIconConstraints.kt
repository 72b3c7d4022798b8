/*
 * Centers an element vertically in the parent and places its end 20 dp before the start of the
 * given reference; its start edge is left unlinked.
 */
package net.synevio.components.screens.articledetail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class FeedbackSectionNoIconConstraints(
    private val noIcon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(endRef: ConstrainScope) = with(endRef) {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        end.linkTo(noIcon.start, margin = 20.dp)
    }
}
