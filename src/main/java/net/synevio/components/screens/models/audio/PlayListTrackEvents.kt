package net.synevio.components.screens.models.audio

import de.renvivex.mvplib.presenter.MVPEvents

/**
 * The presenters' form of the track selection event: the id of the article whose track was
 * selected.
 */
interface PlayListTrackEvents : MVPEvents {
    fun playlistTrackSelected(selectedArticleID: String)
}
