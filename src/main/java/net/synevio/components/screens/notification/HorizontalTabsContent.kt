/*
 * Renders one Material tab per label as a stable composable function object, tying each tab to a
 * page of a shared PagerState. The selected tab follows pagerState.currentPage. Each tab's click
 * handler is a HorizontalTabsScrollAction built from the same coroutine scope, pager state and
 * that tab's index.
 */
package net.synevio.components.screens.notification

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.pager.PagerState
import com.google.accompanist.pager.ExperimentalPagerApi
import kotlinx.coroutines.CoroutineScope
import net.synevio.components.screens.theme.activeTab
import net.synevio.components.screens.theme.grey66OrGrey99

@OptIn(ExperimentalPagerApi::class)
@Stable
internal class HorizontalTabsContent(
    private val items: List<String>,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        items
            .forEachIndexed { index, label ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = HorizontalTabsScrollAction(
                        scope = scope,
                        pagerState = pagerState,
                        index = index
                    ),
                    selectedContentColor = MaterialTheme.colors.activeTab,
                    unselectedContentColor = MaterialTheme.colors.grey66OrGrey99,
                    modifier = Modifier.padding(horizontal = 5.dp)
                ) {
                    // The receiver scope of the Tab content is passed on explicitly as this when
                    // invoking the label content object.
                    HorizontalTabContent(label).invoke(this)
                }
            }
    }
}
