/*
 * Composable lambda rendering RessortScreen with the fixed PreviewData feed, visible only within
 * the module.
 */
package net.synevio.components.screens.ressorts.components

import androidx.compose.runtime.Composable

internal val ressortScreenPreview = @Composable {
    RessortScreen(feedItems = PreviewData.feedItems)
}
