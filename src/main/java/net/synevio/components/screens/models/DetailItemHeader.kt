/*
 * Builds the bindable state for an article detail header: it picks an embedded HTML video, a
 * teaser image or a placeholder image, and derives aspect ratios, author text and a podcast badge
 * from the article. The layout reads the observable fields, which the init block fills once at
 * construction. The init block then launches a coroutine on itemScope that decides the
 * external-content hint from settings and subscription flows. setAudioPlaying feeds the StateFlow
 * that updateIconResForAudioItem reads to choose a play or pause icon, and playVideo collapses an
 * open caption through the shared captionAnimation value.
 */
package net.synevio.components.screens.models

import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import de.renvivex.mvplib.util.ObservableString
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.ContentElement
import net.synevio.components.network.model.news.ContentType
import net.synevio.components.screens.articledetail.SingleArticleActivity
import net.synevio.components.screens.articledetail.events.IArticleDetailEvents
import net.synevio.components.screens.articledetail.events.IUserStatusEvents
import net.synevio.components.screens.models.audio.PlayableAudioItem
import net.synevio.components.util.DateHelper
import net.synevio.components.util.YouTubeHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.html.HtmlHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class DetailItemHeader(
    article: Article,
    darkTheme: Boolean,
    articleBlocked: Boolean,
    contentElement: ContentElement?,
    userStatusEvents: IUserStatusEvents,
    private val articleDetailEvents: IArticleDetailEvents? = null,
    override val audioPlayerManagerCallback: AudioPlayerManager.Callback? = null //Podcast Player
) : DetailItemBase(article, darkTheme, articleBlocked, contentElement),
    PlayableAudioItem, KoinComponent {
    val dateHelper: DateHelper by inject()
    val audioPlayerManager: AudioPlayerManager by inject()
    private val youTubeHelper: YouTubeHelper by inject()
    /**
     * Read once from the app config when the item is constructed.
     */
    val showFazPlusIcon =
        BaseFazApp.instance.config.content.fplusIconOnTeasersAndArticles
    private val authorDelimiter = ", "

    var imageUrl = ObservableString()
        private set
    /**
     * Stored as height divided by width; the default 9/16 (0.5625) stays when the teaser has no
     * usable dimensions.
     */
    val imageRatio = ObservableFloat(9f / 16f)
    /**
     * Holds the teaser's urlDefault, set in the image branch of init.
     */
    private var fullImageUrl = ObservableString()
    /**
     * 0 means the caption is collapsed and 1 fully expanded; values in between appear only while
     * toggleCaption animates.
     */
    var captionAnimation = ObservableFloat()
        private set
    /**
     * A null contentElement is replaced by an empty ContentElement for both child items.
     */
    val placeHolderItem = DetailItemPlaceHolder(
        article,
        darkTheme,
        articleBlocked,
        contentElement ?: ContentElement(),
        userStatusEvents
    )
    val externalHintItem = DetailItemExternalContentHint(
        article,
        darkTheme,
        articleBlocked,
        contentElement ?: ContentElement(),
        { userStatusEvents.onRefreshArticle() }
    )
    val html = ObservableString()
    val htmlRatio = ObservableFloat(9f / 16f)
    val showVideoOverlay = ObservableBoolean(false)
    /**
     * The header's native video, as in [DetailItemVideo].
     */
    val nativeVideoItem = ObservableField<ItemNativeVideo>(ItemNativeVideo(article))
    val articleTypeIconRes = ObservableInt(0)
    /**
     * Computed once with runBlocking, which blocks the constructing thread until the first setting
     * value arrives; it is true only when the element has gdprProperties and external content is
     * switched off, and it does not follow later setting changes.
     */
    val showExternalContentPlaceHolder =
        contentElement?.gdprProperties != null && runBlocking {
            !settingsRepository.showExternalContent().first()
        }

    val showExternalContentHint = ObservableBoolean(false)

    private val _isAudioPlaying = MutableStateFlow(false)
    override val isAudioPlaying: StateFlow<Boolean> = _isAudioPlaying.asStateFlow()
    override val isAudioShowing: ObservableBoolean = ObservableBoolean(false)
    override val showText = ObservableBoolean(false)
    override val localyticsTrackingSource = "article view"

    /**
     * Blank names are dropped, so authors "A", " ", "B" give "A, B"; a null or empty list gives
     * null, and a list of only blank names gives an empty string.
     */
    val authorString: String? =
        if (!article.authors.isNullOrEmpty()) {
            TextUtils.join(authorDelimiter, article.authors?.mapNotNull {
                if (it.name.isNullOrBlank()) null else it.name
            } ?: emptyList<String>()).trim()
        } else null

    init {
        when {
            // Branch order matters: a video header wins, so its teaser image is never loaded; the
            // placeholder branches apply only when neither video nor teaser URLs exist.
            article.header?.content?.type == ContentType.EXTERNAL_VIDEO
                    || article.header?.content?.type == ContentType.HTML_VIDEO -> {
                html.set(HtmlHelper.wrapContent(article.header?.content?.html ?: ""))
                article.header?.content?.apply {
                    // Content of 640 by 360 gives 0.5625; a zero width keeps the default instead
                    // of dividing by zero.
                    if (width > 0) htmlRatio.set(height.toFloat() / width)
                }
            }

            // Either URL selects this branch, and whichever one is missing is stored as an empty
            // string.
            !article.teaser?.image?.url.isNullOrBlank() || !article.teaser?.image?.urlDefault.isNullOrBlank() -> {
                imageUrl.set(article.teaser?.image?.url ?: "")
                fullImageUrl.set(article.teaser?.image?.urlDefault ?: "")
                // The ratio is set only when height is present and width is positive, which makes
                // the non-null assertions below hold.
                if (article.teaser?.image?.height != null && (article.teaser?.image?.width
                        ?: 0) > 0
                ) {
                    imageRatio.set(
                        article.teaser?.image!!.height!!.toFloat() / article.teaser?.image!!.width!!
                    )
                }
            }

            // A placeholder on the header content takes priority over the one on the header
            // itself.
            article.header?.content?.placeholderImageUrl?.isNotBlank() == true -> {
                imageUrl.set(article.header?.content?.placeholderImageUrl)
            }

            article.header?.placeholderImageUrl?.isNotBlank() == true -> {
                imageUrl.set(article.header?.placeholderImageUrl)
            }
        }

        // Checked independently of the branch above, so any non-blank videoId shows the overlay.
        if (!article.header?.content?.videoId.isNullOrBlank())
            showVideoOverlay.set(true)

        // The badge colour follows the theme, and the show-text and playing state are synced from
        // the audio manager right away.
        if (isPodcast) {
            articleTypeIconRes.set(if (darkTheme) R.drawable.ic_audio_big_podcast_white else R.drawable.ic_audio_big_podcast_red)
            evaluateShowText(audioPlayerManager)
            updateAudioState(audioPlayerManager)
        }

        // The hint is shown only when the element has gdprProperties, external content is allowed
        // and the user has a pur subscription; every other case sets false.
        itemScope.launch {
            if (contentElement?.gdprProperties == null) {
                showExternalContentHint.set(false)
            } else {
                if (!settingsRepository.showExternalContent().first()) {
                    showExternalContentHint.set(false)
                } else {
                    val hasPurSub = userStateRepository.hasPurSubscription().first()
                    showExternalContentHint.set(hasPurSub)
                }
            }
        }
    }

    /**
     * Final because init reads it; a subclass override would run before that subclass's own fields
     * are initialised.
     */
    final override val isPodcast: Boolean
        get() = article.isPodcastArticle()
    override fun getLayoutId(): Int = R.layout.item_detail_header

    override val articleForAudio: Article
        get() = article
    override val podcastLength: Long
        get() = article.podcastAudioInfo?.getLength(true) ?: 0

    /**
     * Final for the same reason as isPodcast, since init calls it; it only delegates to the
     * default implementation.
     */
    final override fun evaluateShowText(audioPlayerManager: AudioPlayerManager) {
        super.evaluateShowText(audioPlayerManager)
    }

    final override fun updateAudioState(audioPlayerManager: AudioPlayerManager) {
        super.updateAudioState(audioPlayerManager)
    }

    /**
     * Show/hide the image caption.
     *
     * @param v The view
     */
    fun toggleCaption(v: View) {
        // grab a reference to the caption view
        val caption = v.rootView.findViewById<View>(R.id.captionTextView) ?: return
        val newHeight = if (captionAnimation.get() > 0) 0f else 1f

        // When collapsed, the caption is re-measured at its current width with unbounded height to
        // get its full natural height; when expanded, the current measured height is the starting
        // point.
        if (captionAnimation.get() == 0f) {
            caption.measure(
                View.MeasureSpec.makeMeasureSpec(caption.measuredWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
        }

        val startHeight = caption.measuredHeight

        ValueAnimator.ofFloat(captionAnimation.get(), newHeight).apply {
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                (it.animatedValue as Float).let { value ->
                    captionAnimation.set(value)
                    // With a full height of 120 px and an animated value of 0.5, the caption is
                    // laid out at 60 px.
                    caption.layoutParams.height = (startHeight * value).toInt()
                    caption.requestLayout()
                }
            }
            start()
        }
    }

    fun openHeaderImage(view: View) {
        itemScope.launch {
            // Plus articles do nothing on tap for users without the subscription.
            val hasFZPlusSub = userStateRepository.hasFPlusSubscription().first()
            if (article.isFazPlusArticle && !hasFZPlusSub)
                return@launch
            when (article.header?.content?.type) {
                ContentType.GALLERY -> {
                    // Gallery headers open only when the view lives in SingleArticleActivity.
                    if (view.context is SingleArticleActivity) {
                        articleDetailEvents?.openArticleAsGalleryArticle(article)
                    }
                }

                ContentType.INTERACTIVE -> {
                    article.header?.content?.url?.let { articleDetailEvents?.onOpenUrl(it) }
                }

                else -> {
                    //Do nothing
                }
            }
        }
    }

    fun playVideo(youtubePlayerView: YouTubePlayerView) {
        // Hands the helper this item's element before playback starts.
        youTubeHelper.setContentElement(element)
        youtubePlayerView.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                youTubePlayer.play()
            }
        })
        // The overlay hides at once, while play() runs later, when the player view reports it is
        // ready.
        showVideoOverlay.set(false)
        // An expanded caption is collapsed so it does not cover the playing video.
        if (captionAnimation.get() > 0)
            toggleCaption(youtubePlayerView)
    }

    override fun setAudioPlaying(playing: Boolean) {
        _isAudioPlaying.value = playing
    }

    fun isVideoGone(): Boolean {
        // The video is treated as absent when there is no videoId or when the external-content
        // placeholder replaces it.
        return article.header?.content?.videoId.isNullOrEmpty() || showExternalContentPlaceHolder
    }

    override fun updateIconResForAudioItem(selected: Boolean) {
        // Without a visible audio player or when this item is not selected, the plain audio badge
        // shows; otherwise the current playing state picks the pause or play icon.
        if (!isAudioShowing.get())
            articleTypeIconRes.set(R.drawable.ic_medialayer_badges_audio)
        else
            when {
                !selected -> {
                    articleTypeIconRes.set(R.drawable.ic_medialayer_badges_audio)
                }

                isAudioPlaying.value -> {
                    articleTypeIconRes.set(R.drawable.ic_pause_17_x_20_white)
                }

                else -> {
                    articleTypeIconRes.set(R.drawable.ic_play_20_x_20_white)
                }
            }
    }
}
