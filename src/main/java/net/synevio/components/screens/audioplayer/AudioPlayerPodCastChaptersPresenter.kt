/*
 * Keeps an observable chapter list for the playing podcast episode in step with the audio player
 * manager. createChapterList rebuilds it on resume, on refresh and when an episode loads. It
 * passes the presenter's darkTheme value into each item, marks the manager's current chapter as
 * selected and sets areChaptersEmpty. Chapter change events move the selection by index. A chapter
 * click turns its start time text into milliseconds, seeks the player there and selects by
 * matching start time.
 */
package net.synevio.components.screens.audioplayer

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import net.synevio.components.base.BasePresenter
import net.synevio.components.screens.models.audio.ItemAudioChapter
import net.synevio.components.util.DateHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AudioPlayerPodCastChaptersPresenter : BasePresenter(), AudioChapterEvents,
    PodCastEpisodeEvents, KoinComponent {

    private val dateHelper: DateHelper by inject()
    private val audioPlayerManager: AudioPlayerManager by inject()
    val chapterItems: ObservableArrayList<ItemAudioChapter> =
        ObservableArrayList()
    val areChaptersEmpty: ObservableBoolean = ObservableBoolean(true)


    private fun createChapterList() {

        val chapters = audioPlayerManager.getChapterList()

        // Clearing first keeps repeated calls from stacking duplicate items; a null or empty
        // chapter list leaves the list empty with the flag set to true.
        chapterItems.clear()

        if (!chapters.isNullOrEmpty()) {

            areChaptersEmpty.set(false)

            chapters.forEach {
                chapterItems.add(
                    ItemAudioChapter(
                        it.start,
                        it.title,
                        darkTheme.value
                    )
                )
            }
            // getOrNull means a current chapter index outside the list, such as -1, selects
            // nothing instead of throwing.
            chapterItems.getOrNull(audioPlayerManager.currentPodcastChapter)?.apply {
                isSelected.set(true)
                isSelected.notifyChange()
            }
        } else{
            areChaptersEmpty.set(true)
        }
    }

    /**
     * AudioChapterEvents
     */

    override fun onChapterChanged(chapterNumber: Int) {
        // Exactly the item at chapterNumber ends up selected; a number outside the list clears
        // every selection.
        chapterItems.forEachIndexed { index, itemAudioChapter ->
            if (index == chapterNumber) {
                itemAudioChapter.isSelected.set(true)
            } else {
                itemAudioChapter.isSelected.set(false)
            }
        }
    }

    override fun onChapterClick(startTime: String) {
        val time = dateHelper.formatPodcastTimeIntoMilliSeconds(startTime)

        // A negative parsed time skips both the seek and the selection change.
        if (time >= 0L) {

            audioPlayerManager.seekTo(time)

            // Matching is by start time text, so with items at 00:00 and 05:30 a click on 05:30
            // selects only the second, and items sharing a start time are all selected.
            chapterItems.forEach {
                if (it.startTime == startTime) {
                    it.isSelected.set(true)
                } else {
                    it.isSelected.set(false)
                }
            }
        }
    }

    /**
     * PodCastEpisodeEvents
     */

    override fun onEpisodeClick(episodeId: String) {}

    override fun onEpisodeLoaded() {
        createChapterList()
    }

    override fun onResume() {
        super.onResume()
        createChapterList()
    }

    override fun refresh() {
        createChapterList()
    }

}
