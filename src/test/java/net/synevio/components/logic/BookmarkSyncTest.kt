package net.synevio.components.logic

import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.network.ApiDataSource
import net.synevio.components.persistence.datastore.BookmarksDataStore
import net.synevio.dertag.AppLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/**
 * The bookmark sync's merge: ids queued while offline are sent as changes (a queued id still in the
 * local list was added, one no longer in it was removed), and the local list becomes the server's.
 */
@RunWith(AndroidJUnit4::class)
class BookmarkSyncTest {

    private val api: ApiDataSource get() = GlobalContext.get().get()
    private val bookmarks: BookmarksRepository get() = GlobalContext.get().get()
    private val queue: BookmarksDataStore get() = GlobalContext.get().get()

    @Test
    fun offlineChangesAreSentAndTheLocalListBecomesTheServers() = runBlocking {
        // Plusleser's server list: 1.1000005, 1.1000002. Offline, 1.1000003 was added and 1.1000002 removed.
        assertEquals("", api.login(AppLauncher.app, "plusleser", "Plus-Abo-2026"))
        bookmarks.saveLocalBookmarks(listOfNotNull(api.refreshArticle("1.1000003"), api.refreshArticle("1.1000005")))
        queue.addToBookmarksQueue("1.1000003")
        queue.addToBookmarksQueue("1.1000002")

        val synced = bookmarks.syncBookmarks()!!

        assertEquals(listOf("1.1000003", "1.1000005"), synced.map { it.id })
        assertEquals(listOf("1.1000003", "1.1000005"), api.getBookmarkIds())
        assertTrue(queue.bookmarksQueue.first().isEmpty())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStub() = AppLauncher.startStub()
    }
}
