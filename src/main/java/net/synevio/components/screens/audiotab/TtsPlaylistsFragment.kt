/*
 * Builds the text-to-speech playlists screen by inflating a data-bound layout, showing the view
 * model's items in a grid and loading optional HTML into a web view. The fragment-scoped
 * TtsPlaylistsViewModel supplies the list and the HTML, while an activity-scoped AudioTabViewModel
 * can ask this screen to reload. The presenter only gets a callback into the view model.
 */
package net.synevio.components.screens.audiotab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import de.renvivex.mvplib.view.MVPFragment

import net.synevio.components.R
import net.synevio.components.databinding.FragmentPlaylistsBinding
import net.synevio.components.extensions.loadData
import net.synevio.components.util.observe

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TtsPlaylistsFragment : MVPFragment<PlayListsPresenter>() {

    private val viewModel by viewModel<TtsPlaylistsViewModel>()
    private val audioTabViewModel by activityViewModel<AudioTabViewModel>()

    companion object {
        fun getInstance() = TtsPlaylistsFragment()
    }

    /**
     * The presenter receives only a lambda that asks the view model to update its audio state, so
     * the presenter never holds the view model itself.
     */
    override fun createPresenter(): PlayListsPresenter =
        PlayListsPresenter { viewModel.updateAudioState() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentPlaylistsBinding>(inflater, R.layout.fragment_playlists, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The view model watches the fragment's own lifecycle, not viewLifecycleOwner, so it can
        // still receive events while the view is gone.
        lifecycle.addObserver(viewModel)

        val adapter = PlaylistsAdapter(viewLifecycleOwner)
        binding.playliststRecyclerView.adapter = adapter
        // The column count comes from an integer resource, so it can differ per device
        // configuration.
        binding.playliststRecyclerView.layoutManager = GridLayoutManager(context, resources.getInteger(R.integer.playlists_span_count))

        observe(viewModel.items) { items ->
            adapter.submitList(items)
        }

        // This flag lives in the activity-scoped view model and can be set from outside this
        // fragment; only true triggers a reload, while false or null is ignored.
        observe(audioTabViewModel.refreshPlaylists) { refresh ->
            if(refresh == true) {
                viewModel.onRefresh()
            }
        }

        observe(viewModel.adobeTargetHtml) { adobeTargetHtml: String? ->
            if (!adobeTargetHtml.isNullOrBlank()) {
                binding.adobeTargetWebView.loadData(adobeTargetHtml)
            }
        }

        return binding.root
    }
}
