/*
 * Binds playlist tracks to item layouts in a RecyclerView, diffing each submitted list. Every
 * holder's binding gets the given lifecycle owner, so live values in the item layout keep
 * updating. The diff callback matches items by article id, then compares the rest field by field.
 */
package net.synevio.components.screens.audiotab

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import net.synevio.components.databinding.ItemPlaylistDetailTrackBinding
import net.synevio.components.screens.models.audio.PlaylistDetailTrack

class PlaylistTracksAdapter(val lifecycleOwner: LifecycleOwner) :
    ListAdapter<PlaylistDetailTrack, PlaylistTracksAdapter.ViewHolder>(DiffUtilCallback) {

    class ViewHolder(val binding: ItemPlaylistDetailTrackBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The lifecycle owner is set on each bind because a recycled holder's binding needs it to keep
     * observing.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.item = item
        holder.binding.lifecycleOwner = lifecycleOwner
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemPlaylistDetailTrackBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Rows are matched by article id. Contents compare the current values of the observable
     * fields, read by get() when the diff runs, plus the plain fields. Any change, such as a
     * bookmark toggling from false to true, rebinds the row instead of moving it.
     */
    object DiffUtilCallback : DiffUtil.ItemCallback<PlaylistDetailTrack>() {
        override fun areItemsTheSame(
            oldItem: PlaylistDetailTrack,
            newItem: PlaylistDetailTrack
        ) = oldItem.articleId == newItem.articleId

        override fun areContentsTheSame(
            oldItem: PlaylistDetailTrack,
            newItem: PlaylistDetailTrack
        ) = oldItem.isBookmarked.get() == newItem.isBookmarked.get() &&
                oldItem.darkTheme == newItem.darkTheme &&
                oldItem.iconResource.get() == newItem.iconResource.get() &&
                oldItem.isLoadingBookmark.get() == newItem.isLoadingBookmark.get() &&
                oldItem.isSelected.get() == newItem.isSelected.get() &&
                oldItem.articleId == newItem.articleId &&
                oldItem.text == newItem.text &&
                oldItem.durationString == newItem.durationString &&
                oldItem.playlistItem == newItem.playlistItem
    }
}
