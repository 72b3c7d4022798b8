package net.synevio.components.screens.audioplayer

/**
 * Events of the chapter list of the podcast player.
 */
interface AudioChapterEvents {

    fun onChapterChanged(chapterNumber: Int)

    /**
     * @param startTime the chapter's start as written in the podcast data, e.g. "00:01:30"
     */
    fun onChapterClick(startTime: String)
}
