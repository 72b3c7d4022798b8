/*
 * Shows notification switch items in a RecyclerView list, binding each item to its row layout and
 * reporting switch changes through the onCheckedChanged callback. The Diff callback lets
 * ListAdapter tell moved rows from changed ones when a new list is submitted. Each row gets the
 * shared lifecycle owner so lifecycle-aware values bound in the layout keep updating. The switch
 * text colour is chosen once per bind from darkTheme.
 */
package net.synevio.components.screens.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.synevio.components.R
import net.synevio.components.databinding.ItemNotificationSwitchBinding
import net.synevio.components.screens.models.NotificationSwitchItem

class SimpleNotificationItemsAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val darkTheme: Boolean,
    private val onCheckedChanged: (Boolean, NotificationSwitchItem) -> Unit
) : ListAdapter<NotificationSwitchItem, SimpleNotificationItemsAdapter.ViewHolder>(Diff) {

    object Diff : DiffUtil.ItemCallback<NotificationSwitchItem>() {
        /**
         * Rows are matched by topic alone, so two items with the same topic count as the same row
         * even if their names differ.
         */
        override fun areItemsTheSame(oldItem: NotificationSwitchItem, newItem: NotificationSwitchItem) = oldItem.topic == newItem.topic

        override fun areContentsTheSame(oldItem: NotificationSwitchItem, newItem: NotificationSwitchItem): Boolean {
            // Compares the current value held by isPushActive rather than the holder objects, so a
            // row is redrawn only when the switch state actually differs at diff time.
            return (oldItem.topic == newItem.topic)
                    && (oldItem.name == newItem.name)
                    && (oldItem.description == newItem.description)
                    && (oldItem.isPushActive.value == newItem.isPushActive.value)
        }
    }

    class ViewHolder(val binding: ItemNotificationSwitchBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.item = item
        /**
         * Without a lifecycle owner the layout would not observe lifecycle-aware values on the
         * item, and bound switch state would not refresh.
         */
        holder.binding.lifecycleOwner = lifecycleOwner

        /**
         * The listener is replaced on every bind, so a recycled holder reports the item now in its
         * position, not the one it showed before.
         */
        holder.binding.notificationSwitch.setOnCheckedChangeListener { _, enabled ->
            onCheckedChanged.invoke(enabled, item)
        }

        /**
         * White text on a dark theme, the s02 colour otherwise.
         */
        if (darkTheme) {
            holder.binding.notificationSwitch.setTextColor(ContextCompat.getColor(holder.binding.root.context, android.R.color.white))
        } else {
            holder.binding.notificationSwitch.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.s02))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // The parent is passed only for layout parameters; the RecyclerView attaches the row
        // itself.
        return ViewHolder(
            ItemNotificationSwitchBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
