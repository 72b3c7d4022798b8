/*
 * Keeps the chapter rows of the current podcast episode in chapterItems and marks at most the
 * manager's current chapter as selected on each build. It registers with AudioPlayerManager as a
 * podcast listener when created and unregisters in onCleared. The refresh method rebuilds the list
 * from the manager, while onChapterChanged and onChapterClick only move the selection on the
 * existing rows. Before the first build the list is empty and areChaptersEmpty is true.
 */
package net.synevio.components.screens.audioplayer

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.synevio.components.base.BaseViewModel
import net.synevio.components.screens.models.audio.ItemAudioChapter
import net.synevio.components.util.DateHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager

/**
 * The chapters of the podcast episode in the player; follows the manager's chapter changes.
 */
class AudioPlayerPodcastChaptersViewModel(
    private val audioPlayerManager: AudioPlayerManager,
    private val dateHelper: DateHelper,
) : BaseViewModel(), PodcastEvents {

    private val _chapterItems = MutableStateFlow(listOf<ItemAudioChapter>())
    val chapterItems: StateFlow<List<ItemAudioChapter>> = _chapterItems.asStateFlow()
    private val _areChaptersEmpty = MutableStateFlow(true)
    val areChaptersEmpty: StateFlow<Boolean> = _areChaptersEmpty.asStateFlow()

    init {
        audioPlayerManager.addPodcastListener(this)
        createChapterList()
    }

    private fun createChapterList() {
        val chapters = audioPlayerManager.getChapterList()
        // A null chapter list becomes an empty list, and each row takes the dark theme value at
        // the moment of the build.
        val items = chapters?.map { ItemAudioChapter(it.start, it.title, darkTheme.value) } ?: listOf()
        // getOrNull leaves every item unselected when the current chapter index is out of range.
        items.getOrNull(audioPlayerManager.currentPodcastChapter)?.isSelected?.set(true)
        _chapterItems.value = items
        _areChaptersEmpty.value = items.isEmpty()
    }

    fun onChapterClick(startTime: String) {
        val time = dateHelper.formatPodcastTimeIntoMilliSeconds(startTime)

        // A negative parsed time skips both the seek and the selection change.
        if (time >= 0L) {
            audioPlayerManager.seekTo(time)
            // Selection matches on the start string, so every row with the clicked start time is
            // selected. For example, clicking "00:01:30" selects each row whose startTime is
            // "00:01:30".
            chapterItems.value.forEach { it.isSelected.set(it.startTime == startTime) }
        }
    }

    /**
     * PodcastEvents
     */

    override fun onChapterChanged(chapterNumber: Int) {
        // A chapterNumber outside the list's indices, such as -1, clears every selection.
        chapterItems.value.forEachIndexed { index, item -> item.isSelected.set(index == chapterNumber) }
    }

    override fun refresh() {
        createChapterList()
    }

    override fun onCleared() {
        audioPlayerManager.removePodcastListener(this)
        super.onCleared()
    }
}
