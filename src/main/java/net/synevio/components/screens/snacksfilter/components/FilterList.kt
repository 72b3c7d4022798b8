/*
 * Renders a centered description above a scrolling grid of filter tiles that asks for more data
 * when scrolled to the end and can show a loading tile after the last filter. The grid reports
 * scroll position back through onBottomReached, and tile taps go out through onFilterClick with
 * the filter's id. Two previews render it with four sample filters.
 */
package net.synevio.components.screens.snacksfilter.components

import android.content.res.Configuration
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.synevio.components.network.model.snacks.SnackFilter
import net.synevio.components.screens.components.FazLoadingIndicator
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.screens.theme.blackOrWhite

/**
 * The selected flag applies to every tile alike. Clicks report only the tapped filter's id, so any
 * selection state is held by the caller.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FilterList(
    description: String,
    filters: List<SnackFilter>,
    selected: Boolean,
    showLoadingIndicator: Boolean,
    onBottomReached: () -> Unit,
    onFilterClick: (filterId: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        Text(
            text = description,
            modifier = Modifier
                .padding(10.dp)
                .align(Alignment.CenterHorizontally),
            color = MaterialTheme.colors.blackOrWhite
        )
        val state = rememberLazyGridState()
        // derivedStateOf makes this value change only when canScrollForward flips, not on every
        // scroll frame.
        val isAtBottom by remember { derivedStateOf { !state.canScrollForward } }
        // The effect restarts only when isAtBottom changes, so each arrival at the end calls
        // onBottomReached once. An empty list, which also cannot scroll forward, does not request
        // more.
        LaunchedEffect(isAtBottom) {
            if (filters.isNotEmpty() && isAtBottom) onBottomReached()
        }

        val configuration = LocalConfiguration.current
        // Column count is as many 100dp cells as fit with the 20dp gaps. For example, 360dp
        // portrait gives 3 columns (340dp). An 800dp landscape screen loses 160dp on each side,
        // leaving 480dp, which gives 4 columns (460dp). weight(1f) gives the grid all the height
        // left below the text.
        LazyVerticalGrid(
            columns = GridCells.FixedSize(100.dp),
            modifier = Modifier.weight(1f),
            state = state,
            // in landscape, inset the grid horizontally by 20% of the screen width
            contentPadding = PaddingValues(horizontal = (if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) (configuration.screenWidthDp * 0.2).dp else 0.dp)),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp, Alignment.CenterHorizontally),
        ) {
            itemsIndexed(
                items = filters,
                key = { index, filter -> filter.filterId ?: "null-$index" },
            ) { _, filter ->
                filter.filterId?.let {
                    Filter(
                        filter = filter,
                        selected = selected,
                        onClick = { onFilterClick(it) },
                        modifier = Modifier
                            .fillMaxHeight()
                            .animateItemPlacement()
                    )
                }
            }
            // The indicator is appended as one extra grid item after the filters.
            if (showLoadingIndicator) {
                item {
                    FazLoadingIndicator()
                }
            }
        }
    }
}

/**
 * The two previews pass identical filters and differ only in the selected flag.
 */
@Preview("Unselected Light")
@Composable
fun FilterListPreviewUnselectedLight() {
    FazTheme {
        FilterList(
            description = "My filter description text.",
            selected = false,
            filters = listOf(
                SnackFilter(filterId = 1, title = "Filter 1"),
                SnackFilter(filterId = 2, title = "Filter 2"),
                SnackFilter(filterId = 3, title = "Filter 3"),
                SnackFilter(filterId = 4, title = "Filter 4"),
            ),
            showLoadingIndicator = false,
            onBottomReached = {},
            onFilterClick = {},
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * Same data as the previous preview with selected set to true.
 */
@Preview("Selected Dark")
@Composable
fun FilterListPreviewSelectedDark() {
    FazTheme {
        FilterList(
            description = "My filter description text.",
            selected = true,
            filters = listOf(
                SnackFilter(filterId = 1, title = "Filter 1"),
                SnackFilter(filterId = 2, title = "Filter 2"),
                SnackFilter(filterId = 3, title = "Filter 3"),
                SnackFilter(filterId = 4, title = "Filter 4"),
            ),
            showLoadingIndicator = false,
            onBottomReached = {},
            onFilterClick = {},
            modifier = Modifier.fillMaxSize()
        )
    }
}
