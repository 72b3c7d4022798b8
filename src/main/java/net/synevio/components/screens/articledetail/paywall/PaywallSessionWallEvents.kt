package net.synevio.components.screens.articledetail.paywall

import de.renvivex.mvplib.presenter.MVPEvents

/**
 * Events of the session paywall: the user chose to close the session with the given id and start
 * a new one.
 */
interface PaywallSessionWallEvents : MVPEvents {
    fun closeAndStartSession(sessionId: String)
}
