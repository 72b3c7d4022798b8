/*
 * Preview that makes the same FazToolbar call as ProfileToolbar: the profile title and a back
 * action that does nothing.
 */
package net.synevio.components.screens.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import net.synevio.components.R

@Preview
@Composable
fun ProfileToolbarPreview() {
    FazToolbar(titleResId = R.string.profile_title, onNavigateBack = { })
}
