/*
 * Pins an element to the parent's start edge and centers it vertically by linking both its top and
 * bottom to the parent.
 */
package net.synevio.components.screens.articledetail

import androidx.constraintlayout.compose.ConstrainScope

private object FeedbackSectionStartConstraints : (ConstrainScope) -> Unit {
    override fun invoke(startRef: ConstrainScope) = with(startRef) {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
    }
}
