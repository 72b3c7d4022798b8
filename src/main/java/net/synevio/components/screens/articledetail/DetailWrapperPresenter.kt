/*
 * Presenter behind an article detail screen: it holds observable toolbar, audio and comment state
 * for the view and sends user actions to navigation, dialogs and helper objects. The article comes
 * from the nested DetailPresenter when one is set, otherwise from the repository by articleId.
 * onResume recomputes the dark-theme flags and the title, then registers one callback on
 * detailPresenter so they are refreshed whenever a new inner presenter is set.
 * setCommentInformation must run inside a coroutine and fills the comment button state from the
 * article and a server response. playAudio either toggles the running player or reopens it for
 * this article under the playlist id "TEMP".
 */
package net.synevio.components.screens.articledetail

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.text.SpannableString
import android.text.Spanned

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import de.renvivex.mvplib.util.ObservableString
import de.renvivex.mvplib.view.MVPActivity

import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BasePresenter
import net.synevio.components.logic.DataRepository
import net.synevio.components.logic.LoginHelper
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.network.model.news.ABaseArticle
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.ArticleType
import net.synevio.components.network.model.news.TeaserType
import net.synevio.components.network.model.comments.CommentInfoResponse
import net.synevio.components.screens.ITeaserEvents
import net.synevio.components.screens.articledetail.events.IArticleDetailEvents
import net.synevio.components.screens.image.ImageActivity
import net.synevio.components.screens.models.TeaserItemBase
import net.synevio.components.screens.webview.WebViewActivity
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.BookmarkHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.NetworkHelper
import net.synevio.components.util.TrackingHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Besides its own screen actions, it takes article-detail and teaser events, so clicks inside the
 * nested content end up in the methods below.
 */
class DetailWrapperPresenter : BasePresenter(), IArticleDetailEvents, ITeaserEvents, KoinComponent {

    /**
     * Every dependency here is resolved lazily through Koin on first access, not when the
     * presenter is built.
     */
    protected val dataRepository: DataRepository by inject()
    private val bookmarkHelper: BookmarkHelper by inject()
    private val navigationHelper: NavigationHelper by inject()
    private val audioPlayerManager: AudioPlayerManager by inject()
    private val loginHelper: LoginHelper by inject()
    private val networkHelper: NetworkHelper by inject()
    private val adobeTrackingHelper: AdobeTrackingHelper by inject()

    /**
     * Empty by default; it is the repository key used in getArticle and is compared with the audio
     * player's current article id in playAudio.
     */
    var articleId = ""
    var forceDisplayAsGallery = false
    val isLoadingAudioPlayer = ObservableBoolean(false)
    /**
     * Read once from the preferences at construction and not changed anywhere in this class.
     */
    val nightMode = ObservableBoolean(userPreferences.nightMode)
    val toolbarLogo = ObservableInt(0)
    val title = ObservableField<Spanned>()
    val detailPresenter = ObservableField<DetailPresenter>()
    val isAudioAvailable = ObservableBoolean(false)
    val bookmarkActions = ObservableField<IBookMarkActions>()
    /**
     * Holds the displayed count as text, capped at "999" by setCommentInformation.
     */
    val commentsCount = ObservableString()
    /**
     * Per-article flag, first taken from the article and then overwritten by the server response;
     * commentButtonVisible instead reflects the global comment feature.
     */
    val isCommentingEnabled = ObservableBoolean(false)
    val commentButtonVisible = ObservableBoolean(false)
    /**
     * Kept so onResume can unregister the previous callback before adding a new one.
     */
    private var detailPresenterCallback: Observable.OnPropertyChangedCallback? = null

    /*
    -----------------------------------------------------------------------------------------------
    helper methods
    -----------------------------------------------------------------------------------------------
    */

    private fun getArticle(): Article? {
        // The article already loaded in the inner presenter wins; the repository lookup is the
        // fallback, and the result is null when neither has it.
        return detailPresenter.get()?.article?.get() ?: dataRepository.getArticle(articleId,true)
    }

