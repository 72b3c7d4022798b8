/*
 * Carries the same display values as the add item for one filter, with no recycler binding, and
 * passes a tap straight to its single callback.
 */
package net.synevio.components.screens.models.snacks

import net.synevio.components.network.model.snacks.CroppingType
import net.synevio.components.network.model.snacks.SnackFilter
import net.synevio.components.util.SNACKS_FILTER_ROUND_CROPPING_RADIUS_IN_DP

/**
 * Because this is a data class, equality also compares the callback reference.
 */
data class SnacksFilterRemoveItem(
    val snackFilter: SnackFilter,
    val darkTheme: Boolean,
    private val onItemClick: () -> Unit
) {

    val imageUrl = snackFilter.image?.imageUrl
    val filterName = snackFilter.title
    val cornerRadius = if (snackFilter.image?.croppingType == CroppingType.ROUNDED) SNACKS_FILTER_ROUND_CROPPING_RADIUS_IN_DP else 0
    val filterId = snackFilter.filterId

    fun removeSnacksFilter() {
        onItemClick()
    }
}
