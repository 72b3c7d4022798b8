/*
 * Runs a two-page snacks filter screen that showSnacksFilters opens with an optional start tab and
 * group id in the intent. onCreate reads those extras, seeds the presenter's pre-filled group and
 * group check list, and builds the pager, whose two fragments both receive that group id. The
 * toolbar search view passes submitted queries to the presenter and toggles its toolbar-content
 * flag. onGroupClicked shows a dialog with one checkbox per filter group; OK copies each box's
 * state into the presenter's check list and asks the presenter to rebuild the checked-group views.
 * Each page selection and each resume sends a tracking event.
 */
package net.synevio.components.screens.snacks.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.databinding.ActivitySnacksFiltersBinding
import net.synevio.components.util.LocalyticsHelper
import org.koin.android.ext.android.getKoinScope

class SnacksFiltersActivity : BaseActivity<SnacksFiltersPresenter>(), ViewPager.OnPageChangeListener {

    /**
     * Resolved from the Koin scope only on first use, which is the first tracked page selection,
     * since the initial tab is set before this activity listens for page changes.
     */
    private val localyticsHelper: LocalyticsHelper by lazy {
        getKoinScope().get<LocalyticsHelper>()
    }

    override fun createPresenter(): SnacksFiltersPresenter = SnacksFiltersPresenter()

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivitySnacksFiltersBinding>(this,
                R.layout.activity_snacks_filters)

        // Set theme for app bar etc.
        setTheme(if (mPresenter.darkTheme.get()) android.R.style.ThemeOverlay_Material_Dark_ActionBar else android.R.style.ThemeOverlay_Material_ActionBar)

        binding.presenter = mPresenter
        // Stays 0, the first page, when the intent carries no tab extra.
        var tabPosition = 0

        // Set tab position and filter group
        intent.extras?.run {
            if (containsKey(ARG_TAB_POSITION)) {
                tabPosition = getInt(ARG_TAB_POSITION)
            }
            if (containsKey(ARG_SNACKS_GROUP_ID)) {
                // A non-null preFilledGroupId also changes the dialog: onGroupClicked then passes
                // false as the default state. For example, if the screen opens with group 7, only
                // 7 is marked filtered, and every other group enters the check list unchecked when
                // the dialog is first built.
                mPresenter.preFilledGroupId = getInt(ARG_SNACKS_GROUP_ID)
                // mark the passed group as checked
                mPresenter.groupCheckList.add(SimpleGroupCheck(getInt(ARG_SNACKS_GROUP_ID), true))
            }
        }

        // Create and set adapter
        val titles = arrayOf(getString(R.string.snacks_filter_tab_title_not_chosen),
                getString(R.string.snacks_filter_tab_title_chosen))
        // Both pages get the same group id, and each page's title comes from the titles array by
        // page index.
        binding.snacksFilterViewpager.adapter = ManageFilterAdapter(supportFragmentManager, titles, mPresenter.preFilledGroupId)

        // The pager already starts at 0, so only other tabs need setting. Because this happens
        // before the listener is added on the next step, the jump does not fire onPageSelected.
        if (tabPosition != 0) {
            binding.snacksFilterViewpager.currentItem = tabPosition
        }

        binding.snacksFilterViewpager.addOnPageChangeListener(this)

        setSupportActionBar(binding.toolbar)

