package net.synevio.components.screens.articledetail

import de.renvivex.mvplib.view.MVPViewPagerAdapter
import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.screens.models.ItemGalleryImage

/**
 * Pages of the gallery header's image pager; the binding creates it by class name, so it keeps a
 * public no-argument constructor.
 */
class ImageItemAdapter : MVPViewPagerAdapter<ItemGalleryImage>(BR.item, R.layout.item_gallery_image)
