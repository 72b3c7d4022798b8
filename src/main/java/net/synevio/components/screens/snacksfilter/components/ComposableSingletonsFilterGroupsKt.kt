/*
 * Holds two identical composable lambdas that render FilterGroups from PreviewData.filterGroups
 * with an empty lambda as the second argument.
 */
package net.synevio.components.screens.snacksfilter.components

import androidx.compose.runtime.Composable

object `ComposableSingletons$FilterGroupsKt` {
    /**
     * The groups are wrapped in a lambda, so PreviewData.filterGroups is read only when that
     * lambda is invoked.
     */
    internal val lambda_1: @Composable () -> Unit = {
        FilterGroups({ PreviewData.filterGroups }, { })
    }
    internal val lambda_2: @Composable () -> Unit = {
        FilterGroups({ PreviewData.filterGroups }, { })
    }
}
