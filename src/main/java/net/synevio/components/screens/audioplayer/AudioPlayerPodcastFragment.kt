/*
 * Hosts the podcast variant of the audio player: a view pager with a chapters tab and an episodes
 * tab, plus the shared player controls bound to an AudioPlayerEnhancedPresenter. onCreateView
 * inflates the binding and installs the pager adapter, and onViewCreated depends on that order
 * when it jumps to the episodes tab because the player manager has no chapters. Playback speed
 * changes from the presenter are copied into the speed spinner. Minimize swaps this fragment for
 * the mini player, and close removes it.
 */
package net.synevio.components.screens.audioplayer

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.databinding.FragmentAudioPlayerPodcastBinding
import net.synevio.components.util.observe
import net.synevio.components.util.audioplayer.AudioPlayerManager
import org.koin.android.ext.android.inject

class AudioPlayerPodcastFragment : AudioPlayerEnhancedFragment() {

    private val audioPlayerManager: AudioPlayerManager by inject()

    lateinit var binding: FragmentAudioPlayerPodcastBinding

    init {
        addToBackStack = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs here rather than in onCreateView because it reads the pager adapter that
        // onCreateView installs, so the binding must already exist.
        changeTabWhenChaptersAreEmpty()

        // Update interface
        observe(mPresenter.playbackSpeed) { speed ->
            val position = mPresenter.speeds.indexOf(speed)
            // Posting to the main looper applies the selection in a later message instead of
            // inside the observer callback. Passing false skips the selection animation.
            Handler(Looper.getMainLooper()).post {
                binding.audioPlayerControls.speedSpinner.setSelection(position, false)
            }
        }
    }

    override fun createPresenter(): AudioPlayerEnhancedPresenter {
        return AudioPlayerEnhancedPresenter(this)
    }

    override fun onMinimize() {
        (activity as? BaseActivity<*>)?.let { baseActivity ->
            val container = baseActivity.audioPlayerContainerId
            // If the activity is not a BaseActivity or has no container id, nothing happens and
            // the full player stays on screen.
            if (container != null) {
                activity?.supportFragmentManager?.beginTransaction()
                        ?.replace(container, AudioPlayerMiniFragment())?.commit()
            }
        }
    }

    override fun onClose() {
        // This removes only this fragment and puts nothing in its place, unlike onMinimize.
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAudioPlayerPodcastBinding.inflate(inflater, container, false)

        binding.presenter = mPresenter

        binding.audioPlayerControls.audioPlayerTitle.isSelected = true
        binding.audioPlayerControls.speedSpinner.onItemSelectedListener = onSpeedItemSelectedListener
        // The titles are ordered to match CHAPTER_TAB_POSITION (0) and EPISODE_TAB_POSITION (1).
        // With no context, each title falls back to an empty string.
        val durTitle = context?.getString(R.string.audio_player_podcast_chapters) ?: ""
        val chapTitle = context?.getString(R.string.audio_player_podcast_episodes) ?: ""
        val titles = arrayOf(durTitle, chapTitle)

        binding.podcastViewpager.adapter = PodcastAdapter(childFragmentManager, titles)

        context?.let {

            // Only an explicit true selects h01. False, or a value that is not yet set, gives h04.
            val selectedTabTextColor = if (mPresenter.darkTheme.value == true) {
                ContextCompat.getColor(it, R.color.h01)
            } else {
                ContextCompat.getColor(it, R.color.h04)
            }

            binding.podcastTabLayout.setTabTextColors(ContextCompat.getColor(it, R.color.audio_text_not_selected),
                    selectedTabTextColor)
        }

        return binding.root
    }

    private fun changeTabWhenChaptersAreEmpty() {
        val adapter = binding.podcastViewpager.adapter
        // With PodcastAdapter the count is MAX_PODCAST_TABS (2), so this check passes once
        // onCreateView has run.
        if (adapter != null && adapter.count > 1) {
            // A null list counts as empty: null?.isNotEmpty() is null, which is not true, so the
            // episodes tab (1) is shown.
            if (audioPlayerManager.getChapterList()?.isNotEmpty() != true) {
                binding.podcastViewpager.currentItem = EPISODE_TAB_POSITION
            }
        }
    }

    private class PodcastAdapter(fragmentManager: FragmentManager,
                                 val titles: Array<String>) :
            FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return MAX_PODCAST_TABS
        }

        override fun getItem(position: Int): Fragment {
            // Any position other than 0 or 1 falls back to a chapters page, although getCount
            // limits positions to 0 and 1.
            return when (position) {
                CHAPTER_TAB_POSITION -> {
                    AudioPlayerPodcastChaptersFragment()
                }
                EPISODE_TAB_POSITION -> {
                    AudioPlayerPodcastEpisodesFragment()
                }
                else -> AudioPlayerPodcastChaptersFragment()
            }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Positions beyond the titles array get an empty title instead of throwing.
            return if (position < titles.size) titles[position] else ""
        }
    }

    companion object {
        const val MAX_PODCAST_TABS = 2
        const val CHAPTER_TAB_POSITION = 0
        const val EPISODE_TAB_POSITION = 1
    }
}
