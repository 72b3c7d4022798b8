package net.synevio.components.util.audioplayer

import net.synevio.components.network.model.audio.Chapter
import net.synevio.components.util.DateHelper

/**
 * The chapter's start in milliseconds from the episode's beginning; 0 when it can't be read.
 */
fun Chapter.getStartAsMillis(dateHelper: DateHelper): Long {
    return dateHelper.formatPodcastTimeIntoMilliSeconds(start ?: "")
}
