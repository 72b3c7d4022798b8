package net.synevio.components.logic

import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector

/**
 * Writes a new id to the store before emitting it, so downstream only sees an id that is already
 * stored.
 */
internal class TcfAuthIdCollector(
    private val collector: FlowCollector<String>,
    private val repository: TrackingRepository,
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        // A missing id is generated once and stored before being emitted
        val authId = value ?: UUID.randomUUID().toString().also { repository.setTcfAuthId(it) }
        collector.emit(authId)
    }

}
