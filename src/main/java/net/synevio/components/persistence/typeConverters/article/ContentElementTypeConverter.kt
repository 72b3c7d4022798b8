/*
 * Room converter that keeps a ContentElement list as Gson JSON text; a null column reads as null.
 */
package net.synevio.components.persistence.typeConverters.article

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.news.ContentElement

class ContentElementTypeConverter {

    @TypeConverter
    fun from(value: List<ContentElement>?): String = Gson().toJson(value)

    @TypeConverter
    fun to(data: String?): List<ContentElement>? {
        if (data == null) return null
        // The TypeToken keeps the element type past erasure, so Gson builds ContentElement objects
        // rather than maps.
        val listType = object : TypeToken<List<ContentElement>>() {}.type
        return Gson().fromJson(data, listType)
    }
}
