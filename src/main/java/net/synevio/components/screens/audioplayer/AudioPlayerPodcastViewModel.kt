package net.synevio.components.screens.audioplayer

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import net.synevio.components.base.BaseViewModel

class AudioPlayerPodcastViewModel() : BaseViewModel() {

    private val _onAudioInfoLoaded = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val onAudioInfoLoaded: SharedFlow<Boolean> = _onAudioInfoLoaded.asSharedFlow()

    /**
     * Emits a one-off true event; the shared flow does not conflate it into a later value, so a
     * subscribed collector gets it even when it runs after this call returns.
     */
    fun onAudioInfoLoaded() {
        _onAudioInfoLoaded.tryEmit(true)
    }
}
