/*
 * Keeps the reading-history list and a refreshing flag as LiveData for the screen. Swipe refresh,
 * an explicit refresh, and onResume with no items all go through loadHistory. loadHistory fetches
 * from DataRepository in viewModelScope, wraps each entry as a READING_HISTORY item, then copies
 * the current darkTheme value onto every item. When onResume finds items already present, it only
 * reapplies the theme.
 */
package net.synevio.components.screens.bookmarks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.DataRepository
import net.synevio.components.network.model.profile.ProfileSectionType
import net.synevio.components.screens.models.profile.ProfileSectionChildItem
import net.synevio.components.util.LoggingHelper

class ReadingHistoryContentViewModel(
    private val dataRepository: DataRepository
) : BaseViewModel(), SwipeRefreshLayout.OnRefreshListener {

    private val _refreshing = MutableLiveData<Boolean>(false)
    private val _history = MutableLiveData<List<ProfileSectionChildItem>>(listOf())

    val history: LiveData<List<ProfileSectionChildItem>>
        get() = _history

    val refreshing: LiveData<Boolean>
        get() = _refreshing

    private fun loadHistory() {
        _refreshing.value = true
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            LoggingHelper.e(this, "ReadingHistoryFragmentContentPresenter: loadHistory failed", exception)
            LoggingHelper.trackException(exception)
            _refreshing.postValue(false)
        }
        // Each call launches its own coroutine without cancelling earlier ones, so the last to
        // finish sets the list. The handler clears refreshing when loading throws.
        viewModelScope.launch(exceptionHandler) {
            // A null repository result leaves history null rather than empty, and onResume then
            // reloads.
            _history.value = dataRepository.loadReadingHistory()
                ?.map { ProfileSectionChildItem(it, ProfileSectionType.READING_HISTORY) }
            updateDarkMode()
            _refreshing.postValue(false)
        }
    }

    private fun updateDarkMode() {
        _history.value?.forEach {
            it.darkTheme.set(darkTheme.value)
        }
    }

    fun onReadingHistoryRefresh() {
        loadHistory()
    }

    /**
     * Called when a swipe gesture triggers a refresh.
     */
    override fun onRefresh() {
        loadHistory()
    }

    fun onResume() {
        if (history.value == null || history.value.isNullOrEmpty()) {
            loadHistory()
        } else {
            updateDarkMode()
        }
    }
}
