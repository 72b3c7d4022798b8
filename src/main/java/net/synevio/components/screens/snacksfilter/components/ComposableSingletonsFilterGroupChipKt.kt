/*
 * Holds two identical composable lambdas that render FilterGroupChip from preview data; the !!
 * throws if PreviewData.filterGroup1.title is null.
 */
package net.synevio.components.screens.snacksfilter.components

import androidx.compose.runtime.Composable

object `ComposableSingletons$FilterGroupChipKt` {
    internal val lambda_1: @Composable () -> Unit = {
        FilterGroupChip(PreviewData.filterGroup1.title!!, { })
    }
    internal val lambda_2: @Composable () -> Unit = {
        FilterGroupChip(PreviewData.filterGroup1.title!!, { })
    }
}
