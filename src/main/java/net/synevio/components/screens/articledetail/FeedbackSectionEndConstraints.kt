/*
 * Pins an element to the parent's end edge and centers it vertically by linking both its top and
 * bottom to the parent.
 */
package net.synevio.components.screens.articledetail

import androidx.constraintlayout.compose.ConstrainScope

private object FeedbackSectionEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(endRef: ConstrainScope) = with(endRef) {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        end.linkTo(parent.end)
    }
}
