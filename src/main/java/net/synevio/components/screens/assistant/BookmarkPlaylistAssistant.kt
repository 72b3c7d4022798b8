/*
 * Assistant card offering a single play button for the audio playlist built from bookmarks. It
 * adds that button on construction. Its buttons are laid out horizontally on tablets and
 * vertically otherwise, and its title is a greeting that changes with the hour.
 */
package net.synevio.components.screens.assistant

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import net.synevio.components.R
import net.synevio.components.util.LayoutHelper

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Assistant adding a play button for articles bookmarked to be listened lateron
 */

class BookmarkPlaylistAssistant(isDarkTheme: Boolean) : AssistantView(isDarkTheme), KoinComponent {

    /*
     * Dependency Injection
     */
    private val assistantHelper: AssistantHelper by inject()

    init {
        buttons.add(BookmarkPlaylistButton(isDarkTheme, 0, 0))
    }

    override fun getLayoutManager(context: Context): LinearLayoutManager {
        return if (LayoutHelper.isTablet()) {
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        } else {
            // The PlayList-Assistant has only one button
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }

    override fun getText(context: Context): String {
        return context.getString(R.string.assistant_bookmark_text)
    }

    /**
     * Recomputed on each call, so the greeting follows the current hour of the device clock.
     */
    override fun getTitle() = assistantHelper.getDaytimeDependentGreeting()

}
