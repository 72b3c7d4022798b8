/*
 * Recycler row that holds a group's title, subtitle and id for the group-order layout and binds to
 * it as the item variable.
 */
package net.synevio.components.screens.models.snacks

import androidx.annotation.LayoutRes
import androidx.databinding.ObservableBoolean
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import net.synevio.components.BR
import net.synevio.components.R

class GroupOrderItem(
  darkTheme: Boolean,
  val groupTitle: String,
  val groupSubTitle: String,
  val groupId: Int,
) : MVPRecyclerItem() {

  /**
   * Wrapped as observable so the bound layout updates if the value is set later.
   */
  val darkTheme = ObservableBoolean(darkTheme)

  @LayoutRes
  override fun getLayoutId() = R.layout.item_snacks_group_order

  override fun getItemId() = BR.item
}
