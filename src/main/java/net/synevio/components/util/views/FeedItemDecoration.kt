/*
 * Sets the top gap above each item of a RecyclerView feed from the item's layout id, the previous
 * item's layout id, its adapter position, LayoutHelper flags and a personalisation setting.
 * getItemOffsets reads the backing list from either a ListAdapter or an MVPRecyclerAdapter and
 * maps the current and previous entries to layout ids. It then passes them to getMarginTop, whose
 * branches are tested top to bottom so that the first match wins. Only outRect.top is written.
 */
package net.synevio.components.util.views

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import de.renvivex.mvplib.view.MVPRecyclerAdapter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.R
import net.synevio.components.logic.SettingsRepository
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.network.model.news.TeaserType
import net.synevio.components.screens.models.DetailItemBase
import net.synevio.components.screens.models.FeedItemBase
import net.synevio.components.screens.models.TeaserItemAd
import net.synevio.components.screens.models.TeaserItemBase
import net.synevio.components.screens.myfaz.assistant.AssistantItem
import net.synevio.components.util.LayoutHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import net.synevio.components.util.ChildPositionSide

class FeedItemDecoration : RecyclerView.ItemDecoration(), KoinComponent {

    /**
     * Injected lazily through Koin and read only when a snacks-slider branch is reached.
     */
    private val settingsRepository: SettingsRepository by inject()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // GridLayoutManager extends LinearLayoutManager, so grid layouts still pass this check.
        if (parent.layoutManager !is LinearLayoutManager) {
            return
        }

        val baseAdapter = parent.adapter
        // ListAdapter is tried first. If the adapter is neither type, no offset is set.
        val list: List<*> = (baseAdapter as? ListAdapter<*, *>)?.currentList
            ?: (parent.adapter as? MVPRecyclerAdapter<*>)?.items
            ?: return

        val childPosition = parent.getChildAdapterPosition(view)

        // Views being removed or not yet bound report NO_POSITION (-1). Positions beyond a stale
        // list are skipped too.
        if (childPosition < 0 || childPosition >= list.size) {
            return
        }

        val currentItem = list[childPosition]
        // The first item has no predecessor, so its previous layout id becomes -1.
        val previousItem = if (childPosition > 0) list[childPosition - 1] else null

        val currentLayoutId = getCurrentLayoutId(currentItem)
        val previousLayoutId = getPreviousLayoutId(previousItem)

        val currentFeedItem = (currentItem as? FeedItemBase)?.feedItem
        val res = view.context.resources