    private fun setToolbarTitle() {
        // For the DER_TAG app the title is left untouched; otherwise it shows the department, or
        // an empty string when the article or its department is missing.
        if (app?.app != BaseFazApp.FazApp.DER_TAG) {
            title.set(SpannableString(getArticle()?.department ?: ""))
        }
    }

    fun shouldDisplayDarkModeForToolbar(): Boolean {
        // The toolbar is dark for the DER_TAG app no matter what, and otherwise follows the
        // content rule below.
        return BaseFazApp.FazApp.DER_TAG == app?.app || shouldDisplayDarkMode();
    }

    /**
     * Dark when night mode is on, when the inner presenter was opened as a gallery, or when its
     * article has type GALLERY; with no inner presenter and night mode off it returns false.
     */
    private fun shouldDisplayDarkMode(): Boolean {
        val darkMode = userPreferences.nightMode

        if (darkMode) {
            return true
        } else {
            detailPresenter.get()?.let { presenter ->
                if (!presenter.openAsGallery) {
                    // Example: night mode off, openAsGallery false, article type GALLERY gives
                    // true; the same with a normal article gives false.
                    if (presenter.article.get()?.type == ArticleType.GALLERY) {
                        return true
                    }
                } else {
                    return true
                }
            }
        }
        return false
    }

    /*
    -----------------------------------------------------------------------------------------------
    link and comment methods
    -----------------------------------------------------------------------------------------------
    */

    private fun showAndStartAudioPlayer(podcastTrackingFlags: Int = 0) {
        // Does nothing unless the context is a BaseActivity and an article can be found.
        context?.let {
            (it as? BaseActivity)?.let { baseActivity ->
                getArticle()?.let { article ->
                    TrackingHelper.prepareTtsPlayedTracking("article view")
                    // The "TEMP" playlist id is what playAudio checks later to decide whether a
                    // tap may just toggle playback; podcastTrackingFlags is 0 by default and 1 for
                    // podcast auto play.
                    audioPlayerManager.showAudioPlayerFromArticle(article, "TEMP", baseActivity, isLoadingAudioPlayer, podcastTrackingFlags, true)
                }
            }
        }
    }

    private fun showLoginDialog() {
        (context as? MVPActivity)?.let {
            // Only works when the context is an MVPActivity; otherwise the positive dialog button
            // has no effect.
            loginHelper.showLoginDialog(it, 3)
        }
    }

    private fun openAboWebSite() {
        (context as? Activity)?.let { activity ->
            WebViewActivity.showUrl(activity, "https://www.publisher.example/plus-reader-comments-android")
        }
    }

    /**
     * Checks run in order: feature disabled, then not logged in, then plus article without
     * subscription, and only then the comment web view opens.
     */
    fun openCommentView(fromToolbar: Boolean) {
        if (isCommentingEnabled.get()) {
            if (userPreferences.isLoggedIn) {
                // A null article falls through to openCommentaryWebSite, which then opens nothing
                // because there is no id.
                if (getArticle()?.isFazPlusArticle() == true && !userPreferences.hasFPlusSubscription()) {
                    createCommentDialogForAboNeeded()
                } else {
                    openCommentaryWebSite()
                }
            } else {
                createCommentDialogForLoginNeeded()
            }
        } else {
            createCommentDialogFeatureDisabled()
        }

        // Tracking is sent on every path, including when only a dialog is shown.
        adobeTrackingHelper.trackReaderOpinionButton(getArticle(), fromToolbar)
    }

    private fun openCommentaryWebSite(){
        (context as? Activity)?.let { activity ->
            val articleId = getArticle()?.id
            // The URL is the middleware base URL with the comment path and the article id
            // appended; with no id no web view is opened.
            val commentUrl = articleId?.let { id -> networkHelper.middlewareUrl + "Comments/getCommentWebView/$id" }

            commentUrl?.let {
                val headlineText = context?.getString(R.string.commentary_reading_opinion)
                WebViewActivity.showUrl(activity, commentUrl, false, true, headlineText)
            }
        }
    }

