/*
 * Builds and maintains a personalized content feed as a list of recycler items taken from the
 * first locally stored content feed. Both onResume and onRefresh go through update. update either
 * refreshes recommendations and then rebuilds the list, rebuilds the list directly, or only
 * re-applies the theme to the items already shown. The shared refreshing flag is set at the start
 * of update or a snacks refresh and cleared on each success and error path. Snacks slider widgets
 * are reloaded by group id through onRefreshSnacksWidget, which hands the loaded content to
 * updateSnackGroupSlider.
 */
package net.synevio.components.screens.personalization

import android.app.Activity
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.synevio.components.logic.SnacksDataRepository
import net.synevio.components.login.LoginRegisterDialogPresenter
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.network.model.news.ABaseArticle
import net.synevio.components.network.model.news.FeedItemType
import net.synevio.components.network.model.news.Ressort
import net.synevio.components.network.model.news.TeaserType
import net.synevio.components.network.model.news.AdobeData
import net.synevio.components.network.model.news.AdobePage
import net.synevio.components.network.model.snacks.SnacksContentResponse
import net.synevio.components.persistence.AppPreferences
import net.synevio.components.persistence.LocalDataSource
import net.synevio.components.screens.ITeaserEvents
import net.synevio.components.screens.assistant.AssistantFactory
import net.synevio.components.screens.menu.LoginWallPresenter
import net.synevio.components.screens.models.FeedItemBase
import net.synevio.components.screens.models.ItemFooter
import net.synevio.components.screens.models.TeaserItemBase
import net.synevio.components.screens.models.snacks.FeedItemSnacksSlider
import net.synevio.components.screens.teasers.IRefreshSnacksWidget
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.tracking.adobe.SnacksTrackingInformation
import net.synevio.components.tracking.infonline.INFOnlineTracker
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.TeaserHelper
import net.synevio.components.util.trackScreenViewSnacksWidgetContent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PersonalizedContentFeedPresenter : LoginWallPresenter(), SwipeRefreshLayout.OnRefreshListener, IRefreshSnacksWidget, ITeaserEvents, KoinComponent {
    private val snacksDataRepository: SnacksDataRepository by inject()
    private val appPreferences: AppPreferences by inject()
    private val localyticsHelper: LocalyticsHelper by inject()
    private val localDataSource: LocalDataSource by inject()
    private val navigationHelper: NavigationHelper by inject()
    private val adobeTrackingHelper: AdobeTrackingHelper by inject()
    private val infonlineTracker: INFOnlineTracker by inject()

    /**
     * Set true when update or a snacks widget refresh starts, and set back to false on every
     * completion path and in every coroutine exception handler.
     */
    var refreshing = ObservableBoolean(false)

    /**
     * When rebuilt, holds whatever the assistant factory adds, then the teaser items, and always
     * ends with an ItemFooter.
     */
    val feedItems = ObservableArrayList<MVPRecyclerItem>()

    /**
     * Its fields are refreshed on every onResume and at the end of every createNewFeedList call.
     */
    var profileLogInPresenter: LoginRegisterDialogPresenter? = LoginRegisterDialogPresenter(1, null, this, true, null)

    /**
     * Only a logged-in user gets a rebuilt list; for a logged-out user this just updates the login
     * presenter and clears refreshing, leaving feedItems as it was.
     */
    private fun createNewFeedList() {
        if (userPreferences.isLoggedIn()) {
            val firstFeed = localDataSource.getFirstContentFeed()

            trackScreen(ressort = firstFeed)
            val items = firstFeed?.getFeedItems()
            // A missing or empty stored feed keeps the previous list rather than clearing it.
            if (items.isNullOrEmpty()) {
                LoggingHelper.e(this, "updateArticleList: ressort is null or has no children!")
            } else {
                // Cleared before rebuilding so that repeated calls do not append duplicates.
                feedItems.clear()

                // the assistant takes the first position, so counting starts at 1 when it is shown
                var index = 0
                context?.let {
                    index = 1
                    AssistantFactory.createPersonalisedFeedAssistant(
                            context = it, assistantItems = feedItems, darkTheme = darkTheme.get())
                }

                firstFeed?.getFeedItems()?.forEach { item ->
                    if (index == 1 && item.type == FeedItemType.RESSORT_INTRODUCTION) {
                        // Skips an introduction item whenever index is 1. With a context, that is
                        // an introduction met before any teaser was added. Without a context,
                        // index only reaches 1 after the first added item, so an introduction met
                        // next is skipped.
                        return@forEach
                    }

                    // createFeedItem may return null; such items take no position. For example,
                    // with the assistant shown, three converted items get positions 1, 2 and 3.
                    val feedItem = TeaserHelper.createFeedItem(feedItem = item, darkTheme = darkTheme.get(), ressort = firstFeed, isPersonalizedFeed = true, homeRessortId = app?.getHomeRessortId(), hasPersonalization = app?.hasPersonalization())
                    if (feedItem != null) {
                        feedItems.add(feedItem)
                        feedItem.feedItem.get()?.position = index
                        index++
                    }
                }
                // The footer gets no position, and it is added even when every item conversion
                // returned null.
                feedItems.add(ItemFooter(darkTheme = darkTheme.get(), isPersonalizedFeed = true))
            }
        }

        profileLogInPresenter?.updateFields()

        refreshing.set(false)
    }

    /**
     * Runs on the presenter scope. On any exception the handler only logs and clears refreshing,
     * so the force flag in preferences stays set and the next onResume forces a refresh again.
     */
    private fun refreshRecommendationRessort() {
        val handler = CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.e(this, "refreshRecommendationRessort: ${throwable.message}")
            refreshing.set(false)
        }
        scope.launch(handler) {
            dataRepository.refreshRecommendation()
            createNewFeedList()
            refreshing.set(false)
            // ObservableBoolean.set notifies only on a real change, and createNewFeedList already
            // set false, so notifyChange makes sure observers still hear about the end of the
            // refresh.
            refreshing.notifyChange()
            appPreferences.setForceRecommendationUpdate(false)
        }
    }

    private fun setTrackingDataForBookmarks() {
        // Runs on every onResume and stores fixed page data as the last ressort tracking data.
        adobeTrackingHelper.setLastRessortTrackingData(AdobeData(page = AdobePage(ressort = "Entdecken", pageType = "sonstige", linkToChild = "Entdecken")))
    }

    private fun trackScreen(ressort: Ressort?) {
        infonlineTracker.trackPersonalizedContentFeed(ressort)
    }

    /**
     * Pushes the current darkTheme value down three levels of child items. It also starts a reload
     * for each snacks slider that reports it needs a recommendation refresh.
     */
    private fun updateCurrentFeedList() {
        feedItems.forEach { item ->
            if (item is FeedItemBase) {
                item.darkTheme.set(darkTheme.get())
                item.childItems.forEach { child ->
                    child.darkTheme.set(darkTheme.get())
                    TeaserHelper.updateDarkModeForSnacksWidget(child, darkTheme.get())
                    child.childItems.forEach { childChild ->
                        childChild.darkTheme.set(darkTheme.get())
                    }
                }
                when (item) {
                    is FeedItemSnacksSlider -> {
                        if (item.isRefreshForRecommendationNeeded()) {
                            onRefreshSnacksWidget(item.groupId)
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks up the first slider whose groupId equals a non-null id. If no slider matches, only
     * refreshing is cleared.
     */
    private fun updateSnackGroupSlider(id: Int?, snacksGroupContent: SnacksContentResponse?) {
        val widget = feedItems.firstOrNull { it is FeedItemSnacksSlider && id != null && it.groupId == id }

        when (widget) {
            is FeedItemSnacksSlider -> {
                if (snacksGroupContent == null) {
                    // A null response marks the widget as failing and skips all tracking below.
                    widget.isRequestFailing().set(true)
                } else if (widget.isRefreshForRecommendationNeeded() || widget.childItems.isEmpty()) {
                    // New content is applied only when the widget asks for a refresh or has no
                    // children yet, so existing content is not replaced otherwise.
                    widget.refreshWhenNeeded(snacksGroupContent)
                }
                // Tracking fires only when the response has a first widget with a non-null title.
                snacksGroupContent?.widgets?.firstOrNull()?.title?.let { title ->
                    localyticsHelper.trackEvent(localyticsAction = trackScreenViewSnacksWidgetContent(title))
                    adobeTrackingHelper.trackSnacksWidgetActions(
                            "Snacks Widget - Filled View",
                            SnacksTrackingInformation(trackScreenViewSnacksWidgetContent(title),
                                                      "Snacks Widget",
                                                      "Filled view",
                                                      title))
                }
            }
        }
        refreshing.set(false)
    }

    /**
     * Pull-to-refresh always forces, so a logged-in user always triggers a recommendation reload.
     */
    override fun onRefresh() {
        update(true)
    }

    override fun onRefreshSnacksLoggedOut() {

    }

    override fun onRefreshSnacksWidget(id: Int?) {
        // Returns before refreshing is set, so this path leaves the flag unchanged.
        if (!userPreferences.isLoggedInForSnacks()) {
            LoggingHelper.e(this, "user is not loggedIn for snacks")
            return
        }

        refreshing.set(true)
        val handler = CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.e(this, "onRefreshSnacksWidget: ${throwable.message}")
            refreshing.set(false)
        }
        scope.launch(handler) {
            // A null or zero group id is rejected inside the coroutine, which still clears
            // refreshing.
            if (id == null || id == 0) {
                LoggingHelper.e(this, "Invalid SnacksGroupId used with $id")
                refreshing.set(false)
            } else {
                val snacksGroupContent = snacksDataRepository.loadSnacksGrpContentById(id)
                updateSnackGroupSlider(id, snacksGroupContent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        profileLogInPresenter?.updateFields()

        // The force flag is reset only after a successful recommendation refresh.
        update(appPreferences.getForceRecommendationUpdate())
        setTrackingDataForBookmarks()
    }

    override fun onTeaserClicked(item: TeaserItemBase, teaserType: TeaserType?, fazPlusBox: Boolean?, fazPlusTeaser: Boolean?) {
        (context as? Activity)?.let {
            // Opens the article only when the activity is not finishing and an article is present.
            if (!it.isFinishing && item.article.get() != null) {
                navigationHelper.openArticle(it, item.article.get() as ABaseArticle)
            }
        }
    }

    override fun onTeaserClickedWithUrl(teaserPresenter: TeaserItemBase, teaserType: TeaserType?, keepMutedStatus: Boolean?, isFromWebview: Boolean?, url: String?) {
        super<ITeaserEvents>.onTeaserClickedWithUrl(teaserPresenter, teaserType, keepMutedStatus, isFromWebview, url)
    }

    /**
     * Decision order: empty stored items, or force for a logged-in user, triggers a refresh.
     * Otherwise a logged-out user gets a rebuild plus the login wall, an empty list gets a
     * rebuild, and an existing list is only restyled. For example, a logged-in user with stored
     * items, force false and an empty feedItems gets createNewFeedList.
     */
    fun update(force: Boolean) {
        LoggingHelper.d(this, "update: force = $force")
        refreshing.set(true)

        val firstFeed = localDataSource.getFirstContentFeed()
        val isLoggedIn = userPreferences.isLoggedIn()
        val items = firstFeed?.getFeedItems()

        // Even without force, a logged-out user with no stored items reaches the refresh path.
        if (items.isNullOrEmpty() || (force && isLoggedIn)) {
            refreshRecommendationRessort()
        } else {
            if (!isLoggedIn) {
                createNewFeedList()
                trackScreen(null)
                // Gives the stored feed, which may be null, to the login wall logic of the
                // superclass.
                updateLoginWall(firstFeed)
            } else if (feedItems.isEmpty()) {
                createNewFeedList()
            } else {
                updateCurrentFeedList()
            }
            refreshing.set(false)
            refreshing.notifyChange()
        }
    }
}
