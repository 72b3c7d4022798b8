package net.synevio.components.screens.components

import androidx.compose.runtime.Composable

/**
 * Both lambdas render the same dialog with a fixed message and a no-op dismiss callback.
 */
internal object FazMessageDialogLambdas {
    val lambda1: @Composable () -> Unit = { FazMessageDialog("Message-Text", {}) }
    val lambda2: @Composable () -> Unit = { FazMessageDialog("Message-Text", {}) }
}
