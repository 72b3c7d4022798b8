/*
 * Shows one article as a data-bound RecyclerView driven by a DetailPresenter, and reacts as its
 * rows enter or leave the window. The article id and the gallery and video flags come from the
 * arguments set by getInstance, or from saved state after recreation, and onSaveInstanceState
 * writes the same three keys back. Attaching rows sets up YouTube players, blur, ads, paywall
 * tracking and the Taboola slot, while detaching rows pauses playback. The Taboola widget is
 * created in onCreateView but only configured and fetched once the presenter reports the article
 * loaded through onArticleLoaded.
 */
package net.synevio.components.screens.articledetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.taboola.android.TaboolaWidget
import com.taboola.android.globalNotifications.GlobalNotificationReceiver
import com.taboola.android.listeners.TaboolaEventListener

import de.renvivex.mvplib.view.MVPFragment

import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

import java.lang.ref.WeakReference

import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.databinding.FragmentDetailBinding
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.screens.models.DetailItemHeader
import net.synevio.components.screens.models.DetailItemYoutubeVideo
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.AppRatingHelper
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.YouTubeHelper
import net.synevio.components.util.ads.AdView
import net.synevio.components.util.html.HtmlHelper
import net.synevio.components.util.views.AdVideoView

import org.koin.android.ext.android.inject

/**
 * Acts as the child-attach listener of its own RecyclerView, as the event listener of the Taboola
 * widget and as the presenter's ArticleListener.
 */
