/*
 * Draws a screen's top app bar with a back arrow, a centered one-line title and a row of actions
 * on the right. The Material 3 bar sits inside a Material Surface that supplies the shadow. The
 * caller picks one of two modes. In the first it passes a list of icon actions and the title is
 * shown. In the second it passes actionView, which fills the actions slot and also hides the
 * title, so the list is then ignored. The previews render both modes inside FazTheme.
 */
package net.synevio.components.screens.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import net.synevio.components.R
import net.synevio.components.screens.models.ToolbarAction
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.screens.theme.appBarTitle

/**
 * The Material 3 bar takes no elevation here, so the wrapping Surface draws the shadow from
 * elevation, which defaults to 4.dp. Setting elevation to 0.dp gives a flat bar.
 */
@Suppress("DEPRECATION")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FazToolbar(
    @StringRes titleResId: Int,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
    elevation: Dp = 4.dp,
    actions: List<ToolbarAction> = emptyList(),
    actionView: (@Composable RowScope.() -> Unit)? = null,
) {
    Surface(
        modifier = modifier,
        elevation = elevation,
    ) {
        // The bar's colors are read from the Material colors palette: primary for the container
        // and onPrimary for the title. Without a matching Material theme these fall back to that
        // theme's defaults.
        CenterAlignedTopAppBar(
            title = {
                // A custom action view replaces the title
                if (actionView != null) return@CenterAlignedTopAppBar

                Text(
                    text = stringResource(id = titleResId),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.appBarTitle
                )
            },
            navigationIcon = {
                IconButton(onClick = onNavigateBack) {
                    // The auto-mirrored arrow flips to point right in right-to-left layouts, and
                    // its label comes from the navigation_back string.
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = stringResource(id = R.string.navigation_back)
                    )
                }
            },
            actions = actionView ?: {
                // Adds one IconButton per action in list order, so an empty list leaves the slot
                // blank. This lambda runs only when actionView is null.
                actions.forEach { action ->
                    IconButton(onClick = action.onClick) {
                        // The action's titleResId is used only as the icon's accessibility label,
                        // and no visible text is drawn.
                        Icon(
                            painter = painterResource(id = action.iconResId),
                            contentDescription = stringResource(id = action.titleResId)
                        )
                    }
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = MaterialTheme.colors.primary,
                titleContentColor = MaterialTheme.colors.onPrimary,
            ),
        )
    }
}

@Preview
@Composable
fun FazToolbarPreviewLight() {
    FazTheme {
        // Toolbar mode with a single refresh action: the title is shown and there is one icon
        // button on the right.
        FazToolbar(
            titleResId = R.string.feed_title,
            onNavigateBack = {},
            actions = listOf(
                ToolbarAction(
                    iconResId = R.drawable.ic_refresh,
                    titleResId = R.string.feed_toolbar_button_title_refresh,
                    onClick = {},
                ),
            ),
        )
    }
}

@Preview
@Composable
fun FazToolbarPreviewDark() {
    FazTheme {
        // Same call as the preview above: the title and one refresh icon button.
        FazToolbar(
            titleResId = R.string.feed_title,
            onNavigateBack = {},
            actions = listOf(
                ToolbarAction(
                    iconResId = R.drawable.ic_refresh,
                    titleResId = R.string.feed_toolbar_button_title_refresh,
                    onClick = {},
                ),
            ),
        )
    }
}

@Preview
@Composable
fun FazToolbarPreviewActionViewLight() {
    FazTheme {
        // Action-view mode: the title slot stays empty and the Text appears where the icon buttons
        // would go. The empty actions list would be ignored even if it held items.
        FazToolbar(
            titleResId = R.string.feed_title,
            onNavigateBack = {},
            actions = listOf(),
            actionView = {
                Text(
                    "Action",
                    style = MaterialTheme.typography.body1,
                    color = MaterialTheme.colors.onPrimary
                )
            }
        )
    }
}

@Preview
@Composable
fun FazToolbarPreviewActionViewDark() {
    FazTheme {
        // Same action-view setup as the preview above: an empty title slot and the Text in the
        // actions slot.
        FazToolbar(
            titleResId = R.string.feed_title,
            onNavigateBack = {},
            actions = listOf(),
            actionView = {
                Text(
                    "Action",
                    style = MaterialTheme.typography.body1,
                    color = MaterialTheme.colors.onPrimary
                )
            }
        )
    }
}
