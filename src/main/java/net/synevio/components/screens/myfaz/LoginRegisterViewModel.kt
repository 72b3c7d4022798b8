/*
 * Contract for a model that drives the login and register dialogs: click and dismiss calls go in,
 * and dialog, login and theme state come out as flows.
 */
package net.synevio.components.screens.myfaz

import kotlinx.coroutines.flow.StateFlow

interface LoginRegisterViewModel {
    fun onLoginClick()
    fun onRegisterClick()
    fun onLoginRegisterDialogDismissed()
    val showLoginDialog: StateFlow<Boolean>
    val showRegisterDialog: StateFlow<Boolean>
    val loggedIn: StateFlow<Boolean>
    val darkTheme: StateFlow<Boolean>
}
