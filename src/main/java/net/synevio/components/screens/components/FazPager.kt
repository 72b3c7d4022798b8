/*
 * Shows a tab row above a horizontal pager in one column, with both driven by a single pager
 * state. The tabs get that state and a coroutine scope, and the pager draws each page with the
 * caller's content. The page count follows the labels, and an optional callback reports the
 * current page.
 */
package net.synevio.components.screens.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private const val BEYOND_BOUNDS_PAGE_COUNT_DEFAULT = 1

@Composable
fun FazPager(
    labels: List<String>,
    modifier: Modifier = Modifier,
    initialPage: Int = 0,
    beyondBoundsPageCount: Int = BEYOND_BOUNDS_PAGE_COUNT_DEFAULT,
    onPageSelected: ((Int) -> Unit)? = null,
    pageContent: @Composable PagerScope.(page: Int) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The count lambda reads labels.size, so an empty list gives zero pages.
        val pagerState = rememberPagerState(initialPage = initialPage) { labels.size }
        val coroutineScope = rememberCoroutineScope()

        // The effect exists only when a callback is given, and it restarts only if the pager state
        // changes. It reports the first page and then each page change.
        onPageSelected?.let { onPageSelected ->
            LaunchedEffect(pagerState) {
                snapshotFlow { pagerState.currentPage }.collect { page ->
                    onPageSelected.invoke(page)
                }
            }
        }

        FazHorizontalTabs(
            labels = labels.map { it },
            pagerState = pagerState,
            coroutineScope = coroutineScope,
            modifier = Modifier.height(48.dp)
        )

        // The pager fills the height left under the 48dp tabs and keeps beyondBoundsPageCount
        // pages composed on each side.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f),
            beyondViewportPageCount = beyondBoundsPageCount,
            verticalAlignment = Alignment.Top,
            pageContent = pageContent
        )
    }
}
