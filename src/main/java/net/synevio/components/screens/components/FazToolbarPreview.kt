/*
 * Shows the shared toolbar in the IDE preview with a profile title, one search action and a search
 * field as its action view. Every callback is a no-op, so the action list and the custom action
 * slot can be checked side by side.
 */
package net.synevio.components.screens.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import net.synevio.components.R
import net.synevio.components.screens.models.ToolbarAction
import net.synevio.components.screens.snacksfilter.components.SearchField

@Preview
@Composable
fun FazToolbarPreview() {
    FazToolbar(
        titleResId = R.string.profile_title,
        onNavigateBack = { },
        actions = listOf(
            ToolbarAction(
                iconResId = R.drawable.ic_search_toolbar,
                titleResId = R.string.search,
                onClick = { }
            )
        ),
        actionView = {
            SearchField(
                { },
                { }
            )
        }
    )
}