class DetailFragment : MVPFragment<DetailPresenter>(),
        RecyclerView.OnChildAttachStateChangeListener,
        TaboolaEventListener,
        DetailPresenter.ArticleListener {

    /**
     * Registered in onCreate and unregistered in onDestroy, each time only while an activity is
     * attached.
     */
    private val globalNotificationReceiver = GlobalNotificationReceiver()
    private lateinit var binding: FragmentDetailBinding

    /**
     * Koin resolves each of these lazily on first access.
     */
    private val appRatingHelper: AppRatingHelper by inject()
    private val youTubeHelper: YouTubeHelper by inject()
    private val navigationHelper: NavigationHelper by inject()
    private val adobeTrackingHelper: AdobeTrackingHelper by inject()

    override fun createPresenter() = DetailPresenter(this)

    val presenter get() = mPresenter

    companion object {
        /**
         * These three keys must match the ones read in onCreateView and written in
         * onSaveInstanceState.
         */
        fun getInstance(articleId: String, openAsGallery: Boolean, openAsVideo: Boolean): DetailFragment {
            val detailFragment = DetailFragment()
            val args = Bundle()
            args.putString("arg.article.id", articleId)
            args.putBoolean("arg.display.as.gallery", openAsGallery)
            args.putBoolean("arg.display.as.video", openAsVideo)
            detailFragment.arguments = args
            return detailFragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let { globalNotificationReceiver.registerReceiver(it) }
        // onCreate runs again after recreation, so the read mark is set on every creation of the
        // fragment.
        appRatingHelper.setArticleWasRead()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail, container, false)
        // Gives the layout's binding expressions access to the presenter.
        binding.presenter = mPresenter
        binding.detailContentRecyclerView.addOnChildAttachStateChangeListener(this)
        // On each scroll, reports the visible range and the first fully visible row to the
        // presenter, which may be NO_POSITION (-1) when no row is fully visible; other layout
        // managers are ignored.
        binding.detailContentRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = binding.detailContentRecyclerView.layoutManager
                if (layoutManager !is LinearLayoutManager) {
                    return
                }
                presenter.onItemsVisible(layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition())
                presenter.setLastScrollPosition(layoutManager.findFirstCompletelyVisibleItemPosition())
            }
        })
        // A null bundle means a fresh start, so the arguments apply; otherwise the saved state
        // wins. getBoolean yields false for a missing key.
        if (savedInstanceState == null) {
            arguments?.getString("arg.article.id")?.let { presenter.articleId = it }
            arguments?.getBoolean("arg.display.as.gallery")?.let { presenter.openAsGallery = it }
            arguments?.getBoolean("arg.display.as.video")?.let { presenter.openAsVideo = it }
        } else {
            savedInstanceState.getString("arg.article.id")?.let { presenter.articleId = it }
            presenter.openAsGallery = savedInstanceState.getBoolean("arg.display.as.gallery")
            presenter.openAsVideo = savedInstanceState.getBoolean("arg.display.as.video")
        }

        // The widget is created here but stays unconfigured until buildTaboolaViews runs after the
        // article loads.
        if (BaseFazApp.getInstance().isTaboolaEnabled) {
            presenter.taboolaWidget = createTaboolaWidget(inflater.context)
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.let {
            globalNotificationReceiver.unregisterNotificationsListener()
            globalNotificationReceiver.unregisterReceiver(it)
        }
    }

    /**
     * The isTaboolaInit flag stops the widget being added again when its row reattaches after
     * scrolling. The flag is set even if no widget exists.
     */
    private fun assignTaboolaViews(rootView: LinearLayout) {
        if (presenter.isTaboolaInit) {
            // The taboola views are already assigned
            return
        }

        presenter.taboolaWidget?.let { rootView.addView(it) }

        presenter.isTaboolaInit = true
    }

    /**
     * Called from onArticleLoaded, so the article's URL is normally available; if it is null, the
     * page URL falls back to an empty string.
     */
    private fun buildTaboolaViews() {
        if (!BaseFazApp.getInstance().isTaboolaEnabled) {
            return
        }

        val extraProperties: MutableMap<String, String> = HashMap()
        // The time in milliseconds gives each build its own view id.
        val viewId = System.currentTimeMillis().toString()
        presenter?.apply {
            if (darkTheme.get()) {
                extraProperties["darkMode"] = "true"
            }

            val articleKicker: String
            val mode: String
            // Tablets and phones get different placement and mode strings.
            if (LayoutHelper.isTablet()) {
                articleKicker = "Tablet Below Article Thumbnails"
                mode = "thumbnails-tablet-android"
            } else {
                articleKicker = "Mobile Below Article Thumbnails I"
                mode = "alternating-thumbnails-android-b"
            }

            // Each safe call stops the chain when no widget was created, so nothing is configured
            // or fetched.
            val widget = taboolaWidget
                    ?.setPublisher("TABOOLA_PUBLISHER_ID")
                    ?.setPageType("article")
                    ?.setPageUrl(article.get()?.url ?: "")
                    ?.setPlacement(articleKicker)
                    ?.setMode(mode)
                    ?.setTargetType("mix")
                    ?.setViewId(viewId)
            // Routes widget clicks to taboolaViewItemClickHandler.
            widget?.setTaboolaEventListener(this@DetailFragment)

            LoggingHelper.d("Taboola", "start fetch content for item $taboolaWidget")

            taboolaWidget?.setExtraProperties(extraProperties)
            taboolaWidget?.fetchContent()
        }
    }

    override fun taboolaViewResizeHandler(taboolaWidget: TaboolaWidget, i: Int) {
    }

    /**
     * Returns false only after opening an organic link in the app, which needs a parseable path,
     * an extracted article id and an attached activity; every other case returns true and leaves
     * the click to the widget.
     */
    override fun taboolaViewItemClickHandler(url: String, isOrganic: Boolean): Boolean {
        LoggingHelper.d("Taboola", "taboolaViewItemClickHandler")
        if (isOrganic) {
            val path = Uri.parse(url).path
            if (path != null) {
                val articleId = HtmlHelper.extractArticleIdFromPathComponentIncludingDashes(path)
                if (articleId != null) {
                    val activity = activity
                    if (activity != null) {
                        navigationHelper.openArticle(activity, articleId)
                        return false
                    }
                }
            }
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results for request code 4 that carry data are handled.
        if (resultCode == Activity.RESULT_OK && requestCode == 4 && data != null) {
            val result = data.extras
            if (result != null) {
                val videoUrl = result.getString("arg.url", null)
                if (videoUrl != null) {
                    // getInt yields 0 when the start position key is absent, so playback then
                    // starts from 0.
                    data.extras?.getInt("arg.start.position")?.let {
                        presenter.playVideo(videoUrl, it)
                    } ?: presenter.stopVideo(videoUrl)
                }
            }
        }
    }

    /**
     * A row can contain several of these views, so every check runs for each attached row.
     */
    override fun onChildViewAttachedToWindow(view: View) {
        //youtube
        val playerView = view.findViewById<YouTubePlayerView>(R.id.youtubePlayer)
        if (playerView != null) {
            // Adding the player as a lifecycle observer ties it to the fragment's view lifecycle.
            youTubeHelper.initYoutubeListener(playerView, view.context, presenter.article.get())
            viewLifecycleOwner.lifecycle.addObserver(playerView)
        }

        //blur
        val blurView = view.findViewById<BlurView>(R.id.blurView)
        // Blur is set up only for visible blur views, using the row's blurRootView as its source
        // and a radius of 3.
        if (blurView != null && blurView.visibility == View.VISIBLE) {
            blurView
                    .setupWith(view.findViewById<ViewGroup>(R.id.blurRootView))
                    .setBlurAlgorithm(RenderScriptBlur(blurView.context))
                    .setBlurRadius(3f)
        }

        //ads
        handleAdsWhenAttachedToView(view)

        //paywall
        if (view.findViewById<View>(R.id.paywallRoot) != null) {
            // Runs on every paywall attachment; trackPaywallViews itself makes sure the view is
            // tracked only once.
            trackPaywallViews()
        }

        //taboola
        if (BaseFazApp.getInstance().isTaboolaEnabled) {
            val rootView = view.findViewById<LinearLayout>(R.id.taboola_root_view)
            if (rootView != null) {
                assignTaboolaViews(rootView)
            }
        }
    }

    /**
     * When any YouTube row leaves the window, the overlay is shown on every YouTube item and on
     * every header whose video is not gone, not only on the row that left.
     */
    override fun onChildViewDetachedFromWindow(view: View) {
        val youTubePlayerView = view.findViewById<YouTubePlayerView>(R.id.youtubePlayer)
        if (youTubePlayerView != null) {
            val videoItems = presenter.contentElements.filter { it is DetailItemYoutubeVideo || it is DetailItemHeader }.toList()
            videoItems.forEach {
                when(it) {
                    is DetailItemYoutubeVideo -> {
                        it.showVideoOverlay.set(true)
                    }
                    is DetailItemHeader -> {
                        if(!it.isVideoGone){
                            it.showVideoOverlay.set(true)
                        }
                    }
                }
            }

            // Once the player is ready, the shared listener is removed and playback is paused.
            youTubePlayerView.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
                override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                    youTubeHelper.youTubeListener?.let { youTubePlayer.removeListener(it) }
                    youTubePlayer.pause()
                }
            })
        }

        val myVideoPlayer = view.findViewById<AdVideoView>(R.id.videoView)
        // The ad video is paused only if it is still playing.
        if (myVideoPlayer != null && myVideoPlayer.isPlaying) {
            myVideoPlayer.pause()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("arg.article.id", presenter.articleId)
        outState.putBoolean("arg.display.as.gallery", presenter.openAsGallery)
        outState.putBoolean("arg.display.as.video", presenter.openAsVideo)
    }

    override fun onArticleLoaded() {
        buildTaboolaViews()
    }

    override fun onStop() {
        super.onStop()
        // The presenter is detached each time the fragment stops.
        presenter.detach()
    }

    private fun createTaboolaWidget(context: Context): TaboolaWidget {
        val widget = TaboolaWidget(context)
        // Fills the width of taboola_root_view and takes the widget's own height.
        widget.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
        return widget
    }

    /**
     * Loads an ad the first time its row attaches, and only while the presenter marks the article
     * as currently visible.
     */
    private fun handleAdsWhenAttachedToView(view: View) {
        // check if the detail of an article is currently visible to the user
        if (!presenter.currentlyVisible.get()) {
            return
        }

        // check if the current view is an ad view
        val adContainer = view.findViewById<RelativeLayout>(R.id.contentAdContainer) ?: return
        // The ad view must be the first child of contentAdContainer; otherwise nothing happens.
        val adView = adContainer.getChildAt(0) as? AdView ?: return

        // hand the current activity to the ad
        activity.let { adView.setActivity(WeakReference(it)) }

        // The activity is handed over on every attachment, but the load request is issued only
        // once per ad view.
        if (adView.requestIssued) {
            // ad request was already issued
            return
        }

        // load ad with a small delay
        adView.requestIssued = true
        // The posted block keeps a reference to the ad view until it runs after 500 ms on the main
        // thread.
        Handler(Looper.getMainLooper()).postDelayed({
            LoggingHelper.d(this, "Loading ad")
            adView.load()
        }, 500)
    }

    /**
     * Articles flagged isFazPlusArticle track the session wall when lastSessionFailureData is set
     * and the paywall otherwise; all other articles track the registration wall.
     */
    private fun trackPaywallViews() {
        if (!presenter.paywallViewWasAlreadyTrackedForAdobe) {
            // track paywall in Adobe Analytics
            val article = presenter.article.get() ?: return
            if (article.isFazPlusArticle) {
                if (presenter.lastSessionFailureData == null) {
                    adobeTrackingHelper.trackPaywallView(article)
                } else {
                    adobeTrackingHelper.trackSessionWallView(article)
                }
            } else {
                adobeTrackingHelper.trackRegWallView(article)
            }
            presenter.paywallViewWasAlreadyTrackedForAdobe = true
        }
    }
}
