/*
 * Writes a value into each DataStore wrapper (settings, bookmarks, reading history and the easter
 * egg keywords), then reads each one back through newly built instances. Matching values show that
 * what is written persists beyond the instance that wrote it, rather than being held in that
 * instance.
 */
package net.synevio.components.persistence.datastore

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.logic.models.FontScale
import net.synevio.components.logic.models.UiTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class DataStoreTest {

    @Test
    fun writtenValuesAreReadBackThroughNewDataStoreInstances() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()

        SettingsDataStore(context).apply {
            setFontScale(FontScale.LARGE)
            setUiTheme(UiTheme.DARK)
        }
        // Bookmarks are stored as a raw JSON string and come back unchanged, with no parsing in
        // between.
        BookmarksDataStore(context).setBookmarks("""[{"id":"a1"}]""")
        ReadingHistoryDataStore(context).addToReadTeasers("a1")
        EasterEggDataStore(context).adKeywordsPref.setValue("test")

        val settings = SettingsDataStore(context)
        assertEquals(FontScale.LARGE, settings.getFontScale().first())
        assertEquals(UiTheme.DARK, settings.getUiTheme().first())
        assertEquals("""[{"id":"a1"}]""", BookmarksDataStore(context).bookmarks.first())
        // addToReadTeasers adds one id, so the set read back holds exactly that id.
        assertEquals(setOf("a1"), ReadingHistoryDataStore(context).readTeasers.first())
        assertEquals("test", EasterEggDataStore(context).adKeywordsPref.value.first())
    }
}
