/*
 * Holds composable lambdas that call FazPrimaryButton with an empty first lambda and fixed text,
 * in two identical pairs.
 */
package net.synevio.components.screens.components

import androidx.compose.runtime.Composable
import net.synevio.components.R

internal object FazPrimaryButtonLambdas {
    val lambda1: @Composable () -> Unit = { FazPrimaryButton({}, "Button-Text") }
    val lambda2: @Composable () -> Unit = { FazPrimaryButton({}, "Button-Text") }
    /**
     * This pair adds R.drawable.ic_comment as drawableStart, while the first pair leaves it at its
     * default.
     */
    val lambda3: @Composable () -> Unit = { FazPrimaryButton({}, "Button-Text", drawableStart = R.drawable.ic_comment) }
    val lambda4: @Composable () -> Unit = { FazPrimaryButton({}, "Button-Text", drawableStart = R.drawable.ic_comment) }
}
