package net.synevio.components.screens.models.audio

import androidx.databinding.ObservableBoolean

import de.renvivex.mvplib.presenter.MVPEventRecyclerItem

import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.screens.audioplayer.AudioChapterEvents

/**
 * One chapter in the podcast player's chapter list. A click asks the player to seek to the
 * chapter's start time.
 *
 * @param startTime the start as the podcast feed gives it ("HH:mm:ss.SSS").
 */
class ItemAudioChapter(
    val startTime: String?,
    val title: String?,
    val darkTheme: Boolean
) : MVPEventRecyclerItem<AudioChapterEvents>() {

    val isSelected = ObservableBoolean(false)

    /**
     * The start time without its milliseconds, e.g. "00:12:30".
     */
    val leftText: String = startTime?.substringBefore('.') ?: ""

    override fun getLayoutId(): Int = R.layout.item_audio_chapter

    override fun getItemId(): Int = BR.item

    fun onItemClick() {
        startTime?.let { events.onChapterClick(it) }
    }
}
