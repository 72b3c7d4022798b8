/*
 * Holds six reusable composable lambdas. Each one renders FazSwitchLabeled once with fixed sample
 * arguments: a "Label" text, a checked state, an empty change handler and, in some cases, a long
 * placeholder description or a true final flag. Each lambda is built once through
 * composableLambdaInstance with a fixed integer key and kept in a field of this object, so callers
 * get the same instance each time they read it. Every body follows the same order: a skip check,
 * an optional trace start, the FazSwitchLabeled call, then the matching trace end.
 */
package net.synevio.components.screens.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object `ComposableSingletons$FazSwitchLabeledKt` {
  /**
   * Lambdas 1 and 2 pass identical arguments: checked state true, a placeholder description and
   * false as the last boolean.
   */
  internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-1606927936,
      false) { composer: Composer, changed: Int ->
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        // The key given here is the one passed to composableLambdaInstance, so trace events match
        // this lambda. The text names the source position it reports.
        traceEventStart(-1606927936, changed, -1,
            "net.synevio.components.screens.components.ComposableSingletons\$FazSwitchLabeledKt.lambda-1.<anonymous> (FazSwitchLabeled.kt:62)")
      }
      // The composer is handed down so that FazSwitchLabeled's content joins this lambda's group.
      // The two trailing integers are fixed values passed along with it.
      FazSwitchLabeled("Label", true, {}, null, null,
          "Lorem ipsum dolor sit amet, consectetur adipisici elit, sed eiusmod tempor incidunt ut labore et dolore magna aliqua.",
          false, composer, 197046, 88)
      // The trace end is guarded by the same check as the start, so an event is closed only when
      // one was opened.
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  } as Function2<Composer, Int, Unit>

  internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(949494378,
      false) { composer: Composer, changed: Int ->
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(949494378, changed, -1,
            "net.synevio.components.screens.components.ComposableSingletons\$FazSwitchLabeledKt.lambda-2.<anonymous> (FazSwitchLabeled.kt:79)")
      }
      FazSwitchLabeled("Label", true, {}, null, null,
          "Lorem ipsum dolor sit amet, consectetur adipisici elit, sed eiusmod tempor incidunt ut labore et dolore magna aliqua.",
          false, composer, 197046, 88)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  } as Function2<Composer, Int, Unit>

  internal var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(651977008,
      false) { composer: Composer, changed: Int ->
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(651977008, changed, -1,
            "net.synevio.components.screens.components.ComposableSingletons\$FazSwitchLabeledKt.lambda-3.<anonymous> (FazSwitchLabeled.kt:92)")
      }
      // Lambdas 3 and 4 differ from the first pair: checked state false, a null description, false
      // as the last boolean and different trailing integers.
      FazSwitchLabeled("Label", false, {}, null, null, null, false, composer, 438, 120)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  } as Function2<Composer, Int, Unit>

  internal var lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(-501658374,
      false) { composer: Composer, changed: Int ->
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(-501658374, changed, -1,
            "net.synevio.components.screens.components.ComposableSingletons\$FazSwitchLabeledKt.lambda-4.<anonymous> (FazSwitchLabeled.kt:104)")
      }
      FazSwitchLabeled("Label", false, {}, null, null, null, false, composer, 438, 120)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  } as Function2<Composer, Int, Unit>

  internal var lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(70624830,
      false) { composer: Composer, changed: Int ->
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(70624830, changed, -1,
            "net.synevio.components.screens.components.ComposableSingletons\$FazSwitchLabeledKt.lambda-5.<anonymous> (FazSwitchLabeled.kt:112)")
      }
      // Lambdas 5 and 6 keep the unchecked state and null description but pass true as the last
      // boolean.
      FazSwitchLabeled("Label", false, {}, null, null, null, true, composer, 1573302, 56)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  } as Function2<Composer, Int, Unit>

  internal var lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(1696345644,
      false) { composer: Composer, changed: Int ->
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(1696345644, changed, -1,
            "net.synevio.components.screens.components.ComposableSingletons\$FazSwitchLabeledKt.lambda-6.<anonymous> (FazSwitchLabeled.kt:124)")
      }
      FazSwitchLabeled("Label", false, {}, null, null, null, true, composer, 1573302, 56)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  } as Function2<Composer, Int, Unit>
}
