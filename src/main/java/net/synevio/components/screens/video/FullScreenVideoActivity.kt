/*
 * Plays a video URL full screen and returns the point where playback stopped to the caller. show
 * starts it for a result with the URL and start position as extras, and createPresenter reads them
 * back into the presenter. onCreate wires the binding, the touch handling and the media
 * controller. On finish, the current position and the presenter's URL go back under the same extra
 * keys, so the launching screen can resume from there.
 */
package net.synevio.components.screens.video

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.databinding.ActivityFullscreenVideoBinding
import net.synevio.components.util.views.MinimizeMediaController

class FullScreenVideoActivity : BaseActivity<FullScreenVideoPresenter>() {
    /**
     * Sets the layout as content on first access, which happens in onCreate right after
     * super.onCreate.
     */
    private val binding: ActivityFullscreenVideoBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_fullscreen_video)
    }

    override fun createPresenter(): FullScreenVideoPresenter {
        return FullScreenVideoPresenter(
            intent.extras?.getInt("arg.start.position", 0) ?: 0,
            intent.extras?.getString("arg.url")
        )
    }

    /**
     * Every exit through finish attaches this result before the activity closes, including the one
     * triggered by the presenter's completion listener.
     */
    override fun finish() {
        Intent().apply {
            putExtra("arg.start.position", binding.videoView.currentPosition)
            putExtra("arg.url", mPresenter.url.get())
            setResult(RESULT_OK, this)
        }
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.presenter = mPresenter

        // Swallow touches on the video view itself
        binding.videoView.setOnTouchListener { _, _ -> true }
        binding.videoView.setTrackingVideoListener(mPresenter)

        val mediaController = MinimizeMediaController(this)
        binding.videoView.setMediaController(mediaController)
        // The screen around the video toggles the controller, because touches on the video view
        // itself are consumed above.
        binding.videoScreen.setOnClickListener {
            if (mediaController.isShowing) {
                mediaController.hide()
            } else {
                mediaController.show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.stopVideo(binding.videoView.currentPosition)
    }

    override fun onPause() {
        super.onPause()
        // Pauses only when the activity is staying, for example when it goes to the background; a
        // finishing activity is left to onDestroy.
        if (binding.videoView.isPlaying && !isFinishing) binding.videoView.pause()
    }

    companion object {
        /**
         * The float position is truncated, so 12.9 becomes 12; the result comes back with request
         * code 4.
         */
        fun show(activity: Activity, videoUrl: String, startPosition: Float) {
            val videoIntent = Intent(activity, FullScreenVideoActivity::class.java)
            videoIntent.putExtra("arg.url", videoUrl)
            videoIntent.putExtra("arg.start.position", startPosition.toInt())

            activity.startActivityForResult(videoIntent, 4)
        }
    }
}
