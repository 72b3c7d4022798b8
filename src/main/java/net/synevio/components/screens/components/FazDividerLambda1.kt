/*
 * Draws one FazDivider inside a trace section keyed -1408438284. When changed and the composer
 * both allow it, it skips to the group end instead.
 */
package net.synevio.components.screens.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal object FazDividerLambda1 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skipping needs changed and 0x0b equal to 0x02 and a skipping composer. For example,
        // changed = 0 masks to 0, so the divider is drawn.
        if ((changed and 0x0b) != 0x02 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1408438284,
                    changed,
                    -1,
                    "net.synevio.components.screens.components.ComposableSingletons\$FazDividerKt.lambda-1.<anonymous> (FazDivider.kt:24)",
                )
            }
            // Passes null and the integers 0 and 1 along with the composer. FazDividerLambda2
            // passes the same values, so both lambdas draw the same divider.
            FazDivider(
                null,
                composer,
                0,
                1,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
