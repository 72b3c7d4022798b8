/*
 * Shows a paged, three-column grid of snack filters, which can be limited to one filter group
 * passed in the arguments. The fragment holds the paging state (offset, page number, loading and
 * last-page flags) and starts each load in the presenter's coroutine scope. The scroll listener
 * asks for the next page only while no load is running and the last page has not been reached.
 * Each load fetches up to 20 filters at the current offset, wraps them as list items on the
 * background dispatcher, appends them, and adds a loading footer when a full page arrived.
 * Swipe-to-refresh cancels the running load, clears the list and starts again at offset zero.
 */
package net.synevio.components.screens.snacks.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import de.renvivex.mvplib.view.MVPFragment
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.synevio.components.R
import net.synevio.components.databinding.FragmentSnacksFollowableFiltersBinding
import net.synevio.components.logic.SnacksDataRepository
import net.synevio.components.network.model.snacks.SnackFilter
import net.synevio.components.screens.models.snacks.SnacksFilterAddItem
import net.synevio.components.util.recylcerview.pagination.PaginationListener
import net.synevio.components.util.recylcerview.pagination.SnacksFiltersRecyclerAdapter
import org.koin.android.ext.android.inject

/**
 * The dispatcher has a default value, and newInstance relies on it.
 */
class FollowableFiltersFragment(
    private val backGroundDispatcher: CoroutineDispatcher = Dispatchers.IO
) : MVPFragment<FollowableFiltersPresenter>(), FollowableFiltersPresenter.PresenterActions {

    private val snacksDataRepository by inject<SnacksDataRepository>()

    private var isLastPage: Boolean = false
    private var isLoading: Boolean = false
    /**
     * This is the offset sent to the repository and grows by the number of filters received, so it
     * is 40 after two full pages.
     */
    private var itemCount: Int = 0
    private var currentPage: Int = 1
    /**
     * Holds the most recently launched load so that refresh can cancel it.
     */
    private var loadJob: Job? = null

    /**
     * The adapter is created on first use in onCreateView and wraps the presenter's item list.
     */
    private val adapter: SnacksFiltersRecyclerAdapter by lazy {
        SnacksFiltersRecyclerAdapter(mPresenter.snackFilterItems)
    }

    override fun createPresenter() = FollowableFiltersPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // Without this key, filterGroupIds keeps whatever value the presenter already has.
            if (containsKey(ARG_FILTER_GROUP_ID)) {
                val filterGroupId = getInt(ARG_FILTER_GROUP_ID)
                mPresenter.filterGroupIds = arrayListOf(filterGroupId)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_snacks_followable_filters, container, false)
        val binding: FragmentSnacksFollowableFiltersBinding? = DataBindingUtil.bind(view)
        // If binding fails, no layout manager or adapter is set and no first load starts.
        binding?.let { bind ->
            val sglm = GridLayoutManager(context, 3)
            bind.presenter = mPresenter
            bind.snacksFilterRecyclerView.layoutManager = sglm
            bind.snacksFilterRecyclerView.adapter = adapter
            bind.snacksFilterRecyclerView.addOnScrollListener(object : PaginationListener(sglm) {

                override fun isLastPage(): Boolean {
                    return isLastPage
                }

                override fun isLoading(): Boolean {
                    return isLoading
                }

                override fun loadMoreItems() {
                    // The flag is set before launching so the listener requests nothing more until
                    // handleAddItems clears it.
                    isLoading = true
                    currentPage++
                    loadJob = loadSnacksFiltersPaged()
                }
            })
            loadJob = loadSnacksFiltersPaged()
        }
        return view
    }

    private fun loadSnacksFiltersPaged() = mPresenter.scope.launch {
        var snacksFilters: List<SnackFilter>? = null
        val itemsToAdd = ArrayList<SnacksFilterAddItem>()

        snacksDataRepository.loadAllSnacksFilters(itemCount, 20, mPresenter.filterGroupIds, mPresenter.searchText)?.run {
            snacksFilters = this.snacksFilters
        }
        // If refresh cancelled this job, this throws, so a stale page is neither counted nor
        // added.
        ensureActive()
        // After a failed fetch the load continues with an empty list, which marks the last page
        // and clears the loading flag.
        if (snacksFilters == null) {
            showErrorMessage()
        }
        itemCount += snacksFilters?.size ?: 0
        withContext(backGroundDispatcher) {
            snacksFilters?.forEach {
                val snacksFilterAddItem = SnacksFilterAddItem(it, mPresenter.darkTheme.get())
                itemsToAdd.add(snacksFilterAddItem)
            }
        }
        handleAddItems(itemsToAdd)
    }

    private fun handleAddItems(itemsToAdd: ArrayList<SnacksFilterAddItem>) {
        // Counts 0, 20 and 40 are all full, but 7 is not, which is why the empty case is checked
        // again below.
        val isFullPlaceWithItems = itemsToAdd.size % 20 == 0
        // The footer is kept only for a full first page; in every other case it is removed before
        // new items are appended.
        if (currentPage != PAGE_START || !isFullPlaceWithItems) {
            adapter.removeLoading()
        }
        adapter.addItems(itemsToAdd)
        mPresenter.refreshing.set(false)
        // Twenty items add a footer and allow another page; 7 or 0 items set isLastPage, which
        // stops the listener.
        if (isFullPlaceWithItems && itemsToAdd.isNotEmpty()) {
            adapter.addLoading()
        } else {
            isLastPage = true
        }
        isLoading = false
    }

    private fun showErrorMessage() {
        context?.run {
            Toast.makeText(this, R.string.snacks_error_get_filters_text, Toast.LENGTH_LONG).show()
        }
    }

    override fun onSwipeAndRefresh() {
        itemCount = 0
        currentPage = PAGE_START
        isLastPage = false
        // The old job is cancelled before the adapter is cleared, so its results cannot land in
        // the new list.
        loadJob?.cancel()
        adapter.clear()
        loadJob = loadSnacksFiltersPaged()
    }

    companion object {
        private const val PAGE_START = 1
        private const val ARG_FILTER_GROUP_ID = "arg.snacks.group.id"

        private fun setArgs(fragment: FollowableFiltersFragment, filterGroupId: Int?) {
            val args = Bundle()
            // A null id leaves the bundle empty, so onCreate does not set filterGroupIds.
            filterGroupId?.run { args.putInt(ARG_FILTER_GROUP_ID, this) }
            fragment.arguments = args
        }

        fun newInstance(filterGroupId: Int?): FollowableFiltersFragment {
            val result = FollowableFiltersFragment()
            setArgs(result, filterGroupId)
            return result
        }
    }
}
