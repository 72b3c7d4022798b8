/*
 * Builds the podcasts screen: inflates a data-binding layout tied to PodcastsViewModel, registers
 * that view model as an observer of the fragment lifecycle, and fills a grid RecyclerView from its
 * items. Refresh requests from the activity-scoped AudioTabViewModel are forwarded to the view
 * model, and non-blank HTML it emits is loaded into a web view. The presenter gets a callback that
 * asks the view model to update its audio state.
 */
package net.synevio.components.screens.audiotab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import de.renvivex.mvplib.view.MVPFragment
import net.synevio.components.R
import net.synevio.components.databinding.FragmentPodcastsBinding
import net.synevio.components.extensions.loadData
import net.synevio.components.util.observe
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment showing the podcast playlists.
 */
class PodcastsFragment : MVPFragment<PlayListsPresenter>() {
    private val viewModel: PodcastsViewModel by viewModel()
    /**
     * Scoped to the activity, so this fragment sees the same refreshPodcasts signal as others in
     * that activity.
     */
    private val audioTabViewModel: AudioTabViewModel by activityViewModel()

    override fun createPresenter(): PlayListsPresenter {
        return PlayListsPresenter { viewModel.updateAudioState() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentPodcastsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_podcasts, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Uses the fragment lifecycle, not the view lifecycle, so the view model gets events for
        // the whole fragment.
        lifecycle.addObserver(viewModel)

        val adapter = PlaylistsAdapter(viewLifecycleOwner)

        binding.podcastsRecyclerView.also {
            it.adapter = adapter
            // Span count comes from resources, so it can differ by configuration.
            it.layoutManager = GridLayoutManager(context, resources.getInteger(R.integer.playlists_span_count))
        }

        observe(viewModel.items) { adapter.submitList(it) }
        // Only a true value triggers a refresh; false is ignored.
        observe(audioTabViewModel.refreshPodcasts) { if (it) viewModel.onRefresh() }
        // Null or blank HTML leaves the web view untouched.
        observe(viewModel.adobeTargetHtml) { if (!it.isNullOrBlank()) binding.adobeTargetWebView.loadData(it) }

        return binding.root
    }

    companion object {
        fun getInstance() = PodcastsFragment()
    }
}
