package net.synevio.components.logic

import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector implementation, which collects subscription states and group ids for specific accessed channels and
 * combines them in a Pair.
 * @param collector the FlowCollector, on which the resulting state should be collected
 * @param repository the NotificationsRepository instance
 * @param channelId the channel id, for which the state should be collected
 */
internal class ChannelSubscriptionCollector(
    private val collector: FlowCollector<Pair<Int, Boolean>?>,
    private val repository: NotificationsRepository,
    private val channelId: String
) : FlowCollector<Set<String>> {

    /**
     * The group id is read again on every emission, so database changes show up with the next
     * subscription change. If the channel has no group, null is emitted instead of a pair.
     */
    override suspend fun emit(value: Set<String>) {
        val groupId = repository.localDataBase.getGroupIdForChannel(channelId)
        collector.emit(
            if (groupId != null) Pair(
                groupId,
                value.contains(channelId)
            ) else null
        )
    }
}
