/*
 * Builds the gallery header item of an article detail list and tracks which gallery page is
 * showing. The constructor collects images from the article's first GALLERY content element. If
 * that gives no images and the article itself is a gallery, it takes them from the header images
 * instead. Each image is wrapped with a click callback that opens it fullscreen. The selected page
 * lives in pagerIndex, which ViewPager's onPageSelected and the two step methods update.
 * hideHeaderElements is set from that index.
 */
package net.synevio.components.screens.models

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.viewpager.widget.ViewPager

import net.synevio.components.R
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.ArticleType
import net.synevio.components.network.model.news.ContentType
import net.synevio.components.util.DateHelper

import org.koin.core.component.inject

class DetailItemGalleryHeader(
    article: Article,
    darkTheme: Boolean,
    articleBlocked: Boolean,
    openImageFullscreen: (String?, String?, String?) -> Unit,
) : DetailItemBase(article, darkTheme, articleBlocked), ViewPager.OnPageChangeListener {
    val dateHelper: DateHelper by inject()
    val images: ObservableArrayList<ItemGalleryImage> = ObservableArrayList()
    val pagerIndex: ObservableInt = ObservableInt(0)
    val hideHeaderElements: ObservableBoolean = ObservableBoolean(false)

    init {
        // The fallback below sits inside this block, so a gallery article whose contentElements is
        // null or empty ends up with no images at all.
        article.contentElements?.let { elements ->
            if (elements.isNotEmpty()) {
                // Only the first GALLERY element is read; any later gallery elements are ignored.
                val galleryElement = elements.firstOrNull { it.type == ContentType.GALLERY }
                galleryElement?.let {
                    images.addAll(it.images.map { image ->
                        ItemGalleryImage(image) {
                            // Each item's callback captures its own image, so tapping it passes
                            // that image's url, caption and source.
                            openImageFullscreen(image.url, image.caption, image.source)
                        }
                    })
                }

                // Gallery articles without a gallery element take their images from the header
                if (images.isEmpty() && article.type == ArticleType.GALLERY) {
                    // A missing header, content or image list along this chain yields an empty
                    // list, leaving images empty.
                    val galleryImages = article.header?.content?.images?.map { image ->
                            ItemGalleryImage(image) {
                                openImageFullscreen(image.url, image.caption, image.source)
                            }
                        } ?: emptyList()
                    images.addAll(galleryImages)
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.item_detail_gallery_header

    /**
     * Stops at 0, so stepping back from the first page does nothing.
     */
    fun decreasePagerIndex() {
        if (pagerIndex.get() > 0) {
            pagerIndex.set(pagerIndex.get() - 1)
        }
    }

    fun increasePagerIndex() {
        // The upper bound is the last image index: with 3 images the index stops at 2. With no
        // images, size - 1 is -1, so the index never moves.
        if (pagerIndex.get() < images.size - 1) {
            pagerIndex.set(pagerIndex.get() + 1)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        pagerIndex.set(position)
        // Header elements are hidden on every page except the first. For example, selecting page 2
        // sets true, and returning to page 0 sets false.
        hideHeaderElements.set(pagerIndex.get() != 0)
    }
}
