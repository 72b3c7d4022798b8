/*
 * Draws the tab row's selection indicator in the theme's activeTab colour and positions it from
 * the pager state.
 */
package net.synevio.components.screens.notification

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.pagerTabIndicatorOffset
import net.synevio.components.screens.theme.activeTab

@ExperimentalPagerApi
internal class HorizontalTabsIndicator constructor(
    private val pagerState: PagerState
) :
    @Composable (List<TabPosition>) -> Unit {

    @Composable
    override fun invoke(tabPositions: List<TabPosition>) {
        // pagerTabIndicatorOffset reads the pager's page and scroll offset against tabPositions,
        // so the indicator can sit between tabs during a swipe.
        TabRowDefaults.Indicator(
            modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
            color = MaterialTheme.colors.activeTab
        )
    }
}
