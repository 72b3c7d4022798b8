package net.synevio.components.screens.main

import de.renvivex.mvplib.presenter.MVPEvents

/**
 * A ressort was picked: from the menu, a feed section or a deep link.
 */
interface IRessortSelectionEvents : MVPEvents {
    fun onRessortSelected(ressortId: String)
    fun onSubressortSelected(parentRessortId: String, ressortId: String)
    fun onRessortSelectedViaName(ressortName: String)
}
