package net.synevio.components.screens.models

import androidx.databinding.ObservableField
import net.synevio.components.R
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.ContentElement

/**
 * For displaying a native video in an article detail.
 * See [ItemNativeVideo] for more info.
 */
class DetailItemVideo(
    article: Article,
    darkTheme: Boolean,
    articleBlocked: Boolean,
    contentElement: ContentElement
) : DetailItemBase(article, darkTheme, articleBlocked, contentElement) {

    /**
     * Observable wrapper so layout bindings reach this article's playback state.
     */
    val nativeVideoItem =
        ObservableField<ItemNativeVideo>(ItemNativeVideo(article))

    override fun getLayoutId(): Int = R.layout.item_detail_video
}
