/*
 * Events a view receives when user status changes or an article must refresh.
 */
package net.synevio.components.screens.articledetail.events

import de.renvivex.mvplib.presenter.MVPEvents

interface IUserStatusEvents : MVPEvents {
    fun onFazUserStatusChanged()

    fun onRefreshArticle(force: Boolean = false)
}
