package net.synevio.components.persistence

import kotlinx.coroutines.runBlocking
import net.synevio.components.persistence.datastore.SnacksDataStore

/**
 * The locally cached snacks feeds (my topics and the dynamic content feed).
 */
class LocalSnacksDataSource(private val snacksDataStore: SnacksDataStore) {

    /**
     * Blocks until both cached feeds are removed, so a caller that notifies listeners afterwards
     * has them reload fresh data.
     */
    fun clearAllSnacksCaches() = runBlocking {
        snacksDataStore.setMyTopicsFeed(null)
        snacksDataStore.setDynamicContentFeed(null)
    }
}
