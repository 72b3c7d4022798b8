/*
 * Draws a divider above a horizontally scrolling row of chips, one for each filter group, and
 * reports the id of a tapped group through onGroupClick. The group list comes in as a lambda that
 * is read inside the row's content. Groups with a null groupId are dropped before layout. The two
 * previews feed the component fixed sample data inside FazTheme.
 */
package net.synevio.components.screens.snacksfilter.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.synevio.components.network.model.snacks.FilterGroup
import net.synevio.components.screens.components.FazDivider
import net.synevio.components.screens.theme.FazTheme

@Composable
fun FilterGroups(
    filterGroups: () -> List<FilterGroup>,
    onGroupClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FazDivider()
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(15.dp),
            modifier = Modifier.padding(horizontal = 15.dp, vertical = 10.dp),
        ) {
            // The list is read here, inside the row's content block, rather than in the body of
            // FilterGroups itself.
            val groups = filterGroups()
            // Keys must be unique within the row, so two groups sharing a groupId cannot be shown
            // together; the sample ids 0 and 1 give two distinct keys.
            items(
                items = groups.filter { it.groupId != null }, key = { group -> group.groupId ?: -1 }
            ) { group ->
                // Groups without a usable title or id are not shown
                val title = group.title?.takeIf { it.isNotBlank() } ?: return@items
                // Groups skipped for a blank title still take an item slot but draw nothing.
                val id = group.groupId ?: return@items
                // Each chip's click handler captures its own group's id, so the callback receives
                // that group's groupId.
                FilterGroupChip(label = title, onClick = { onGroupClick(id) })
            }
        }
    }
}

/**
 * Both previews pass a click handler that discards the id, so tapping a chip has no effect.
 */
@Preview
@Composable
fun FilterGroupsPreviewLight() {
    FazTheme {
        FilterGroups(
            filterGroups = { listOf(FilterGroup(0, "Test Filter"), FilterGroup(1, "Test Filter")) },
            onGroupClick = { it },
        )
    }
}

@Preview
@Composable
fun FilterGroupsPreviewDark() {
    FazTheme {
        FilterGroups(
            filterGroups = { listOf(FilterGroup(0, "Test Filter"), FilterGroup(1, "Test Filter")) },
            onGroupClick = { it },
        )
    }
}
