/*
 * Composable body that draws nothing. When it runs, it only opens and closes a trace section keyed
 * 587629472; when skipping is allowed, it jumps to the group end instead.
 */
package net.synevio.components.screens.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal object FazAlertDialogLambda1 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless changed masked with 0x0b is exactly 0x02 and the composer is also
        // skipping. For example, changed = 2 masks to 2, so a skipping composer skips, while
        // changed = 0 masks to 0 and runs.
        if ((changed and 0x0b) != 0x02 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    587629472,
                    changed,
                    -1,
                    "net.synevio.components.screens.components.ComposableSingletons\$FazAlertDialogKt.lambda-1.<anonymous> (FazAlertDialog.kt:38)",
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
