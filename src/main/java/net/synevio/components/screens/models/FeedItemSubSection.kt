/*
 * Model for a sub-section header in the feed that chooses an icon, a title, an action-button label
 * and the tap behaviour from the item's type. The icon is computed at construction and can be
 * recomputed through setIconRes. Subclasses can switch to the small title and give the empty
 * action-button handler a body.
 */
package net.synevio.components.screens.models

import android.content.Context

import androidx.databinding.ObservableInt

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

import net.synevio.components.R
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.network.model.news.FeedItemType
import net.synevio.components.screens.TeaserEvents

open class FeedItemSubSection(
        darkTheme: Boolean,
        feedItem: FeedItem,
        teaserEvents: TeaserEvents?): FeedItemBase(darkTheme, teaserEvents, feedItem) {

    private val mEventEmitter = SubSectionEventEmitter()

    val id: String = feedItem.id

    open val useSmallTitle: Boolean = false
    override fun getLayoutId(): Int = R.layout.item_sub_section

    val iconRes = ObservableInt()

    init {
        setIconRes()
    }

    fun setIconRes() {
        iconRes.set(if (feedItem?.type == FeedItemType.PLUS_WIDGET) {
            R.drawable.ic_faz_plus
        } else {
            if (darkTheme.get()) R.drawable.ic_faz_white else R.drawable.ic_faz_black
        })
    }

    fun getTitle(context: Context): String {
        var title = feedItem?.displayName

        // use some 'well known' default display names in case the backend didn't provide any
        if (feedItem?.displayName.isNullOrBlank()) {
            // Only plus and video widgets get a default; other types keep the null or blank name.
            title = if (feedItem?.type == FeedItemType.PLUS_WIDGET) {
                context.getString(R.string.feed_section_faz_plus)
            } else if (feedItem?.type == FeedItemType.VIDEO_WIDGET) {
                context.getString(R.string.common_video)
            } else {
                title
            }
        }

        // Blocks the calling thread until the flag's first value arrives. When it is set, the type
        // is appended, so a VIDEO_WIDGET gives "title-VIDEOwid", and a null title appears as
        // "null".
        if (runBlocking { easterEggRepository.showTeaserInfoAsTag().first() }) {
            title = "$title-${feedItem?.type.toString().replace("_WIDGET","wid").replace("_RESSORT","res")}"
        }

        return title ?: ""
    }

    open fun onActionButtonClicked(context: Context){
    }

    fun getButtonLabel(context: Context): String {
        // Only new-articles widgets get a label; every other type gets an empty string.
        return if (feedItem?.type == FeedItemType.NEW_ARTICLES_WIDGET) {
            context.getString(R.string.feed_hide_new_items)
        } else {
            ""
        }
    }

    fun onRessortClicked(context: Context) {
        // Video widgets are selected by their localized name; every other type is selected by its
        // id.
        if (FeedItemType.VIDEO_WIDGET == feedItem?.type) {
            mEventEmitter.events.onRessortSelectedViaName(context.getString(R.string.common_video))
        } else {
            mEventEmitter.events.onRessortSelected(id)
        }
    }
}
