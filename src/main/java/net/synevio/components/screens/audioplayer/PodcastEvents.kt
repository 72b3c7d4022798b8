/*
 * Callbacks for a chapter change, given by its number, and for a refresh.
 */
package net.synevio.components.screens.audioplayer

interface PodcastEvents {

    fun onChapterChanged(chapterNumber : Int)

    fun refresh()
}
