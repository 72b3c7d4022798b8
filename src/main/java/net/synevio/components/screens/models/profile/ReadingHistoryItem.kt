/*
 * Holds one reading-history row for data binding, with observable flags so the layout follows
 * theme, bookmark and loading state without a new item being built. Clicks go to callbacks
 * supplied by whoever creates the item.
 */
package net.synevio.components.screens.models.profile

import androidx.databinding.ObservableBoolean

import de.renvivex.mvplib.presenter.MVPRecyclerItem

import net.synevio.components.BR
import net.synevio.components.R

class ReadingHistoryItem(
    val articleId: String,
    val title: String,
    val tag: String?,
    val imageUrl: String?,
    val isFazPlus: Boolean,
    darkMode: Boolean,
    isBookmarked: Boolean,
    val onItemClick: () -> Unit,
    val onBookmarkClick: (ReadingHistoryItem) -> Unit
) : MVPRecyclerItem() {

    val darkTheme = ObservableBoolean(darkMode)
    val isBookmarked = ObservableBoolean(isBookmarked)
    val isLoadingBookmark = ObservableBoolean(false)

    override fun getItemId() = BR.item

    override fun getLayoutId() = R.layout.item_reading_history

    /**
     * Taps are dropped while isLoadingBookmark is set; this class never changes that flag, so
     * whoever handles onBookmarkClick must set and clear it.
     */
    fun onBookmarkClicked() {
        if (isLoadingBookmark.get().not()) {
            onBookmarkClick(this)
        }
    }

    fun onItemClicked() {
        onItemClick.invoke()
    }
}
