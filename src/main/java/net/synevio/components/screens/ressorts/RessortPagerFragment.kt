/*
 * Shows the child sections of one parent section as swipeable pages in a ViewPager2, with a
 * TabLayout kept in step with the pager, and takes the section list from LocalDataSource. The
 * presenter holds parentRessortId and currentTabRessortId; the navigation methods change these and
 * then call updateTabsAndPager. That method rebuilds the adapter, tab colours and tab mediator,
 * then reports the current section to an optional PageChangedListener. currentPosition follows the
 * selected page through a callback that is registered in onResume and removed in onPause. Section
 * switches that need fresh data call NewsRepository on the presenter's scope first and only
 * rebuild afterwards.
 */
package net.synevio.components.screens.ressorts

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import de.renvivex.mvplib.annotations.MVPIncludeToState
import de.renvivex.mvplib.view.MVPFragment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.databinding.FragmentRessortPagerFragmentBinding
import net.synevio.components.logic.NewsRepository
import net.synevio.components.network.model.news.Ressort
import net.synevio.components.persistence.LocalDataSource
import net.synevio.components.screens.main.BaseRessortPagerPresenter as RessortPagerPresenter
import net.synevio.components.screens.main.MainPresenterActions
import net.synevio.components.screens.main.RessortFragmentPagerAdapter
import net.synevio.components.util.LoggingHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RessortPagerFragment : MVPFragment<RessortPagerPresenter>(), MainPresenterActions,
        RessortPagerViewModel.RessortPagerActions {
    private lateinit var binding: FragmentRessortPagerFragmentBinding


    /**
     * Index of the last selected page, marked for the MVP state; it may be past the end of a new
     * section list, so readers clamp it.
     */
    @MVPIncludeToState
    var currentPosition: Int = 0

    private val newsRepository: NewsRepository by inject()
    private val localDataSource: LocalDataSource by inject()

    /**
     * Set from outside; it gets the title and id of the shown section on every page selection and
     * after every rebuild.
     */
    var pageChangedListener: PageChangedListener? = null
    private var onPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    private val viewModel: RessortPagerViewModel by viewModel()

    interface PageChangedListener {
        fun onTitleChanged(newTitle: String?, index: Int)
        fun onTabRessortChanged(newTabRessortId: String?)
    }

    /**
     * Rebuilds on the view model's scope, keeping the presenter's current tab, then brings the
     * saved position back into range without animation; with 5 pages and currentPosition 8, it
     * becomes 4.
     */
    private fun articlesCached() {
        viewModel.viewModelScope.launch {
            updateTabsAndPager(presenter.currentTabRessortId)
            if (currentPosition >= binding.mainPager.adapter?.itemCount ?: 0) {
                currentPosition = binding.mainPager.adapter?.itemCount?.minus(1) ?: 0
            }
            binding.mainPager.setCurrentItem(currentPosition, false)
        }
    }

    /**
     * Returns without change when the fragment is not attached or no sections are stored for the
     * parent. The static isRefresh flag is true on every rebuild after the first, because only
     * then does an adapter already exist.
     */
    private fun updateTabsAndPager(tabRessortId: String? = null) {
        if (!isAdded) return
        val ressorts = localDataSource.getRessorts(mPresenter.parentRessortId)
        if (ressorts.isNullOrEmpty()) return
        val refresh = binding.mainPager.adapter != null
        RessortViewModel.isRefresh = refresh

        val adapter =
                RessortFragmentPagerAdapter(
                        childFragmentManager,
                        lifecycle,
                        presenter.parentRessortId,
                        ressorts
                )
        binding.mainPager.adapter = adapter

        context?.let {
            binding.mainTabLayout.setTabTextColors(
                if (viewModel.darkTheme.value!!)
                    ContextCompat.getColor(it, R.color.ressort_dark_mode_unselected)
                else ContextCompat.getColor(it, R.color.ressort_light_mode_unselected),
                if (viewModel.darkTheme.value!!)
                    ContextCompat.getColor(it, R.color.ressort_dark_mode_selected)
                else ContextCompat.getColor(it, R.color.ressort_light_mode_selected)
            )
        }

        // The old mediator is detached before a new one is attached, so only one mediator links
        // the tab layout to the pager.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(binding.mainTabLayout, binding.mainPager) { tab, position ->
            tab.text = ressorts[position].name
            tab.customView
        }.also { it.attach() }

        // Clamps the position for the listener only: a negative value reports the first section
        // and a value past the end reports the last.
        pageChangedListener?.let { listener ->
            val ressort =
                    when {
                        currentPosition < 0 -> adapter.ressortList.firstOrNull()
                        currentPosition > adapter.ressortList.lastIndex -> adapter.ressortList.lastOrNull()
                        else -> adapter.ressortList.getOrNull(currentPosition)
                    }
            ressort?.let {
                listener.onTitleChanged(it.name, currentPosition)
                listener.onTabRessortChanged(it.id)
            }
        }

        // Tab selection runs after the new adapter is in place, because the search reads that
        // adapter's list.
        if (tabRessortId != null) {
            onSelectRessortTab(tabRessortId)
        }
    }

    /**
     * Reuses an existing presenter so its section ids survive recreation of the fragment.
     */
    override fun createPresenter(): RessortPagerPresenter {
        return mPresenter ?: RessortPagerPresenter(this)
    }

    val presenter get() = mPresenter

    fun goToHomeRessort() {
        presenter.parentRessortId = BaseFazApp.instance.config.content.homeRessortId
        updateTabsAndPager()
    }

    fun goToRessort(parentRessortId: String?, ressortId: String) {
        presenter.currentTabRessortId = ressortId

        if (parentRessortId == null) updateTabsAndPager(ressortId)
        else {
            presenter.parentRessortId = parentRessortId
            updateTabsAndPager()
        }
    }

    /**
     * True when there is no parent id, the parent id is blank, or it equals the configured home
     * section.
     */
    fun isAtHomeRessort() =
            (presenter?.parentRessortId.isNullOrBlank() ||
                    presenter?.parentRessortId == BaseFazApp.instance.config.content.homeRessortId)

    override fun onArticlesCached() {
        articlesCached()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_ressort_pager_fragment,
                container,
                false
        )

        viewModel.ressortPagerActions = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        lifecycle.addObserver(viewModel)

        // The argument only fills an empty parent id, so a parent already held by the presenter
        // takes precedence.
        arguments?.let { bundle ->
            bundle.getString(ARG_RESSORT_ID)?.let {
                if (presenter.parentRessortId == null) presenter.parentRessortId = it
            }
        }

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        onPageChangeCallback?.let { binding.mainPager.unregisterOnPageChangeCallback(it) }
    }

    /**
     * The current position is reported once before the callback is registered. Pairing
     * registration here with removal in onPause keeps a single callback active.
     */
    override fun onResume() {
        super.onResume()
        presenter.checkRefreshRessorts()
        pageSelected(currentPosition)
        onPageChangeCallback =
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        pageSelected(position)
                    }
                }
        binding.mainPager.registerOnPageChangeCallback(onPageChangeCallback ?: return)
    }

    /**
     * Finds the first section with a matching id; if none matches, index stays -1. The pager
     * changes page one second later on the main looper, not at once.
     */
    override fun onSelectRessortTab(ressortId: String) {
        val adapter = binding.mainPager.adapter as? RessortFragmentPagerAdapter
        val ressorts = adapter?.ressortList ?: return
        var index = -1
        ressorts.forEachIndexed { i: Int, ressort: Ressort ->
            if (index == -1 && ressort.id == ressortId) index = i
        }

        Handler(Looper.getMainLooper()).postDelayed(
                {
                    binding.mainPager.setCurrentItem(index)
                },
                1_000
        )
    }

    /**
     * Same first-match search as onSelectRessortTab, by name, but the page changes at once.
     */
    override fun onSelectRessortTabByRessortName(ressortName: String) {
        val adapter = binding.mainPager.adapter as? RessortFragmentPagerAdapter
        val ressorts = adapter?.ressortList ?: return
        var index = -1
        ressorts.forEachIndexed { i: Int, ressort: Ressort ->
            if (index == -1 && ressort.name == ressortName) index = i
        }

        binding.mainPager.setCurrentItem(index)
    }

    /**
     * The parent id changes before the refresh. If refreshRessorts throws, the handler logs and
     * tracks the error and the rebuild is skipped, so the old tabs stay on screen.
     */
    override fun onSwitchParentRessortAndSelectRessortTab(
            parentRessortId: String,
            ressortId: String
    ) {
        presenter.parentRessortId = parentRessortId
        val coroutineExceptionHandler =
                CoroutineExceptionHandler { _, exception ->
                    LoggingHelper.e(this, "Failed to load news for ressort $parentRessortId")
                    LoggingHelper.trackException(exception)
                }

        mPresenter.scope.launch(coroutineExceptionHandler) {
            newsRepository.refreshRessorts(parentRessortId)
            updateTabsAndPager(ressortId)
        }
    }

    /**
     * First build of tabs and pager, once the binding's views exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateTabsAndPager()
    }

    /**
     * Stores the position even when no adapter is set yet. An out-of-range position is logged
     * instead of being reported to the listener.
     */
    fun pageSelected(position: Int) {
        currentPosition = position
        val adapter = binding.mainPager.adapter as? RessortFragmentPagerAdapter ?: return
        pageChangedListener?.let { listener ->
            if (position < adapter.ressortList.size && position >= 0) {
                listener.onTitleChanged(adapter.ressortList[position].name, position)
                listener.onTabRessortChanged(adapter.ressortList[position].id)
            } else {
                LoggingHelper.e(listener, "position $position was out of bounds for ${adapter.ressortList}")
            }
        }
    }

    companion object {
        private const val ARG_RESSORT_ID = "arg.ressort.id"

        /**
         * Passes the parent section id as an argument; onCreateView reads it.
         */
        fun newInstance(currentParentRessortId: String) = RessortPagerFragment().apply {
            arguments = Bundle().apply { putString(ARG_RESSORT_ID, currentParentRessortId) }
        }
    }
}