        // Horizontal list, presumably bound to the presenter's checked-group views.
        binding.groupRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayout.HORIZONTAL, false)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.snacks_filter_menu, menu)

        // Configure the SearchView
        (menu.findItem(R.id.action_search)?.actionView as SearchView).run {

            queryHint = getString(R.string.search)

            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Returning false leaves the SearchView's default submit handling in place
                    // once the presenter has the query.
                    hideKeyboard()
                    mPresenter.handleSearchSubmit(query)
                    return false
                }

                // Typing is consumed without searching, so the presenter only sees a query when it
                // is submitted.
                override fun onQueryTextChange(newText: String?): Boolean = true
            })

            setOnSearchClickListener {
                mPresenter.showToolbarContent.set(false)
            }

            // Closing undoes the expand step: toolbar content is shown again and the search is
            // reset with a null query.
            setOnCloseListener {
                mPresenter.showToolbarContent.set(true)
                mPresenter.handleSearchSubmit(null)
                // false lets the SearchView go on to collapse as usual.
                false
            }
        }
        return super.onCreateOptionsMenu(menu)
    }
    //endregion

    //region click handlers
    fun onGroupClicked(view: View) {

        // The checkboxes go in this vertical container, which sits inside a ScrollView so that
        // long group lists can scroll in the dialog.
        val container = LinearLayout(this)
        container.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        container.orientation = LinearLayout.VERTICAL

        // Create dialog
        AlertDialog.Builder(this,
                if (mPresenter.darkTheme.get()) R.style.AlertDialogDarkMode else R.style.AlertDialogDayMode)
                .setTitle(R.string.snacks_group_dialog_title)
                .setView(ScrollView(this).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                    addView(container)
                })
                // boxes are checked by default only when no group was passed in
                .run {
                    // createCheckboxes also adds any missing groups to groupCheckList. As a
                    // result, by the time OK is pressed every box has a matching entry for the
                    // lookup below.
                    val checkList = createCheckboxes(container,
                            mPresenter.preFilledGroupId == null)

                    setPositiveButton(R.string.ok, { _, _ ->
                        checkList.forEach {
                            // copy the state of each box to its group check
                            mPresenter
                                    .groupCheckList
                                    .firstOrNull { checkItem -> it.id == checkItem.groupId }
                                    ?.run {
                                        // The box id was set to its group id in createCheckboxes,
                                        // which is how each box finds its entry.
                                        isFiltered = it.isChecked
                                    }
                        }

                        //there may be a change in the groups
                        mPresenter.initGroupChangeEvent()

                        //refresh the recyclerview
                        mPresenter.createCheckedGroupViews()
                    })
                }
                .setNegativeButton(R.string.cancel, null)
                .show()

    }
    //endregion

    //region private methods
    /**
     * Creates the group list for the dialog
     * Creates checkboxes containing filter group names that have an id
     * Sets the check state of boxes based on the values on [SnacksFiltersPresenter.groupCheckList]
     * if the id cannot be found, it will be added to the list with a default check value
     * @param checkBoxView the container that will contain all dynamically added checkboxes
     * @param defaultState initial check value of the item
     * @return List of the dynamically created checkboxes
     */
    private fun createCheckboxes(checkBoxView: LinearLayout, defaultState: Boolean): List<CheckBox> {
        // Stays empty, so the dialog has no boxes, when filterGroups is null or no group has an
        // id.
        val checkboxes = mutableListOf<CheckBox>()

        mPresenter.filterGroups?.run {
            forEach { group ->
                with(group) {
                    // Groups without an id get neither a box nor a check-list entry.
                    if (groupId != null) {
                        // The lookup runs before addSimpleGroupCheck. For a new group, check
                        // therefore stays null, and both its new entry and its box take
                        // defaultState.
                        val check = mPresenter.groupCheckList.firstOrNull { it.groupId == groupId }
                        if (check == null) {
                            mPresenter.addSimpleGroupCheck(groupId, defaultState)
                        }

                        val checkBox = CheckBox(this@SnacksFiltersActivity).apply {
                            // Using the group id as the view id ties the box back to its group
                            // when OK is pressed.
                            id = groupId
                            text = title
                            //default checked state will be given, if the id will not found on the presenter list
                            isChecked = check?.isFiltered ?: defaultState

                            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT).apply {
                                val padding = context.resources.getDimensionPixelSize(R.dimen.space_large)
                                // Side and top margins with no bottom margin, so stacked boxes are
                                // separated by a single gap.
                                setMargins(padding, padding, padding, 0)
                            }
                        }

                        checkboxes.add(checkBox)
                        checkBoxView.addView(checkBox)
                    }
                }
            }
        }

        return checkboxes
    }
    //endregion

    //region ViewPager.OnPageChangeListener
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // The indices follow the adapter's page order: 0 is the followable page and 1 is the
        // unfollowable page.
        when (position) {
            0 -> localyticsHelper.trackEvent("snacks_settings_w\u00e4hlen_open")
            1 -> localyticsHelper.trackEvent("snacks_settings_ausgew\u00e4hlt_open")
            else -> throw UnsupportedOperationException("Unhandled type please add every value from $FilterTabsProvider")
        }
    }
    //endregion

    private class ManageFilterAdapter(fragmentManager: FragmentManager,
                                      val titles: Array<String>,
                                      val groupId: Int?)
        : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Fixed at two pages, which matches the two titles and the two events in onPageSelected.
         */
        override fun getCount(): Int =
                2

        override fun getItem(position: Int): Fragment =
                when (position) {
                    0 -> FollowableFiltersFragment.newInstance(groupId)
                    1 -> UnfollowableFiltersFragment.newInstance(groupId)
                    else -> UnfollowableFiltersFragment.newInstance(groupId)
                }

        override fun getPageTitle(position: Int): CharSequence =
                when {
                    // Positions past the titles array get an empty title instead of an index
                    // error.
                    position < titles.size -> titles[position]
                    else -> ""
                }
    }

    companion object {
        private const val ARG_TAB_POSITION = "arg.tab.position"
        private const val ARG_SNACKS_GROUP_ID = "arg.snacks.group.id"

        fun showSnacksFilters(activity: Activity, @FilterTabsProvider tabPosition: Int, groupId: Int?) {
            val intent = Intent(activity, SnacksFiltersActivity::class.java).apply {
                putExtra(ARG_TAB_POSITION, tabPosition)
                // When groupId is null the extra is left out, so onCreate's containsKey check
                // fails and the presenter's pre-filled group is not set.
                groupId?.run { putExtra(ARG_SNACKS_GROUP_ID, this) }
            }
            activity.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the user comes back from another screen, not only
        // on first open.
        adobeTrackingHelper.trackPage(null, "menu/Präferenzen", null, "Präferenzen")
    }
}
