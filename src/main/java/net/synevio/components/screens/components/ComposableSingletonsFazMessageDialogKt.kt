/*
 * Holds two composable lambdas, built once around FazMessageDialogLambda1 and
 * FazMessageDialogLambda2. Each is keyed with the integer that its object also hands to
 * traceEventStart.
 */
package net.synevio.components.screens.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$FazMessageDialogKt` {
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(888125384, false, FazMessageDialogLambda1) as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-407022974, false, FazMessageDialogLambda2) as Function2<Composer, Int, Unit>
}
