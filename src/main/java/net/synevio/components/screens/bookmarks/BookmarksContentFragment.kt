/*
 * Shows the bookmark list in a RecyclerView bound to BookmarksContentViewModel, and links it to a
 * BookmarksAndReadingHistoryViewModel that Koin scopes to the host activity. When the shared model
 * asks for a refresh, the local model runs onBookmarkRefresh. When the local refreshing flag turns
 * false, the shared model is told the refresh is done. The local model observes the fragment's
 * lifecycle and is also called on each resume.
 */
package net.synevio.components.screens.bookmarks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import de.renvivex.mvplib.view.MVPFragment
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.databinding.FragmentBookmarksContentBinding
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.network.model.news.ABaseArticle
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BookmarksContentFragment : MVPFragment<BookmarksContentPresenter>() {
    internal val navigationHelper: NavigationHelper by inject()
    /**
     * Koin passes these two lambdas in order. The first shows a long toast when loading fails and
     * is skipped if the fragment has no context. The second opens the given article.
     */
    private val viewModel: BookmarksContentViewModel by viewModel {
        parametersOf(
            {
                context?.let {
                    Toast.makeText(it, R.string.loading_failed_article, Toast.LENGTH_LONG).show()
                }
            },
            { article: ABaseArticle ->
                (BaseFazApp.currentActivity?.get() as? BaseActivity)?.let {
                    navigationHelper.openArticle(it, article.id)
                }
            }
        )
    }
    private val bookmarksAndReadingHistoryViewModel: BookmarksAndReadingHistoryViewModel by sharedViewModel()

    companion object {
        fun newInstance() = BookmarksContentFragment()
    }

    override fun createPresenter(): BookmarksContentPresenter = BookmarksContentPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From here on, the view model receives the fragment's own lifecycle events, not the
        // view's.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentBookmarksContentBinding>(
            inflater, R.layout.fragment_bookmarks_content, container, false
        )

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner // The Fragment's view lifecycle owner instead of the Fragment itself

        // The adapter and all observers are tied to viewLifecycleOwner, so a recreated view gets
        // fresh ones.
        val adapter = BookmarksAdapter(viewLifecycleOwner)
        binding.recyclerView.adapter = adapter

        viewModel.bookmarks.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })

        // Only true starts a refresh; false is ignored.
        bookmarksAndReadingHistoryViewModel.bookmarksRefresh.observe(viewLifecycleOwner, Observer {
            if (it) viewModel.onBookmarkRefresh()
        })

        // When refreshing turns false, the shared model's onBookmarksRefreshDone closes the
        // request started through bookmarksRefresh.
        viewModel.refreshing.observe(viewLifecycleOwner, Observer {
            if (!it) {
                bookmarksAndReadingHistoryViewModel.onBookmarksRefreshDone()
            }
        })

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }
}
