package net.synevio.components.screens.main

/**
 * What the main presenter asks of the screen that shows the ressort pager: select a tab of the
 * current parent ressort, by id or by name, or switch to another parent ressort and select one of
 * its tabs.
 */
interface MainPresenterActions {
    fun onSelectRessortTab(ressortId: String)
    fun onSelectRessortTabByRessortName(ressortName: String)
    fun onSwitchParentRessortAndSelectRessortTab(parentRessortId: String, ressortId: String)
}
