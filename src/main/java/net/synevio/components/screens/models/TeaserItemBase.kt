package net.synevio.components.screens.models

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.synevio.components.R
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.login.LoginRegisterData
import net.synevio.components.network.model.news.ABaseArticle
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.ArticleType
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.network.model.news.TeaserType
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.screens.models.audio.PlayableAudioItem
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.DateHelper
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import org.koin.core.component.inject

/**
 * Base of the feed cells that show one article. It holds the article's bookmark state, the image
 * url chosen for the teaser type and the device, the icon for the article's type and, as a
 * [PlayableAudioItem], the audio state of podcast articles. Clicks go to [teaserEvents].
 *
 * @param bookmarked the article's bookmark state when the cell is built; null is not bookmarked.
 */
abstract class TeaserItemBase(
    val article: ABaseArticle,
    bookmarked: Boolean?,
    darkTheme: Boolean,
    teaserEvents: TeaserEvents?,
    feedItem: FeedItem? = null
) : FeedItemBase(darkTheme, teaserEvents, feedItem), PlayableAudioItem {

    /**
     * For cells that do not show a bookmark state.
     */
    constructor(article: ABaseArticle, darkTheme: Boolean, teaserEvents: TeaserEvents?, feedItem: FeedItem?) :
        this(article, null, darkTheme, teaserEvents, feedItem)

    val dateHelper: DateHelper by inject()
    val audioPlayerManager: AudioPlayerManager by inject()
    private val loginHelper: LoginHelper by inject()
    private val adobeTrackingHelper: AdobeTrackingHelper by inject()

    val isBookmarked = ObservableBoolean(bookmarked == true)
    /**
     * True while a bookmark is added or removed; further bookmark clicks are ignored meanwhile.
     */
    val isLoadingBookmark = ObservableBoolean(false)

    private val _imageUrl = MutableStateFlow("")
    /**
     * Empty when the article has no teaser image or the feed item hides it.
     */
    val imageUrl: StateFlow<String> = _imageUrl.asStateFlow()

    private val _articleTypeIconRes = MutableStateFlow(0)
    /**
     * The badge on the teaser image; 0 shows none.
     */
    val articleTypeIconRes: StateFlow<Int> = _articleTypeIconRes.asStateFlow()

    private val _isAudioPlaying = MutableStateFlow(false)
    override val isAudioPlaying: StateFlow<Boolean> = _isAudioPlaying.asStateFlow()
    override val isAudioShowing = ObservableBoolean(false)
    override val showText = ObservableBoolean(false)
    override val localyticsTrackingSource = "teaser"

    override val articleForAudio: Article?
        get() = article as? Article
    override val isPodcast: Boolean
        get() = articleForAudio?.isPodcastArticle() == true
    override val podcastLength: Long
        get() = articleForAudio?.podcastAudioInfo?.getLength(true) ?: 0

    /**
     * The article's tag. With the easter egg "teaser info as tag" on, the teaser type and the type
     * of the parent feed item are shown instead, e.g. "DEFAULT-SUB_RESSORT".
     */
    val tagText: String
        get() = if (runBlocking { easterEggRepository.showTeaserInfoAsTag().first() }) {
            listOfNotNull(feedItem?.teaserType, feedItem?.parentFeedItemType).joinToString("-")
        } else {
            article.tag ?: ""
        }

    init {
        updateImageUrl()
        _articleTypeIconRes.update { getTypeIconRes() }
    }

    fun isImageEmpty(): Boolean = imageUrl.value.isEmpty()

    /**
     * Chooses the image format for the teaser type; on tablets the wide formats. Called again when
     * the layout changes, e.g. on rotation.
     */
    fun updateImageUrl() {
        val image = article.teaser?.image
        _imageUrl.update {
            when {
                image == null || feedItem?.hideTeaserImage == true -> ""
                feedItem?.teaserType == TeaserType.FULLSCREEN -> image.urlFullscreen
                feedItem?.teaserType == TeaserType.COMPACT ||
                        feedItem?.teaserType == TeaserType.MISSED_TEASER ||
                        feedItem?.teaserType == TeaserType.COMPACT_AUTHOR -> image.bigImage
                LayoutHelper.isTablet && feedItem?.teaserType == TeaserType.BILDPLATZ -> image.urlTablet16To9
                LayoutHelper.isTablet && (feedItem?.teaserType == TeaserType.TOP ||
                        feedItem?.isWideOnTablet == true) -> image.urlTablet8To3
                else -> image.url
            }
        }
    }

    /**
     * Reads the bookmark state of the article again from the local bookmarks.
     */
    fun updateBookmark() {
        scope.launch {
            isBookmarked.set(bookmarksRepository.isBookmarkedLocally(article.id).first())
        }
    }

    open fun getTitleTextColor(context: Context): Int = ContextCompat.getColor(context, R.color.primary)

    fun getTagTextColor(context: Context, isDarkTheme: Boolean): Int =
        ContextCompat.getColor(context, if (isDarkTheme) R.color.tag_nightmode else R.color.tag_daymode)

    open fun onItemClicked() {
        teaserEvents?.onTeaserClicked(this)
    }

    open fun onItemClicked(context: Context) {
        onItemClicked()
    }

    fun onContextMenuIconClick() {
        teaserEvents?.onContextMenuIconClicked(article.id)
    }

    /**
     * Adds or removes the bookmark of the article. A logged-out user is asked to log in instead.
     */
    open fun onBookmarkClicked(context: Context) {
        if (isLoadingBookmark.get()) return
        isLoadingBookmark.set(true)
        scope.launch(CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.e(this, "Failed to toggle bookmark", throwable)
            isLoadingBookmark.set(false)
        }) {
            if (!userStateRepository.isLoggedIn().first()) {
                isLoadingBookmark.set(false)
                (context as? FragmentActivity)?.let {
                    loginHelper.showLoginDialog(it, LoginRegisterData(LoginTrackingSource.BOOKMARKS, articleId = article.id))
                }
                return@launch
            }
            if (isBookmarked.get()) {
                bookmarksRepository.removeBookmark(article.id)
            } else {
                adobeTrackingHelper.trackBookmarked(article, false)
                bookmarksRepository.addBookmark(article)
            }
            isBookmarked.set(!isBookmarked.get())
            isLoadingBookmark.set(false)
        }
    }

    override fun setAudioPlaying(audioPlaying: Boolean) {
        _isAudioPlaying.update { audioPlaying }
    }

    /**
     * A podcast loaded in the shown player gets the pause or play icon; every other teaser the
     * badge of its article type.
     */
    override fun updateIconResForAudioItem(isThisArticle: Boolean) {
        _articleTypeIconRes.update {
            when {
                !isPodcast || !isThisArticle || !isAudioShowing.get() -> getTypeIconRes()
                isAudioPlaying.value -> R.drawable.ic_pause_17_x_20_white
                else -> R.drawable.ic_play_20_x_20_white
            }
        }
    }

    private fun getTypeIconRes(): Int = when {
        isPodcast -> R.drawable.ic_medialayer_badges_audio
        article.type == ArticleType.VIDEO || articleForAudio?.isVideoArticle() == true -> R.drawable.ic_medialayer_badges_play
        article.type == ArticleType.GALLERY -> R.drawable.ic_medialayer_badges_image_gallery
        article.type == ArticleType.INTERACTIVE -> R.drawable.ic_medialayer_badges_interactive
        else -> 0
    }
}
