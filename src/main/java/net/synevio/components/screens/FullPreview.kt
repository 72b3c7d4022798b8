package net.synevio.components.screens

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Whole-screen preview with the system bars, in light and dark mode.
 */
@Preview(name = "Light Mode", showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_NO or Configuration.UI_MODE_TYPE_NORMAL)
@Preview(name = "Dark Mode", showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
annotation class FullPreview
