/*
 * Shows search result teasers in a RecyclerView list, where each row inflates the teaser search
 * binding and hands it the item plus the screen's lifecycle owner. The DiffUtil callback matches
 * items by article id, so a submitted list can move or remove rows by identity. Because contents
 * never count as equal, every item kept across a submitted list is rebound.
 */
package net.synevio.components.screens.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.synevio.components.databinding.ItemTeaserSearchBinding
import net.synevio.components.screens.models.TeaserItemSearch

/**
 * The owner is passed to every bound row so data binding expressions on it can observe
 * lifecycle-aware data.
 */
internal class SearchResultAdapter(
    private val lifecycleOwner: LifecycleOwner
) : ListAdapter<TeaserItemSearch, SearchResultAdapter.ViewHolder>(DiffUtilCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(ItemTeaserSearchBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Bind the item before the owner; both are set again on each bind, so a recycled holder
        // never keeps a previous row's item.
        holder.binding.apply {
            this.item = getItem(position)
            this.lifecycleOwner = this@SearchResultAdapter.lifecycleOwner
        }
    }

    internal class ViewHolder(val binding: ItemTeaserSearchBinding) :
        RecyclerView.ViewHolder(binding.root)

    object DiffUtilCallback : DiffUtil.ItemCallback<TeaserItemSearch>() {
        /**
         * Two teasers with the same article id count as the same row, even if other fields differ.
         */
        override fun areItemsTheSame(
            oldItem: TeaserItemSearch,
            newItem: TeaserItemSearch
        ): Boolean = oldItem.article.id == newItem.article.id

        // Contents are always treated as changed, so matching items get rebound.
        override fun areContentsTheSame(
            oldItem: TeaserItemSearch,
            newItem: TeaserItemSearch
        ): Boolean = false
    }
}
