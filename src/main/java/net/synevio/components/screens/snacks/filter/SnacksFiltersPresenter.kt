/*
 * Drives the snacks filter screen. On creation it loads the filter groups in the presenter scope
 * and turns them into an observable list of GroupTextItem for binding, while groupCheckList keeps
 * each group's checked state by id. Removing a group or submitting a search sends the ids of the
 * still-checked groups, with the current search text, through groupsEventEmitter. A reported
 * filter change is only remembered until onPause, which then clears the snack caches and passes on
 * the whole check list and the group count.
 */
package net.synevio.components.screens.snacks.filter

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean

import de.renvivex.mvplib.presenter.MVPEventEmitter

import kotlinx.coroutines.launch

import net.synevio.components.base.BasePresenter
import net.synevio.components.logic.SnacksDataRepository
import net.synevio.components.network.model.snacks.FilterGroup
import net.synevio.components.persistence.LocalSnacksDataSource
import net.synevio.components.screens.models.snacks.GroupTextItem
import net.synevio.components.util.LocalyticsHelper

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SnacksFiltersPresenter : BasePresenter(), ISnacksFiltersChange, IGroupsViewEvents, KoinComponent {
    private val snacksDataRepository: SnacksDataRepository by inject()
    private val localSnacksDataSource: LocalSnacksDataSource by inject()
    private val localyticsHelper: LocalyticsHelper by inject()

    /**
     * Becomes true only after a load returns a non-null group list, and is set false when the
     * repository gives null.
     */
    val isGroupFiltersFilled = ObservableBoolean(false)
    val showToolbarContent = ObservableBoolean(true)

    var filterGroups: List<FilterGroup>? = null
    var groupCheckList: MutableList<SimpleGroupCheck> = mutableListOf()
    var searchText: String? = null
    var preFilledGroupId: Int? = null

    var groupItems = ObservableArrayList<GroupTextItem>()

    /**
     * Set by onFilterChanged and read in onPause to decide whether caches are cleared and
     * listeners are told.
     */
    private var updateSnacksContent: Boolean = false

    private val groupsEventEmitter: MVPEventEmitter<ISnacksGroupsEvents> =
            object : MVPEventEmitter<ISnacksGroupsEvents>() {}

    private val removeFilterEventEmitter: MVPEventEmitter<ISnacksFilterRemoveEvents> =
            object : MVPEventEmitter<ISnacksFilterRemoveEvents>() {}

    /**
     * Without a preFilledGroupId all filter groups are shown and added to the check list as checked,
     * otherwise only the groups already checked in the check list are shown
     */
    private fun fillGroupList() {
        if (preFilledGroupId == null) {
            filterGroups?.forEach { group ->
                group.groupId?.let {
                    groupItems.add(GroupTextItem(darkTheme.get(), group.title ?: "", it))
                    // Lookups by id elsewhere use the first match, so if an id is added twice only
                    // its first entry counts.
                    addSimpleGroupCheck(it, true)
                }
            }
        } else {
            createCheckedGroupViews()
        }
    }

    private fun loadGroups() {
        scope.launch {
            // Runs inside scope.launch, so these fields are filled when the coroutine resumes, not
            // when onPresenterCreated returns.
            filterGroups = snacksDataRepository.loadSnacksFilterGroup()?.filterGroups
            if (filterGroups != null) {
                isGroupFiltersFilled.set(true)
                fillGroupList()
            } else {
                isGroupFiltersFilled.set(false)
            }
        }
    }

    fun addSimpleGroupCheck(groupId: Int, defaultChecked: Boolean): Boolean =
            groupCheckList.add(SimpleGroupCheck(groupId, defaultChecked))

    fun createCheckedGroupViews() {
        // Clearing first rebuilds the list in filterGroups order, dropping groups whose check is
        // missing or unfiltered.
        groupItems.clear()
        filterGroups?.forEach { group ->
            val check = groupCheckList.firstOrNull { it.groupId == group.groupId }
            if (check != null  && check.isFiltered) {
                groupItems.add(GroupTextItem(darkTheme.get(), group.title ?: "", check.groupId))
            }
        }
    }

    fun handleSearchSubmit(searchQuery: String?) {
        searchText = searchQuery
        initGroupChangeEvent()
        // A null query still resets searchText and sends the change event; only the tracking is
        // skipped.
        searchQuery?.let {
            localyticsHelper.trackEvent("snacks_search")
        }
    }

    fun initGroupChangeEvent() {
        // For example, checks (1, true), (2, false) and (3, true) with search "tea" emit ids [1,
        // 3] and "tea".
        groupsEventEmitter.events.onChangGroups(groupCheckList.filter { it.isFiltered }.map { it.groupId }, searchText)
    }


    override fun onFilterChanged() {
        updateSnacksContent = true
    }

    override fun onPause() {
        if (updateSnacksContent) {
            localSnacksDataSource.clearAllSnacksCaches()
            // The group count falls back to 0 when the groups never loaded.
            removeFilterEventEmitter.events.onPauseForActivityWithChanges(groupCheckList, filterGroups?.size ?: 0)
        }
        super.onPause()
    }

    override fun onPresenterCreated() {
        super.onPresenterCreated()
        loadGroups()
    }

    override fun onRemoveGroup(groupId: Int) {
        // set the value in the simple group list
        groupCheckList.firstOrNull { it.groupId == groupId }?.let {
            // The let block returns Unit, so the elvis branch runs only when no entry exists, and
            // then records the group as unchecked.
            it.isFiltered = false
        } ?: addSimpleGroupCheck(groupId, false)
        // remove the group view
        groupItems.find { it.groupId == groupId }?.let {
            groupItems.remove(it)
        }

        initGroupChangeEvent()
    }
}
