/*
 * Shows FazMessageDialog with a fixed Lorem ipsum text and FazMessageDialogLambda1Lambda1 as its
 * handler. The call sits inside a trace section keyed 888125384, or the body skips to the group
 * end when allowed.
 */
package net.synevio.components.screens.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal object FazMessageDialogLambda1 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The dialog is shown unless changed and 0x0b equals 0x02 while the composer is skipping.
        // For example, changed = 0 masks to 0, so the dialog is shown.
        if ((changed and 0x0b) != 0x02 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    888125384,
                    changed,
                    -1,
                    "net.synevio.components.screens.components.ComposableSingletons\$FazMessageDialogKt.lambda-1.<anonymous> (FazMessageDialog.kt:29)",
                )
            }
            // The handler is a singleton object, so the same instance reaches FazMessageDialog on
            // every run and captures no state. The fixed integers 54 and 4 are passed as they
            // stand.
            FazMessageDialog(
                "Lorem ipsum dolor sit amet, consectetur adipisici elit, sed eiusmod tempor incidunt",
                FazMessageDialogLambda1Lambda1,
                null,
                composer,
                54,
                4,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