    /**
     * Must be called from a coroutine. If comments are globally disabled it returns at once, so
     * isCommentingEnabled and commentsCount keep their earlier values.
     */
    suspend fun setCommentInformation(article: Article) {
        val commentFeatureEnabled = dataRepository.areCommentsGenerallyEnabled()
        commentButtonVisible.set(commentFeatureEnabled)

        if (!commentFeatureEnabled) {
            return
        }

        // A null flag on the article counts as disabled.
        val currentCommentingEnabled = article.isCommentingEnabled == true
        isCommentingEnabled.set(currentCommentingEnabled)

        // If no response arrives, the article's own flag stays in force.
        val commentInfoResponse: CommentInfoResponse? = dataRepository.getCommentInfoForArticle(article.id)
        commentInfoResponse?.let { response ->
            response.commentCount?.let { count ->
                if (count > 999) {
                    commentsCount.set("999")
                } else {
                    commentsCount.set(count.toString())
                }
            }

            val responseCommentingEnabled = response.commentsEnabled == true
            isCommentingEnabled.set(responseCommentingEnabled)

            // Example: the article says enabled but the server says disabled, so the article is
            // reloaded with the force flag to bring the stored copy in line with the server.
            if (currentCommentingEnabled != responseCommentingEnabled) {
                // the flags are not equal. force an update to the article.
                LoggingHelper.i(this, "force update for article was needed, status for isCommentingEnabled has changed")

                dataRepository.loadArticle(article.id, true)
            }
        }
    }

    /*
    -----------------------------------------------------------------------------------------------
    dialogs
    -----------------------------------------------------------------------------------------------
    */

    private fun createCommentDialogForLoginNeeded() {
        // Each dialog needs a context and is silently skipped without one; here the positive
        // button goes on to the login dialog.
        context?.let {
            AlertDialog.Builder(it)
                    .setMessage(R.string.commentary_dialog_login_needed)
                    .setNegativeButton(R.string.close, { dialog, id ->
                        dialog.dismiss()
                    })
                    .setPositiveButton(R.string.login, { dialog, id ->
                        showLoginDialog()
                    })
                    .show()
        }
    }

    private fun createCommentDialogFeatureDisabled() {
        context?.let {
            AlertDialog.Builder(it)
                    .setMessage(R.string.commentary_dialog_disabled)
                    .setNegativeButton(R.string.close, { dialog, id ->
                        dialog.dismiss()
                    })
                    .show()
        }
    }

    /**
     * The positive button sends the user to the subscription web page.
     */
    private fun createCommentDialogForAboNeeded() {
        context?.let {
            AlertDialog.Builder(it)
                    .setMessage(R.string.commentary_dialog_abo_needed)
                    .setNegativeButton(R.string.close, { dialog, id ->
                        dialog.dismiss()
                    })
                    .setPositiveButton(R.string.complete_abo, { dialog, id ->
                        openAboWebSite()
                    })
                    .show()
        }
    }

    /*
    -----------------------------------------------------------------------------------------------
    overrides
    -----------------------------------------------------------------------------------------------
    */

    override fun onTeaserClicked(item: TeaserItemBase, teaserType: TeaserType?, fazPlusBox: Boolean?, fazPlusTeaser: Boolean?,) {
        (context as? Activity)?.let { activity ->
            if(!activity.isFinishing) {
                // Ignored while the activity is finishing; an item without an article opens
                // nothing.
                item.article.get()?.let { article ->
                    navigationHelper.openArticle(activity, article as ABaseArticle)
                }
            }
        }
    }

    override fun openArticleAsGalleryArticle(article: Article) {
        (context as? Activity)?.let { activity ->
            navigationHelper.openGalleryArticle(activity, article)
        }
    }

