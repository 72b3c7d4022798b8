/*
 * Turns a SnackFilter into a recycler list row, reading its display values once at construction
 * and holding an observable selected flag. A tap calls removeFilter when the flag is set and
 * addFilter otherwise; nothing here changes the flag, so it must be set from outside for the
 * choice to switch.
 */
package net.synevio.components.screens.models.snacks

import androidx.databinding.ObservableBoolean

import de.renvivex.mvplib.presenter.MVPRecyclerItem

import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.network.model.snacks.CroppingType
import net.synevio.components.network.model.snacks.SnackFilter
import net.synevio.components.util.SNACKS_FILTER_ROUND_CROPPING_RADIUS_IN_DP

data class SnacksFilterAddItem(
    val snackFilter: SnackFilter,
    val darkTheme: Boolean,
    private val addFilter: () -> Unit,
    private val removeFilter: () -> Unit
) : MVPRecyclerItem() {

    val imageUrl = snackFilter.image?.imageUrl
    val filterName = snackFilter.title
    /**
     * ROUNDED cropping gets the shared radius, while any other cropping type or a missing image
     * gives 0.
     */
    val cornerRadius = if (snackFilter.image?.croppingType == CroppingType.ROUNDED) SNACKS_FILTER_ROUND_CROPPING_RADIUS_IN_DP else 0
    val filterId = snackFilter.filterId

    val selected = ObservableBoolean(false)

    fun toggleSnacksFilter() {
        if (selected.get()) {
            removeFilter()
        } else {
            addFilter()
        }
    }

    override fun getItemId() = BR.item

    override fun getLayoutId() = R.layout.item_snacks_widget_filter
}
