/*
 * Room entity for push_channels rows, keyed by the pair of id and groupId, so one channel id can
 * occur once in each group; deleting the parent PushChannelGroup also deletes its channels.
 */
package net.synevio.components.persistence.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

@Entity(
    tableName = "push_channels",
    primaryKeys = ["id", "groupId"],
    foreignKeys = [ForeignKey(
        entity = PushChannelGroup::class,
        parentColumns = ["id"],
        childColumns = ["groupId"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(value = ["groupId"])]
)
data class PushChannel(
    val id: String,
    val title: String,
    val imageUrl: String?,
    val description: String,
    val newsletterId: String?,
    val groupId: Int,
    val pushProvider: Int?
)
