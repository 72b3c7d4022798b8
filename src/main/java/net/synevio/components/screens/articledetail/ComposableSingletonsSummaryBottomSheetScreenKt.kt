/*
 * Holds eight reassignable composable lambdas: two add a 16dp list spacer, and six call Header,
 * BulletPoint, KIHintSection or FeedbackSection with fixed arguments and empty callbacks.
 */
package net.synevio.components.screens.articledetail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Shared composable lambdas of the summary bottom sheet screen and its previews.
 */
internal object `ComposableSingletons$SummaryBottomSheetScreenKt` {

    /** 16dp spacer item in the summary list. */
    internal var `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }

    /** 16dp spacer item in the summary list. */
    internal var `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }

    /**
     * Passes a fixed headline string, so the output never depends on state.
     */
    internal var `lambda-3`: @Composable () -> Unit = {
        Header("Millionen verkaufte E-Autos: So will China den E-Boom fortsetzen")
    }

    internal var `lambda-4`: @Composable () -> Unit = {
        BulletPoint("Elektromobilit\u00e4t ist in chinesischen Gro\u00dfst\u00e4dten selbstverst\u00e4ndlich")
    }

    /**
     * Passes an empty callback, so invoking it has no effect.
     */
    internal var `lambda-5`: @Composable () -> Unit = {
        KIHintSection({})
    }

    /**
     * With lambda-7 and lambda-8, this passes each value of FeedbackSection's nullable Boolean
     * argument: null, true and false.
     */
    internal var `lambda-6`: @Composable () -> Unit = {
        FeedbackSection(null, {})
    }

    internal var `lambda-7`: @Composable () -> Unit = {
        FeedbackSection(true, {})
    }

    internal var `lambda-8`: @Composable () -> Unit = {
        FeedbackSection(false, {})
    }
}
