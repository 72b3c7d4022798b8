/*
 * Shows three swipeable pages under a tab strip and reports the selected page to a view model
 * scoped to the activity. The view model observes this fragment's lifecycle from onCreate, is
 * bound into the layout in onCreateView, and receives the starting page before any swipe. Later
 * page changes reach it only between onStart and onStop.
 */
package net.synevio.components.screens.myfaz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator

import net.synevio.components.R
import net.synevio.components.databinding.FragmentMyFazBinding
import net.synevio.components.screens.myfaz.bookmarks.BookmarksContentFragment
import net.synevio.components.screens.myfaz.mytopics.MyTopicsFragment
import net.synevio.components.screens.myfaz.readinghistory.ReadingHistoryContentFragment

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf

/**
 * Fragment for myFAZ.
 */
class MyFazFragment : Fragment() {

    /**
     * Koin returns the instance held by the host activity, and the parameter 0 applies only when
     * that instance is first created.
     */
    private val viewModel: MyFazViewModel by activityViewModel { parametersOf(0) }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.updateCurrentTabPosition(position)
        }
    }

    private lateinit var binding: FragmentMyFazBinding

    companion object {
        fun newInstance(): MyFazFragment {
            return MyFazFragment()
        }

        const val TAB_POSITION_MY_TOPICS = 0
        const val TAB_POSITION_BOOKMARKS = 1
        const val TAB_POSITION_READING_HISTORY = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the view model react to this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyFazBinding.inflate(inflater, container, false).apply {
            viewModel = this@MyFazFragment.viewModel
            // Ties binding observation to the view's lifecycle, which ends when the view is
            // destroyed, even if the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
        }
        binding.initBindings()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The callback is registered only while the fragment is started, so swipes are not
        // reported while it is stopped.
        binding.bookmarksViewpager.registerOnPageChangeCallback(onPageChangeCallback)
    }

    override fun onStop() {
        binding.bookmarksViewpager.unregisterOnPageChangeCallback(onPageChangeCallback)
        super.onStop()
    }

    private fun FragmentMyFazBinding.initBindings() {
        // With three pages, a limit of two keeps every page alive whichever one is shown.
        bookmarksViewpager.offscreenPageLimit = 2
        bookmarksViewpager.adapter = MyFazAdapter(requireActivity())
        // Seeds the current page now, because the page callback is not registered until onStart.
        this@MyFazFragment.viewModel.updateCurrentTabPosition(bookmarksViewpager.currentItem)
        // Tabs use the same position constants as the adapter, and a position outside them gets
        // empty text.
        TabLayoutMediator(tabLayout, bookmarksViewpager) { tab, position ->
            tab.text = when (position) {
                TAB_POSITION_MY_TOPICS -> getString(R.string.snacks_my_topics)
                TAB_POSITION_BOOKMARKS -> getString(R.string.bookmarks)
                TAB_POSITION_READING_HISTORY -> getString(R.string.reading_history)
                else -> ""
            }
        }.attach()
    }

    fun refreshContent() {
        viewModel.refreshContent()
    }

    /**
     * Because it is built from the activity, the page fragments belong to the activity's fragment
     * manager and lifecycle, not to this fragment's.
     */
    private class MyFazAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

        override fun getItemCount(): Int = SUB_PAGES_COUNT

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                TAB_POSITION_MY_TOPICS -> MyTopicsFragment.newInstance()
                TAB_POSITION_BOOKMARKS -> BookmarksContentFragment.newInstance()
                TAB_POSITION_READING_HISTORY -> ReadingHistoryContentFragment.newInstance()
                else -> MyTopicsFragment.newInstance()
            }
        }

        companion object {
            /**
             * Must equal the number of TAB_POSITION constants, or the tabs and pages fall out of
             * step.
             */
            private const val SUB_PAGES_COUNT = 3
        }
    }
}
