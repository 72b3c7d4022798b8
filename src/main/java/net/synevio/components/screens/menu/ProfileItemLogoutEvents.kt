package net.synevio.components.screens.menu

import de.renvivex.mvplib.presenter.MVPEvents

/**
 * Events of the logout row in the profile list; sent after the row has logged the user out.
 */
interface ProfileItemLogoutEvents : MVPEvents {
    fun onLogOutClicked()
}
