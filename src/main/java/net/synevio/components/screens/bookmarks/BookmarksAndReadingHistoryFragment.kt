/*
 * Shows a two-page ViewPager with saved bookmarks and reading history, plus register and login
 * buttons, all bound to a view model shared with the hosting activity. The fragment registers the
 * view model as a lifecycle observer and forwards onResume and refreshContent to it. It reports
 * the selected page index at setup and on each page change. Closing the login or register dialog
 * asks the view model to update the login state and refresh.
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
import de.renvivex.mvplib.view.MVPActivity
import de.renvivex.mvplib.view.MVPFragment
import net.synevio.components.R
import net.synevio.components.databinding.FragmentBookmarksAndReadingHistoryBinding
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.RegisterHelper
import net.synevio.components.login.LoginRegisterDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.java.KoinJavaComponent

class BookmarksAndReadingHistoryFragment : MVPFragment<BookmarksAndReadingHistoryPresenter>() {

    companion object {
        const val BOOKMARK_TAB_POSITION = 0
        const val READING_HISTORY_TAB_POSITION = 1

        fun newInstance() = BookmarksAndReadingHistoryFragment()
    }

    /**
     * Resolved lazily from Koin on first use.
     */
    private val loginHelper: LoginHelper by KoinJavaComponent.inject(LoginHelper::class.java)
    private val registerHelper: RegisterHelper by KoinJavaComponent.inject(RegisterHelper::class.java)

    /**
     * Scoped to the hosting activity, so the instance outlives this fragment's view and is shared
     * with anything else that requests it from the same activity.
     */
    private val viewModel: BookmarksAndReadingHistoryViewModel by sharedViewModel(
        owner = { requireActivity() }
    )

    private fun initBindings(binding: FragmentBookmarksAndReadingHistoryBinding) {
        // The safe cast makes a click do nothing if the host is not an MVPActivity.
        binding.registerButton.setOnClickListener {
            (activity as? MVPActivity<*>)?.let { activity ->
                registerHelper.showRegisterDialog(
                    activity,
                    5,
                    object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                        override fun onDialogDismissed() {
                            // Runs on dismissal whether or not the user registered, so the login
                            // state is read again in either case.
                            viewModel.updateLoginStateAndRefresh()
                        }
                    })
            }
        }
        binding.loginButton.setOnClickListener {
            (activity as? MVPActivity<*>)?.let { activity ->
                loginHelper.showLoginDialog(
                    activity,
                    5,
                    callback = object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                        override fun onDialogDismissed() {
                            viewModel.updateLoginStateAndRefresh()
                        }
                    })
            }
        }

        // setup tab bar/viewpager
        val titles = arrayOf(
            getString(R.string.bookmark_saved_article_title),
            getString(R.string.bookmark_reading_history_title)
        )
        // The child fragment manager makes the page fragments belong to this fragment and go away
        // with it.
        binding.bookmarksViewpager.adapter = BookmarkAdapter(childFragmentManager, titles)
        // Seeds the view model with the starting page, because onPageSelected does not fire for
        // the page shown at start.
        viewModel.updateCurrentTabPosition(binding.bookmarksViewpager.currentItem)
        binding.bookmarksViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // nothing to do
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // nothing to do
            }

            // Only page selection matters here; the scroll callbacks stay empty.
            override fun onPageSelected(position: Int) {
                viewModel.updateCurrentTabPosition(position)
            }
        })
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT puts only the visible page into RESUMED; the other
     * page stays STARTED at most.
     */
    private class BookmarkAdapter(
        fragmentManager: FragmentManager,
        val titles: Array<String>
    ) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        companion object {
            private const val SUB_PAGES_COUNT = 2
        }

        /**
         * Fixed at two, matching the two tab position constants and the two titles passed in.
         */
        override fun getCount(): Int {
            return SUB_PAGES_COUNT
        }

        /**
         * Positions other than 0 and 1 fall back to the bookmarks page, although getCount keeps
         * the pager from asking for them.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                BOOKMARK_TAB_POSITION -> BookmarksContentFragment.newInstance()
                READING_HISTORY_TAB_POSITION -> ReadingHistoryContentFragment.newInstance()
                else -> BookmarksContentFragment.newInstance()
            }
        }

        /**
         * Guards against a short titles array. For example, position 2 with two titles gets an
         * empty title instead of an index exception.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return if (position < titles.size) {
                titles[position]
            } else {
                ""
            }
        }

    }

    override fun createPresenter(): BookmarksAndReadingHistoryPresenter {
        return BookmarksAndReadingHistoryPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so the view model receives this fragment's lifecycle events from
        // ON_CREATE onward.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding: FragmentBookmarksAndReadingHistoryBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_bookmarks_and_reading_history,
            container, false)
        binding.viewModel = viewModel
        // The view's lifecycle owner stops bound observers when the view is destroyed while the
        // fragment itself lives on, for example on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        initBindings(binding)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Forwarded directly as well as through the lifecycle observer, so the view model's
        // onResume runs on every resume of this fragment.
        viewModel.onResume()
    }

    /**
     * Entry point for callers to reload the content; it only delegates to the shared view model.
     */
    fun refreshContent() {
        viewModel.refreshContent()
    }
}
