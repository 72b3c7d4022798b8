/*
 * Shows a YouTube video full screen with its own player. Callers start it through show, which puts
 * the video id and start position into intent extras; the Koin view model lambda reads them back
 * as constructor parameters. onCreate hides the status bar, binds the layout to the view model,
 * registers the view model as a lifecycle observer and attaches the listener shared through
 * YouTubeHelper. onDestroy detaches that listener, tells it full screen has ended and releases the
 * player.
 */
package net.synevio.components.screens.video

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BasePresenter
import net.synevio.components.databinding.ActivityFullscreenYoutubeBinding
import net.synevio.components.util.YouTubeHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FullscreenYoutubeActivity : BaseActivity<BasePresenter>() {
    private val youTubeHelper: YouTubeHelper by inject()
    private val viewModel: FullscreenYoutubeViewModel by viewModel {
        // These keys must match the ones written in show; a missing start position falls back to
        // 0.
        parametersOf(intent.getStringExtra("arg.youtube.id"), intent.getFloatExtra("arg.start.position", 0f))
    }
    private lateinit var binding: ActivityFullscreenYoutubeBinding


    companion object {
        fun show(activity: Activity, videoId: String, startPosition: Float) {
            val intent = Intent(activity, FullscreenYoutubeActivity::class.java).apply {
                putExtra("arg.youtube.id", videoId)
                putExtra("arg.start.position", startPosition)
            }
            activity.startActivity(intent)
        }
    }

    override fun createPresenter(): BasePresenter = BasePresenter()

    override fun onBackPressed() {
        // Back just closes this screen.
        finish()
    }

    override val rotationEnabledOnPhone: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is hidden before the content view is set; swiping shows it only for a
        // moment.
        WindowInsetsControllerCompat(window, findViewById(android.R.id.content)).let { controller ->
            controller.hide(WindowInsetsCompat.Type.statusBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fullscreen_youtube)
        binding.viewModel = viewModel
        // Registering the view model lets its onStop record the current play time.
        lifecycle.addObserver(viewModel)
        youTubeHelper.youTubeListener?.let { listener ->
            binding.youtubePlayer.addYouTubePlayerListener(listener)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        youTubeHelper.youTubeListener?.let { listener ->
            binding.youtubePlayer.removeYouTubePlayerListener(listener)
            // The listener is told full screen has ended after it is detached from this player.
            listener.onYouTubePlayerExitFullScreen()
        }
        // The player is released only after the listener is removed.
        binding.youtubePlayer.release()
    }
}
