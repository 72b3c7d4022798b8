/*
 * Fragment with two swipeable tabs, saved bookmarks and reading history, shown in a ViewPager fed
 * by a nested pager adapter. Each time its view is created it logs an open event and a page view,
 * then installs the adapter. It keeps the presenter informed of the selected tab, first with the
 * initial item and then on every page change. Refreshing is delegated to the presenter.
 */
package net.synevio.components.screens.bookmarks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import org.koin.android.ext.android.inject

import de.renvivex.mvplib.view.MVPFragment

import net.synevio.components.R
import net.synevio.components.databinding.FragmentBookmarksBinding
import net.synevio.components.screens.myfaz.readinghistory.ReadingHistoryContentFragment
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.LocalyticsHelper

class BookmarksFragment : MVPFragment<BookmarksFragmentPresenter>() {

    companion object {
        /**
         * Tab count the adapter returns regardless of how many titles it was given; the positions
         * below match the pager order.
         */
        const val MAX_BOOKMARK_TABS = 2

        const val BOOKMARK_TAB_POSITION = 0
        const val READING_HISTORY_TAB_POSITION = 1

        fun newInstance() = BookmarksFragment()
    }

    private val localyticsHelper: LocalyticsHelper by inject()
    private val adobeTrackingHelper: AdobeTrackingHelper by inject()

    fun refreshContent() {
        mPresenter?.refreshContent()
    }

    override fun createPresenter(): BookmarksFragmentPresenter {
        return BookmarksFragmentPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //initialize databinding
        val view: View = inflater.inflate(R.layout.fragment_bookmarks, container, false)
        // bind returns null when the inflated view is not a data-binding layout, so every later
        // binding access is null-guarded and the plain view is still returned.
        val binding: FragmentBookmarksBinding? = DataBindingUtil.bind<FragmentBookmarksBinding>(view)
        binding?.let { it.presenter = mPresenter }

        localyticsHelper.trackEvent("Bookmarks Opened", HashMap())

        adobeTrackingHelper.trackPage(null, "Merkzettel", contentIdentifier = "Merkzettel")

        // set adapter to display a Fragment for every tab
        val bookmarksTitle: String = context?.getString(R.string.bookmark_saved_article_title) ?: ""
        val readingHistoryTitle: String = context?.getString(R.string.bookmark_reading_history_title) ?: ""
        // The child fragment manager keeps the tab fragments nested inside this fragment; titles
        // fall back to empty strings when no context is attached.
        val bookmarksAdapter = BookmarkAdapter(childFragmentManager, arrayOf(bookmarksTitle, readingHistoryTitle))
        binding?.bookmarksViewpager?.adapter = bookmarksAdapter

        // set position of current page in presenter
        mPresenter.setCurrentTabPosition(binding?.bookmarksViewpager?.currentItem ?: -1)
        binding?.bookmarksViewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // noop
            }

            override fun onPageSelected(position: Int) {
                mPresenter.setCurrentTabPosition(position)
            }
        })
        mPresenter.setIsTabLayoutVisible()

        return view
    }

    private class BookmarkAdapter constructor(fragmentManager: FragmentManager, private val mTitles: Array<String>) : FragmentPagerAdapter(fragmentManager) {

        override fun getCount(): Int {
            return MAX_BOOKMARK_TABS
        }

        override fun getItem(position: Int): Fragment {
            // Any position other than 0 or 1 falls back to a new bookmarks list, so position 2
            // would show bookmarks again.
            when (position) {
                BOOKMARK_TAB_POSITION -> return BookmarksContentFragment.newInstance()
                READING_HISTORY_TAB_POSITION -> return ReadingHistoryContentFragment.newInstance()
            }
            return BookmarksContentFragment.newInstance()
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Guards against a title array shorter than the count: with one title, position 1 gets
            // an empty title.
            return if (position < mTitles.size) mTitles[position] else ""
        }

        fun getTitles() = mTitles
    }
}
