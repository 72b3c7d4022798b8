package net.synevio.components.screens.ressorts

import de.renvivex.mvplib.presenter.MVPEvents

/**
 * Asks for the ressorts to be loaded again from the API.
 */
interface IRefreshRessortEvent : MVPEvents {
    fun onRefreshRessorts()
}
