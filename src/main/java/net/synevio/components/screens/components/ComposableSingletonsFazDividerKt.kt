/*
 * Holds two composable lambdas, built once around FazDividerLambda1 and FazDividerLambda2. Each is
 * keyed with the integer that its object also passes to traceEventStart.
 */
package net.synevio.components.screens.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$FazDividerKt` {
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-1408438284, false, FazDividerLambda1) as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(642774210, false, FazDividerLambda2) as Function2<Composer, Int, Unit>
}
