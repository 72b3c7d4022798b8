/*
 * Shows the reading history list and connects two view models. Its own view model observes the
 * fragment lifecycle and feeds history lists into the adapter. The activity-scoped model signals
 * refresh requests. A true refresh flag from the shared model calls onReadingHistoryRefresh. When
 * the own model's refreshing value turns false, the shared model is told the refresh is done.
 */
package net.synevio.components.screens.bookmarks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import de.renvivex.mvplib.view.MVPFragment
import net.synevio.components.R
import net.synevio.components.databinding.FragmentReadingHistoryContentBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment showing the content of a user's reading history
 */
class ReadingHistoryContentFragment : MVPFragment<ReadingHistoryContentPresenter>() {

    private val viewModel: ReadingHistoryContentViewModel by viewModel()
    /**
     * sharedViewModel scopes this to the host activity, so other fragments of that activity get
     * the same instance.
     */
    private val bookmarksAndReadingHistoryViewModel: BookmarksAndReadingHistoryViewModel by sharedViewModel()

    override fun createPresenter(): ReadingHistoryContentPresenter {
        return ReadingHistoryContentPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added to the fragment's own lifecycle, not the view's, so it keeps observing across view
        // recreation.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentReadingHistoryContentBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_reading_history_content, container, false)
        binding.viewModel = viewModel
        // Observers tied to viewLifecycleOwner stop when the view is destroyed, even if the
        // fragment stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner

        val adapter = ReadingHistoryAdapter(viewLifecycleOwner)
        binding.recyclerView.adapter = adapter
        viewModel.history.observe(viewLifecycleOwner, Observer { adapter.submitList(it) })

        bookmarksAndReadingHistoryViewModel.readingHistoryRefresh.observe(viewLifecycleOwner, Observer {
            if (it) {
                viewModel.onReadingHistoryRefresh()
            }
        })
        viewModel.refreshing.observe(viewLifecycleOwner, Observer {
            // Every false value reports completion, not only the end of a requested refresh.
            if (!it) {
                bookmarksAndReadingHistoryViewModel.onReadingHistoryRefreshDone()
            }
        })

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    companion object {
        fun newInstance() =
                ReadingHistoryContentFragment()
    }
}
