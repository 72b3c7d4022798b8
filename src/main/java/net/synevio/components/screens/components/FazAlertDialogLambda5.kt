/*
 * Draws a sample FazAlertDialog with the fixed title "Titel", a German placeholder message, and
 * the common_ok and common_close string resources. The call sits inside a trace section keyed
 * -1549696534, unless the composer skips the group.
 */
package net.synevio.components.screens.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda
import net.synevio.components.R

internal object FazAlertDialogLambda5 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The dialog is drawn unless changed and 0x0b equals 0x02 while the composer is skipping.
        // For example, changed = 0 masks to 0, so the dialog is always drawn.
        if ((changed and 0x0b) != 0x02 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1549696534,
                    changed,
                    -1,
                    "net.synevio.components.screens.components.ComposableSingletons\$FazAlertDialogKt.lambda-5.<anonymous> (FazAlertDialog.kt:132)",
                )
            }
            // The nulls and the fixed integers 432 and 465 are passed as they stand, so every run
            // that reaches this call gives FazAlertDialog identical arguments.
            FazAlertDialog(
                null,
                "Titel",
                "Das ist eine Dummy-Nachricht für den FazAlertDialog.",
                R.string.common_ok,
                null,
                R.string.common_close,
                null,
                null,
                null,
                composer,
                432,
                465,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
