/*
 * Assistant card with a single bookmark-playlist button that follows the card's theme, plus
 * bookmark-specific body text.
 */
package net.synevio.components.screens.myfaz.assistant

import net.synevio.components.R

class BookmarkPlaylistAssistant(isDarkTheme: Boolean) : AssistantItem(isDarkTheme) {
    init {
        buttons.add(BookmarkPlaylistButton(isDarkTheme))
    }

    override val textResource: Int
        get() = R.string.assistant_bookmark_text
}
