/*
 * Shows the podcast episode list in a RecyclerView while binding an episodes presenter to the
 * layout. The list comes from a fragment-scoped episodes view model, whose items are pushed into
 * EpisodesAdapter. That view model is created with a callback into the activity-scoped podcast
 * view model, which links this screen to others in the same activity.
 */
package net.synevio.components.screens.audioplayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import de.renvivex.mvplib.view.MVPFragment
import net.synevio.components.R
import net.synevio.components.databinding.FragmentAudioPlayerPodcastEpisodesBinding
import net.synevio.components.util.observe
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AudioPlayerPodcastEpisodesFragment : MVPFragment<AudioPlayerPodCastEpisodesPresenter>() {

    /**
     * Scoped to the hosting activity, so this instance is shared with anything else in that
     * activity that asks for it, unlike viewModel below, which is scoped to this fragment.
     */
    private val podcastViewModel: AudioPlayerPodcastViewModel by activityViewModel()

    /**
     * A clicked episode is reported to the podcast player's view model once its audio info is
     * loaded.
     */
    private val viewModel: AudioPlayerPodcastEpisodesViewModel by viewModel {
        // The lambda is only passed in here; podcastViewModel is resolved when the lambda is
        // invoked.
        parametersOf({ podcastViewModel.onAudioInfoLoaded() })
    }

    override fun createPresenter(): AudioPlayerPodCastEpisodesPresenter {
        return AudioPlayerPodCastEpisodesPresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val fragmentTopicBinding: FragmentAudioPlayerPodcastEpisodesBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_audio_player_podcast_episodes,
                container,
                false
            )
        fragmentTopicBinding.presenter = mPresenter

        // The adapter gets viewLifecycleOwner rather than the fragment, so it follows the view's
        // lifetime, which can end before the fragment's.
        val adapter = EpisodesAdapter(viewLifecycleOwner)
        fragmentTopicBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        fragmentTopicBinding.recyclerView.adapter = adapter
        // Each emission of items replaces the adapter's list.
        observe(viewModel.items) { adapter.submitList(it) }
        return fragmentTopicBinding.root
    }

}
