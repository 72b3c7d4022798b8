/*
 * Converts a FeedItem list to JSON text for Room and back again. A null column or the stored text
 * null both come back as an empty list, not null.
 */
package net.synevio.components.persistence.typeConverters.ressort

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.news.FeedItem

class FeedItemsTypeConverter {

    @TypeConverter
    fun from(value: ArrayList<FeedItem>?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun to(data: String?): ArrayList<FeedItem> {
        if (data == null) {
            return arrayListOf()
        }

        // The anonymous TypeToken subclass captures ArrayList<FeedItem>, so the elements are
        // parsed as FeedItem objects.
        val type = object : TypeToken<ArrayList<FeedItem>>() {}.type
        return Gson().fromJson<ArrayList<FeedItem>>(data, type) ?: arrayListOf()
    }
}
