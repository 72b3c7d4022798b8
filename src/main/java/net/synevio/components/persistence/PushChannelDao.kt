/*
 * Room DAO for push channels and the groups they belong to. All methods suspend, so they are
 * called from coroutines. updatePushChannelsAndGroups is the sync path: in one transaction it
 * makes both tables match the given lists, deleting rows missing from them and upserting the rest.
 * Group reads return PushChannelGroupWithChannels, which pairs each group with its channels.
 */
package net.synevio.components.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import net.synevio.components.persistence.model.PushChannel
import net.synevio.components.persistence.model.PushChannelGroup
import net.synevio.components.persistence.model.PushChannelGroupWithChannels

@Dao
interface PushChannelDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun savePushChannels(channels: List<PushChannel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun savePushChannelGroups(groups: List<PushChannelGroup>)

    /**
     * An empty keep-list deletes every group; the same holds for channels below.
     */
    @Query("DELETE FROM PushChannelGroup WHERE id NOT IN (:idsToKeep)")
    suspend fun deletePushChannelGroups(idsToKeep: List<Int>)

    @Query("DELETE FROM PushChannel WHERE id NOT IN (:idsToKeep)")
    suspend fun deletePushChannels(idsToKeep: List<String>)

    @Query("SELECT * FROM PushChannel WHERE id = :channelId")
    suspend fun getPushChannel(channelId: String): PushChannel?

    @Query("SELECT * FROM PushChannelGroup")
    suspend fun getPushChannelGroupsWithChannels(): List<PushChannelGroupWithChannels>

    /**
     * The result is a list, and it is empty when no group has that id.
     */
    @Query("SELECT * FROM PushChannelGroup WHERE id = :groupId")
    suspend fun getPushChannelGroupWithChannels(groupId: Int): List<PushChannelGroupWithChannels>

    /**
     * Returns null when no channel has that id.
     */
    @Query("SELECT groupId FROM PushChannel WHERE id = :channelId")
    suspend fun getGroupIdForChannel(channelId: String): Int?

    @Transaction
    suspend fun updatePushChannelsAndGroups(
        groups: List<PushChannelGroup>,
        channels: List<PushChannel>
    ) {
        // Update groups and delete the ones that are not in the new list
        val groupIdsToKeep = groups.map { it.id }
        // Because of @Transaction, a failure in any of the four steps rolls all of them back.
        deletePushChannelGroups(groupIdsToKeep)
        savePushChannelGroups(groups)

        // Update channels and delete the ones that are not in the new list
        val channelsWithParentGroup = channels.filter { channel ->
            groups.any { group -> channel.groupId == group.id }
        }
        // Channels whose groupId matches none of the new groups are neither saved nor kept.
        // Example: groups [1, 2] and channels a (group 1) and b (group 3) keep and save only a,
        // and b is deleted if it was stored.
        val channelIdsToKeep = channelsWithParentGroup.map { it.id }

        deletePushChannels(channelIdsToKeep)
        savePushChannels(channelsWithParentGroup)
    }
}
