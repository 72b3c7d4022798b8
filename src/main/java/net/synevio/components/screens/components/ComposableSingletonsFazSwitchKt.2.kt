package net.synevio.components.screens.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * One shared instance per lambda, created once when the object first loads, so every caller gets
 * the same object.
 */
object `ComposableSingletons$FazSwitchKt` {
  internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1874788759, false, `ComposableSingletons$FazSwitchKt$1`.INSTANCE) as Function2<Composer, Int, Unit>

  internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1913565277, false, `ComposableSingletons$FazSwitchKt$2`.INSTANCE) as Function2<Composer, Int, Unit>

  internal var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(-515216702,
      false, `ComposableSingletons$FazSwitchKt$3`.INSTANCE) as Function2<Composer, Int, Unit>

  internal var lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(-2008255446,
      false, `ComposableSingletons$FazSwitchKt$4`.INSTANCE) as Function2<Composer, Int, Unit>

  internal var lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(-206761164,
      false, `ComposableSingletons$FazSwitchKt$5`.INSTANCE) as Function2<Composer, Int, Unit>

  internal var lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(1603925368,
      false) { composer: Composer, changed: Int ->
    if ((changed and 0xb) == 2 && composer.skipping) {
      // Reached only when the masked change bits equal 2 and the composer allows skipping; the
      // earlier output is kept as is.
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        // Same key as the instance above, so trace events match this lambda.
        traceEventStart(1603925368, changed, -1,
            "net.synevio.components.screens.components.ComposableSingletons\$FazSwitchKt.lambda-6.<anonymous> (FazSwitch.kt:99)")
      }
      // Empty callback, so the switch never reacts to taps here.
      FazSwitch(false, {}, null, true, composer, 3126, 4)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  } as Function2<Composer, Int, Unit>
}