    override fun onOpenImageFullscreen(imageUrl: String?, imageCaption: String?, source: String?) {
        (context as? Activity)?.let { activity ->
            if (!imageUrl.isNullOrBlank()) {
                // A blank or null URL is ignored; a missing caption or source becomes an empty
                // string.
                ImageActivity.show(activity, imageUrl, imageCaption ?: "", source ?: "")
            }
        }
    }

    override fun onOpenUrl(url: String?) {
        (context as? Activity)?.let { activity ->
            if (!url.isNullOrBlank()) {
                navigationHelper.openUrl(activity, url)
            }
        }
    }

    /**
     * Same decision path as the toolbar button, but tracked as not coming from the toolbar.
     */
    override fun showAllCommentsForArticle() {
        openCommentView(false)
    }

    override fun onResume() {
        super.onResume()
        setToolbarTitle()

        // Recomputed on every resume because the night mode preference may have changed while the
        // screen was paused.
        detailPresenter.get()?.darkTheme?.set(shouldDisplayDarkMode())
        darkThemeToolbar.set(shouldDisplayDarkModeForToolbar())

        // Removing the old callback first keeps repeated resumes from stacking several callbacks
        // on the same field.
        detailPresenterCallback?.let { detailPresenter.removeOnPropertyChangedCallback(it) }
        detailPresenterCallback = object : Observable.OnPropertyChangedCallback() {
            // Runs when a new DetailPresenter is set in the field; unlike onResume it also adjusts
            // the status bar to the new toolbar theme.
            override fun onPropertyChanged(sender:Observable, propertyId: Int) {
                detailPresenter.get()?.darkTheme?.set(shouldDisplayDarkMode())
                darkThemeToolbar.set(shouldDisplayDarkModeForToolbar())

                (context as? BaseActivity)?.adjustStatusBar(shouldDisplayDarkModeForToolbar())
                setToolbarTitle()
            }
        }.also { detailPresenter.addOnPropertyChangedCallback(it) }
    }

    override fun onPresenterCreated() {
        super.onPresenterCreated()
        // The logo depends on darkThemeToolbar as it is at creation, before onResume sets it, and
        // toolbarLogo is only set here.
        toolbarLogo.set(BaseFazApp.getInstance().getToolbarLogo(this.darkThemeToolbar.get()))
    }

    /*
    -----------------------------------------------------------------------------------------------
    audio stuff
    -----------------------------------------------------------------------------------------------
    */

    fun playAudio() {
        // Podcast articles always reopen the player. For other articles, a tap pauses or resumes
        // only if the player is prepared, showing, on this article and on the "TEMP" playlist; any
        // other case reopens the player for this article.
        val article = getArticle()
        if (article?.isPodcastArticle() == true) {
            showAndStartAudioPlayer()
        } else {
            if (audioPlayerManager.isPrepared) {
                if (audioPlayerManager.isShowing.get()) {
                    if (articleId == audioPlayerManager.currentArticleId) {
                        if (audioPlayerManager.actualPlaylistId == "TEMP") {
                            if (audioPlayerManager.isPlaying().get()) {
                                audioPlayerManager.pause()
                            } else {
                                audioPlayerManager.play()
                            }
                        } else {
                            showAndStartAudioPlayer()
                        }
                    } else {
                        showAndStartAudioPlayer()
                    }
                } else {
                    showAndStartAudioPlayer()
                }
            } else {
                showAndStartAudioPlayer()
            }
        }
    }

    fun startPodCastForAudio() {
        // Auto play starts only when nothing is playing or paused, the article is a podcast and
        // the user has turned on podcast auto play, and it passes tracking flag 1.
        if (!audioPlayerManager.isPlayingOrPaused()) {
            val article = getArticle()
            if (article?.isPodcastArticle() == true) {
                if (userPreferences.isPodCastUsingAutoPlay() == true) {
                    showAndStartAudioPlayer(1)
                }
            }
        }
    }

    fun onBookmarkClicked(context: Context) {
        // Does nothing until bookmarkActions has been set.
        bookmarkActions.get()?.let { bookmarkHelper.onBookMarkClicked(context, it) }
    }
}
