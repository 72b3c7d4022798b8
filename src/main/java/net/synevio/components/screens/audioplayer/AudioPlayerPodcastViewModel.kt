package net.synevio.components.screens.audioplayer

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.synevio.components.base.BaseViewModel

class AudioPlayerPodcastViewModel() : BaseViewModel() {

    private val _onAudioInfoLoaded = MutableStateFlow(false)
    val onAudioInfoLoaded: StateFlow<Boolean> = _onAudioInfoLoaded.asStateFlow()

    /**
     * Emits a one-off true pulse and then resets to false; StateFlow conflates, so a slow
     * collector may only see false.
     */
    fun onAudioInfoLoaded() {
        _onAudioInfoLoaded.value = true
        _onAudioInfoLoaded.value = false
    }
}
