/*
 * Shows playlist teasers in a RecyclerView, each row inflated from a data-binding layout and bound
 * by handing it the item and a lifecycle owner. ListAdapter diffs each submitted list with
 * DiffUtilCallback, matching rows by playlistID while never treating contents as equal, so every
 * matched row is rebound on each submitList.
 */
package net.synevio.components.screens.audiotab

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.synevio.components.databinding.ItemTeaserPlaylistBinding
import net.synevio.components.screens.models.audio.TeaserItemPlaylist

/**
 * Adapter for the [RecyclerView] in [PodcastsFragment].
 */
class PlaylistsAdapter(private val lifecycleOwner: LifecycleOwner) : ListAdapter<TeaserItemPlaylist, PlaylistsAdapter.ViewHolder>(DiffUtilCallback) {
    class ViewHolder(val binding: ItemTeaserPlaylistBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        /**
         * Passing false leaves attaching the row to RecyclerView, which adds the view itself.
         */
        val podcastTeaserBinding = ItemTeaserPlaylistBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(podcastTeaserBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.item = item
        // Lets the binding observe any LiveData the layout refers to against the owner given to
        // the adapter.
        holder.binding.lifecycleOwner = lifecycleOwner
    }

    object DiffUtilCallback : DiffUtil.ItemCallback<TeaserItemPlaylist>() {
        /**
         * Rows with the same playlistID count as one row, so they are moved or updated rather than
         * removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: TeaserItemPlaylist, newItem: TeaserItemPlaylist) = oldItem.playlistID == newItem.playlistID

        // Always rebind so the item's state stays current.
        override fun areContentsTheSame(oldItem: TeaserItemPlaylist, newItem: TeaserItemPlaylist) = false
    }
}
