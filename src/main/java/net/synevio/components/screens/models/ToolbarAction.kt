/*
 * Pairs a toolbar entry's icon and title resources with its click callback.
 */
package net.synevio.components.screens.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ToolbarAction(@DrawableRes val iconResId: Int, @StringRes val titleResId: Int, val onClick: () -> Unit) {
    }
