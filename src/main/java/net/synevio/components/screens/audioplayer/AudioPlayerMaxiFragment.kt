/*
 * Inflates the maxi player layout, binds it to the presenter built in createPresenter, and keeps
 * the speed spinner in step with the presenter's stored playbackSpeed. The binding is set in
 * onCreateView, so onViewCreated and the speed observer can use it. Closing removes the fragment
 * in its own transaction.
 */
package net.synevio.components.screens.audioplayer

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.synevio.components.databinding.FragmentAudioPlayerMaxiBinding
import net.synevio.components.util.observe

/**
 * Full-size player for read-aloud (TTS) playlists: controls, speed and the playlist's tracks.
 * Minimizing goes back to the mini player through the back stack (AudioPlayerEnhancedFragment).
 */
class AudioPlayerMaxiFragment : AudioPlayerEnhancedFragment() {

    lateinit var binding: FragmentAudioPlayerMaxiBinding

    override fun createPresenter(): AudioPlayerEnhancedPresenter {
        return AudioPlayerMaxiPresenter(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAudioPlayerMaxiBinding.inflate(inflater, container, false)

        // The cast relies on mPresenter being the AudioPlayerMaxiPresenter that createPresenter
        // returns.
        binding.presenter = mPresenter as AudioPlayerMaxiPresenter

        binding.audioPlayerControls.audioPlayerTitle.isSelected = true
        binding.audioPlayerControls.speedSpinner.onItemSelectedListener = onSpeedItemSelectedListener

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the spinner on the stored speed.
        observe(mPresenter.playbackSpeed) { speed ->
            val position = mPresenter.speeds.indexOf(speed)
            // The selection is posted to the main looper instead of being set inline, so it runs
            // after the work already queued there. Passing false skips the selection animation.
            Handler(Looper.getMainLooper()).post {
                binding.audioPlayerControls.speedSpinner.setSelection(position, false)
            }
        }
    }

    override fun onClose() {
        // No back stack entry is added, so Back does not bring this fragment back after it is
        // removed.
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
    }
}
