/*
 * Shows each NotificationSwitchItem as a data-bound switch row and reports every toggle back
 * through onCheckedChanged together with the row's item. The lifecycle owner is handed to each
 * binding so LiveData used in the row layout can update the switch while the row is visible. Diff
 * treats rows with the same topic as the same row, so updates animate rather than rebuild the
 * whole list. The switch text colour is fixed per adapter by darkTheme.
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

class NotificationItemsAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val darkTheme: Boolean,
    private val onCheckedChanged: (isEnabled: Boolean, item: NotificationSwitchItem) -> Unit
) : ListAdapter<NotificationSwitchItem, NotificationItemsAdapter.ViewHolder>(Diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            binding = ItemNotificationSwitchBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item is captured here so the listener below reports the item this row now shows, not
        // the one it showed before it was recycled.
        val item = getItem(position)
        with(holder.binding) {
            this.item = item
            // A data binding observes LiveData in its expressions only while it has a lifecycle
            // owner; without this, the switch would not follow changes to the item's values.
            this.lifecycleOwner = this@NotificationItemsAdapter.lifecycleOwner
            // The listener is replaced on every bind, so a recycled row never keeps a callback
            // bound to an older item.
            this.notificationSwitch.setOnCheckedChangeListener { _, isChecked ->
                onCheckedChanged(isChecked, item)
            }
            // Both branches set a colour, so a recycled row never keeps the colour set by an
            // earlier bind.
            if (darkTheme) {
                notificationSwitch.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        android.R.color.white
                    )
                )
            } else {
                notificationSwitch.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.s02
                    )
                )
            }
        }
    }

    object Diff : DiffUtil.ItemCallback<NotificationSwitchItem>() {
        override fun areItemsTheSame(
            oldItem: NotificationSwitchItem,
            newItem: NotificationSwitchItem
        ): Boolean {
            // Topic is the row identity, so two items with equal topics count as one row even if
            // their names differ.
            return oldItem.topic == newItem.topic
        }

        override fun areContentsTheSame(
            oldItem: NotificationSwitchItem,
            newItem: NotificationSwitchItem
        ): Boolean {
            // Compares the switch state currently held in each item's isPushActive, along with the
            // text shown in the row.
            return oldItem.topic == newItem.topic &&
                    oldItem.name == newItem.name &&
                    oldItem.description == newItem.description &&
                    oldItem.isPushActive.value == newItem.isPushActive.value
        }
    }

    /**
     * The binding is exposed so onBindViewHolder can set the layout variables and reach the switch
     * directly.
     */
    class ViewHolder(val binding: ItemNotificationSwitchBinding) :
        RecyclerView.ViewHolder(binding.root)
}
