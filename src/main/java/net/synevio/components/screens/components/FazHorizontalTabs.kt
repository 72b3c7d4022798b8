package net.synevio.components.screens.components

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.ExperimentalPagerApi
import kotlinx.coroutines.CoroutineScope
import net.synevio.components.screens.notification.HorizontalTabsContent
import net.synevio.components.screens.notification.HorizontalTabsIndicator

/**
 * One tab per label above a pager that shares pagerState; a tab click scrolls the pager to its page.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun FazHorizontalTabs(
    labels: List<String>,
    pagerState: PagerState,
    coroutineScope: CoroutineScope,
    modifier: Modifier = Modifier,
) {
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = modifier,
        // Called, not passed: the Compose compiler gives a class implementing a composable function
        // type no invoke the runtime can reach through the function type.
        indicator = { HorizontalTabsIndicator(pagerState).invoke(it) },
        tabs = { HorizontalTabsContent(labels, pagerState, coroutineScope).invoke() },
    )
}
