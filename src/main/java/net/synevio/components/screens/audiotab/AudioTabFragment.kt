/*
 * Shows a two-page ViewPager2 of TTS playlists and podcasts, linked to a TabLayout and sharing an
 * activity-scoped AudioTabViewModel. onCreateView wires the adapter, the tab labels and an
 * observer that removes the audio player when the view model asks for it. onStart and onStop
 * register and unregister the page callback, so page selections are only handled while the
 * fragment is started. Each handled selection is reported to the view model and, if nothing is
 * playing, may open the first playlist or podcast. onResume moves the pager to a pending deep
 * link's segment.
 */
package net.synevio.components.screens.audiotab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.databinding.FragmentAudiotabBinding
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.observe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The main fragment for the audio tab. It contains a playlist fragment and a podcast fragment.
 */
class AudioTabFragment : Fragment() {

    private lateinit var binding: FragmentAudiotabBinding

    private val viewModel: AudioTabViewModel by activityViewModel()

    private val audioPlayerManager: AudioPlayerManager by inject()
    private val deepLinkHelper: DeepLinkHelper by inject()
    private val navigationHelper: NavigationHelper by inject()

    /**
     * Selections at positions with no matching AudioSubTab are ignored entirely, including the
     * report to the view model.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val selectedTab = AudioSubTab.entries.find {
                it.position == position
            } ?: return
            viewModel.onPageSelected(selectedTab)
            // automatically open the first playlist when the playlist page is selected,
            // the first podcast only when an audio deep link is pending
            // should not automatically open the player when changing tabs when a player is already open.
            if (!audioPlayerManager.isPlaying().get()) {
                // Opening a player needs a BaseActivity; with any other host the tab is still
                // reported but nothing opens.
                val baseActivity = context as? BaseActivity<*> ?: return
                if (selectedTab == AudioSubTab.TTS) {
                    audioPlayerManager.openFirstPlaylist(baseActivity, "playlist_overview")
                } else {
                    if (deepLinkHelper.audioDeepLink != null) {
                        // Any exception thrown while opening the first podcast is caught by the
                        // empty handler and ignored.
                        viewModel.viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                            audioPlayerManager.openFirstPodcast(baseActivity, "podcast_overview")
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns a new instance of [AudioTabFragment]
     */
    companion object {
        fun getInstance(): AudioTabFragment {
            return AudioTabFragment()
        }
    }

    /**
     * Called when the fragment is created. Instantiates the fragment view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        ): View {
        binding = FragmentAudiotabBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The view model observes the fragment lifecycle, which outlives the view lifecycle used
        // for binding.
        lifecycle.addObserver(viewModel)

        // Set the adapter of the ViewPager to the AudioTabAdapter
        binding.audiotabViewpager.adapter = AudioTabAdapter(requireActivity())

        // Map the tabs to the ViewPager
        TabLayoutMediator(binding.tabLayout, binding.audiotabViewpager) { tab, position ->
            tab.text = when(position) {
                // Position 0 is labelled playlist and 1 podcast; any other position gets an empty
                // label.
                0 -> getString(R.string.audio_tab_playlist)
                1 -> getString(R.string.audio_tab_podcast)
                else -> ""
            }
        }.attach()

        observe(viewModel.removeAudioPlayer) { remove ->
            if (remove) {
                // Without a FragmentActivity context the request is left set, because the reset
                // below is skipped.
                val activity = context as? FragmentActivity ?: return@observe
                navigationHelper.removeAudioPlayer(activity)
                // Clears the request once handled so the same removal is not repeated.
                viewModel.resetRemoveAudioPlayer()
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // The segment is used directly as the page index; for example, segment 1 smooth-scrolls to
        // the podcast page, which fires onPageSelected because the callback was registered in
        // onStart, before onResume.
        deepLinkHelper.audioDeepLink?.let { deepLink ->
            if (binding.audiotabViewpager.currentItem != deepLink.segment) {
                binding.audiotabViewpager.setCurrentItem(deepLink.segment, true)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        binding.audiotabViewpager.registerOnPageChangeCallback(onPageChangeCallback)
    }

    override fun onStop() {
        // Unregistering before super.onStop keeps page changes during stop from reaching the
        // callback.
        binding.audiotabViewpager.unregisterOnPageChangeCallback(onPageChangeCallback)
        super.onStop()
    }

    /**
     * Adapter for the ViewPager2
     */
    private class AudioTabAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        companion object {
            /// The number of tabs in the audio tab
            private const val AUDIO_TAB_COUNT = 2
        }

        /**
         * Fixed at two pages, matching the two labels set by the mediator.
         */
        override fun getItemCount(): Int = AUDIO_TAB_COUNT

        override fun createFragment(position: Int): Fragment {
            // Any position not mapped to TTS, including unknown positions, falls back to
            // PodcastsFragment.
            return when (AudioSubTab.entries.find { it.position == position }) {
                AudioSubTab.TTS -> TtsPlaylistsFragment.getInstance()
                else -> PodcastsFragment.getInstance()
            }
        }
    }

    /**
     * Lets callers trigger a reload through the shared view model.
     */
    fun refreshContent() {
        viewModel.refreshContent()
    }
}
