package net.synevio.components.screens.components

import androidx.compose.runtime.Composable

/**
 * Both lambdas render the same dialog with fixed text and no-op callbacks.
 */
internal object FazMessageDialogLambdas {
    val lambda1: @Composable () -> Unit = { FazMessageDialog("Titel", "Message-Text", {}, "Lorem ipsum", {}, "Ok") }
    val lambda2: @Composable () -> Unit = { FazMessageDialog("Titel", "Message-Text", {}, "Lorem ipsum", {}, "Ok") }
}
