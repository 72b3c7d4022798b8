/*
 * Holds ready-made composable lambdas that each render one fixed sample of FazTextButton or
 * FazToolbar with placeholder text, sample resources and empty callbacks. The lambdas are grouped
 * in one nested object per component. Nothing is passed in and nothing is returned, so the output
 * never changes. The one link between members is that lambda_5 uses lambda_4 as its search slot.
 */
package net.synevio.components.screens.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import net.synevio.components.R
import net.synevio.components.screens.models.ToolbarAction
import net.synevio.components.screens.snacksfilter.components.SearchField

/**
 * Each field is a val on an object, so each lambda is created once, when its object is first
 * loaded, and every caller shares that same instance.
 */
internal object ComposableSingletons {
    object FazTextButtonKt {
        /**
         * Draws nothing; it serves as an empty composable slot.
         */
        internal val lambda_1: @Composable () -> Unit = {}
        internal val lambda_2: @Composable () -> Unit = {
            FazTextButton(
                onClick = {},
                text = "Button-Text",
            )
        }
        /**
         * Adds an icon resource to the call in lambda_2; lambda_4 below builds the identical call.
         */
        internal val lambda_3: @Composable () -> Unit = {
            FazTextButton(
                onClick = {},
                text = "Button-Text",
                iconRes = R.drawable.ic_comment,
            )
        }
        internal val lambda_4: @Composable () -> Unit = {
            FazTextButton(
                onClick = {},
                text = "Button-Text",
                iconRes = R.drawable.ic_comment,
            )
        }
    }

    object FazToolbarKt {
        /**
         * Only draws the arrow with a description for accessibility services; this lambda attaches
         * no click handler.
         */
        internal val lambda_1: @Composable () -> Unit = {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow),
                contentDescription = "Zurück",
            )
        }
        /**
         * The single search action and onBack do nothing when triggered; lambda_3 repeats this
         * exact call.
         */
        internal val lambda_2: @Composable () -> Unit = {
            FazToolbar(
                titleRes = R.string.profile_title,
                onBack = {},
                actions = listOf(
                    ToolbarAction(
                        iconRes = R.drawable.ic_search_toolbar,
                        descriptionRes = R.string.search,
                        onClick = {},
                    ),
                ),
            )
        }
        internal val lambda_3: @Composable () -> Unit = {
            FazToolbar(
                titleRes = R.string.profile_title,
                onBack = {},
                actions = listOf(
                    ToolbarAction(
                        iconRes = R.drawable.ic_search_toolbar,
                        descriptionRes = R.string.search,
                        onClick = {},
                    ),
                ),
            )
        }
        /**
         * The RowScope receiver lets this be passed where a row-scoped content lambda is expected,
         * as searchContent in lambda_5.
         */
        internal val lambda_4: @Composable RowScope.() -> Unit = {
            SearchField(
                onQueryChange = {},
                onClose = {},
            )
        }
        /**
         * Reads lambda_4 from its field each time this lambda runs.
         */
        internal val lambda_5: @Composable () -> Unit = {
            FazToolbar(
                titleRes = R.string.profile_title,
                onBack = {},
                actions = listOf(
                    ToolbarAction(
                        iconRes = R.drawable.ic_search_toolbar,
                        descriptionRes = R.string.search,
                        onClick = {},
                    ),
                ),
                searchContent = lambda_4,
            )
        }
    }
}
