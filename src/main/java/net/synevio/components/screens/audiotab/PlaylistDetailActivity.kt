/*
 * Shows one playlist's tracks in a list, with a play control and an audio player container. The
 * view model is built by Koin from three launch extras and is added as a lifecycle observer. Its
 * track list, error message and close signal are observed here, and track selection from the
 * presenter is forwarded back to it.
 */
package net.synevio.components.screens.audiotab

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.databinding.ActivityPlaylistDetailBinding
import net.synevio.components.util.observe

class PlaylistDetailActivity : BaseActivity<PlaylistDetailPresenter>() {

    companion object {
        private const val ARG_SHOW_PLAYLIST_ID = "arg.show.playlist.id"
        private const val ARG_SHOW_PLAYLIST_ISPODCAST = "arg.show.playlist.ispodcast"
        private const val ARG_SHOW_PLAYLIST_START_AUTOPLAY = "arg.show.playlist.start.autoplay"

        /**
         * Opens the screen; autoplay defaults to false, so callers must ask for playback
         * explicitly.
         */
        fun show(activity: Activity, playlistId: String, isPodcast: Boolean, autoplay: Boolean = false) {
            val intent = Intent(activity, PlaylistDetailActivity::class.java)
            intent.putExtra(ARG_SHOW_PLAYLIST_ID, playlistId)
            intent.putExtra(ARG_SHOW_PLAYLIST_ISPODCAST, isPodcast)
            intent.putExtra(ARG_SHOW_PLAYLIST_START_AUTOPLAY, autoplay)
            activity.startActivity(intent)
        }
    }

    /**
     * The parameter order (id, podcast flag, autoplay) must match the Koin definition. A missing
     * id, or a missing extras bundle, makes requireNotNull throw when the view model is first
     * used.
     */
    private val viewModel: PlaylistDetailViewModel by viewModel {
        parametersOf(
            requireNotNull(intent.extras?.getString(ARG_SHOW_PLAYLIST_ID)),
            requireNotNull(intent.extras?.getBoolean(ARG_SHOW_PLAYLIST_ISPODCAST, false)),
            requireNotNull(intent.extras?.getBoolean(ARG_SHOW_PLAYLIST_START_AUTOPLAY, false))
        )
    }

    override fun createPresenter(): PlaylistDetailPresenter {
        // The presenter only passes each selected track on to the view model.
        return PlaylistDetailPresenter {
            viewModel.playlistTrackSelected(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityPlaylistDetailBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_playlist_detail)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Registers the view model for this activity's lifecycle events.
        lifecycle.addObserver(viewModel)
        // Records the id of the bound audioplayer view in the inherited field.
        audioPlayerContainerId = binding.audioplayer.id

        binding.containerAudioControls.playIconContainer.setOnClickListener {
            viewModel.onPlayClicked()
        }

        val adapter = PlaylistTracksAdapter(this)
        binding.recyclerView.adapter = adapter
        // submitList diffs the new list against the shown one using the adapter's callback.
        observe(viewModel.playlistTracks) { tracks ->
            adapter.submitList(tracks)
        }

        // A null value means there is nothing to show; after showing a message, the view model is
        // told it was shown.
        observe(viewModel.errorMessageId) {
            if (it != null) {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
                viewModel.onErrorMessageShown()
            }
        }

        // Only a true value finishes the activity; false is ignored.
        observe(viewModel.closeScreen) {
            if (it) {
                finish()
            }
        }
    }
}
