package net.synevio.components.screens.audioplayer

/**
 * Interface for handling interactions with the UI.
 */
interface IInteractionListener {
    /**
     * Empty defaults let implementers override only the callbacks they handle.
     */
    fun onMinimize() {}

    fun onClose() {}

    fun onEnhance() {}
}
