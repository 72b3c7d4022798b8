/*
 * Callbacks fired when a teaser is tapped, passing the item, its teaser type and the fazPlusBox
 * and fazPlusTeaser flags.
 */
package net.synevio.components.screens

import de.renvivex.mvplib.presenter.MVPEvents

import net.synevio.components.network.model.news.TeaserType
import net.synevio.components.screens.models.TeaserItemBase

interface ITeaserEvents : MVPEvents {
    fun onTeaserClicked(item: TeaserItemBase, teaserType: TeaserType, fazPlusBox: Boolean?, fazPlusTeaser: Boolean?)
    /**
     * The empty default body lets implementers skip this; teaserType may be null and rewriteUrl
     * defaults to null.
     */
    fun onTeaserClickedWithUrl(item: TeaserItemBase, teaserType: TeaserType?, fazPlusBox: Boolean?, fazPlusTeaser: Boolean?, rewriteUrl: String? = null) {}
}
