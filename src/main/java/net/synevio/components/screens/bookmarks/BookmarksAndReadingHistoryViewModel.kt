/*
 * Holds UI state for a screen with a bookmarks tab and a reading-history tab: login state, tab
 * visibility and one-shot refresh flags. The view reports the selected tab through
 * updateCurrentTabPosition, and refreshContent then sets that tab's flag to true. Observers must
 * call the matching Done method to set it back to false. Login state is read from userPreferences
 * at construction and read again in onResume and updateLoginStateAndRefresh.
 */
package net.synevio.components.screens.bookmarks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.LocalyticsHelper

class BookmarksAndReadingHistoryViewModel(
    localyticsHelper: LocalyticsHelper,
    adobeTrackingHelper: AdobeTrackingHelper,
) : BaseViewModel() {

    private val _isLoggedIn = MutableLiveData(userPreferences.isLoggedIn())
    /**
     * Starts at -1, which matches no branch in refreshContent, so no flag is raised until a tab
     * position is reported.
     */
    private var currentTabPosition = -1

    val isTabLayoutVisible = BaseFazApp.getInstance().enableReadingHistory()

    val isLoggedIn: LiveData<Boolean>
        get() = _isLoggedIn

    private val _bookmarksRefresh = MutableLiveData(false)
    val bookmarksRefresh: LiveData<Boolean>
        get() = _bookmarksRefresh

    fun onBookmarksRefreshDone() {
        _bookmarksRefresh.value = false
    }

    private val _readingHistoryRefresh = MutableLiveData(false)
    val readingHistoryRefresh: LiveData<Boolean>
        get() = _readingHistoryRefresh

    fun onReadingHistoryRefreshDone() {
        _readingHistoryRefresh.value = false
    }

    init {
        localyticsHelper.trackEvent("Bookmarks Opened", HashMap())
        adobeTrackingHelper.trackPage(null, "Merkzettel",
            null, "Merkzettel")
    }

    fun onResume() {
        _isLoggedIn.value = userPreferences.isLoggedIn()
    }

    fun updateCurrentTabPosition(position: Int) {
        currentTabPosition = position
    }

    fun refreshContent() {
        // Tab 0 shows the bookmarks, tab 1 the reading history
        when (currentTabPosition) {
            0 -> _bookmarksRefresh.value = true
            1 -> _readingHistoryRefresh.value = true
        }
    }

    fun updateLoginStateAndRefresh() {
        // Login state is updated before the refresh flag is raised.
        _isLoggedIn.value = userPreferences.isLoggedIn()
        refreshContent()
    }
}
