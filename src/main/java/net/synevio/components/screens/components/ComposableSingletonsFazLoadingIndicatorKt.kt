/*
 * Holds two composable lambdas, built once around FazLoadingIndicatorLambda1 and
 * FazLoadingIndicatorLambda2. Each is keyed with the integer that its object also hands to
 * traceEventStart.
 */
package net.synevio.components.screens.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$FazLoadingIndicatorKt` {
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-1235248612, false, FazLoadingIndicatorLambda1) as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(556400498, false, FazLoadingIndicatorLambda2) as Function2<Composer, Int, Unit>
}
