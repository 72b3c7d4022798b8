/*
 * Presenter event contract whose playlist-tab selection hook does nothing unless overridden.
 */
package net.synevio.components.screens.audiotab

import de.renvivex.mvplib.presenter.MVPEvents

interface AudioTabRefreshEvents : MVPEvents {

    fun onPlaylistTabSelected() {}
}
