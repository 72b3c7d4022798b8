/*
 * Builds assistant items and adds them to a list that the caller owns. Each call appends one new
 * item to the end of that list and passes the dark-theme flag to its constructor.
 */
package net.synevio.components.screens.assistant

import de.renvivex.mvplib.presenter.MVPRecyclerItem
import net.synevio.components.screens.myfaz.assistant.BookmarkPlaylistAssistant
import net.synevio.components.screens.myfaz.assistant.PersonalisedFeedAssistant

object AssistantFactory {

    /**
     * Appends the related assistant element to the [list]
     */

    fun createPersonalisedFeedAssistant(list: MutableList<MVPRecyclerItem>, darkTheme: Boolean) {
        list.add(PersonalisedFeedAssistant(darkTheme))
    }

    /**
     * Appends without checking for an existing entry, so repeated calls add duplicate assistants.
     */
    fun createBookmarkPlaylistAssistant(list: MutableList<MVPRecyclerItem>, darkTheme: Boolean) {
        list.add(BookmarkPlaylistAssistant(darkTheme))
    }
}
