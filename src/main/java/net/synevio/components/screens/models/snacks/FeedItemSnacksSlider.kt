/*
 * Backs a feed slider that shows either personalized snack teasers or a list of snack filters the
 * user can follow. The init block collects the login state from userStateRepository, and each
 * emission triggers refresh. refresh picks which list to load and loads it only while that list is
 * still empty. Each built teaser or filter item holds callbacks that lead back into openArticle,
 * openBottomSheet, addFilter or removeFilter. Adding a filter while logged out opens a login
 * dialog, and dismissing that dialog calls refresh again.
 */
package net.synevio.components.screens.models.snacks

import android.widget.Toast
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.SnacksDataRepository
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.login.LoginRegisterData
import net.synevio.components.login.LoginRegisterDialogFragment
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.network.model.snacks.MyTopicsTeaser
import net.synevio.components.network.model.snacks.SnackFilter
import net.synevio.components.screens.models.FeedItemBase
import net.synevio.components.screens.models.TeaserItemSnacks
import net.synevio.components.screens.myfaz.mytopics.MoreBottomSheetFragment
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.tracking.adobe.SnacksTrackingInformation
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * When showAlwaysFilters is true, the slider loads filters whatever the login state, and teasers
 * are never loaded.
 */
class FeedItemSnacksSlider(darkTheme: Boolean, item: FeedItem, val showAlwaysFilters: Boolean): FeedItemBase(darkTheme, null, item), KoinComponent {
    private val newsRepository: NewsRepository by inject()
    private val snacksDataRepository: SnacksDataRepository by inject()
    private val navigationHelper: NavigationHelper by inject()
    private val loginHelper: LoginHelper by inject()
    private val adobeTrackingHelper: AdobeTrackingHelper by inject()

    /**
     * The feed item's own subtitle wins, and the string resource is used only when it is null.
     */
    val subtitle = item.subtitle ?: BaseFazApp.instance.getString(R.string.snacks_widget_subtitle)

    /**
     * Starts as false and is written only by the login collector in init, so it mirrors the latest
     * emitted login state.
     */
    private val _loggedIn = MutableStateFlow(false)
    val loggedIn = _loggedIn.asStateFlow()
    /**
     * ObservableArrayList lets the data-bound layout react to the clear and addAll calls in the
     * fill methods.
     */
    val teaserItems = ObservableArrayList<TeaserItemSnacks>()
    val filterItems = ObservableArrayList<SnacksFilterAddItem>()

    init {
        scope.launch {
            // collectLatest cancels a block still running when a new value arrives, but the block
            // only launches refresh, so loads already started are not cancelled.
            userStateRepository.isLoggedIn().collectLatest {
                _loggedIn.value = it
                // _loggedIn must be set before this call, because refresh reads loggedIn.value to
                // choose the list.
                refresh()
            }
        }
    }

    /**
     * Sends the settings-click tracking event, then navigates; nothing happens when there is no
     * current activity.
     */
    fun goToSnacksFilters() {
        BaseFazApp.currentActivity?.get()?.let { activity ->
            val trackingValues = BaseFazApp.instance.config.adsAndTracking.deviatingSnacksWidgetTrackingValues
            adobeTrackingHelper.trackSnacksWidgetActions(
                trackingValues?.settingsClickAction ?: "Snacks Widget - Settings clicked",
                SnacksTrackingInformation(
                    trackingValues?.settingsClickSnacksId ?: "snack_widget_Meine FAZ_settings_clicked",
                    trackingValues?.clickPosition ?: "Snacks Widget",
                    "Settings clicked",
                    "Meine F.A.Z.",
                )
            )
            navigationHelper.openSnacksFilters(activity)
        }
    }

    fun openArticle(id: String) {
        BaseFazApp.currentActivity?.get()?.let { activity ->
            val trackingValues = BaseFazApp.instance.config.adsAndTracking.deviatingSnacksWidgetTrackingValues
            adobeTrackingHelper.trackSnacksWidgetActions(
                trackingValues?.teaserClickAction ?: "Snacks Widget - Teaser clicked",
                SnacksTrackingInformation(
                    trackingValues?.teaserClickSnacksId ?: "snack_widget_Meine FAZ_teaser_clicked",
                    trackingValues?.clickPosition ?: "Snacks Widget",
                    "Teaser clicked",
                    "Meine F.A.Z.",
                )
            )

            // The lookup suspends, so it runs in scope. An article already stored locally opens
            // from the database, and any other article opens from the API.
            scope.launch {
                if (newsRepository.getArticleSuspend(id) != null) {
                    navigationHelper.openArticleFromDatabase(activity, id)
                } else {
                    navigationHelper.openArticleFromApi(activity, id)
                }
            }
        }
    }

