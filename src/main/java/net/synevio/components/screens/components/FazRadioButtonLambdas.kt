/*
 * Holds composable lambdas that call FazRadioButton with an empty callback, in two identical
 * pairs.
 */
package net.synevio.components.screens.components

import androidx.compose.runtime.Composable

internal object FazRadioButtonLambdas {
    val lambda1: @Composable () -> Unit = { FazRadioButton(true, {}, label = "Lorem ipsum") }
    val lambda2: @Composable () -> Unit = { FazRadioButton(true, {}, label = "Lorem ipsum") }
    /**
     * This pair passes false and leaves label at its default.
     */
    val lambda3: @Composable () -> Unit = { FazRadioButton(false, onClick = {}) }
    val lambda4: @Composable () -> Unit = { FazRadioButton(false, onClick = {}) }
}
