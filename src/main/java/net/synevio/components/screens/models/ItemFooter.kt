/*
 * Feed footer row inflating item_footer, with a nullable showPersonalizationInfo that defaults to
 * false.
 */
package net.synevio.components.screens.models

import net.synevio.components.R

class ItemFooter(
    darkTheme: Boolean,
    val showPersonalizationInfo: Boolean? = false
) : FeedItemBase(darkTheme, null) {

    override fun getLayoutId(): Int = R.layout.item_footer
}
