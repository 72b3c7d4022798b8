/*
 * Writes articles and push channel groups through LocalDataBase and reads them back. The reads go
 * both through its own getters and straight through the DAOs of the AppDatabase that initDatabase
 * returns. A fresh LocalDataBase and database handle are made before each test. The class runs
 * under a plain Application, so Robolectric does not start the app's own Application class.
 */
package net.synevio.components.persistence

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import net.synevio.components.logic.models.PushChannel
import net.synevio.components.logic.models.PushChannelGroup
import net.synevio.components.logic.models.PushProvider
import net.synevio.components.network.model.news.Article
import net.synevio.components.network.model.news.ContentElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class LocalDataBaseTest {

    private lateinit var localDataBase: LocalDataBase
    private lateinit var db: AppDatabase

    @Before
    fun openDatabase() {
        localDataBase = LocalDataBase()
        db = localDataBase.initDatabase(ApplicationProvider.getApplicationContext())
    }

    @Test
    fun savedArticleIsReadBackWithItsContentElementsInOrder() {
        val article = Article("a1", "Title")
        // The elements are listed out of order, index 1 before index 0. The reads below therefore
        // show that their order comes from contentIndex, not from the order of insertion.
        article.contentElements = listOf(
            ContentElement().apply { html = "second"; contentIndex = 1 },
            ContentElement().apply { html = "first"; contentIndex = 0 },
        )

        localDataBase.saveArticle(article, nullContentElements = true)

        assertEquals("Title", db.articleDao().getArticle("a1")?.title)
        assertEquals(listOf("a1"), db.articleDao().getAvailableArticleIds())
        assertEquals(listOf("first", "second"), db.contentElementDao().getByArticleId("a1").map { it.html })
        assertEquals(listOf("first", "second"), localDataBase.getArticle("a1", true)?.contentElements?.map { it.html })
    }

    @Test
    fun pushChannelGroupsAreReadBackWithTheirChannels() = runBlocking {
        val channel = PushChannel("breakingnewsandroid", "Eilmeldungen", null, "Breaking news", null, PushProvider.FIREBASE)
        val group = PushChannelGroup(3, "News", listOf(channel))

        assertTrue(localDataBase.updatePushChannels(listOf(group)))

        // The group read back equals the one written, its channel included, and its id 3 is found
        // again from the channel's id alone.
        assertEquals(listOf(group), localDataBase.getPushChannelGroups())
        assertEquals(3, localDataBase.getGroupIdForChannel("breakingnewsandroid"))
        assertEquals(channel, localDataBase.getPushChannel("breakingnewsandroid"))
    }
}
