/*
 * Recycler row holding a bullet point's text and theme flag, bound through the BR.item variable to
 * the bullet-point layout.
 */
package net.synevio.components.screens.models

import de.renvivex.mvplib.presenter.MVPRecyclerItem
import net.synevio.components.BR
import net.synevio.components.R

class BulletPointItem(val text: String, darkTheme: Boolean) :
    MVPRecyclerItem() {

    val darkTheme: Boolean = darkTheme

    override fun getItemId(): Int = BR.item

    override fun getLayoutId() = R.layout.item_bullet_point

}
