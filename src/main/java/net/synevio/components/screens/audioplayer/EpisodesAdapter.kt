/*
 * Shows podcast episodes in a RecyclerView through ListAdapter, which diffs each submitted list
 * with DiffUtilCallback and binds each ItemPodcastEpisode into an ItemAudioEpisodeBinding. The
 * stored lifecycle owner is given to every binding so that observable values in the layout can
 * update the row.
 */
package net.synevio.components.screens.audioplayer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.synevio.components.databinding.ItemAudioEpisodeBinding
import net.synevio.components.screens.models.audio.ItemPodcastEpisode

class EpisodesAdapter(private val lifecyleOwner: LifecycleOwner) : ListAdapter<ItemPodcastEpisode, EpisodesAdapter.ViewHolder>(DiffUtilCallback) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position).let { item ->
            holder.binding.item = item
            // This is set on each bind so that LiveData used in the layout is observed while the
            // owner is active.
            holder.binding.lifecycleOwner = lifecyleOwner
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemAudioEpisodeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    object DiffUtilCallback : DiffUtil.ItemCallback<ItemPodcastEpisode>() {
        override fun areItemsTheSame(oldItem: ItemPodcastEpisode, newItem: ItemPodcastEpisode): Boolean {
            // Rows are matched by episodeId, so an episode whose fields change keeps its row and
            // is only rebound.
            return oldItem.episode.episodeId == newItem.episode.episodeId
        }

        override fun areContentsTheSame(oldItem: ItemPodcastEpisode, newItem: ItemPodcastEpisode): Boolean {
            // isSelected is compared by the current value read through get(), along with the
            // episode and the theme, so a change in any of these rebinds the row.
            return oldItem.episode == newItem.episode
                    && oldItem.darkTheme == newItem.darkTheme
                    && oldItem.isSelected.get() == newItem.isSelected.get()
        }

    }

    class ViewHolder(val binding: ItemAudioEpisodeBinding) : RecyclerView.ViewHolder(binding.root)
}
