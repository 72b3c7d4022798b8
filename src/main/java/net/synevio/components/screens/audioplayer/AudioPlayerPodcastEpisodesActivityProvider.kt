package net.synevio.components.screens.audioplayer

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Supplies the hosting activity of the fragment.
 */
class AudioPlayerPodcastEpisodesActivityProvider(val fragment: Fragment) : () -> FragmentActivity {
    /**
     * requireActivity() throws IllegalStateException when the fragment is not attached.
     */
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
