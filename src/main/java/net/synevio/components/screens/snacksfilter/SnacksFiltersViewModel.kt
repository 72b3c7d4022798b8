/*
 * Backs a two-tab screen for picking Snacks filters: position 0 pages through all filters the user
 * has not linked, and position 1 pages through the filters linked to the user's account. The
 * filter groups load first and fill the group check map. Each later page request sends the checked
 * group IDs and the current search text to SnacksDataRepository, and the item counters act as
 * offsets for the next page. Linking or unlinking a filter moves it between the two lists and may
 * record a push channel that the screen offers to subscribe to. When the screen pauses after
 * changes, the linked filter IDs are passed to localyticsHelper.
 */
package net.synevio.components.screens.snacksfilter

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.NotificationsRepository
import net.synevio.components.logic.SnacksDataRepository
import net.synevio.components.logic.models.PushChannel
import net.synevio.components.logic.models.PushProvider
import net.synevio.components.network.model.snacks.FilterGroup
import net.synevio.components.network.model.snacks.Offset
import net.synevio.components.network.model.snacks.SnackFilter
import net.synevio.components.screens.search.SearchViewModel.ToolbarState
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.tracking.adobe.SnacksTrackingInformation
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.push.FirebaseHelper

/**
 * initialGroupId decides which groups start checked once the groups have loaded. onLoadingError
 * and showLogin are callbacks that this class calls and does not handle itself.
 */
