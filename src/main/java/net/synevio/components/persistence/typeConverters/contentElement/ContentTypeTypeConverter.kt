/*
 * Converts a ContentType to and from JSON text with Gson so that Room can keep it in one column.
 * Null is written as the text null and read back as null.
 */
package net.synevio.components.persistence.typeConverters.contentElement

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.synevio.components.network.model.news.ContentType

class ContentTypeTypeConverter {

    @TypeConverter
    fun from(value: ContentType?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun to(data: String?): ContentType? {
        if (data == null) {
            return null
        }
        val type = object : TypeToken<ContentType>() {}.type
        return Gson().fromJson(data, type)
    }
}