    fun refresh() {
        // Failures thrown by the loads are swallowed by the empty handler, leaving both lists as
        // they were. Example: showAlwaysFilters=false, logged in and no teasers loads teasers.
        // After logging out with filterItems empty, filters load. A list that is already filled is
        // not reloaded.
        scope.launch(CoroutineExceptionHandler { _, _ -> }) {
            if (!showAlwaysFilters && loggedIn.value && teaserItems.isEmpty()) {
                loadDynamicContent()
            } else if ((showAlwaysFilters || !loggedIn.value) && filterItems.isEmpty()) {
                loadFilters()
            }
        }
    }

    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Fires once when a user drag begins; the settling and idle states are ignored.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                val trackingValues = BaseFazApp.instance.config.adsAndTracking.deviatingSnacksWidgetTrackingValues
                adobeTrackingHelper.trackSnacksWidgetActions(
                    trackingValues?.teaserSwipeAction ?: "Snacks Widget - Teaser swiped",
                    SnacksTrackingInformation(
                        trackingValues?.teaserSwipeSnacksId ?: "snack_widget_Meine FAZ_teaser_swiped",
                        trackingValues?.clickPosition ?: "Snacks Widget",
                        "Teaser swiped",
                        "Meine F.A.Z.",
                    )
                )
            }
        }
    }

    /**
     * The bottom sheet needs a FragmentActivity for its fragment manager; any other current
     * activity makes this do nothing.
     */
    internal fun openBottomSheet(articleId: String) {
        (BaseFazApp.currentActivity?.get() as? FragmentActivity)?.let { activity ->
            val dialog = MoreBottomSheetFragment.newInstance(articleId)
            dialog.show(activity.supportFragmentManager, null)
        }
    }

    private suspend fun loadDynamicContent() {
        // Request data on the feed item takes priority. Otherwise only the first value emitted by
        // the repository's dynamic-content feed is used.
        val requestData = feedItem?.dynamicContentRequestData
        val response = if (requestData != null) {
            snacksDataRepository.loadSnacksDynamicContent(requestData)
        } else {
            snacksDataRepository.getDynamicContentFeed().first()
        }

        // A null response leaves teaserItems untouched, and null entries are dropped before the
        // items are built.
        response?.let {
            fillSnacksTeaserItems(it.filterNotNull())
        }
    }

    private suspend fun loadFilters() {
        // Without a searchTag this returns early, so filterItems stays empty and every later
        // refresh tries to load filters again.
        snacksDataRepository.loadFiltersWithTag(feedItem?.searchTag ?: return)?.snacksFilters?.let {
            fillSnacksFilterItems(it)
        }
    }

    private fun fillSnacksTeaserItems(items: List<MyTopicsTeaser>) {
        // Clearing first makes each fill a full replacement rather than an append.
        teaserItems.clear()
        teaserItems.addAll(items.map {
            TeaserItemSnacks(
                teaser = it,
                compactView = true,
                darkTheme = darkTheme.get(),
                openArticle = {
                    it.id?.let { id ->
                        openArticle(id)
                    }
                },
                openContextMenu = {
                    it.id?.let { id ->
                        openBottomSheet(id)
                    }
                }
            )
        })
    }

    private fun fillSnacksFilterItems(items: List<SnackFilter>) {
        filterItems.clear()
        filterItems.addAll(items.map {
            SnacksFilterAddItem(
                snackFilter = it,
                darkTheme = darkTheme.get(),
                addFilter = {
                    addFilter(it)
                },
                removeFilter = {
                    removeFilter(it)
                }
            )
        })
    }

    /**
     * Shows a login dialog only when the current activity is a FragmentActivity.
     */
    private fun showLoginDialog() {
        (BaseFazApp.currentActivity?.get() as? FragmentActivity)?.let { activity ->
            loginHelper.showLoginDialog(
                activity = activity,
                data = LoginRegisterData(
                    source = LoginTrackingSource.SNACKS_WIDGET,
                    callback = object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                        override fun onDialogDismissed() {
                            // Re-runs the list selection with whatever login state is current when
                            // the dialog closes.
                            refresh()
                        }
                    },
                    extraText = R.string.snacks_login_filter_widget_extra_text,
                )
            )
        }
    }

    private fun addFilter(filter: SnackFilter) {
        // Following a filter needs a logged-in user, so a logged-out tap shows the login dialog
        // and stops here.
        if (!loggedIn.value) {
            showLoginDialog()
            return
        }
        filter.filterId?.let { filterId ->
            scope.launch {
                // The returned boolean is used both as the new selected state and to choose the
                // success or error toast.
                val selected = snacksDataRepository.linkSnacksFilter(filterId, filter.fazObjectId)
                // If no shown item has this filterId, only the toast appears.
                filterItems.firstOrNull { it.filterId == filterId }?.selected?.set(selected)

                Toast.makeText(BaseFazApp.instance, if (selected) {
                    BaseFazApp.instance.getString(R.string.snacks_follow_success_message, filter.title ?: "")
                } else {
                    BaseFazApp.instance.getString(R.string.snacks_error_linking_text)
                }, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Unlike addFilter, this path has no login check.
     */
    private fun removeFilter(filter: SnackFilter) {
        filter.filterId?.let { filterId ->
            scope.launch {
                val response = snacksDataRepository.unlinkSnacksFilter(filterId, filter.fazObjectId)
                // A true response means the unlink succeeded, so the item is marked as not
                // selected; on failure it stays selected.
                filterItems.firstOrNull { it.filterId == filterId }?.selected?.set(!response)

                Toast.makeText(BaseFazApp.instance, if (response) {
                    BaseFazApp.instance.getString(R.string.snacks_dont_follow_success_message, filter.title ?: "")
                } else {
                    BaseFazApp.instance.getString(R.string.snacks_error_linking_text)
                }, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Returns the layout resource used to render this feed item.
     */
    override fun getLayoutId(): Int = R.layout.item_teaser_snacks_slider
}
