/*
 * Shows the podcast chapters screen. The MVP base gets its presenter from createPresenter, and
 * onCreateView inflates the chapters layout through data binding and hands it that presenter, so
 * the layout's bindings can read from it.
 */
package net.synevio.components.screens.audioplayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.renvivex.mvplib.view.MVPFragment
import net.synevio.components.R
import net.synevio.components.databinding.FragmentAudioPlayerPodcastChaptersBinding

class AudioPlayerPodcastChaptersFragment : MVPFragment<AudioPlayerPodCastChaptersPresenter>() {

    override fun createPresenter(): AudioPlayerPodCastChaptersPresenter {
        return AudioPlayerPodCastChaptersPresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching the returned root to the fragment framework, which adds
        // it to the container itself.
        val fragmentTopicBinding: FragmentAudioPlayerPodcastChaptersBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_audio_player_podcast_chapters,
                container,
                false
            )
        fragmentTopicBinding.presenter = mPresenter
        return fragmentTopicBinding.root
    }

}
