/*
 * Holds six composable lambdas, each built once by composableLambdaInstance around one
 * FazAlertDialogLambda object and cast to Function2<Composer, Int, Unit> so it can serve as
 * composable content. Each integer here is the same key that the wrapped object passes to
 * traceEventStart. If you edit one key without the other, the lambda and its trace section no
 * longer share a key.
 */
package net.synevio.components.screens.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$FazAlertDialogKt` {
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(587629472, false, FazAlertDialogLambda1) as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(607170594, false, FazAlertDialogLambda2) as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(1935476550, false, FazAlertDialogLambda3) as Function2<Composer, Int, Unit>

    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(-601863608, false, FazAlertDialogLambda4) as Function2<Composer, Int, Unit>

    internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(-1549696534, false, FazAlertDialogLambda5) as Function2<Composer, Int, Unit>

    internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(-641727338, false, FazAlertDialogLambda6) as Function2<Composer, Int, Unit>
}
