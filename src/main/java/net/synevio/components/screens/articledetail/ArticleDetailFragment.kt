/*
 * Shows one article's detail content in a RecyclerView. It connects an ArticleDetailViewModel,
 * built from the fragment arguments, to the ArticleActivityViewModel it shares with the hosting
 * activity. onCreateView inflates the binding and gives the view model its dialog and navigation
 * callbacks before subscribing to both view models; each article emission configures the Taboola
 * widget and fetches its content. As rows attach, a RecyclerView listener sets up YouTube players,
 * blur views, ads, paywall tracking, the Taboola widget and tablet grids; as they detach, it
 * pauses players and restores video overlays. The notification receiver is registered in onCreate
 * and released in onDestroy, and the content view is tracked in onStop.
 */
package net.synevio.components.screens.articledetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.taboola.android.TaboolaWidget
import com.taboola.android.globalNotifications.GlobalNotificationReceiver
import com.taboola.android.listeners.TaboolaEventListener
import de.renvivex.mvplib.view.MVPRecyclerAdapter
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur
import java.util.HashMap
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.getGridLayoutManger
import net.synevio.components.databinding.FragmentArticleDetailBinding
import net.synevio.components.delegates.AdAttachedDelegate
import net.synevio.components.delegates.AdAttachedDelegateImpl
import net.synevio.components.login.NoPlusUserDialogFragment
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.network.model.news.ABaseArticle
import net.synevio.components.network.model.news.Article
import net.synevio.components.screens.image.ImageActivity
import net.synevio.components.screens.models.DetailItemHeader
import net.synevio.components.screens.models.DetailItemYoutubeVideo
import net.synevio.components.screens.models.FeedItemBase
import net.synevio.components.screens.models.TeaserItemCompact
import net.synevio.components.screens.models.TeaserItemDefault
import net.synevio.components.screens.myfaz.mytopics.MoreBottomSheetFragment
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.PaywallHelper
import net.synevio.components.util.YouTubeHelper
import net.synevio.components.util.html.HtmlHelper
import net.synevio.components.util.observe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

private const val TABOOLA_PLACEMENT_BELOW_ARTICLE_THUMBNAILS_I = "Mobile Below Article Thumbnails I"

private const val TABOOLA_PLACEMENT_BELOW_ARTICLE_THUMBNAILS = "Tablet Below Article Thumbnails"

private const val TABOOLA_MODE_ALTERNATING_THUMBNAILS_B = "alternating-thumbnails-android-b"

private const val TABOOLA_MODE_THUMBNAILS_TABLET = "thumbnails-tablet-android"

private const val TABOOLA_DARK_MODE_KEY = "darkMode"

/**
 * Ad handling comes through Kotlin interface delegation to AdAttachedDelegateImpl, so
 * handleAdWhenAttachedToView is implemented there. As the TaboolaEventListener, this fragment
 * receives the widget's click and resize callbacks.
 */