        // The float dimension is truncated to whole pixels.
        outRect.top = (getMarginTop(currentFeedItem, currentLayoutId, previousLayoutId, res, childPosition)).toInt()
    }

    private fun getCurrentLayoutId(currentItem: Any?) = when (currentItem) {
        is DetailItemBase -> currentItem.layoutId
        is TeaserItemBase -> currentItem.layoutId
        is TeaserItemAd -> currentItem.layoutId
        is FeedItemBase -> currentItem.layoutId
        else -> -1
    }

    /**
     * Unlike the current-item mapping, AssistantItem is recognised here. An assistant entry
     * therefore matches item_assistant only as a predecessor.
     */
    private fun getPreviousLayoutId(previousItem: Any?) = when (previousItem) {
        is DetailItemBase -> previousItem.layoutId
        is TeaserItemBase -> previousItem.layoutId
        is TeaserItemAd -> previousItem.layoutId
        is FeedItemBase -> previousItem.layoutId
        is AssistantItem -> previousItem.layoutId
        else -> -1
    }

    /**
     * Example: an ad at position 0 gets 0, the item after it gets 0, an ad at position 3 gets
     * spacing_20, and an item following it gets spacing_10.
     */
    private fun getMarginTop(
        currentFeedItem: FeedItem?,
        currentLayoutId: Int,
        previousLayoutId: Int,
        res: Resources,
        childPosition: Int
    ) = when {
        // Tested before the position-0 rule, so a compact teaser at position 0 still gets
        // spacing_10.
        currentLayoutId == R.layout.item_teaser_compact && currentFeedItem?.teaserType == TeaserType.COMPACT -> res.getDimension(
            R.dimen.spacing_10
        )
        currentLayoutId == R.layout.item_teaser_ad && childPosition == 0 -> 0f
        previousLayoutId == R.layout.item_teaser_ad && childPosition == 1 -> 0f
        currentLayoutId == R.layout.item_teaser_ad -> res.getDimension(R.dimen.spacing_20)
        previousLayoutId == R.layout.item_teaser_ad -> res.getDimension(R.dimen.spacing_10)
        childPosition == 0 -> 0f
        // Zero only for these combinations of span count, position and side.
        LayoutHelper.feedSpanCount == 2 && childPosition == 1 && currentFeedItem?.childPositionSide == ChildPositionSide.RIGHT -> 0f
        LayoutHelper.feedSpanCount == 6 && childPosition == 1 && currentFeedItem?.childPositionSide == ChildPositionSide.CENTER -> 0f
        LayoutHelper.feedSpanCount == 6 && childPosition == 2 && currentFeedItem?.childPositionSide == ChildPositionSide.RIGHT -> 0f
        // A null or false setting counts as not true. This branch outranks the sub-section and
        // default-teaser rules.
        previousLayoutId == R.layout.item_teaser_snacks_slider && runBlocking { settingsRepository.showPersonalisation().first() != true } -> res.getDimension(
            R.dimen.spacing_20
        )
        currentLayoutId == R.layout.item_sub_section -> res.getDimension(R.dimen.spacing_40)
        currentLayoutId == R.layout.item_teaser_comment_slider -> 0f
        currentLayoutId == R.layout.item_teaser_snacks_slider && runBlocking { settingsRepository.showPersonalisation().first() == true } -> res.getDimension(
            R.dimen.spacing_30
        )
        currentLayoutId == R.layout.item_teaser_snacks_slider && runBlocking { settingsRepository.showPersonalisation().first() != true } -> 0f
        currentLayoutId == R.layout.item_teaser_fullscreen -> 0f
        // On a phone, a default teaser after a default gets spacing_20, and one after a top teaser
        // gets spacing_40. On a tablet, the next line catches every default first, so the
        // following top and snacks rules apply only on phones.
        currentLayoutId == R.layout.item_teaser_default && previousLayoutId == R.layout.item_teaser_compact -> res.getDimension(
            R.dimen.spacing_20
        )
        LayoutHelper.isTablet && currentLayoutId == R.layout.item_teaser_default -> res.getDimension(R.dimen.spacing_20)
        !LayoutHelper.isTablet && currentLayoutId == R.layout.item_teaser_default && previousLayoutId == R.layout.item_teaser_default -> res.getDimension(
            R.dimen.spacing_20
        )
        currentLayoutId == R.layout.item_teaser_default && previousLayoutId == R.layout.item_teaser_top -> res.getDimension(
            R.dimen.spacing_40
        )
        currentLayoutId == R.layout.item_teaser_default && previousLayoutId == R.layout.item_teaser_snacks_slider -> res.getDimension(
            R.dimen.spacing_40
        )
        currentLayoutId == R.layout.item_teaser_default -> 0f
        currentLayoutId == R.layout.item_teaser_theme_package -> 0f
        currentLayoutId == R.layout.item_teaser_theme_package_html -> 0f
        currentLayoutId == R.layout.item_teaser_accompanying && previousLayoutId == R.layout.item_teaser_accompanying && LayoutHelper.isTablet -> 0f
        currentLayoutId == R.layout.item_teaser_top && previousLayoutId == R.layout.item_assistant -> 0f
        else -> res.getDimension(R.dimen.spacing_40)
    }
}
