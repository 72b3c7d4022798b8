package net.synevio.components.screens.components

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

@Preview(name = "Light Mode", uiMode = Configuration.UI_MODE_NIGHT_NO or Configuration.UI_MODE_TYPE_NORMAL)
annotation class FazPreviewLight

@Preview(name = "Dark Mode", uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
annotation class FazPreviewDark

/**
 * Renders the annotated preview once in light and once in dark mode.
 */
@FazPreviewLight
@FazPreviewDark
annotation class FazPreviews