class ArticleDetailFragment :
    Fragment(),
    TaboolaEventListener,
    AdAttachedDelegate by AdAttachedDelegateImpl() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException, so it must only be used from view-time callbacks.
     */
    private lateinit var binding: FragmentArticleDetailBinding
    /**
     * Lives for the whole fragment rather than its view, because it is registered in onCreate and
     * unregistered in onDestroy.
     */
    private val globalNotificationReceiver = GlobalNotificationReceiver()

    /**
     * Koin resolves each helper lazily, on first access.
     */
    private val youTubeHelper by inject<YouTubeHelper>()
    private val navigationHelper by inject<NavigationHelper>()
    private val adobeTrackingHelper by inject<AdobeTrackingHelper>()
    private val deepLinkHelper by inject<DeepLinkHelper>()
    private val paywallHelper by inject<PaywallHelper>()

    /**
     * Scoped to the hosting activity, so it is shared with sibling fragments; article loading,
     * selection, bookmark state and refresh signals come from here.
     */
    private val activityViewModel by activityViewModel<ArticleActivityViewModel>()
    /**
     * Takes the id and screen type that getInstance put into the arguments. From Android 13
     * (TIRAMISU) the typed getSerializable overload is used, and the untyped one before that;
     * either value is null if the arguments are missing.
     */
    private val viewModel: ArticleDetailViewModel by viewModel {
        parametersOf(
            arguments?.getString(ARG_ARTICLE_ID),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(ARG_DETAIL_SCREEN_TYPE, DetailScreenType::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getSerializable(ARG_DETAIL_SCREEN_TYPE)
            },
        )
    }

    /**
     * Created in onCreateView only when the app config supports Taboola, and null otherwise, which
     * is why every use goes through a safe call.
     */
    private var taboolaWidget: TaboolaWidget? = null
    /**
     * Guards against adding the widget twice, since a View can have only one parent. Once true,
     * rows that attach later with a Taboola root receive nothing.
     */
    private var taboolaInitialized = false

    /**
     * Handed to the view model in onCreateView; most dialogs are delegated to the activity view
     * model so they are shown at activity level.
     */
    private val dialogActions = object : ArticleDetailViewModel.DialogActions {
        override fun showCommentDialogNoAbo(openAboWebsite: () -> Unit) {
            activityViewModel.dialogActions.onShowCommentDialogNoAbo(openAboWebsite)
        }

        override fun showCommentDialogNoLogin() {
            activityViewModel.dialogActions.onShowCommentDialogNoLogin()
        }

        override fun showErrorDialogForSessionError() {
            // implement if still needed
        }

        // Nothing is shown unless the context is a FragmentActivity.
        override fun showNoPlusUserDialog() {
            (context as? FragmentActivity)?.let { NoPlusUserDialogFragment.showDialog(it) }
        }
    }

    /**
     * Navigation callbacks the view model invokes. Several of them act only when the context is an
     * Activity, and otherwise return without doing anything.
     */
    private val navigationActions = object : ArticleDetailViewModel.INavigationActions {

        override fun openArticle(article: ABaseArticle) {
            activity?.let {
                navigationHelper.openArticleFromApi(it, article.id)
            }
        }

        override fun openAsGalleryArticle(articleId: String) {
            if (context is Activity) {
                navigationHelper.openGalleryArticle(context as Activity, articleId)
            }
        }

        override fun openCommentaryWebsite(url: String) {
            activityViewModel.navigationActions.openCommentaryWebsite(url)
        }

        override fun openContextMenu(articleId: String) {
            // Shown with childFragmentManager, so the sheet is tied to this fragment's lifecycle.
            val sheet = MoreBottomSheetFragment.newInstance(articleId)
            sheet.show(childFragmentManager, null)
        }

        override fun openImageFullscreen(imageUrl: String, imageCaption: String?, source: String?) {
            // A blank image URL is ignored; a null caption or source is passed to ImageActivity as
            // an empty string.
            if (context is Activity && imageUrl.isNotBlank()) {
                ImageActivity.show(context as Activity, imageUrl, imageCaption ?: "", source ?: "")
            }
        }

        override fun openUri(uri: Uri) {
            // Starts an implicit ACTION_VIEW intent, so the system picks the app that handles the
            // URI.
            context?.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        override fun openWebView(url: String) {
            if (context is Activity) {
                navigationHelper.openUrl(context as Activity, url)
            }
        }
    }

    private fun assignTaboolaViews(rootView: LinearLayout) {
        if (taboolaInitialized) return

        // When the widget is null the method reference is skipped, but the flag below is still
        // set.
        taboolaWidget?.let(rootView::addView)

        taboolaInitialized = true
    }

    /**
     * Runs on every non-null article emission, so each emission reconfigures the widget and
     * fetches it again. Returns at once when the config disables Taboola.
     */
    private fun buildTaboolaViews(article: Article) {
        if (!BaseFazApp.instance.config.adsAndTracking.supportsTaboola) {
            return
        }

        val extraProperties: MutableMap<String, String> = HashMap()
        // Uses the current millisecond time, so every call yields a new id and every fetch counts
        // as a separate page view.
        val viewId = System.currentTimeMillis().toString()

        // The theme is read only at fetch time; a later theme change has no effect until the
        // article emits again.
        if (viewModel.darkTheme.value) {
            // Set dark mode for Taboola views, if app is in dark mode
            extraProperties["darkMode"] = "true"
        }

        val placement: String
        val mode: String

        // Tablets get a thumbnails placement and mode, while phones get an alternating-thumbnails
        // pair.
        if (LayoutHelper.isTablet()) {
            placement = "Tablet Below Article Thumbnails"
            mode = "thumbnails-tablet-android"
        } else {
            placement = "Mobile Below Article Thumbnails I"
            mode = "alternating-thumbnails-android-b"
        }

        // Each setter returns the widget, so the chain runs in one expression; a null page URL is
        // sent as an empty string.
        taboolaWidget
            ?.setPublisher("faz-faznet-android")
            ?.setPageType("article")
            ?.setPageUrl(article.url ?: "")
            ?.setPlacement(placement)
            ?.setMode(mode)
            ?.setTargetType("mix")
            // unique id of this page view
            ?.setViewId(viewId)
            ?.setTaboolaEventListener(this)

        LoggingHelper.d("Taboola", "start fetch content for item $taboolaWidget")
        // Extra properties are set after the chain and before fetchContent, so the dark-mode flag
        // is part of the request.
        taboolaWidget?.setExtraProperties(extraProperties)
        taboolaWidget?.fetchContent()
    }

    /**
     * Called for each row as it enters or leaves the window, so recycled rows repeat this setup
     * every time they reattach.
     */
    private val childAttachStateChangeListener = object : RecyclerView.OnChildAttachStateChangeListener {

        override fun onChildViewAttachedToWindow(view: View) {
            view.findViewById<YouTubePlayerView>(R.id.youtubePlayer)?.let {
                // Initialised with the article value current at attach time; the player is then
                // bound to the view lifecycle so it can react to view start, stop and destroy.
                youTubeHelper.initYoutubeListener(it, view.context, viewModel.article.value)
                // The player follows the fragment's view lifecycle once its view is first attached.
                viewLifecycleOwner.lifecycle.addObserver(it)
            }

            view.findViewById<BlurView>(R.id.blurView)?.run {
                if (this.visibility == View.VISIBLE) {
                    val rootView = view.findViewById<ViewGroup>(R.id.blurRootView)
                    // Only a visible BlurView is set up, blurring its blurRootView sibling with
                    // RenderScript at radius 3.
                    this.setupWith(rootView).setBlurAlgorithm(RenderScriptBlur(this.context)).setBlurRadius(3f)
                }
            }

            // Ads load only while the article is marked visible. The index passed is the child's
            // position among the RecyclerView's currently attached views, not an adapter position.
            if (viewModel.articleVisible) {
                handleAdWhenAttachedToView(
                    activity,
                    view,
                    binding.detailContentRecyclerView.indexOfChild(view),
                    R.id.contentAdContainer,
                    viewModel.article.value,
                )
            }

            // track paywall
            if (view.findViewById<View>(R.id.paywallRoot) != null) {
                trackPayWallViews()
            }
            // track paywall of webview
            if (view.findViewById<View>(R.id.htmlPaywallWebView) != null) {
                trackPayWallViews()
                // The web view paywall turns next-click tracking on while it is attached;
                // detaching it or destroying the fragment turns it off again.
                viewModel.trackNextPaywallClick(true)
            }
            if (BaseFazApp.instance.config.adsAndTracking.supportsTaboola) {
                val taboolaRootView = view.findViewById<LinearLayout>(R.id.taboola_root_view)
                if (taboolaRootView != null) {
                    assignTaboolaViews(taboolaRootView)
                }
            }

            // For tablet: Check if current view contains a RecyclerView with only teaser-type items. Adjust grid if so.
            if (LayoutHelper.isTablet()) {
                // Each early return ends the whole callback. That is harmless because this tablet
                // block is the last step.
                val listView = view.findViewById<RecyclerView>(R.id.recyclerView) ?: return
                val layoutManager = listView.layoutManager as? LinearLayoutManager ?: return
                if (layoutManager.orientation == RecyclerView.HORIZONTAL) {
                    // leave Layout unchanged for horizontal scroll
                    return
                }
                // If the adapter is not an MVPRecyclerAdapter, items is null, the check below
                // evaluates to false and the layout stays as it is.
                val adapter = listView.adapter as? MVPRecyclerAdapter<*>

                val items = adapter?.items

                // An empty item list also passes all, so an empty vertical list is switched to the
                // grid as well.
                if (items?.all { it is TeaserItemCompact || it is TeaserItemDefault } == true) {
                    // all items are teasers -> use grid layout
                    @Suppress("UNCHECKED_CAST")
                    listView.layoutManager = getGridLayoutManger({ items as List<FeedItemBase> }, view.context)
                }
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            view.findViewById<YouTubePlayerView>(R.id.youtubePlayer)?.let {
                // Overlays are reset on every content element, not just the detached one; a header
                // is reset only if its video is still present.
                viewModel.contentElements.forEach { element ->
                    when (element) {
                        is DetailItemYoutubeVideo -> {
                            // show overlay again for next appearing view
                            element.showVideoOverlay.set(true)
                        }
                        is DetailItemHeader -> {
                            if (!element.isVideoGone()) {
                                // show the video overlay again on the header
                                element.showVideoOverlay.set(true)
                            }
                        }
                    }
                }
                // The callback runs once the player is ready. It removes the helper's listener so
                // events stop reaching it, then pauses playback so audio does not continue
                // off-screen.
                it.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
                    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                        youTubeHelper.youTubeListener?.let { listener -> youTubePlayer.removeListener(listener) }
                        youTubePlayer.pause()
                    }
                })
            }

            if (view.findViewById<View>(R.id.htmlPaywallWebView) != null) {
                // track paywall of webview
                viewModel.trackNextPaywallClick(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration needs the activity; if the fragment has none yet, the receiver is not
        // registered.
        getActivity()?.let { globalNotificationReceiver.registerReceiver(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentArticleDetailBinding.inflate(inflater, container, false)
        // The callbacks are assigned before any observer is attached, so the view model can call
        // them as soon as data arrives.
        viewModel.dialogActions = dialogActions
        viewModel.navigationActions = navigationActions
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Bound to the fragment lifecycle, not viewLifecycleOwner, so the view model follows the
        // fragment across view recreation.
        lifecycle.addObserver(viewModel)

        // A pull-to-refresh marks the view as refreshing and asks the activity to reload. The
        // fresh data comes back through the articles and selectedArticle observers below.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.setRefreshing(true)
            activityViewModel.loadArticle()
        }
        binding.detailContentRecyclerView.addOnChildAttachStateChangeListener(childAttachStateChangeListener)
        binding.detailContentRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Nothing is reported unless the layout manager is linear.
                val layoutManager = binding.detailContentRecyclerView.layoutManager as? LinearLayoutManager ?: return
                viewModel.onItemsVisible(
                    layoutManager.findFirstVisibleItemPosition(),
                    layoutManager.findLastVisibleItemPosition(),
                )
                // Can be RecyclerView.NO_POSITION (-1) when no row is fully visible, for example
                // when one tall row fills the screen.
                viewModel.lastScrollPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
            }
        })

        if (BaseFazApp.instance.config.adsAndTracking.supportsTaboola) {
            // The widget is created before the article observer is attached, so buildTaboolaViews
            // has a widget to configure.
            taboolaWidget = createTaboolaWidget(inflater.context)
        }

        observe(viewModel.article) { article ->
            article?.let {
                // Initialize Taboola views if needed and fetch content
                buildTaboolaViews(it)
            }
        }
        // Article list updates and selection changes from the shared activity view model are
        // forwarded to this fragment's view model.
        activityViewModel.articles.observe(viewLifecycleOwner) { articles ->
            articles?.let { viewModel.onArticlesUpdated(it) }
        }

        activityViewModel.selectedArticle.observe(viewLifecycleOwner) { article: Article? ->
            article?.let { viewModel.onArticleSelected(it) }
        }

        observe(activityViewModel.refreshContent) { refresh ->
            if (refresh) {
                // A refresh signal rebuilds the content elements from the current article without
                // loading it again.
                viewModel.rebuildArticle()
            }
        }

        observe(viewModel.scrollTo) { position ->
            binding.detailContentRecyclerView.layoutManager?.scrollToPosition(position)
        }

        observe(viewModel.showPurPaywall) { showPaywall ->
            if (showPaywall) {
                // If the dialog reports true, the article is rebuilt so content that depends on
                // the purchase is shown.
                paywallHelper.showPaywallDialog(viewLifecycleOwner, childFragmentManager, PaywallType.PUR, TrackingIapSource.HIDE_ADS_OPTION) { show ->
                    if (show) {
                        viewModel.rebuildArticle()
                    }
                }
                // Called right after the dialog is requested, without waiting for its result.
                viewModel.onPurPaywallShown()
            }
        }
        observe(viewModel.startPodcastArticle) { article ->
            article?.let { podcastArticle ->
                (activity as? BaseActivity<*>)?.let { activityViewModel.startPodcastForAudio(it, podcastArticle) }
            }
        }

        return binding.root
    }

    private fun createTaboolaWidget(context: Context): TaboolaWidget {
        val taboolaWidget = TaboolaWidget(context)
        // Full width and wrap-content height let the Taboola root grow to whatever height the
        // fetched content needs.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, // width specified. Height will be dynamically assigned
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        taboolaWidget.layoutParams = layoutParams
        return taboolaWidget
    }

    override fun onDestroy() {
        super.onDestroy()
        // Turns off paywall click tracking in case a web view paywall was still attached when the
        // fragment was destroyed.
        viewModel.trackNextPaywallClick(false)
        // The notifications listener is removed before the receiver is unregistered; both steps
        // are skipped if the activity is already gone.
        getActivity()?.let {
            globalNotificationReceiver.unregisterNotificationsListener()
            globalNotificationReceiver.unregisterReceiver(it)
        }
    }

    /**
     * Runs on every stop, so leaving the screen and returning records a second content view, with
     * the bookmark state current at that moment. Tracking happens before super.onStop.
     */
    override fun onStop() {
        // track content view of the selected article
        activityViewModel.selectedArticle.value?.let { article ->
            viewModel.trackContentViewed(article, activityViewModel.bookmarked.value)
        }
        super.onStop()
    }

    /**
     * Tracks at most once per view model. A Plus article with no session failure records a paywall
     * view, a Plus article with a failure records a session wall view, and any other article
     * records a registration wall view. With no article loaded it returns before setting the flag,
     * so a later attach can try again.
     */
    private fun trackPayWallViews() {
        if (viewModel.paywallTracked) return
        val article = viewModel.article.value ?: return
        if (article.isFazPlusArticle) {
            if (viewModel.lastSessionFailureData == null) {
                adobeTrackingHelper.trackPaywallView(article)
            } else {
                adobeTrackingHelper.trackSessionWallView(article)
            }
        } else {
            adobeTrackingHelper.trackRegWallView(article)
        }

        viewModel.paywallTracked = true
    }

    /**
     * Returning true lets Taboola handle the click itself. For an organic item, the article id is
     * taken from the URL path; if an id is found and the activity exists, the article opens in the
     * app and false is returned. Sponsored items always return true.
     */
    override fun taboolaViewItemClickHandler(url: String?, isOrganic: Boolean): Boolean {
        LoggingHelper.d("Taboola", "taboolaViewItemClickHandler")
        var shouldNavigate = true // Default value

        if (isOrganic) {
            // extract the article id from the clicked url
            val uri = Uri.parse(url)
            val articleId = uri.path?.let { path ->
                HtmlHelper.extractArticleIdFromPathComponentIncludingDashes(path)
            }

            if (articleId != null) {
                getActivity()?.let {
                    navigationHelper.openArticleFromApi(it, articleId)
                    // Set navigate to false as we have handled item click
                    shouldNavigate = false
                }
            }
        }
        return shouldNavigate
    }

    override fun taboolaViewResizeHandler(p0: TaboolaWidget?, p1: Int) {
        // empty
    }

    companion object {
        private const val ARG_ARTICLE_ID = "arg.article.id"
        private const val ARG_DETAIL_SCREEN_TYPE = "arg.detail.screen.type"

        /**
         * Puts the id and screen type into the arguments read by the viewModel initializer.
         * Android restores fragment arguments on recreation, so both values are still there after
         * a process or configuration restart.
         */
        fun getInstance(articleId: String, detailScreenType: DetailScreenType): ArticleDetailFragment {
            return ArticleDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ARTICLE_ID, articleId)
                    putSerializable(ARG_DETAIL_SCREEN_TYPE, detailScreenType)
                }
            }
        }
    }
}
