package net.synevio.components.network.mapper

import com.google.gson.Gson
import net.synevio.components.network.model.readinghistory.ApiReadingHistoryResponse
import org.junit.Assert.assertEquals
import org.junit.Test

class ReadingHistoryMapperTest {

    @Test
    fun readingHistoryItemsWithoutIdOrTitleAreDropped() {
        val response = Gson().fromJson(
            """
            {"articles": [
              {"id": "1", "title": "Kept", "keyword": "Politik", "fazPlusArticle": true},
              {"id": "", "title": "No id"},
              {"id": "3"}
            ]}
            """,
            ApiReadingHistoryResponse::class.java
        )

        val items = response.articles!!.mapNotNull { it.toDomainModel() }

        assertEquals(1, items.size)
        assertEquals("Kept", items[0].title)
        // keyword becomes tag, and fazPlusArticle becomes isFazPlus.
        assertEquals("Politik", items[0].tag)
        assertEquals(true, items[0].isFazPlus)
    }
}