class SnacksFiltersViewModel(
    val initialGroupId: Int?,
    private val onLoadingError: () -> Unit,
    private val showLogin: () -> Unit,
    private val adobeTrackingHelper: AdobeTrackingHelper,
    private val notificationsRepository: NotificationsRepository,
    private val snacksDataRepository: SnacksDataRepository,
    private val firebaseHelper: FirebaseHelper
) : BaseViewModel() {

    private val _toolbarState = MutableStateFlow(ToolbarState.DEFAULT)
    val toolbarState: StateFlow<ToolbarState> = _toolbarState.asStateFlow()

    /**
     * Starts eager collection with false as the first value. Any check of loggedIn.value before
     * the repository emits treats the user as logged out.
     */
    val loggedIn: StateFlow<Boolean> = userStateRepository.isLoggedIn()
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            false
        )

    /**
     * Only the init coroutine sets this to false, after the first unselected page has loaded.
     * Refreshes and later pages leave it unchanged.
     */
    private val _loadingUnselectedFilters = MutableStateFlow(true)
    val loadingUnselectedFilters: StateFlow<Boolean> = _loadingUnselectedFilters.asStateFlow()

    /**
     * Set to false by the init coroutine after the linked-filter load, including when that load
     * returns early because the user is logged out.
     */
    private val _loadingSelectedFilters = MutableStateFlow(true)
    val loadingSelectedFilters: StateFlow<Boolean> = _loadingSelectedFilters.asStateFlow()

    private val _loadingMoreItems = MutableStateFlow(false)
    val loadingMoreItems: StateFlow<Boolean> = _loadingMoreItems.asStateFlow()

    private val _filterGroups = MutableStateFlow<List<FilterGroup>>(emptyList())
    val filterGroups: StateFlow<List<FilterGroup>> = _filterGroups.asStateFlow()

    private val _selectedGroups = MutableStateFlow<List<FilterGroup>>(emptyList())
    val selectedGroups: StateFlow<List<FilterGroup>> = _selectedGroups.asStateFlow()

    /**
     * Maps a group ID to whether it is checked, and getCheckedGroupIds derives the group filter
     * for every page request from it. groupCheckMap exposes this same mutable map, so outside
     * writes change the next request.
     */
    private val mutableGroupCheckMap: MutableMap<Int, Boolean> = mutableMapOf()
    val groupCheckMap: MutableMap<Int, Boolean> get() = mutableGroupCheckMap

    /**
     * Set when a link or unlink succeeds, or after a login callback. onPause reads it to decide
     * whether the filter attributes need sending.
     */
    private var updateSnacksContent: Boolean = false
    private var searchText: String? = null
    /**
     * selectedItemCount and unselectedItemCount are the offsets of the next page to request. They
     * grow by the number of items each response returns.
     */
    private var selectedItemCount = 0
    private var unselectedItemCount = 0
    /**
     * The more-available flags are true only when the last response returned a full page. Linked
     * filters start with no further pages until loadUserItems has run, while unselected filters
     * start as loadable.
     */
    private var moreSelectedFiltersAvailable = false
    private var moreUnselectedFiltersAvailable = true

    private val _selectedFilters = MutableStateFlow<List<SnackFilter>>(listOf())
    val selectedFilters: StateFlow<List<SnackFilter>> = _selectedFilters.asStateFlow()

    private val _unselectedFilters = MutableStateFlow<List<SnackFilter>>(listOf())
    val unselectedFilters: StateFlow<List<SnackFilter>> =
        _unselectedFilters.asStateFlow()

    private val _unselectedTabDescriptionResId =
        MutableStateFlow(R.string.snacks_my_topic_description)
    val unselectedTabDescriptionResId: StateFlow<Int> = _unselectedTabDescriptionResId.asStateFlow()

    private val _showChannelActivationMessageForFilter = MutableStateFlow<SnackFilter?>(null)
    val showChannelActivationMessageForFilter: StateFlow<SnackFilter?> =
        _showChannelActivationMessageForFilter.asStateFlow()

    private val _showActivatePushesInSystemMessageForChannel = MutableStateFlow<String?>(null)
    val showActivatePushesInSystemMessageForChannel: StateFlow<String?> =
        _showActivatePushesInSystemMessageForChannel.asStateFlow()

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()

    /**
     * Push channels of the filters the user linked.
     * Looked up in [subscribePushChannel].
     */
    private val pushChannels = mutableSetOf<PushChannel>()

    /**
     * The push channel ID to subscribe to once this ViewModel is resumed.
     */
    private var subscribePushChannelIdAfterResume: String? = null

    /**
     * Shared by the init and onRefresh coroutines. An exception in one load skips the remaining
     * steps of that coroutine, and onLoadingError is called instead.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        LoggingHelper.e(
            this@SnacksFiltersViewModel,
            "Snacks loading failed",
            throwable
        )
        onLoadingError()
    }

    /**
     * The first setDescriptionText runs while the check map is still empty, so it yields the
     * default text. It is called again once the groups have loaded. Both initial loads use
     * FILTER_LIMIT, so a full first response moves the next offset to 40.
     */
    init {
        adobeTrackingHelper.trackPage(
            null,
            "menu/Präferenzen",
            pageTitle = "Präferenzen",
        )
        setDescriptionText()
        viewModelScope.launch(coroutineExceptionHandler) {
            loadFilterGroups()
            setDescriptionText()
            loadSnacksItems(FILTER_LIMIT)

            _loadingUnselectedFilters.update { false }

            loadUserItems(FILTER_LIMIT)

            _loadingSelectedFilters.update { false }
        }
    }

    /**
     * Returns without any request when the filter has no push channel ID or only blank text.
     */
    private fun checkAndShowPushChannelHint(filter: SnackFilter) {
        val pushChannelId = filter.pushChannelId.takeIf { !it.isNullOrBlank() } ?: return

        viewModelScope.launch {
            // A channel that is missing or has no provider is logged and skipped, so no hint
            // appears for it.
            val pushChannel = notificationsRepository.loadPushChannel(pushChannelId)
            if (pushChannel == null) {
                LoggingHelper.w(
                    this@SnacksFiltersViewModel,
                    "checkAndShowPushChannelHint: There's no push channel with the id $pushChannelId"
                )
                return@launch
            }
            if (pushChannel.pushProvider == null) {
                LoggingHelper.w(
                    this@SnacksFiltersViewModel,
                    "checkAndShowPushChannelHint: The push channel with the id $pushChannelId has no push provider"
                )
                return@launch
            }
            // Caching the channel here is what lets subscribePushChannel find it later by ID.
            pushChannels.add(pushChannel)

            // Reads only the current snapshot of subscribed IDs. The hint is raised only when this
            // channel is not among them.
            val subscribedPushChannelIds = notificationsRepository
                .getSubscribedPushChannels()
                .first()

            val channelEnabled = subscribedPushChannelIds.contains(pushChannelId)
            if (channelEnabled) {
                LoggingHelper.d(
                    this@SnacksFiltersViewModel,
                    "checkAndShowPushChannelHint: The push channel with the ID $pushChannelId is already enabled"
                )
                return@launch
            }

            _showChannelActivationMessageForFilter.update { filter }
        }
    }

    /**
     * Returns only the IDs mapped to true. The result is empty when no groups have loaded.
     */
    private fun getCheckedGroupIds(): List<Int> {
        return mutableGroupCheckMap.filterValues { it }.map { it.key }
    }

    /**
     * When the repository returns null, the map and the group flows stay as they were, and page
     * requests go out with no group IDs.
     */
    private suspend fun loadFilterGroups() {
        val filterGroups = snacksDataRepository.loadSnacksFilterGroup()
        filterGroups?.filterGroups?.let { filterGroupList ->
            _filterGroups.update { filterGroupList }
            for (item in filterGroupList) {
                item.groupId?.let {
                    // With no initialGroupId every group starts checked. Otherwise groups 1, 2 and
                    // 3 with initialGroupId 2 give {1=false, 2=true, 3=false}.
                    mutableGroupCheckMap[it] = initialGroupId == null
                }
            }
            // This ID is marked checked even if no loaded group carries it.
            initialGroupId?.let {
                mutableGroupCheckMap[it] = true
            }
            createGroupItems()
        }
    }

    fun onAction(action: Action) {
        when (action) {
            is Action.LoadMoreItems -> loadMoreItems(action.page)

            is Action.OnFilterClick -> if (action.select) {
                onAddItemClick(action.filterId)
            } else {
                onRemoveItemClick(action.filterId)
            }

            is Action.OnGroupClick -> removeGroup(action.groupId)
            is Action.OnPageSelected -> onPageSelected(action.page)
            // These two actions are only logged here, because the activity is expected to act on
            // them.
            Action.OnLoginClick, Action.OnRegisterClick ->
                LoggingHelper.e(
                    this,
                    "$action should be handled in the ${SnacksFiltersActivity::class.simpleName}"
                )
        }
    }

    private fun loadMoreItems(page: Int) {
        // Page 0 can load more unselected filters and page 1 more linked ones. Any other page, or
        // a page whose more flag is false, returns at once.
        val shouldLoadMoreUnselectedFilters = page == 0 && moreUnselectedFiltersAvailable
        if (!(shouldLoadMoreUnselectedFilters || (page == 1 && moreSelectedFiltersAvailable))) {
            return
        }

        viewModelScope.launch {
            _loadingMoreItems.update { true }

            // The branch reuses the value computed before launch, so it matches the condition that
            // allowed the load.
            if (shouldLoadMoreUnselectedFilters) {
                loadSnacksItems()
            } else {
                loadUserItems()
            }

            _loadingMoreItems.update { false }
        }
    }

    /**
     * Example: after an initial full page of 40, the next call requests Offset(40, 20). If 13
     * filters come back, the flag turns false and the counter reaches 53. New filters are
     * appended, and a null result calls onLoadingError.
     */
    private suspend fun loadSnacksItems(size: Int = PAGE_SIZE) {
        val offset = Offset(unselectedItemCount, size)
        val groupIds = getCheckedGroupIds()

        val snacksFilterResult = snacksDataRepository.loadAllSnacksFilters(offset, groupIds, searchText)
        snacksFilterResult?.snacksFilters?.let { filters ->
            moreUnselectedFiltersAvailable = filters.size == size
            if (filters.isNotEmpty()) {
                unselectedItemCount += filters.size
                _unselectedFilters.update { unselectedFilters.value + filters }
            }
        } ?: onLoadingError()
    }

    private suspend fun loadUserItems(size: Int = PAGE_SIZE) {
        // A logged-out user gets no request and no error, so the linked list stays as it is.
        if (!loggedIn.value) return

        // the user also has to be logged in for Snacks
        if (!userStateRepository.isLoggedInForSnacks().first()) {
            onLoadingError()
            return
        }

        // The offset follows selectedItemCount, which linking and unlinking also adjust.
        val offset = Offset(selectedItemCount, size)
        val groupIds = getCheckedGroupIds()

        val snacksFilterResult = snacksDataRepository.loadUserSnacksFilter(offset, groupIds, searchText)
        snacksFilterResult?.snacksFilters?.let { filters ->
            moreSelectedFiltersAvailable = filters.size == size
            if (filters.isNotEmpty()) {
                selectedItemCount += filters.size
                _selectedFilters.update { selectedFilters.value + filters }
            }
        } ?: onLoadingError()
    }

    private fun onAddItemClick(filterId: Int) {
        // Ignores IDs that are not in the unselected list. A logged-out user is sent to the login
        // flow before any request or tracking.
        val filter = unselectedFilters.value.find { it.filterId == filterId } ?: return

        if (!loggedIn.value) {
            showLogin()
            return
        }

        // This local handler shadows the shared one, so a failed link shows an error message
        // instead of calling onLoadingError.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
            LoggingHelper.e(this, "Failed to link filter $filter", exception)
            showErrorMessage()
        }

        viewModelScope.launch(coroutineExceptionHandler) {
            // the user also has to be logged in for Snacks
            if (!userStateRepository.isLoggedInForSnacks().first()) {
                LoggingHelper.d(
                    this@SnacksFiltersViewModel,
                    "user is not logged in for snacks"
                )
                showErrorMessage()
                return@launch
            }

            // Both tracking events are sent before the link request, so they are recorded even
            // when linking fails.
            localyticsHelper.trackEvent("snacks_add_filter")
            val information = SnacksTrackingInformation(
                "snacks_add_filter",
                "Snacks Widget",
                "Add filter",
                AdobeTrackingHelper.getClickLabelSnacksFilter(filterId),
                "Settings"
            )
            adobeTrackingHelper.trackSnacksSettingsAction(
                "Snacks Widget - Add/Delete Filter",
                "menu/Präferenzen",
                "Präferenzen",
                information
            )

            val result = snacksDataRepository.linkSnacksFilter(filterId, filter.fazObjectId)
            if (result) {
                // Searches the list again after the suspending call. If the filter is gone by
                // then, the lists stay unchanged, but the push hint is still checked.
                unselectedFilters.value.find { item -> item.filterId == filter.filterId }
                    ?.let { foundFilter ->
                        _unselectedFilters
                            .update { unselectedFilters.value - foundFilter }
                        _selectedFilters.update { selectedFilters.value + foundFilter }
                        // Raising the offset keeps the next linked page from returning the filter
                        // just added.
                        selectedItemCount++
                        updateSnacksContent = true
                    }
                checkAndShowPushChannelHint(filter)
            } else {
                LoggingHelper.e(this@SnacksFiltersViewModel, "Failed to link filter $filter")
                showErrorMessage()
            }
        }
    }

    /**
     * Only positions 0 and 1 exist. Any other position throws and halts the caller.
     */
    private fun onPageSelected(position: Int) {
        when (position) {
            0 -> localyticsHelper.trackEvent("snacks_settings_wählen_open")
            1 -> localyticsHelper.trackEvent("snacks_settings_ausgewählt_open")
            else -> throw UnsupportedOperationException(
                "Unhandled type please add every value from ${FilterTabsProvider.Companion}"
            )
        }
    }

    /**
     * Ignores IDs that are not in the linked list.
     */
    private fun onRemoveItemClick(filterId: Int) {
        val filter = selectedFilters.value.find {
            it.filterId == filterId
        } ?: return

        // Tracking happens before the Snacks login check and before the unlink request, so it runs
        // even when either one stops the removal.
        localyticsHelper.trackEvent("snacks_remove_filter")
        val information = SnacksTrackingInformation(
            "snacks_remove_filter",
            "Snacks Widget",
            "Delete filter",
            AdobeTrackingHelper.getClickLabelSnacksFilter(filterId),
            "Settings"
        )
        adobeTrackingHelper.trackSnacksSettingsAction(
            "Snacks Widget - Add/Delete Filter",
            "menu/Präferenzen",
            "Präferenzen",
            information
        )

        // Uses showLinkErrorMessage for failures that throw, while a failed Snacks login check
        // uses showErrorMessage.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
            LoggingHelper.e(this, "Failed to unlink filter $filter", exception)
            showLinkErrorMessage()
        }

        viewModelScope.launch(coroutineExceptionHandler) {
            // the user also has to be logged in for Snacks
            if (!userStateRepository.isLoggedInForSnacks().first()) {
                LoggingHelper.d(
                    this@SnacksFiltersViewModel,
                    "user is not logged in for snacks"
                )
                showErrorMessage()
                return@launch
            }

            val result = snacksDataRepository.unlinkSnacksFilter(filterId, filter.fazObjectId)
            if (result) {
                selectedFilters
                    .value
                    .find { item -> item.filterId == filter.filterId }
                    ?.let { foundFilter ->
                        _selectedFilters.update { selectedFilters.value - foundFilter }
                        _unselectedFilters.update { unselectedFilters.value + foundFilter }
                        // Lowers the offset so the next linked page does not skip an item.
                        selectedItemCount--
                        updateSnacksContent = true
                    }
            } else {
                LoggingHelper.e(this@SnacksFiltersViewModel, "Failed to unlink filter $filter")
                showLinkErrorMessage()
            }
        }
    }

    /**
     * Clears the check, removes the group from selectedGroups, and reloads both lists with the
     * reduced set of groups.
     */
    private fun removeGroup(groupId: Int) {
        mutableGroupCheckMap[groupId] = false
        val newGroups = _selectedGroups.value.filter { it.groupId != groupId }
        _selectedGroups.value = newGroups
        initGroupChangeEvent()
    }

    /**
     * Picks a specific description only when exactly one group is checked. Only group 1 gives the
     * topic text, only group 2 the author text, and groups 1 and 2 together give the default.
     */
    private fun setDescriptionText() {
        val groups = getCheckedGroupIds()
        _unselectedTabDescriptionResId.update {
            if (groups.size == 1) {
                when (groups.first()) {
                    FILTER_GROUP_TOPIC -> R.string.snacks_my_topic_description_topic
                    FILTER_GROUP_AUTHOR -> R.string.snacks_my_topic_description_author
                    else -> R.string.snacks_my_topic_description
                }
            } else {
                R.string.snacks_my_topic_description
            }
        }
    }

    /**
     * After a successful login both lists reload, and the flag makes onPause send the filter
     * attributes.
     */
    fun handleRegisterLoginCallback() {
        if (loggedIn.value) {
            onRefresh()
            updateSnacksContent = true
        }
    }

    /**
     * Submitting the same query again does nothing. A null query clears the search and reloads,
     * but is not tracked.
     */
    fun handleSearchSubmit(searchQuery: String?) {
        if (searchText != searchQuery) {
            searchText = searchQuery
            onRefresh()
            if (searchQuery != null) {
                localyticsHelper.trackEvent("snacks_search")
            }
        }
    }

    /**
     * Public entry point to re-run the queries and the description after the group check map
     * changes.
     */
    fun initGroupChangeEvent() {
        onRefresh()
        setDescriptionText()
    }

    fun onActivateSystemPushesMessageHidden() {
        _showActivatePushesInSystemMessageForChannel
            .update { null }
    }

    fun onErrorMessageShown() {
        _errorMessage.update { null }
    }

    /**
     * Does nothing unless a link, unlink or login has set updateSnacksContent. The flag is not
     * reset here, so each later pause repeats the work.
     */
    override fun onPause(owner: LifecycleOwner) {
        if (updateSnacksContent) {
            // With no known groups, or with every loaded group checked, the linked list in memory
            // is used directly.
            if (mutableGroupCheckMap.isEmpty()
                || (
                    mutableGroupCheckMap.values.all { checked -> checked }
                        && mutableGroupCheckMap.size == filterGroups.value.size
                    )
            ) {
                localyticsHelper.setSnacksFilterAttributes(selectedFilters.value.mapNotNull { it.filterId?.toLong() })
            } else {
                // Otherwise the linked filters are requested again with Offset(count = -1) and no
                // group IDs or search text. The result is discarded when the user is not logged in
                // for Snacks or the response is null.
                viewModelScope.launch {
                    // the user also has to be logged in for Snacks
                    if (!userStateRepository.isLoggedInForSnacks().first()) {
                        return@launch
                    }
                    val filterResult = snacksDataRepository.loadUserSnacksFilter(
                        Offset(
                            count = -1
                        )
                    )
                    val filters = filterResult?.snacksFilters
                    if (filters != null) {
                        localyticsHelper.setSnacksFilterAttributes(filters.mapNotNull { item -> item.filterId?.toLong() })
                    }
                }
            }
        }
    }

    fun onPushChannelActivationMessageHidden() {
        _showChannelActivationMessageForFilter
            .update { null }
    }

    /**
     * Clears both lists and offsets at once, so the UI empties before the reload. The reload uses
     * PAGE_SIZE, not FILTER_LIMIT, so a full response gives 20 items each.
     */
    fun onRefresh() {
        unselectedItemCount = 0
        _unselectedFilters.update { listOf() }
        selectedItemCount = 0
        _selectedFilters.update { listOf() }
        viewModelScope.launch(coroutineExceptionHandler) {
            loadSnacksItems()
            loadUserItems()
        }
    }

    /**
     * A pending channel ID is used up on the first resume. It is subscribed only if notifications
     * are enabled by then, and is otherwise dropped.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Subscribe to the pending push channel if notifications are enabled by now
        subscribePushChannelIdAfterResume?.let { channelId ->
            val notificationsManager =
                NotificationManagerCompat.from(BaseFazApp.instance)
            if (notificationsManager.areNotificationsEnabled()) {
                subscribePushChannel(channelId)
            }
            subscribePushChannelIdAfterResume = null
        }
    }

    fun setToolbarState(toolbarState: ToolbarState) {
        _toolbarState.value = toolbarState
    }

    /**
     * Activates the push notification subscription for the given topic. Will subscribe with the correct
     * provider type (FCM or Localytics).
     */
    fun subscribePushChannel(channelId: String) {
        // Only channels cached by checkAndShowPushChannelHint in this instance can be found here.
        val pushChannel = pushChannels.find { it.id == channelId }
        if (pushChannel == null) {
            LoggingHelper.e(
                this,
                "There is no push channel with the ID $channelId. This must not happen here."
            )
            return
        }

        val pushProvider = pushChannel.pushProvider
        if (pushProvider == null) {
            LoggingHelper.e(
                this,
                "The channel with the ID $channelId has no push provider set"
            )
            return
        }

        val notificationsManager = NotificationManagerCompat.from(BaseFazApp.instance)
        // With notifications disabled, the channel ID is published instead, so the screen can ask
        // the user to enable pushes in the system settings.
        if (notificationsManager.areNotificationsEnabled()) {
            when (pushProvider) {
                PushProvider.LOCALYTICS ->
                    viewModelScope.launch { localyticsHelper.subscribePushChannel(channelId) }

                // On success the ID is stored in the repository, so a later hint check treats the
                // channel as enabled. On failure the error names the channel title.
                PushProvider.FIREBASE -> firebaseHelper.subscribeFirebaseTopic(channelId) { success ->
                    if (success) {
                        viewModelScope.launch {
                            notificationsRepository.addSubscribedPushChannelId(channelId)
                        }
                    } else {
                        _errorMessage.update {
                            BaseFazApp.instance.getString(
                                R.string.push_error_message_subscribe,
                                pushChannel.title
                            )
                        }
                    }
                }

                else -> { /* NOOP */
                }
            }
        } else {
            _showActivatePushesInSystemMessageForChannel.update { channelId }
        }
    }

    /**
     * Stores the ID of a channel topic to subscribe to.
     * Considered as soon as [onResume] is called.
     */
    fun subscribePushChannelAfterResumption(channelId: String) {
        // Overwrites any earlier pending ID, so only the last one is subscribed on resume.
        subscribePushChannelIdAfterResume = channelId
    }

    /**
     * Produces the same text as showLinkErrorMessage. The two functions differ only in where they
     * are called.
     */
    private fun showErrorMessage() {
        _errorMessage.update {
            BaseFazApp.instance.getString(R.string.snacks_error_linking_text)
        }
    }

    private fun showLinkErrorMessage() {
        _errorMessage.update {
            BaseFazApp.instance.getString(
                R.string.snacks_error_linking_text
            )
        }
    }

    /**
     * Keeps the order of filterGroups and skips groups with no ID. removeGroup updates
     * selectedGroups directly rather than calling this again.
     */
    fun createGroupItems() {
        _selectedGroups.update {
            _filterGroups.value.filter { it.groupId != null && mutableGroupCheckMap[it.groupId] == true }
        }
    }

    /**
     * The two group IDs are the only ones setDescriptionText treats specially. FILTER_LIMIT sizes
     * only the initial loads, and PAGE_SIZE sizes every later page and each refresh.
     */
    companion object {
        private const val FILTER_GROUP_AUTHOR = 2
        private const val FILTER_GROUP_TOPIC = 1
        private const val FILTER_LIMIT = 40
        private const val PAGE_SIZE = 20
    }
}
