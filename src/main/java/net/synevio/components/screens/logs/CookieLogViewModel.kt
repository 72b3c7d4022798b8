/*
 * Supplies the cookie log text and a StateFlow of string pairs for sharing. onShareClicked
 * publishes a pair for the fragment to mail, and onShared sets it back to blank.
 */
package net.synevio.components.screens.logs

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.synevio.components.base.BaseViewModel
import net.synevio.components.util.CookieHelper

class CookieLogViewModel(private val cookieHelper: CookieHelper) : BaseViewModel() {

    val cookieLog = getLog()

    /**
     * Holds the two strings passed to the mail share, first then second. Two blank strings mean
     * there is nothing to share.
     */
    private val _shareContent = MutableStateFlow(Pair("", ""))
    val shareContent: StateFlow<Pair<String, String>> = _shareContent.asStateFlow()

    private fun getLog(): String {
        return ""
    }

    fun onShareClicked() {
        _shareContent.update { Pair("COOKIE LOG", getLog()) }
    }

    fun onShared() {
        _shareContent.update { Pair("", "") }
    }
}
