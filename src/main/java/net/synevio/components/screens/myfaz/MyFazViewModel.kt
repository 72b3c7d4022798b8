/*
 * Holds the state of a three-tab screen. It sends analytics when the selected tab changes, and it
 * asks the current tab to reload through one boolean StateFlow per tab. refreshContent raises a
 * tab's flag. Once the reload finishes, the tab must clear that flag with its matching
 * on…RefreshDone call.
 */
package net.synevio.components.screens.myfaz

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.LocalyticsHelper

class MyFazViewModel(currentTabPosition: Int,
                     private val adobeTrackingHelper: AdobeTrackingHelper) : BaseViewModel() {

    /**
     * Starts at the constructor value. That first position is never tracked as a sub page; only
     * later changes are.
     */
    private var currentTabPosition = currentTabPosition
    /**
     * A flag set to true requests a reload. StateFlow ignores an assignment equal to its current
     * value, so a flag left true would swallow the next request. The done callbacks reset the flag
     * so the next request is seen.
     */
    private val _myTopicsRefresh = MutableStateFlow(false)
    val myTopicsRefresh: StateFlow<Boolean> = _myTopicsRefresh.asStateFlow()
    private val _bookmarksRefresh = MutableStateFlow(false)
    val bookmarksRefresh: StateFlow<Boolean> = _bookmarksRefresh.asStateFlow()
    private val _readingHistoryRefresh = MutableStateFlow(false)
    val readingHistoryRefresh: StateFlow<Boolean> = _readingHistoryRefresh.asStateFlow()

    init {
        // Fires once per view model instance, when the tab bar screen is created.
        localyticsHelper.trackEvent("Meine FAZ Tab bar opened")
    }

    private fun trackSubPage(position: Int) {
        // Positions 0 to 2 map to the three tabs. Any other position still sends both tracking
        // calls, but with empty names.
        val pageName = when (position) {
            0 -> "Meine FAZ - Meine Themen"
            1 -> "Meine FAZ - Merkzettel"
            2 -> "Meine FAZ - Lesehistorie"
            else -> ""
        }
        adobeTrackingHelper.trackPage(null, pageName, pageTitle = pageName)
        val localyticsHelper: LocalyticsHelper = this.localyticsHelper
        localyticsHelper.trackEvent("Segment touched",
                mutableMapOf("Segment-Name" to when (position) {
                    0 -> BaseFazApp.getInstance().getString(R.string.snacks_my_topics)
                    1 -> BaseFazApp.getInstance().getString(R.string.bookmarks)
                    2 -> BaseFazApp.getInstance().getString(R.string.reading_history)
                    else -> ""
                }))
    }

    fun onBookmarksRefreshDone() {
        _bookmarksRefresh.value = false
    }

    fun onMyTopicRefreshDone() {
        _myTopicsRefresh.value = false
    }

    fun onReadingHistoryRefreshDone() {
        _readingHistoryRefresh.value = false
    }

    /**
     * Only the currently selected tab is asked to reload. A position outside 0 to 2 sets no flag.
     */
    fun refreshContent() {
        when (currentTabPosition) {
            0 -> _myTopicsRefresh.value = true
            1 -> _bookmarksRefresh.value = true
            2 -> _readingHistoryRefresh.value = true
        }
    }

    fun updateCurrentTabPosition(position: Int) {
        // Selecting the tab that is already selected changes no state and sends no tracking.
        if (currentTabPosition != position) {
            currentTabPosition = position
            trackSubPage(position)
        }
    }
}
