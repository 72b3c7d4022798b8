/*
 * Composes FazToolbar titled by R.string.profile_title; the empty onNavigateBack means pressing
 * back does nothing.
 */
package net.synevio.components.screens.theme

import androidx.compose.runtime.Composable
import net.synevio.components.R

@Composable
fun ProfileToolbar() {
    FazToolbar(titleResId = R.string.profile_title, onNavigateBack = { })
}
