/*
 * Actions the menu screen reacts to; Close may also carry a ressort selection.
 */
package net.synevio.components.screens.menu

sealed class MenuAction {
    object None : MenuAction()
    object Search : MenuAction()
    object Newsletter : MenuAction()
    object FPlusPaywall : MenuAction()
    class Close(val ressortSelection: Pair<String, String?>? = null) : MenuAction()
}
