/*
 * Scrolls the pager to one fixed page index, for use as a tab's click action.
 */
package net.synevio.components.screens.notification

import androidx.compose.foundation.pager.PagerState
import com.google.accompanist.pager.ExperimentalPagerApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@ExperimentalPagerApi
internal class HorizontalTabsScrollAction constructor(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        // animateScrollToPage suspends, so each call launches a new coroutine on the supplied
        // scope and returns at once.
        scope.launch {
            pagerState.animateScrollToPage(index)
        }
    }
}
