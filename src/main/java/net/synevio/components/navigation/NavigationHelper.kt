/*
 * Moves the user between screens: it chooses which fragment shows an article's detail, starts the
 * activities or dialogs for articles, menu, profile, search, settings, filters and web pages, and
 * adds, swaps or removes the audio player fragment. The fragment choice reads login, subscription
 * and settings flows by blocking on their first value with runBlocking, so those calls hold the
 * calling thread until the repositories emit. Every way of opening an article ends in
 * openArticleFromApi (LoadingActivity) or openArticleFromDatabase (SingleArticleActivity). Push
 * links are turned into an id first, and if no id is found an http link falls back to a web view.
 */
package net.synevio.components.navigation

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.base.BaseActivity
import net.synevio.components.logic.SettingsRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.network.model.news.ABaseArticle
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.ArticleType
import net.synevio.components.network.model.news.ContentType
import net.synevio.components.screens.articledetail.ArticleDetailFragment
import net.synevio.components.screens.articledetail.ArticleWebFragment
import net.synevio.components.screens.articledetail.DetailScreenType
import net.synevio.components.screens.articledetail.MultipleArticlesActivity
import net.synevio.components.screens.articledetail.SingleArticleActivity
import net.synevio.components.screens.articledetail.loading.LoadingActivity
import net.synevio.components.screens.audioplayer.AudioPlayerMaxiFragment
import net.synevio.components.screens.audioplayer.AudioPlayerMiniFragment
import net.synevio.components.screens.audioplayer.AudioPlayerPodcastFragment
import net.synevio.components.screens.audiotab.PlayerLayoutType
import net.synevio.components.screens.menu.MenuActivity
import net.synevio.components.screens.menu.MenuDialogFragment
import net.synevio.components.screens.profile.ProfileActivity
import net.synevio.components.screens.profile.ProfileDialogFragment
import net.synevio.components.screens.search.SearchActivity
import net.synevio.components.screens.settings.SettingsActivity
import net.synevio.components.screens.snacksfilter.SnacksFiltersActivity
import net.synevio.components.screens.webview.WebViewActivity
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.ARG_PUSH_LINK
import net.synevio.components.util.PaywallHelper
import net.synevio.components.util.extractArticleIdFromArticleDeeplink

/**
 * Manages the navigation flow
 */
