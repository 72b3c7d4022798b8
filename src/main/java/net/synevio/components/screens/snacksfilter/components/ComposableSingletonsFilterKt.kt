/*
 * Holds three composable lambdas that render Filter from preview data: the topic filter
 * unselected, then selected, then the author filter unselected.
 */
package net.synevio.components.screens.snacksfilter.components

import androidx.compose.runtime.Composable

object `ComposableSingletons$FilterKt` {
    /**
     * The topic filter is rendered here and in lambda_2, differing only in selected.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Filter(
            filter = PreviewData.topicFilter,
            selected = false,
            {},
        )
    }
    internal val lambda_2: @Composable () -> Unit = {
        Filter(
            filter = PreviewData.topicFilter,
            selected = true,
            {},
        )
    }
    /**
     * The unnamed argument after named ones compiles only because each named argument sits in its
     * own parameter position.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Filter(
            filter = PreviewData.authorFilter,
            selected = false,
            {},
        )
    }
}
