/*
 * View model for a horizontal slider of inset teasers, built on FeedItemBase rather than on a
 * single article. It supplies a horizontal AlignLayoutManager that aligns the rubric, image, tag
 * and title views across the slider's items. Before child feed items reach the base class, they
 * may be reordered: when the user is logged in for snacks, the item ids and ressortId go to the
 * snacks repository, and the order it returns is applied.
 */
package net.synevio.components.screens.models

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.first
import net.synevio.components.R
import net.synevio.components.logic.SnacksDataRepository
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.network.model.news.TeaserType
import net.synevio.components.network.model.snacks.MarketOfferItems
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.util.views.AlignLayoutManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TeaserItemInsetSlider(darkTheme: Boolean, feedItem: FeedItem, teaserEvents: TeaserEvents?,
                            private val ressortId: String?) :
        FeedItemBase(darkTheme, teaserEvents, feedItem, TeaserType.INSET_SLIDER_TEASER), KoinComponent {

    override fun getLayoutId(): Int = R.layout.item_teaser_inset_slider

    private val snacksDataRepository by inject<SnacksDataRepository>()

    fun getLayoutManager(context: Context): RecyclerView.LayoutManager = AlignLayoutManager(context, RecyclerView.HORIZONTAL, false).apply {
        this.setAlignIds(listOf(R.id.rubricTextView, R.id.imageViewTeaser, R.id.containerTag, R.id.textViewTitle))
    }

    /**
     * Keeps the incoming order when the user is not logged in, or when the repository returns null
     * or an empty list.
     */
    override suspend fun updateChildItems(items: List<FeedItem>) {
        val sortedItems = if (userStateRepository.isLoggedInForSnacks().first()) {
            val itemIds = items.mapTo(arrayListOf(), { feedItem -> feedItem.id })
            val reorderedItemIds = snacksDataRepository.reorderMarketOfferItems(
                MarketOfferItems(ressortId, itemIds))?.itemIds
            if (!reorderedItemIds.isNullOrEmpty()) {
                items.sortedWith(Comparator { feedItem1, feedItem2 ->
                    val feedItem1Index = reorderedItemIds.indexOf(feedItem1.id)
                    val feedItem2Index = reorderedItemIds.indexOf(feedItem2.id)
                    // Sorts by position in the returned list, so a returned [b, a] puts b first;
                    // ids missing from that list get index -1 and move to the front.
                    feedItem1Index - feedItem2Index
                })
            } else {
                items
            }
        } else {
            items
        }
        super.updateChildItems(sortedItems)
    }
}
