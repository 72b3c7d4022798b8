/*
 * Recycler row for one snack filter in the small filter layout. It copies the image URL, title and
 * corner radius out of the SnackFilter once, at construction, so later changes to that filter are
 * not reflected. Clicks go straight to the grid listener.
 */
package net.synevio.components.screens.models.snacks

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.databinding.ObservableBoolean
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.network.model.snacks.CroppingType
import net.synevio.components.network.model.snacks.SnackFilter
import net.synevio.components.util.SNACKS_FILTER_ROUND_CROPPING_RADIUS_IN_DP

class SnacksFilterSmallItem(
  snackFilter: SnackFilter,
  darkTheme: Boolean,
  private val gridClickListener: GridClickListener,
) : MVPRecyclerItem() {

  val darkTheme = ObservableBoolean(darkTheme)
  val imageUrl = snackFilter.image?.imageUrl
  val filterName = snackFilter.title
  /**
   * Only ROUNDED cropping gets the shared round radius; any other type, or a missing image, gives
   * 0.
   */
  val cornerRadius = if (snackFilter.image?.croppingType == CroppingType.ROUNDED) SNACKS_FILTER_ROUND_CROPPING_RADIUS_IN_DP else 0

  @LayoutRes
  override fun getLayoutId() = R.layout.item_snacks_small_filter

  override fun getItemId() = BR.item

  /**
   * The item keeps no click state; it passes the context straight on.
   */
  fun clickItem(context: Context) {
    gridClickListener.onItemClicked(context)
  }
}
