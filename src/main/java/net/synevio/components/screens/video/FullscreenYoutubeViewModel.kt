/*
 * Keeps the video id and start position read from the activity's extras. When the activity stops,
 * it copies the shared listener's current play time into startPosition.
 */
package net.synevio.components.screens.video

import androidx.lifecycle.LifecycleOwner
import net.synevio.components.base.BaseViewModel
import net.synevio.components.util.YouTubeHelper

class FullscreenYoutubeViewModel(
    val youtubeId: String,
    var startPosition: Float,
    private val youTubeHelper: YouTubeHelper,
) : BaseViewModel() {
    override fun onStop(owner: LifecycleOwner) {
        youTubeHelper.youTubeListener?.let { listener ->
            startPosition = listener.currentPlayTimeInSeconds
        }
        super.onStop(owner)
    }
}