class NavigationHelper(
    private val userStateRepository: UserStateRepository,
    private val settingsRepository: SettingsRepository,
    private val localyticsHelper: LocalyticsHelper,
    private val paywallHelper: PaywallHelper
    ) {

    /**
     * Holds the single tag that showAudioPlayer and removeAudioPlayer both use to look up the
     * player fragment in the activity's fragment manager.
     */
    companion object {
        const val AUDIO_PLAYER_FRAGMENT_TAG = "AudioPlayerFragment"
    }

    /**
     * The native detail fragment is used only when the registration paywall check allows internal
     * content and the article has a PAYWALL element; any other combination gets the web fragment.
     * A null contentElements list counts as having no paywall.
     */
    private fun determineFragmentForInteractiveArticle(article: Article): Fragment {
        val hasPaywall = article.contentElements?.any { it.type == ContentType.PAYWALL } ?: false
        // Each runBlocking here waits for the first emission of the flow, so the thread calling
        // createArticleDetailFragment is held until both values are known.
        val isLoggedIn = runBlocking {
            userStateRepository.isLoggedIn().first()
        }
        val showInternalArticleContent = runBlocking {
            paywallHelper.checkRegistrationPaywallVisibility(isLoggedIn)
        }
        val fragment = if (showInternalArticleContent && hasPaywall) {
            getDefaultArticleFragment(article.id)
        }  else {
            LoggingHelper.d(this, "Preparing ArticleWebFragment with URL ${article.url}")
            ArticleWebFragment.getInstance(article.id)
        }
        return fragment
    }

    // Returns the second segment of a non-http link that consists of exactly two "/"-separated segments
    private fun getArticleIdFromPushLink(link: String?): String? {
        // For example, "news/123" splits into ["news","123"] and gives "123", and "news/123/"
        // loses its trailing empty segment and gives "123" too. "/123" keeps its leading empty
        // segment, so it also has two parts and gives "123". "a/b/c" has three parts and gives
        // null, and any link starting with "http" gives null.
        val links = if (link != null && !link.startsWith("http")) {
            val splits = "/".toRegex().split(link)
            // trailing empty segments are dropped
            val lastIndex = splits.indexOfLast { it.isNotEmpty() }
            // A link made only of separators, such as "/", splits into empty strings only, so
            // lastIndex is -1 and the list stays empty.
            if (lastIndex >= 0) {
                splits.take(lastIndex + 1)
            } else {
                emptyList()
            }
        } else {
            emptyList()
        }

        return if (links.size == 2) {
            links[1]
        } else {
            null
        }
    }

    /**
     * The first matching branch wins, so the order matters. When the isFazPlusArticle flag is set
     * and there is no subscription, the default detail fragment is returned whatever the article
     * type, before any type rule is checked.
     */
    fun createArticleDetailFragment(
        article: Article
    ): Fragment {
        // Because of the short-circuit &&, the subscription flow is read only for articles whose
        // isFazPlusArticle flag is set.
        return if (article.isFazPlusArticle && !runBlocking {
                userStateRepository.hasFPlusSubscription().first()
            }) {
            getDefaultArticleFragment(article.id)
        } else {
            when {
                article.type in listOf(ArticleType.INTERACTIVE, ArticleType.TICKAROO) -> {
                    determineFragmentForInteractiveArticle(article = article)
                }
                article.type == ArticleType.GALLERY -> {
                    getDefaultArticleFragment(article.id, DetailScreenType.GALLERY)
                }
                // The showExternalContent setting is read only for SCRIBBLE and STORYTELLING
                // articles. If the setting is false, those articles fall through to the later
                // branches.
                article.type in listOf(ArticleType.SCRIBBLE, ArticleType.STORYTELLING)
                        && runBlocking { settingsRepository.showExternalContent().first() } -> {
                    ArticleWebFragment.getInstance(article.id)
                }
                // A non-video EXTERNAL_MULTIMEDIA article with non-blank header html goes to the
                // web fragment. A video article, or one whose header html is null or blank,
                // reaches the else branch.
                !article.isVideoArticle() && article.type == ArticleType.EXTERNAL_MULTIMEDIA
                        && !article.header?.content?.html.isNullOrBlank() -> {
                    ArticleWebFragment.getInstance(article.id)
                }
                else -> {
                    // One TWITTER element is enough to send the article to the web fragment. A
                    // null element list compares as not true and gives the default fragment.
                    if (article.contentElements?.any { it.type == ContentType.TWITTER } == true) {
                        ArticleWebFragment.getInstance(article.id)
                    } else {
                        getDefaultArticleFragment(article.id)
                    }
                }
            }
        }
    }

    fun getDefaultArticleFragment(
        articleId: String,
        detailScreenType: DetailScreenType = DetailScreenType.NORMAL
    ): Fragment {
        return ArticleDetailFragment.getInstance(articleId, detailScreenType)
    }

    fun openArticleFromApi(
        activity: Activity,
        articleId: String,
    ) {
        // A blank id only logs a warning, and no screen is started.
        if (articleId.isNotBlank()) {
            LoadingActivity.show(
                activity = activity,
                articleId = articleId
            )
        } else {
            LoggingHelper.w(this, "No article loaded because article id is blank")
        }
    }

    /**
     * An article known only by its id is loaded from the API; one that is at hand in full is stored
     * locally by the caller and opened from the database.
     */
    fun openArticle(
        activity: Activity,
        articleId: String,
    ) = openArticleFromApi(activity, articleId)

    fun openArticle(
        activity: Activity,
        article: ABaseArticle,
    ) = openArticleFromDatabase(activity, article.id)

    fun openArticleFromDatabase(
        activity: Activity,
        articleId: String,
    ) {
        SingleArticleActivity.show(
            activity = activity,
            articleId = articleId
        )
    }

    /**
     * When neither the deep link extractor nor getArticleIdFromPushLink yields an id, an http link
     * opens in the web view. A non-http link without an id opens nothing and logs nothing.
     */
    fun openArticleFromPush(
        activity: Activity,
        link: String,
    ) {
        // An app article deep link gives its id as the push receiver reads it; other links their
        // second part.
        val articleId = link.extractArticleIdFromArticleDeeplink() ?: getArticleIdFromPushLink(link)
        if (!articleId.isNullOrBlank()) {
            openArticleFromApi(
                activity = activity,
                articleId = articleId,
            )
        } else if (link.startsWith("http")) {
            WebViewActivity.showUrl(
                activity = activity,
                url = link,
                article = null
            )
        }
    }

    /**
     * A widget starts the app through its launcher with the article link in "arg.push.link"; the
     * link is handed on to the next screen, which opens the article.
     */
    fun passWidgetParameter(from: Intent, to: Intent) {
        // If the source intent has no link, the target intent is left unchanged.
        from.getStringExtra(ARG_PUSH_LINK)?.let { to.putExtra(ARG_PUSH_LINK, it) }
    }

    /**
     * Unlike openArticleFromDatabase, this opens the same activity in the GALLERY detail mode.
     */
    fun openGalleryArticle(
        activity: Activity,
        articleId: String,
    ) {
        SingleArticleActivity.show(
            activity = activity,
            articleId = articleId,
            detailScreenType = DetailScreenType.GALLERY
        )
    }

    /**
     * On tablets the menu is a dialog over the current activity, with no tag, so it cannot be
     * looked up later by tag. On phones it is a separate activity.
     */
    fun openMenu(activity: BaseActivity<*>) {
        if (LayoutHelper.isTablet) {
            MenuDialogFragment.newInstance()
                .show(activity.supportFragmentManager, null)
        } else {
            MenuActivity.show(
                activity = activity
            )
        }
    }

    fun openProfile(activity: FragmentActivity) {
        if (LayoutHelper.isTablet) {
            ProfileDialogFragment.newInstance()
                .show(activity.supportFragmentManager, null)
        } else {
            ProfileActivity.show(
                activity = activity
            )
        }
    }

    fun openSearch(activity: Activity) {
        SearchActivity.show(
            activity = activity
        )
    }

    fun openSettings(activity: Activity) {
        SettingsActivity.showSettings(
            activity = activity
        )
    }

    /**
     * This differs from openUserSnacksFilters only in passing filterListType 0 instead of 1.
     */
    fun openSnacksFilters(activity: Activity, groupId: Int? = null) {
        SnacksFiltersActivity.showSnacksFilters(
            activity = activity,
            filterListType = 0,
            groupId = groupId
        )
    }

    fun openSwipeableArticles(
        activity: Activity,
        articleIds: ArrayList<String>,
        startArticleId: String
    ) {
        MultipleArticlesActivity.show(
            activity = activity,
            articleIds = articleIds,
            startArticleId = startArticleId
        )
    }

    /**
     * The event, when one is given, is tracked before the page is opened. A null name skips
     * tracking.
     */
    fun openUrl(activity: Activity, url: String, localyticsEventName: String? = null) {
        localyticsEventName?.let { localyticsHelper.trackEvent(it) }
        WebViewActivity.showUrl(
            activity = activity,
            url = url,
            article = null
        )
    }

    fun openUserSnacksFilters(activity: Activity, groupId: Int? = null) {
        SnacksFiltersActivity.showSnacksFilters(
            activity = activity,
            filterListType = 1,
            groupId = groupId
        )
    }

    /**
     * If no fragment carries the player tag, nothing happens. The removal is committed with
     * commit(), which runs asynchronously and throws if the activity's state has already been
     * saved.
     */
    fun removeAudioPlayer(activity: FragmentActivity) {
        val audioFragment = activity.supportFragmentManager.findFragmentByTag(AUDIO_PLAYER_FRAGMENT_TAG)
        if (audioFragment != null) {
            activity.supportFragmentManager
                .beginTransaction()
                .remove(audioFragment)
                .commit()
        }
    }

    fun showAudioPlayer(activity: BaseActivity<*>, playerType: PlayerLayoutType) {
        // A destroyed activity cannot take fragment transactions, so the call is ignored.
        if (activity.isDestroyed) {
            return
        }
        val containerId = activity.audioPlayerContainerId
        // Activities that report no player container get no player at all.
        if (containerId != null) {
            val audioFragment = activity.supportFragmentManager.findFragmentByTag(AUDIO_PLAYER_FRAGMENT_TAG)
            // The first showing always adds the mini player, whatever playerType asks for. Later
            // calls replace it with the requested type. For example, a first call with MAXI shows
            // the mini player, and a second call with MAXI swaps in the maxi player.
            if (audioFragment == null) {
                activity.supportFragmentManager
                    .beginTransaction()
                    .add(containerId, AudioPlayerMiniFragment(), AUDIO_PLAYER_FRAGMENT_TAG)
                    .commit()
            } else {
                val fragment: Fragment = when (playerType) {
                    PlayerLayoutType.MINI -> AudioPlayerMiniFragment()
                    PlayerLayoutType.MAXI -> AudioPlayerMaxiFragment()
                    PlayerLayoutType.PODCAST -> AudioPlayerPodcastFragment()
                }
                activity.supportFragmentManager
                    .beginTransaction()
                    .replace(containerId, fragment, AUDIO_PLAYER_FRAGMENT_TAG)
                    .commit()
            }
        }
    }
}
