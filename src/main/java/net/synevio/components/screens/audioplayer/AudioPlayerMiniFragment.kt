package net.synevio.components.screens.audioplayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.renvivex.mvplib.view.MVPFragment
import net.synevio.components.base.BaseActivity
import net.synevio.components.databinding.FragmentAudioPlayerMiniBinding
import net.synevio.components.screens.audiotab.PlayerLayoutType
import net.synevio.components.util.audioplayer.AudioPlayerManager
import org.koin.android.ext.android.inject

/**
 * Fragment holding the mini player
 */
class AudioPlayerMiniFragment : MVPFragment<AudioPlayerMiniPresenter>(), IInteractionListener {
    /**
     * Injected lazily by Koin, so the manager is looked up on first access.
     */
    private val audioPlayerManager: AudioPlayerManager by inject()

    /**
     * The presenter is given this fragment, which receives onClose and onEnhance as its
     * IInteractionListener.
     */
    override fun createPresenter() = AudioPlayerMiniPresenter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentAudioPlayerMiniBinding.inflate(inflater, container, false)
        binding.presenter = mPresenter
        // A marquee-ellipsized TextView only scrolls while selected or focused; selecting it lets
        // the title scroll without focus.
        binding.audioPlayerTitle.isSelected = true
        return binding.root
    }

    override fun onClose() {
        // If the fragment is detached, the activity is null and nothing is removed. commit() runs
        // the removal later, not immediately.
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
    }

    override fun onEnhance() {
        // While an ad or jingle is active the player stays mini
        if (audioPlayerManager.isAdOrJingleActive) {
            // Set the expected type of the audio player
            audioPlayerManager.playerType = PlayerLayoutType.MINI
            // No enhanced fragment is added here; only the expected type is recorded.
            return
        }
        // Check if to show a maxi or a podcast player
        // create a enhanced fragment -> either podcast or maxi
        val enhancedFragment = if (audioPlayerManager.usePodcastBehaviour) {
            // Set the expected type of the audio player
            audioPlayerManager.playerType = PlayerLayoutType.PODCAST
            AudioPlayerPodcastFragment()
        } else {
            // Set the expected type of the audio player
            audioPlayerManager.playerType = PlayerLayoutType.MAXI
            AudioPlayerMaxiFragment()
        }

        // add the fragment
        addEnhancedFragment(enhancedFragment)
    }

    /**
     * Adds the enhanced player to the container and, if requested, to the backstack
     */
    private fun addEnhancedFragment(fragment: AudioPlayerEnhancedFragment) {
        // add the fragment to the main container
        (activity as? BaseActivity<*>)?.audioPlayerContainerId?.let { containerId ->
            activity?.supportFragmentManager?.beginTransaction()?.apply {
                // replace() removes every fragment in the container. The fixed tag lets the player
                // be found again.
                replace(containerId, fragment, "AudioPlayerFragment")
                // The back stack entry is added only when the fragment asks for it, so back
                // returns to the state before the replace.
                if (fragment.addToBackStack) {
                    addToBackStack(null)
                }
                commit()
            }
        }
    }
}
