/*
 * View model for the default article teaser, exposing bindable values for the image aspect ratio,
 * a compact-style image layout, the text size and horizontal guidelines. The constructor fixes the
 * text size by teaser type, computes the image ratio once, and hides the teaser text for theme
 * packages. Callers can run updateImageRatio and updateGuidelines again later to refresh the
 * observables for a new teaser type or grid span count.
 */
package net.synevio.components.screens.models

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import kotlinx.coroutines.flow.update
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.network.model.news.ABaseArticle
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.network.model.news.FeedItemType
import net.synevio.components.network.model.news.TeaserType
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.util.LayoutHelper
import kotlin.math.max

class TeaserItemDefault(article: ABaseArticle, bookmarked: Boolean, darkTheme: Boolean, feedItem: FeedItem, teaserEvents: TeaserEvents?) : TeaserItemBase(article, bookmarked, darkTheme, teaserEvents, feedItem) {

    /**
     * Image height divided by width; stays 0 until a ratio is set.
     */
    val imageRatio = ObservableFloat()

    val layoutImageLikeInCompactTeaser = ObservableBoolean(false)

    val textSize: Float

    val guidelineStartPercent = ObservableFloat(0.0f)
    val guidelineEndPercent = ObservableFloat(1.0f)

    override fun getLayoutId(): Int = R.layout.item_teaser_default

    init {
        textSize = if (feedItem.teaserType == TeaserType.BILDPLATZ) {
            21f
        } else {
            18f
        }
        updateImageRatio()

        if (feedItem.type == FeedItemType.THEME_PACKAGE) {
            _showTeaserText.update { false }
        }
    }

    fun getMarginForImage(context: Context): Int =
        if (BaseFazApp.instance.config.ui.imageMarginOnDefaultTeaser) {
            context.resources.getDimension(R.dimen.spacing_horizontal).toInt()
        } else {
            0
        }

    /**
     * A span count of exactly 6 narrows the content to the middle 60 percent (0.2 to 0.8); any
     * other count uses the full width.
     */
    fun updateGuidelines(spanCount: Int) {
        if (spanCount == 6) {
            guidelineStartPercent.set(0.2f)
            guidelineEndPercent.set(0.8f)
        } else {
            guidelineStartPercent.set(0.0f)
            guidelineEndPercent.set(1.0f)
        }
    }

    fun updateImageRatio() {
        layoutImageLikeInCompactTeaser.set(feedItem?.teaserType == TeaserType.COMPACT)

        // DEFAULT_SQUARE leaves imageRatio as it was, but only after the compact-layout flag above
        // has been updated.
        if (feedItem?.teaserType == TeaserType.DEFAULT_SQUARE) return

        val teaserImage = article.teaser?.image
        if (teaserImage != null) {
            if (LayoutHelper.isTablet) {
                if (feedItem?.teaserType == TeaserType.BILDPLATZ) {
                    imageRatio.set(9.0f / 16.0f)
                } else if (feedItem?.isWideOnTablet == true) {
                    imageRatio.set(3.0f / 8.0f)
                } else {
                    // The max call keeps the divisor at least 1: an image 800 wide and 450 high
                    // gives 0.5625, and a width of 0 divides by 1.
                    imageRatio.set(teaserImage.height.toFloat() / max(teaserImage.width, 1))
                }
            } else {
                imageRatio.set(teaserImage.height.toFloat() / max(teaserImage.width, 1))
            }
        }
    }
}
