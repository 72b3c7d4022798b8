package net.synevio.components.screens.models.paywall

/**
 * Click on the check box of one session in the session paywall's list.
 */
interface SessionEvents {
    fun onCheckBoxClicked(sessionId: String)
}
