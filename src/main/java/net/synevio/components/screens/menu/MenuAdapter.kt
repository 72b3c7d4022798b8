/*
 * Shows a list of MenuItem rows in a RecyclerView, with one layout per item kind. getItemViewType
 * maps each MenuItem subtype to an int constant. onCreateViewHolder inflates the matching
 * data-binding layout for that int. onBindViewHolder casts the holder back and hands the binding
 * its item and the adapter's lifecycle owner. When a new list is submitted, ListAdapter uses
 * DiffUtilCallback to work out which rows moved, changed or were added.
 */
package net.synevio.components.screens.menu

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import net.synevio.components.databinding.ItemMenuCategoryBinding
import net.synevio.components.databinding.ItemMenuDividerBinding
import net.synevio.components.databinding.ItemMenuExpandableRessortBinding
import net.synevio.components.databinding.ItemMenuGeneralLinkBinding
import net.synevio.components.databinding.ItemMenuNonExpandableRessortBinding
import net.synevio.components.databinding.ItemMenuSearchBinding
import net.synevio.components.databinding.ItemMenuSubressortBinding

/**
 * The lifecycle owner is set on every non-divider binding, so any lifecycle-aware data the layouts
 * observe follows it.
 */
class MenuAdapter(
    private val lifecycleOwner: LifecycleOwner,
) : ListAdapter<MenuItem, RecyclerView.ViewHolder>(DiffUtilCallback) {

    override fun getItemViewType(position: Int): Int {
        // The returned constants must match the branches of onCreateViewHolder and the casts in
        // onBindViewHolder. Adding a MenuItem subtype needs a new constant, a branch in all three
        // whens and a new holder class.
        return when (getItem(position)) {
            is MenuItem.Category -> VIEWTYPE_CATEGORY
            is MenuItem.Divider -> VIEWTYPE_DIVIDER
            is MenuItem.ExpandableRessort -> VIEWTYPE_EXPANDABLE_RESSORT
            is MenuItem.GeneralLink -> VIEWTYPE_GENERAL_LINK
            is MenuItem.NonExpandableRessort -> VIEWTYPE_NON_EXPANDABLE_RESSORT
            is MenuItem.Search -> VIEWTYPE_SEARCH
            is MenuItem.SubRessort -> VIEWTYPE_SUB_RESSORT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast holds only because getItemViewType and onCreateViewHolder pair the same
        // subtype with the same holder class. A mismatch between them fails here with a
        // ClassCastException.
        when (val item = getItem(position)) {
            is MenuItem.Category -> (holder as CategoryViewHolder).binding.apply {
                this.item = item
                lifecycleOwner = this@MenuAdapter.lifecycleOwner
            }
            // Dividers have nothing to bind
            is MenuItem.Divider -> Unit
            is MenuItem.ExpandableRessort -> (holder as ExpandableRessortViewHolder).binding.apply {
                this.item = item
                lifecycleOwner = this@MenuAdapter.lifecycleOwner
            }
            is MenuItem.GeneralLink -> (holder as GeneralLinkViewHolder).binding.apply {
                this.item = item
                lifecycleOwner = this@MenuAdapter.lifecycleOwner
            }
            is MenuItem.NonExpandableRessort -> (holder as NonExpandableRessortViewHolder).binding.apply {
                this.item = item
                lifecycleOwner = this@MenuAdapter.lifecycleOwner
            }
            is MenuItem.Search -> (holder as SearchViewHolder).binding.apply {
                this.item = item
                lifecycleOwner = this@MenuAdapter.lifecycleOwner
            }
            is MenuItem.SubRessort -> (holder as SubressortViewHolder).binding.apply {
                this.item = item
                lifecycleOwner = this@MenuAdapter.lifecycleOwner
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater comes from the parent's context, so the rows pick up its theme. Each
        // inflate passes false for attachToRoot because RecyclerView attaches the row view itself.
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEWTYPE_CATEGORY -> {
                CategoryViewHolder(
                    binding = ItemMenuCategoryBinding.inflate(layoutInflater, parent, false)
                )
            }
            VIEWTYPE_DIVIDER -> {
                DividerViewHolder(
                    binding = ItemMenuDividerBinding.inflate(layoutInflater, parent, false)
                )
            }
            VIEWTYPE_EXPANDABLE_RESSORT -> {
                ExpandableRessortViewHolder(
                    binding = ItemMenuExpandableRessortBinding.inflate(layoutInflater, parent, false)
                )
            }
            VIEWTYPE_GENERAL_LINK -> {
                GeneralLinkViewHolder(
                    binding = ItemMenuGeneralLinkBinding.inflate(layoutInflater, parent, false)
                )
            }
            VIEWTYPE_NON_EXPANDABLE_RESSORT -> {
                NonExpandableRessortViewHolder(
                    binding = ItemMenuNonExpandableRessortBinding.inflate(layoutInflater, parent, false)
                )
            }
            VIEWTYPE_SEARCH -> {
                SearchViewHolder(
                    binding = ItemMenuSearchBinding.inflate(layoutInflater, parent, false)
                )
            }
            VIEWTYPE_SUB_RESSORT -> {
                SubressortViewHolder(
                    binding = ItemMenuSubressortBinding.inflate(layoutInflater, parent, false)
                )
            }
            else -> {
                // This is reached only for an int that is not one of the seven constants, and
                // getItemViewType never returns such a value.
                throw IllegalArgumentException("Unknown viewtype $viewType")
            }
        }
    }

    /**
     * Decides row identity per subtype. Ressorts match by ressortId, and subressorts by both
     * parent and own id. Categories and general links match by text resource. Every divider
     * matches every other divider, and likewise for search rows.
     */
    object DiffUtilCallback : DiffUtil.ItemCallback<MenuItem>() {
        override fun areItemsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean {
            if (oldItem is MenuItem.ExpandableRessort && newItem is MenuItem.ExpandableRessort
                && oldItem.ressortId == newItem.ressortId)
                return true

            if (oldItem is MenuItem.NonExpandableRessort && newItem is MenuItem.NonExpandableRessort
                && oldItem.ressortId == newItem.ressortId)
                return true

            // A subressort with the same ressortId under a different parent counts as a different
            // row. The old row is removed and a new one is inserted rather than updated.
            if (oldItem is MenuItem.SubRessort && newItem is MenuItem.SubRessort && oldItem.parentRessortId == newItem.parentRessortId
                && oldItem.ressortId == newItem.ressortId)
                return true

            if (oldItem is MenuItem.Category && newItem is MenuItem.Category
                && oldItem.textResId == newItem.textResId)
                return true

            if (oldItem is MenuItem.GeneralLink && newItem is MenuItem.GeneralLink
                && oldItem.textResId == newItem.textResId)
                return true

            // With two dividers in a list, DiffUtil may pair either old divider with either new
            // one. The result is harmless because dividers bind nothing.
            if (oldItem is MenuItem.Divider && newItem is MenuItem.Divider)
                return true

            if (oldItem is MenuItem.Search && newItem is MenuItem.Search)
                return true

            // Items of different subtypes never match. For example, a ressort that turns from
            // non-expandable into expandable shows up as a removal plus an insertion, not a
            // change.
            return false
        }

        override fun areContentsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean {
            // This is asked only for pairs that areItemsTheSame matched. When MenuItem equality
            // returns false, the row is rebound in onBindViewHolder with the new item.
            return oldItem == newItem
        }
    }

    /**
     * Each holder only keeps its generated binding so onBindViewHolder can set variables on it.
     */
    class CategoryViewHolder(val binding: ItemMenuCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    class DividerViewHolder(val binding: ItemMenuDividerBinding) : RecyclerView.ViewHolder(binding.root)

    class ExpandableRessortViewHolder(val binding: ItemMenuExpandableRessortBinding) : RecyclerView.ViewHolder(binding.root)

    class GeneralLinkViewHolder(val binding: ItemMenuGeneralLinkBinding) : RecyclerView.ViewHolder(binding.root)

    class NonExpandableRessortViewHolder(val binding: ItemMenuNonExpandableRessortBinding) : RecyclerView.ViewHolder(binding.root)

    class SearchViewHolder(val binding: ItemMenuSearchBinding) : RecyclerView.ViewHolder(binding.root)

    class SubressortViewHolder(val binding: ItemMenuSubressortBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * These constants are private to the adapter. Their values only need to be distinct from one
     * another.
     */
    private companion object {
        const val VIEWTYPE_CATEGORY = 0
        const val VIEWTYPE_DIVIDER = 1
        const val VIEWTYPE_EXPANDABLE_RESSORT = 2
        const val VIEWTYPE_GENERAL_LINK = 3
        const val VIEWTYPE_NON_EXPANDABLE_RESSORT = 4
        const val VIEWTYPE_SEARCH = 5
        const val VIEWTYPE_SUB_RESSORT = 6
    }
}
