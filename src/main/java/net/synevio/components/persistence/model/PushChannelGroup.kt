/*
 * Room entity for push_channel_groups, whose id PushChannel.groupId references.
 */
package net.synevio.components.persistence.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "push_channel_groups"
)
data class PushChannelGroup(
    @PrimaryKey
    val id: Int,
    val name: String
)
