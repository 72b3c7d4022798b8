/*
 * Renders a two-tab filter screen: a pager whose page 1 lists the chosen filters and whose other
 * page lists the not-chosen ones, with a filter-group bar below it. All screen state comes in as
 * lambdas that are read only where each piece is drawn. Every tab change, filter tap, group tap,
 * scroll-to-end and login or register tap becomes an Action passed to onAction. The two previews
 * show the logged-in chosen-filters state and the logged-out state.
 */
package net.synevio.components.screens.snacksfilter.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import net.synevio.components.R
import net.synevio.components.network.model.snacks.FilterGroup
import net.synevio.components.network.model.snacks.SnackFilter
import net.synevio.components.screens.components.FazPager
import net.synevio.components.screens.snacksfilter.Action
import net.synevio.components.screens.theme.FazTheme

/**
 * Loading flags and lists are read per tab, so the chosen tab's flag never affects the other tab's
 * indicator. The shared loadingMoreItems flag shows the indicator on either tab.
 */
@Composable
internal fun SnacksFiltersScreen(
    initialPage: Int,
    unselectedTabDescriptionResId: () -> Int,
    filterGroups: () -> List<FilterGroup>,
    loadingUnselectedFilters: () -> Boolean,
    unselectedFilters: () -> List<SnackFilter>,
    loadingSelectedFilters: () -> Boolean,
    selectedFilters: () -> List<SnackFilter>,
    loadingMoreItems: () -> Boolean,
    loggedIn: () -> Boolean,
    onAction: (Action) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Label order must match the page indices used below: index 0 is the not-chosen tab and
        // index 1 is the chosen tab.
        val tabs = listOf(
            stringResource(R.string.snacks_filter_tab_title_not_chosen),
            stringResource(R.string.snacks_filter_tab_title_chosen)
        )
        // weight(1f) gives the pager the column height left after FilterGroups is measured, which
        // keeps the group bar at the bottom.
        FazPager(
            labels = tabs,
            modifier = Modifier.weight(1f),
            initialPage = initialPage,
            onPageSelected = {
                onAction(Action.OnPageSelected(page = it))
            }
        ) {
            // Only page 1 is the chosen tab, so any other index, including 0, draws the not-chosen
            // list. The boolean in OnFilterClick is always the opposite of that list's selected
            // flag: false from the chosen tab and true from the other tab.
            when (it) {
                // Logged-out users see LoggedOutView on the chosen tab instead of a list, so no
                // loading indicator or paging happens there.
                1 -> if (loggedIn.invoke()) {
                    // Inside onBottomReached, `it` is the pager page index. showLoadingIndicator
                    // is true while more items load or this tab's list loads.
                    FilterList(
                        description = stringResource(id = R.string.snacks_manage_my_topics_description),
                        filters = selectedFilters.invoke(),
                        selected = true,
                        showLoadingIndicator = loadingMoreItems.invoke() || loadingSelectedFilters.invoke(),
                        onBottomReached = { onAction.invoke(Action.LoadMoreItems(page = it)) },
                        onFilterClick = { clickedFilter ->
                            onAction.invoke(Action.OnFilterClick(clickedFilter, false))
                        }
                    )
                } else {
                    LoggedOutView(
                        onRegisterClick = { onAction.invoke(Action.OnRegisterClick) },
                        onLoginClick = { onAction.invoke(Action.OnLoginClick) }
                    )
                }

                else -> FilterList(
                    description = stringResource(id = unselectedTabDescriptionResId.invoke()),
                    filters = unselectedFilters.invoke(),
                    selected = false,
                    showLoadingIndicator = loadingMoreItems.invoke() || loadingUnselectedFilters.invoke(),
                    onBottomReached = { onAction.invoke(Action.LoadMoreItems(page = it)) },
                    onFilterClick = { clickedFilter ->
                        onAction.invoke(Action.OnFilterClick(clickedFilter, true))
                    }
                )
            }
        }
        // The filterGroups lambda is passed on without being invoked, so FilterGroups decides when
        // to read it.
        FilterGroups(
            filterGroups = filterGroups,
            onGroupClick = { filterGroup ->
                onAction.invoke(Action.OnGroupClick(filterGroup))
            }
        )
    }
}

/**
 * Opens on page 0 with a logged-in user. The chosen list holds only the first preview filter.
 */
@Composable
@Preview(widthDp = 480, heightDp = 800)
fun SnacksFiltersScreenPreviewDark() {
    FazTheme {
        SnacksFiltersScreen(
            initialPage = 0,
            unselectedTabDescriptionResId = { R.string.snacks_filter_tab_title_not_chosen },
            filterGroups = { PreviewData.filterGroups },
            loadingUnselectedFilters = { false },
            unselectedFilters = { PreviewData.filters },
            loadingSelectedFilters = { false },
            selectedFilters = { PreviewData.filters.subList(0, 1) },
            loadingMoreItems = { false },
            loggedIn = { true },
            onAction = { }
        )
    }
}

/**
 * Opens on page 1 with loggedIn false, so the chosen tab shows LoggedOutView. subList(3, size)
 * drops the first three preview filters and throws if the preview data has fewer than three.
 */
@Composable
@Preview(widthDp = 480, heightDp = 800)
fun SnacksFiltersScreenPreviewLight() {
    FazTheme {
        SnacksFiltersScreen(
            initialPage = 1,
            unselectedTabDescriptionResId = { R.string.snacks_filter_tab_title_not_chosen },
            filterGroups = { PreviewData.filterGroups },
            loadingUnselectedFilters = { false },
            unselectedFilters = { PreviewData.filters.subList(3, PreviewData.filters.size) },
            loadingSelectedFilters = { false },
            selectedFilters = { PreviewData.filters.subList(0, 1) },
            loadingMoreItems = { false },
            loggedIn = { false },
            onAction = { }
        )
    }
}
