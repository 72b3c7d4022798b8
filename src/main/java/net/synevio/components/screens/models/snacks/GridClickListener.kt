package net.synevio.components.screens.models.snacks

import android.content.Context

/**
 * Click on one filter of a snacks grid page.
 */
interface GridClickListener {
    fun onItemClicked(context: Context)
}
