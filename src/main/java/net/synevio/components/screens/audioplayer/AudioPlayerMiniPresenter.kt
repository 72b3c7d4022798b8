package net.synevio.components.screens.audioplayer

/**
 * Presenter of the mini player: title, progress and play/pause come from AAudioPlayerPresenter.
 */
class AudioPlayerMiniPresenter(
    private val interactionListener: IInteractionListener,
) : AAudioPlayerPresenter() {

    fun onEnhanceClick() {
        interactionListener.onEnhance()
    }

    fun onCloseClick() {
        audioPlayerManager.terminateAudioSession()
        // Clears the play state at once instead of waiting for a manager callback.
        isPlaying.set(false)
        interactionListener.onClose()
    }
}
