/*
 * Room relation result pairing one group with every PushChannel whose groupId equals the group's
 * id.
 */
package net.synevio.components.persistence.model

import androidx.room.Embedded
import androidx.room.Relation

data class PushChannelGroupWithChannels(
    @Embedded val group: PushChannelGroup,
    @Relation(
        parentColumn = "id",
        entityColumn = "groupId"
    )
    val channels: List<PushChannel>
)
