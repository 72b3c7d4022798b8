/*
 * Defines one top-level composable lambda that renders FazTextButton with an empty click handler
 * and the text "Button-Text". It skips its body when nothing changed and wraps the call in trace
 * events while tracing is on.
 */
package net.synevio.components.screens.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal val lambda1: Function2<Composer, Int, Unit> =
  composableLambdaInstance(-112147172, false) { composer: Composer, changed: Int ->
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(-112147172, changed, -1,
            "net.synevio.components.screens.components.ComposableSingletons\$FazTextButtonKt.lambda-1.<anonymous> (FazTextButton.kt:33)")
      }
      FazTextButton({}, "Button-Text", null, null, composer, 54, 12)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
    // The body ends with an explicit Unit so the lambda's result matches the Unit return type of
    // Function2.
    Unit
  } as Function2<Composer, Int, Unit>
