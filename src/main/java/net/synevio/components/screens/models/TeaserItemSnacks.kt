/*
 * Presents a MyTopicsTeaser as a recycler row: it picks one of two layouts, derives a larger image
 * URL, a theme-dependent color and a title margin, and forwards taps to the callbacks passed in.
 */
package net.synevio.components.screens.models

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.network.model.snacks.MyTopicsTeaser
import net.synevio.components.screens.myfaz.mytopics.MyTopicsFeedItem
import net.synevio.components.util.IMAGE_RATIO_9_16
import net.synevio.components.util.LayoutHelper

class TeaserItemSnacks(
    val teaser: MyTopicsTeaser,
    private val compactView: Boolean,
    darkTheme: Boolean,
    val openArticle: () -> Unit,
    val openContextMenu: (() -> Unit)?
) :
    MVPRecyclerItem(), MyTopicsFeedItem {
    override fun getItemId(): Int = BR.item
    /**
     * compactView true binds the widget layout, false the full topics-feed layout.
     */
    override fun getLayoutId(): Int =
        if (compactView) R.layout.item_teaser_snacks_widget else R.layout.item_teaser_my_topics

    val darkTheme = ObservableBoolean(darkTheme)

    val imageRatio: Float = IMAGE_RATIO_9_16
    /**
     * Only the article_teaser segment is swapped, to topmodul_xl on phones or the wide-retina
     * variant on tablets; a null imgUrl gives an empty string.
     */
    val imageUrl: String =
        (teaser.imgUrl ?: "").replace(
            "article_teaser",
            if (LayoutHelper.isTablet) "top1_page_wide-retina" else "topmodul_xl"
        )

    fun getBackgroundColor(context: Context, isDarkTheme: Boolean): Int {
        return ContextCompat.getColor(
            context,
            if (isDarkTheme) R.color.color_fill_background_2 else R.color.color_fill_permanent_white
        )
    }

    /**
     * Null and blank tags both count as hidden, giving spacing_50 instead of spacing_20.
     */
    fun getEndMarginForTitle(context: Context): Int {
        val isTagVisible = teaser.tag?.isNotBlank() == true
        return context.resources.getDimensionPixelSize(
            if (isTagVisible) R.dimen.spacing_20 else R.dimen.spacing_50
        )
    }

    fun onClick() {
        openArticle()
    }

    /**
     * Does nothing when openContextMenu is null.
     */
    fun onMoreClick() {
        openContextMenu?.invoke()
    }
}
